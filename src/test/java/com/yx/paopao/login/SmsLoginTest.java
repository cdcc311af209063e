/*
 * Logs in with an SMS code through the phone screen and the code screen, against the server from
 * UserTestEnv. The server is kept so the tests can read the code it issued for a number from its
 * db. Before each test the client is repointed and logged out, so login state does not carry over
 * between tests. The flow passes from PhoneLoginActivity to PhoneVerificationActivity by the
 * phoneNumber extra. Filling in the code is enough to log in and open MainActivity, and the
 * bad-input test checks that no code is issued for an invalid number and that a wrong code leaves
 * the user logged out.
 */
package com.yx.paopao.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.yx.paopao.R;
import com.yx.paopao.login.model.LoginModel;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.view.codeeditview.CodeEditView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.stubserver.rest.RestServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login with an SMS code: the phone screen sends the code, the code screen logs in and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    /**
     * Kept only so the tests can read the issued SMS code from server.db.
     */
    private static RestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = UserTestEnv.server();
    }

    @Before
    public void loggedOut() {
        // Repointing and logging out before each test keeps one test's login from leaking into the
        // next.
        UserTestEnv.repoint();
        LoginUserManager.instance().userLogOut();
    }

    @Test
    public void smsCodeLogsInAndOpensMainScreen() throws Exception {
        PhoneLoginActivity phoneScreen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        EditText phone = phoneScreen.findViewById(R.id.user_phone_et);
        phone.setText("13812345678");
        phoneScreen.requestPhoneVerification();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it.
        UserTestEnv.until(() -> shadowOf(phoneScreen).peekNextStartedActivity() != null);
        Intent next = shadowOf(phoneScreen).getNextStartedActivity();
        assertEquals(PhoneVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13812345678", next.getStringExtra("phoneNumber"));

        PhoneVerificationActivity codeScreen = Robolectric.buildActivity(PhoneVerificationActivity.class, next).setup().get();
        CodeEditView code = codeScreen.findViewById(R.id.codeEditView);
        ((EditText) code.getChildAt(0)).setText(server.db.smsCode("13812345678"));
        // No button is pressed: filling in the code in the first child of CodeEditView is what
        // starts the login.
        UserTestEnv.until(() -> shadowOf(codeScreen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginUserManager.instance().isLogin());
        assertEquals("13812345678", LoginUserManager.instance().getMobileNumber());
        assertTrue(codeScreen.isFinishing());
        // The room id arrives after the login itself, so it is waited for rather than asserted
        // right away.
        UserTestEnv.until(() -> LoginUserManager.instance().getRoomId() > 0);
    }

    @Test
    public void badNumberOrWrongCodeDoesNotLogIn() throws Exception {
        PhoneLoginActivity phoneScreen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // An 11-digit number can still be rejected by isPhoneNumber.
        assertFalse(phoneScreen.isPhoneNumber("15412345678"));
        ((EditText) phoneScreen.findViewById(R.id.user_phone_et)).setText("12345");
        phoneScreen.requestPhoneVerification();
        // The too-short number shows the error view, and the server never gets a code request for
        // it, so smsCode returns null.
        assertEquals(View.VISIBLE, phoneScreen.findViewById(R.id.phone_error).getVisibility());
        assertNull(server.db.smsCode("12345"));

        UserTestEnv.await(com.yx.paopao.user.http.UserRequest.getInstance().requestSendLoginVerification("13912345678"));
        // The wrong code is picked to differ from the real one: if the server issued "0000" the
        // test sends "1111", and otherwise "0000".
        String wrong = "0000".equals(server.db.smsCode("13912345678")) ? "1111" : "0000";
        assertFalse(UserTestEnv.value(new LoginModel(RuntimeEnvironment.getApplication()).accountLogin("13912345678", wrong)));
        assertFalse(LoginUserManager.instance().isLogin());
    }
}
