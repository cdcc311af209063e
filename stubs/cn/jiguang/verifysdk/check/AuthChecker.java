// Stand-in for JVerification's cn.jiguang.verifysdk.check.AuthChecker (JVerification not served): no carrier
// sign-in is available, so no sign-in is allowed.
package cn.jiguang.verifysdk.check;

import android.content.Context;

public final class AuthChecker {
    private static final AuthChecker INSTANCE = new AuthChecker();

    private AuthChecker() {
    }

    public static AuthChecker getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed(Context context, boolean isPrelogin) {
        return false;
    }
}
