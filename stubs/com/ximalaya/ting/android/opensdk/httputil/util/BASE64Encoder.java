// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.httputil.util.BASE64Encoder (SDK not served).
package com.ximalaya.ting.android.opensdk.httputil.util;

import android.util.Base64;

public final class BASE64Encoder {
    private BASE64Encoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
