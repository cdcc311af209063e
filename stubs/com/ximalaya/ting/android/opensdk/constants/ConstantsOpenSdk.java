// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.constants.ConstantsOpenSdk (SDK not served).
package com.ximalaya.ting.android.opensdk.constants;

public final class ConstantsOpenSdk {
    public static boolean isDebug = false;

    private ConstantsOpenSdk() {
    }
}
