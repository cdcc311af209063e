/*
 * Builds share requests for a live room or a plain link and hands them to ShareHelper for the
 * chosen platform. Both entry points fill a ShareBean and call share. share wraps the title,
 * description and link in a web-page share parameter with a thumbnail. goToShare then picks the
 * platform from the numeric type. The live-room link is a fixed page address plus query
 * parameters, with the user name URL-encoded twice.
 */
package com.yx.paopao.util.share;

import android.app.Activity;
import android.text.TextUtils;

import com.share.core.SocializeListeners;
import com.share.core.shareparam.BaseShareParam;
import com.share.core.shareparam.ShareImage;
import com.share.core.shareparam.ShareParamWebPage;
import com.utils.ShareHelper;
import com.yx.shell.ShellConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShareUtil {

    /**
     * 直播间分享
     */
    private static final String LIVE_SHARE_URL ="https://h5.liveshare.example/web/app/Share/index.html";

    private ShareUtil(){
    }

    public static final void shareLive(Activity activity, int type, long roomId, long showId, String userName, String avator, String title, String titleDescription, SocializeListeners.ShareListener shareCallBack) {
        ShareBean shareBean = new ShareBean();
        shareBean.shareType = type;
        shareBean.sharePic = avator;
        shareBean.shareTitle = title;
        shareBean.shareDescription = titleDescription;
        // Room and show ids become decimal strings, and the show id is sent as the displayId
        // parameter.
        shareBean.targetUrl = packageLiveUrl(roomId+"",""+showId,userName,avator);
        share(activity,shareBean,shareCallBack);
    }


    public static final void linkMe(Activity activity, int type, String url, String title, String titleDescription, SocializeListeners.ShareListener shareCallBack) {
        ShareBean shareBean = new ShareBean();
        shareBean.shareType = type;
        // Only a resource icon is set here, so sharePic stays null and share falls back to this
        // icon.
        shareBean.shareResPic = ShellConfig.getInstance().getIcon();
        shareBean.shareTitle = title;
        shareBean.shareDescription = titleDescription;
        shareBean.targetUrl = url;
        share(activity,shareBean,shareCallBack);
    }



    private static String encode(String encodeStr) {
        try {
            return URLEncoder.encode(encodeStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if the runtime rejects the charset name, in which case the parameter
        // becomes empty.
        return "";
    }


    private static String packageLiveUrl(String roomId, String showId,String userName,String avator){
        // The nick is encoded twice, so a space becomes + and then %2B, and every % from the first
        // pass becomes %25.
        return LIVE_SHARE_URL+"?roomId="+roomId+"&displayId="+showId+"&nick="+encode(encode(userName))+"&head="+avator;
    }
    
    

    public static void share(Activity context, ShareBean shareBean, SocializeListeners.ShareListener shareCallBack) {
        final int shareType = shareBean.shareType;
        final String shareTitle = shareBean.shareTitle;
        final String sharePic = shareBean.sharePic;
        final int shareResPic = shareBean.shareResPic;
        final String shareDescription = shareBean.shareDescription;
        final String targetUrl = shareBean.targetUrl;

        ShareParamWebPage content = new ShareParamWebPage(
                shareTitle,
                shareDescription, targetUrl);

        // A non-empty picture address wins; otherwise the resource id is used as the thumbnail.
        if (!TextUtils.isEmpty(sharePic)) {
            ShareImage shareImage = new ShareImage(sharePic);
            content.setThumb(shareImage);
        } else {
            ShareImage shareImage = new ShareImage(shareResPic);
            content.setThumb(shareImage);
        }

        goToShare(context, shareType, content, shareCallBack);
    }


    private static void goToShare(Activity context, int shareType, BaseShareParam content, SocializeListeners.ShareListener shareCallBack) {
        // Types 0 to 4 map to shareToWechat, shareToWechatMomment, shareToQQZone, shareToSina and
        // shareToQQ. Any other value does nothing, and this method then never calls the listener.
        switch (shareType) {
            case 0: //分享微信
            	ShareHelper.getInstance(context).shareToWechat(context,content,shareCallBack);
                break;
            case 1: //分享到朋友圈
            	ShareHelper.getInstance(context).shareToWechatMomment(context,content,shareCallBack);
                break;
            case 2:
            	ShareHelper.getInstance(context).shareToQQZone(context,content,shareCallBack);
                break;
            case 3:
            	ShareHelper.getInstance(context).shareToSina(context,content,shareCallBack);
                break;
            case 4:
            	ShareHelper.getInstance(context).shareToQQ(context,content,shareCallBack);
                break;
            default:
                break;
        }
    }


}
