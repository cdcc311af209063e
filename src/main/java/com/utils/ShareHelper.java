/*
 * Sets up third-party sharing once and then routes share requests to it. The first getInstance
 * call builds the single helper, whose constructor configures the library's global share client
 * with the Weibo key, redirect and scope plus the QQ and WeChat app ids read from ShellConfig.
 * Each media-specific method forwards to shareTo with a fixed SocializeMedia target, and shareTo
 * hands the activity, content and listener to the global client.
 */
package com.utils;

import android.app.Activity;

import com.share.core.SocializeListeners;
import com.share.core.SocializeMedia;
import com.share.core.YxShare;
import com.share.core.YxShareConfiguration;
import com.share.core.shareparam.BaseShareParam;
import com.yx.shell.ShellConfig;

public final class ShareHelper {
    private static ShareHelper mShareHelper;

    public final static String SINA_CONSUMER_KEY = "YOUR_SINA_APP_KEY";//新浪微博
    public final static String SINA_REDIRECT_URL= "http://download.example/down/index.html";//新浪微博跳转链接
    /**
     * Comma-separated list of Weibo permissions passed as the authorization scope.
     */
    public static final String SINA_AUTHORITY_SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,invitation_write";
    public static final String WX_MINI_PROGRAM = "YOUR_WX_MINI_PROGRAM_ID"; // 原始id

    /**
     * The Activity is used only on the call that creates the helper; later calls ignore their
     * argument, and a null on that first call throws NullPointerException.
     */
    public static ShareHelper getInstance(Activity context) {
        if (mShareHelper == null) {
            mShareHelper = new ShareHelper(context);
        }
        return mShareHelper;
    }

    private ShareHelper(Activity context) {
        if (context == null) {
            throw new NullPointerException();
        }

        YxShareConfiguration configuration = new YxShareConfiguration.Builder(context)
                .sina(SINA_CONSUMER_KEY, SINA_REDIRECT_URL, SINA_AUTHORITY_SCOPE)
                .qq(ShellConfig.getInstance().getQQAppId())
                .weixin(ShellConfig.getInstance().getWxAppId())
                .build();

        // shareClient returns the library's global instance, so this configuration applies to
        // every share made through it, including calls that bypass this helper.
        shareClient().config(configuration);
    }

    public static YxShare shareClient() {
        return YxShare.global();
    }

    /**
     * 分享到
     * @param activity
     * @param media  分享到第三方平台
     * @param content 分享内容
     * @param shareCallBack 分享回调
     */
    public void shareTo(Activity activity, SocializeMedia media, BaseShareParam content, SocializeListeners.ShareListener shareCallBack){
        shareClient().share(activity, media, content, shareCallBack);
    }

    /**
     * 分享到ＱＱ
     * @param activity
     * @param content  分享内容
     * @param shareCallBack 分享回调
     */
    public void shareToQQ(Activity activity, BaseShareParam content, SocializeListeners.ShareListener shareCallBack){
        shareTo(activity, SocializeMedia.QQ, content, shareCallBack);
    }

    /**
     * 分享到ＱＱ空间
     * @param activity
     * @param content  分享内容
     * @param shareCallBack 分享回调
     */
    public void shareToQQZone(Activity activity, BaseShareParam content, SocializeListeners.ShareListener shareCallBack){
        shareTo(activity, SocializeMedia.QZONE, content, shareCallBack);
    }

    /**
     * 分享到微博
     * @param activity
     * @param content  分享内容
     * @param shareCallBack 分享回调
     */
    public void shareToSina(Activity activity, BaseShareParam content, SocializeListeners.ShareListener shareCallBack){
        shareTo(activity, SocializeMedia.SINA, content, shareCallBack);
    }

    /**
     * 分享到微信
     * @param activity
     * @param content  分享内容
     * @param shareCallBack 分享回调
     */
    public void shareToWechat(Activity activity, BaseShareParam content, SocializeListeners.ShareListener shareCallBack){
        shareTo(activity, SocializeMedia.WEIXIN, content, shareCallBack);
    }

    /**
     * 分享到微信朋友圈
     * @param activity
     * @param content  分享内容
     * @param shareCallBack 分享回调
     */
    public void shareToWechatMomment(Activity activity, BaseShareParam content, SocializeListeners.ShareListener shareCallBack){
        shareTo(activity, SocializeMedia.WEIXIN_MONMENT, content, shareCallBack);
    }
}
