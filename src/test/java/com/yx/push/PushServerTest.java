/*
 * Signs the same phone number in twice over REST so that the first login code is superseded, and
 * saves the first one as the app's login. It then opens a chat and sends a text, which makes the
 * app connect to the push server with that old code. The registered listener collects the tag of
 * each expired-code report, and the test waits for one. It asserts that the tag is
 * TCP_LOGIN_AC_ERROR and that the push server does not hold the user as online.
 */
package com.yx.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.listeners.ITcpLoginStateHandler;
import com.yx.stubserver.push.PushServer;
import com.yx.stubserver.rest.RestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;

/**
 * The push replacement takes only the login codes the REST replacement issued. The app holds the code of an
 * earlier sign-in, void since the number signed in again elsewhere; the connect it makes itself to send a text is
 * refused, and it is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class PushServerTest {
    /**
     * One fixed number, so both logins are the same account.
     */
    private static final String PHONE = "13900001601";
    private static RestServer rest;

    @BeforeClass
    public static void startServers() throws Exception {
        rest = UserTestEnv.server();
    }

    @Test
    public void loginWithACodeNoLongerIssuedIsRefused() throws Exception {
        UserTestEnv.repoint();
        LoginInfo earlier = login();
        LoginUserManager.instance().saveLoginInfo(earlier);
        // The user info is fetched from the server and saved alongside the login info, the same
        // pair SplashTest saves for a saved login.
        LoginUserManager.instance().saveLoginUserInfo(UserTestEnv.await(Observable.wrap(LoginRequest.getInstance().queryUserInfo(earlier.uid))));
        // This second login's result is not saved: the app keeps the earlier code, which the
        // server no longer accepts.
        login(); // elsewhere
        // A CopyOnWriteArrayList, because the listener may add from the push client's thread while
        // the test thread polls.
        List<Integer> refused = new CopyOnWriteArrayList<>();
        PushManager.getInstance().registerTcpLoginStateListener(new ITcpLoginStateHandler() {
            @Override
            public void onTcpKickout(int type, int pv, String kickMsg) {
            }

            @Override
            public void onTcpLoginAcExpired(int tag) {
                refused.add(tag);
            }
        });

        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        // The peer uid is earlier.uid + 1, a user other than the signed-in one; the chat is
        // started from a bare activity.
        MessageActivity.startMessageActivity(profile, -1, earlier.uid + 1, "", "Bob", "", null, null, null, false);
        // The Intent recorded by the bare activity is replayed into a real MessageActivity so its
        // binding can be typed into.
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        chat.mBinding.operation.edittext.setText("anyone there?");
        chat.mBinding.operation.btnSend.performClick();
        // Waits on the listener rather than for a fixed time, since the refusal arrives over the
        // connection.
        UserTestEnv.until(() -> !refused.isEmpty());
        assertEquals(TcpManager.TcpLoginState.TCP_LOGIN_AC_ERROR, (int) refused.get(0));
        // The server side is checked too: the refused login left the earlier uid offline.
        assertFalse(PushServer.getInstance().isOnline(earlier.uid));
    }

    /** SMS sign-in at the REST replacement, the code read off its "SMS". */
    private static LoginInfo login() throws Exception {
        // Asks for an SMS code, then reads it straight from the server's database and logs in with
        // it; each call issues a fresh code.
        UserTestEnv.await(UserRequest.getInstance().requestSendLoginVerification(PHONE));
        return UserTestEnv.await(LoginRequest.getInstance().userAccountLogin(PHONE, rest.db.smsCode(PHONE)));
    }
}
