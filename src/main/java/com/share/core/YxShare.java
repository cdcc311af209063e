/*
 * Sends shares to WeChat through its open SDK and reports each outcome to a ShareListener. share
 * picks the route: non-WeChat media fail at once, and WeChat shares check the configured app id
 * and that WeChat is installed. They then build a web page message, optionally with a 150 px JPEG
 * thumbnail, and send it. The listener and media are stored as the single pending share until
 * BaseWXEntryActivity passes the WeChat answer to onWeixinResp. config must be called before
 * sharing to WeChat.
 */
package com.share.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.share.core.error.ShareException;
import com.share.core.shareparam.BaseShareParam;
import com.share.core.shareparam.ShareImage;
import com.share.core.shareparam.ShareParamWebPage;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Share client. WeChat chats and moments go through the WeChat open SDK; the result comes back through
 * BaseWXEntryActivity. QQ, QQ zone and Weibo have no SDK in this app and are reported not installed.
 */
public final class YxShare {
    /**
     * One shared instance, so the pending share set by send is the one that onWeixinResp later
     * reads.
     */
    private static final YxShare GLOBAL = new YxShare();
    private static final int THUMB_SIZE = 150;

    /**
     * Runs every failure callback and the delayed send on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private YxShareConfiguration mConfiguration;
    /**
     * Only one share can be pending; a later send overwrites both fields, so only the latest
     * share's listener receives the WeChat answer.
     */
    private SocializeMedia mPendingMedia;
    private SocializeListeners.ShareListener mPendingListener;

    private YxShare() {
    }

    public static YxShare global() {
        return GLOBAL;
    }

    public void config(YxShareConfiguration configuration) {
        mConfiguration = configuration;
    }

    public void share(Activity activity, SocializeMedia media, BaseShareParam content,
                      SocializeListeners.ShareListener listener) {
        if (media == SocializeMedia.WEIXIN || media == SocializeMedia.WEIXIN_MONMENT) {
            shareToWeixin(activity, media, content, listener);
        } else {
            // QQ, QZONE and SINA always end here, with a CODE_FAILED error posted to the main
            // thread.
            fail(media, listener, new ShareException(media + " is not installed"));
        }
    }

    private void shareToWeixin(Activity activity, SocializeMedia media, BaseShareParam content,
                               SocializeListeners.ShareListener listener) {
        // A missing configuration and an empty app id both count as "not configured".
        String appId = mConfiguration == null ? null : mConfiguration.getWxAppId();
        if (TextUtils.isEmpty(appId)) {
            fail(media, listener, new ShareException("WeChat is not configured"));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId, true);
        // The app is registered before the install check and the send, on every share.
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            fail(media, listener, new ShareException("WeChat is not installed"));
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.getTargetUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = content.getTitle();
        message.description = content.getContent();
        // Only ShareParamWebPage carries a thumbnail; a web address wins over a resource id when
        // both are set.
        if (content instanceof ShareParamWebPage) {
            ShareImage thumb = ((ShareParamWebPage) content).getThumb();
            if (thumb != null && !TextUtils.isEmpty(thumb.getNetImageUrl())) {
                // The image is fetched off the main thread; the request goes out on the main thread after.
                new Thread(() -> {
                    // A failed fetch leaves thumbData null, and the message is still sent without
                    // a thumbnail.
                    message.thumbData = thumbData(thumb.getNetImageUrl());
                    mMainHandler.post(() -> send(api, media, message, listener));
                }).start();
                // The fetch path sends from its own thread later, so returning here keeps the
                // message from being sent twice.
                return;
            }
            if (thumb != null && thumb.getResId() != 0) {
                // A resource id of 0 means no resource; the resource is decoded on the calling
                // thread.
                message.thumbData = thumbData(BitmapFactory.decodeResource(activity.getResources(), thumb.getResId()));
            }
        }
        send(api, media, message, listener);
    }

    private void send(IWXAPI api, SocializeMedia media, WXMediaMessage message,
                      SocializeListeners.ShareListener listener) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Using the current time makes each transaction id differ from the one before it, as long
        // as the two are not made in the same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Moments go to the timeline scene; every other media value reaches here only as WEIXIN
        // and goes to a chat session.
        req.scene = media == SocializeMedia.WEIXIN_MONMENT
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        // The pending share is stored before sendReq so that an answer is matched to this share;
        // if WeChat refuses the request, the fields are cleared again and the failure is reported.
        mPendingMedia = media;
        mPendingListener = listener;
        if (!api.sendReq(req)) {
            mPendingMedia = null;
            mPendingListener = null;
            fail(media, listener, new ShareException("WeChat did not take the request"));
        }
    }

    private static byte[] thumbData(String url) {
        // try-with-resources closes the stream; a network error, or an image that cannot be
        // decoded (a null bitmap), gives null.
        try (InputStream in = new URL(url).openStream()) {
            return thumbData(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] thumbData(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Scales to 150 by 150 whatever the aspect ratio, then compresses as JPEG at quality 85.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    private void fail(final SocializeMedia media, final SocializeListeners.ShareListener listener,
                      final ShareException error) {
        if (listener != null) {
            // Posting makes failures asynchronous and always main-thread, even when share is
            // called from the main thread; a null listener gets nothing.
            mMainHandler.post(() -> listener.onError(media, SocializeListeners.CODE_FAILED, error));
        }
    }

    /**
     * Hands a WeChat share answer to the listener of the share that asked for it.
     */
    public void onWeixinResp(BaseResp resp) {
        // Reads and clears the pending share before calling the listener, so a second answer for
        // the same share finds no listener and is ignored.
        SocializeListeners.ShareListener listener = mPendingListener;
        SocializeMedia media = mPendingMedia;
        mPendingListener = null;
        mPendingMedia = null;
        if (listener == null) {
            return;
        }
        // WeChat's OK maps to CODE_SUCCESS and a user cancel to onCancel; any other code becomes
        // CODE_FAILED with WeChat's error text.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onSuccess(media, SocializeListeners.CODE_SUCCESS);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel(media);
        } else {
            listener.onError(media, SocializeListeners.CODE_FAILED, new ShareException(resp.errStr));
        }
    }
}
