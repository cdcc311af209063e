// Stand-in for JVerification's cn.jiguang.verifysdk.CtLoginActivity (JVerification not served): a plain page;
// with no carrier sign-in available it closes at once.
package cn.jiguang.verifysdk;

import android.app.Activity;
import android.os.Bundle;

public class CtLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
