/*
 * Drives TeenagersPasswordActivity against the stub server with a signed-in user. It opens the
 * screen in turn-on mode (isTeensOpen 0), types four digits and waits for the screen to finish. It
 * then checks both the server's teens status and the youth-mode flag in the login preferences.
 * Next it opens turn-off mode, checks that a wrong code clears the field and leaves the mode on,
 * and checks that the right code turns it off.
 */
package com.yx.paopao.activity.teenagers;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.sp.SpLogin;
import com.yx.paopao.user.UserTestEnv;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Teenager mode: set the password to turn it on, then turn it off with that password only. */
@RunWith(RobolectricTestRunner.class)
public class TeenagersPasswordTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    @Test
    public void setsPasswordToTurnOnAndTurnsOffOnlyWithIt() throws Exception {
        LoginInfo me = UserTestEnv.signIn("13700000002");

        TeenagersPasswordActivity set = open(0);
        type(set, "1234");
        UserTestEnv.until(set::isFinishing);
        assertEquals(1, teensOpen(me));
        assertEquals(true, BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login")).getBoolean(SpLogin.KEY_USER_YOUTH_MODEL));

        TeenagersPasswordActivity off = open(1);
        EditText input = off.findViewById(R.id.edit_underline);
        type(off, "9999");
        // The wrong code is detected by the field being emptied; waiting on that lets the server
        // reply arrive before the test checks that the screen stayed open and the mode is still
        // on.
        UserTestEnv.until(() -> input.length() == 0);
        assertFalse(off.isFinishing());
        assertEquals(1, teensOpen(me));

        type(off, "1234");
        UserTestEnv.until(off::isFinishing);
        assertEquals(0, teensOpen(me));
    }

    private static TeenagersPasswordActivity open(int isTeensOpen) {
        Intent intent = new Intent(BaseApplication.get(), TeenagersPasswordActivity.class)
                .putExtra("isTeensOpen", isTeensOpen);
        return Robolectric.buildActivity(TeenagersPasswordActivity.class, intent).setup().get();
    }

    /**
     * Appends one character at a time rather than setting the whole text, so listeners on the
     * field see each step as they would with typing.
     */
    private static void type(TeenagersPasswordActivity activity, String digits) {
        EditText input = activity.findViewById(R.id.edit_underline);
        for (char c : digits.toCharArray()) {
            input.append(String.valueOf(c));
        }
    }

    private static int teensOpen(LoginInfo me) {
        // Queries the server's current teens status for the user, narrowing the uid to int because
        // the service call takes it that way.
        return UserTestEnv.ok(UserTestEnv.api(LoginService.class).queryTeensStatus((int) me.uid)).isTeensOpen;
    }
}
