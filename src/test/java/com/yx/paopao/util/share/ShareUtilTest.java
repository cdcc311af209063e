/*
 * Checks that sharing a live room to WeChat turns the host's avatar URL into thumbnail bytes
 * inside the WeChat request. It first uploads a PNG to the object store at that URL with a plain
 * HTTP PUT, so the share code has a real image to fetch. It then registers a WeChat package whose
 * signature is read from the SDK's own constant, so the SDK treats WeChat as installed. Only then
 * is shareLive called, and the Intent it starts is decoded back into a SendMessageToWX.Req to read
 * its thumbnail.
 */
package com.yx.paopao.util.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.yx.paopao.user.UserTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A live room shared to WeChat with the host's avatar URL: the WeChat request carries a thumbnail made from it. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {
    @Test
    public void shareWithAnImageUrlHandsWeChatAThumbnail() throws Exception {
        String avatar = UserTestEnv.server().ossUrl() + "/res1/avatar.png";
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 300x300 bitmap compressed to PNG at quality 100; only its being a decodable
        // image matters.
        Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection put = (HttpURLConnection) new URL(avatar).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(png.toByteArray());
        }
        // A non-200 answer means the store never got the image, and the thumbnail check below
        // would fail for an unrelated reason.
        assertEquals(200, put.getResponseCode());

        // WeChat installed, with the signature the WeChat SDK checks for.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The signature comes by reflection from WXApiImplComm's static WX_APP_SIGNATURE, so it
        // always matches the value the SDK compares against.
        wechat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(app.getPackageManager()).installPackage(wechat);

        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        ShareUtil.shareLive(room, 0, 1001, 1001, "Ann", avatar, "Ann's room", "Come in", null);
        // The share returns before the Intent is sent, so the test polls until an activity start
        // is recorded.
        UserTestEnv.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toWechat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        // Rebuilding the request from the Intent extras reads the message back the way the
        // receiving side would.
        byte[] thumb = new SendMessageToWX.Req(toWechat.getExtras()).message.thumbData;
        assertTrue(thumb != null && thumb.length > 0);
    }
}
