/*
 * Sets the login password from the settings screen and then logs out, checking the server's record
 * and the local login state. The second sign-in with the same phone number reloads the login info
 * from the server, so hasPwd reflects what was stored, not the local flag. Logging out goes
 * through the confirm dialog's positive button. After that, the login must be gone and the "login"
 * shared preferences must be empty.
 */
package com.yx.paopao.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import com.yx.paopao.user.UserTestEnv;
import com.yx.paopaobase.data.login.LoginUserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings: setting the login password is kept by the server; logging out clears the saved login. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    @Test
    public void passwordIsSetThenLogOutClearsTheSavedLogin() throws Exception {
        UserTestEnv.signIn("13800000601");
        assertFalse(LoginUserManager.instance().getPwdSet());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.onSubmitPassword("secret12");
        // The set password is only reported after the server replies, so the flag is polled rather
        // than checked at once.
        UserTestEnv.until(() -> LoginUserManager.instance().getPwdSet());
        UserTestEnv.signIn("13800000601");
        assertEquals(1, LoginUserManager.instance().getLoginInfo().hasPwd); // the server kept it

        settings.userExit();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // userExit only shows the confirmation; the logout happens once its positive button is
        // clicked.
        confirm.findViewById(com.yx.ui.R.id.ui_meesage_dialog_button_positive).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(LoginUserManager.instance().isLogin());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
