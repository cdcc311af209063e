/*
 * Checks which screen Splash chooses next from the saved login. afterSplash builds Splash, runs
 * its looper ten seconds so the delay passes, and returns the Intent it started. Each test sets
 * the saved state through LoginUserManager before calling it.
 */
package com.yx.ppchat.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.main.MainActivity;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The program's start: Splash opens the login screen, or the main screen for a saved login. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Intent afterSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Gives a clear message instead of a null pointer when Splash starts nothing within the
        // ten seconds.
        assertNotNull("Splash started nothing", next);
        return next;
    }

    @Test
    public void opensLoginWithoutSavedLogin() {
        // Called first so the saved state is the logged-out one, whatever another test left
        // behind.
        LoginUserManager.instance().userLogOut();
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void opensMainScreenForSavedLogin() {
        // Both a LoginInfo and the user info with the same uid are saved before Splash runs.
        LoginInfo info = new LoginInfo();
        info.uid = 10001;
        info.im_ssid = "ac";
        UserInfoResult user = new UserInfoResult();
        user.baseInfo = new UserInfoResult.UserInfo();
        user.baseInfo.uid = info.uid;
        user.baseInfo.mobileNumber = "13800000000";
        LoginUserManager.instance().saveLoginInfo(info);
        LoginUserManager.instance().saveLoginUserInfo(user);
        Intent next = afterSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from that Intent checks that the main screen starts from this
        // saved state without throwing.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
