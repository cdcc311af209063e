/*
 * Handles the deep-link entry with no screen of its own. It stores the link's uid parameter,
 * starts the next screen based on login state and finishes itself right away.
 */
package com.yx.paopao.user.invitation.linkme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.util.LinkProperties;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.main.MainActivity;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.sp.SpUser;

/**
 * LinkedME opens this screen when the app is started from a deep link (an invitation link). The
 * inviter's uid of the link is kept for the next sign-in (LoginRequest sends it as invited_by); the
 * app is brought up on the main screen when logged in, else on the login screen.
 */
public class LinkMeHandleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinkProperties linkProperties = getIntent().getParcelableExtra(LinkedME.LM_LINKPROPERTIES);
        // A launch without link properties keeps any uid stored earlier.
        if (linkProperties != null) {
            BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new SpCache.Config()
                    .fileName(SpUser.FILE_NAME)).put(SpUser.KEY_LINK_ME_UID, linkProperties.getControlParams().get("uid"));
        }
        if (LoginUserManager.instance().isLogin()) {
            MainActivity.startMainActivity(this);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            // If a LoginActivity is already in the task, the screens above it are closed and it
            // comes to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Finishing in both branches keeps this screen out of the back stack.
        finish();
    }
}
