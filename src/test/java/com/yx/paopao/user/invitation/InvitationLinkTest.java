/*
 * Checks the invite screen's two ways of passing on an inviter's link, and what happens when that
 * link is opened. One test asserts that the QR dialog's save button fits a 360x640 dp screen and
 * shows the saved toast. The other decodes the QR bitmap with ZXing and captures the WeChat share
 * intent, requiring both to carry the same URL. It then opens the embedded link through the splash
 * screen with nobody signed in, signs a new user up and reads the inviter's record. next() turns
 * each started intent into a running activity, so the flow can be followed screen by screen.
 */
package com.yx.paopao.user.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.yx.paopao.R;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.bean.BackyardUserListResponse;
import com.yx.paopao.user.invitation.linkme.LinkMeHandleActivity;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ppchat.splash.Splash;
import com.yx.ui.dialog.ImageMessageDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/**
 * An invitation link: the invite screen's QR code and share carry the inviter's link; opened on a new install it leads
 * to a sign-up credited to the inviter and listed in the inviter's invitation record.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationLinkTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    /** The next activity the app started, created and resumed. */
    private static Activity next(Application app) throws Exception {
        // Takes the oldest intent not yet consumed from the app-wide list, so each call moves on
        // by one screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Loads the activity class named in the intent and creates it with that intent, so it sees
        // the same extras and data.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Lets work the new screen posted during creation run before it is used.
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** The QR dialog's "保存到本地" lies on the screen and saves the QR picture. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void qrDialogsSaveButtonIsOnTheScreenAndSaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so saving is not held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserTestEnv.signIn("13800000403");
        // visible() attaches the window, which the on-screen position checks need.
        InvitationFriendActivity invite = Robolectric.buildActivity(InvitationFriendActivity.class).setup().visible().get();
        invite.findViewById(R.id.add_qrcode_tv).performClick();
        UserTestEnv.until(() -> ShadowDialog.getLatestDialog() instanceof ImageMessageDialog && ShadowDialog.getLatestDialog().isShowing());
        View save = ((ImageMessageDialog) ShadowDialog.getLatestDialog()).getPositiveView();
        Rect onScreen = new Rect();
        // The rectangle must cover the button's full height and end within the display: 640 dp at
        // xhdpi is 1280 px.
        assertTrue("the save button lies off the screen", save.getGlobalVisibleRect(onScreen)
                && onScreen.height() == save.getHeight() && onScreen.bottom <= app.getResources().getDisplayMetrics().heightPixels);
        save.performClick();
        assertEquals("图片已保存至本地", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkOfTheQrCodeAndTheShareLeadsANewInstallToASignUpCreditedToTheInviter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo wechat = new PackageInfo(); // WeChat installed, with the signature the WeChat SDK checks for
        wechat.packageName = "com.tencent.mm";
        // The SDK's own expected signature is read by reflection, so the installed package passes
        // its check.
        wechat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(app.getPackageManager()).installPackage(wechat);
        long inviter = UserTestEnv.signIn("13800000401").uid;
        InvitationFriendActivity invite = Robolectric.buildActivity(InvitationFriendActivity.class).setup().visible().get();

        invite.findViewById(R.id.add_qrcode_tv).performClick();
        UserTestEnv.until(() -> ShadowDialog.getLatestDialog() instanceof ImageMessageDialog && ShadowDialog.getLatestDialog().isShowing());
        Bitmap qr = ((BitmapDrawable) ((ImageMessageDialog) ShadowDialog.getLatestDialog()).getContentImage().getDrawable()).getBitmap();
        // One int per pixel, row by row, in the form RGBLuminanceSource takes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Decoding with ZXing reads back exactly what the dialog's image encodes.
        String inQr = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();

        invite.immediateInvitation(); // the Invite button
        // Runs the posted transaction that shows the share fragment.
        ShadowLooper.idleMainLooper();
        DialogFragment share = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("BackyardShareFragment");
        share.getDialog().findViewById(R.id.ui_llayout_share_wx).performClick();
        // The WeChat tap starts an intent; the test waits for it before reading it.
        UserTestEnv.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toWechat = shadowOf(app).getNextStartedActivity();
        // Rebuilds the SDK request from the intent's extras to read the URL WeChat would receive.
        String shared = ((WXWebpageObject) new SendMessageToWX.Req(toWechat.getExtras()).message.mediaObject).webpageUrl;
        // The QR code and the share must carry the same URL.
        assertEquals(shared, inQr);
        // The invitation link travels in the shared URL's linkedme query parameter.
        String link = Uri.parse(shared).getQueryParameter("linkedme");
        // The link must point under the configured h5 address and carry the inviter's uid.
        assertTrue(link, link.startsWith(System.getProperty("shell.h5_url")) && link.contains("uid=" + inviter));

        LoginUserManager.instance().userLogOut(); // a new install opens the link
        // Opens the splash screen with the link as a VIEW intent, as a tap on the link would.
        Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        // Runs ten seconds of main-looper time, so tasks the splash screen schedules within that
        // span run.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        next(app); // the login screen, which takes the link
        // The login screen passes the link on to LinkMeHandleActivity.
        assertEquals(LinkMeHandleActivity.class, next(app).getClass());
        // The new user signs up only after the link was handled; the record read below must credit
        // this user to the inviter.
        long invited = UserTestEnv.signIn("13800000402").uid;

        UserTestEnv.signIn("13800000401");
        BackyardUserListResponse record = UserTestEnv.value(new InvitationFriendModel(app).requestBackyardUsers(1, 20));
        // Exactly one invited user, the one who just signed up.
        assertEquals(1, record.pageData.size());
        assertEquals(invited, record.pageData.get(0).uid);
    }
}
