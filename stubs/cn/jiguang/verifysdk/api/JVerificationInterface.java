// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerificationInterface (JVerification and the carrier
// SDKs are not served): a plain stand-in answering that no carrier one-click sign-in is available
// (checkVerifyEnable false, preLogin 7001, loginAuth 6001), each answer on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    private static final String NOT_AVAILABLE = "no carrier sign-in available";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean sDebug;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /**
     * Does nothing here, while JVerification's init sets up the SDK for the other calls.
     */
    public static void init(Context context) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(7001, NOT_AVAILABLE));
        }
    }

    /**
     * Both configs are ignored here; JVerification lays out its sign-in page from them.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void loginAuth(Context context, final VerifyListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(6001, NOT_AVAILABLE, ""));
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
