/*
 * Shows a message passed in the intent with one confirm button. toSingleButtonDialogActivity packs
 * the message and onCreate displays it. The screen closes only through that button, which first
 * hands over to logout handling when the user is logged out.
 */
package com.yx.paopao.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopaobase.data.login.LoginUserManager;

/**
 * A blocking notice with one confirm button, shown over whatever screen is on top (a kick-out
 * or a refused room entry). If the user is no longer logged in when confirming, the app goes to
 * the login screen.
 */
public class SingleButtonDialogActivity extends AppCompatActivity {

    private static final String EXTRA_MESSAGE = "message";

    public static void toSingleButtonDialogActivity(Context context, String message) {
        Intent intent = new Intent(context, SingleButtonDialogActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_button_dialog);
        // A tap outside the window does not close it.
        setFinishOnTouchOutside(false);
        TextView messageTv = findViewById(R.id.tv_message);
        messageTv.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Login state is read when the button is tapped, not when the notice opened; logoutUI
            // runs before this screen finishes.
            if (!LoginUserManager.instance().isLogin()) {
                ((PaoPaoApplication) PaoPaoApplication.get()).getAppLogoutHandler().logoutUI();
            }
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // The notice must be confirmed with its button.
    }
}
