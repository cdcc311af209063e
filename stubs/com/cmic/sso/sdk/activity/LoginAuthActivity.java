// Stand-in for the China Mobile sign-in SDK's com.cmic.sso.sdk.activity.LoginAuthActivity (bundled in JVerification, not
// served): a plain page; with no carrier sign-in available it closes at once.
package com.cmic.sso.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

public class LoginAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
