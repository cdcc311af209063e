package com.yx.paopao.user.invitation.linkme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.main.MainActivity;
import com.yx.paopaobase.data.login.LoginUserManager;

/**
 * LinkedME opens this screen when the app is started from a deep link (an invitation link). The
 * app is brought up on the main screen when logged in, else on the login screen.
 */
public class LinkMeHandleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LoginUserManager.instance().isLogin()) {
            MainActivity.startMainActivity(this);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }
}
