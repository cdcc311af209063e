/*
 * Thin wrapper over android.util.Base64 with NO_WRAP, so the output has no line breaks. null
 * passes through as null in both directions.
 */
package com.yx.framework.common.utils.encrypt;

/**
 * Standard Base64 (RFC 4648, with padding, no line breaks).
 */
public class Base64 {

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        // Malformed input makes android.util.Base64 throw IllegalArgumentException.
        return android.util.Base64.decode(text, android.util.Base64.NO_WRAP);
    }
}
