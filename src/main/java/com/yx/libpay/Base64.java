/*
 * Static-only helper whose private constructor blocks instances. Both calls delegate straight to
 * android.util.Base64, so malformed input to decode throws its IllegalArgumentException.
 */
package com.yx.libpay;

/**
 * Base64 for the pay signing in Utils: encode gives one line with no breaks, decode takes the
 * standard alphabet.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
