/*
 * Runs RC4 with a key held in a constant: rc4 builds the 256-entry state from the key, then XORs
 * each data byte with the next key stream byte. The encrypt and decrypt methods both call rc4 with
 * that key, and the String overload encodes the text as UTF-8 first.
 */
package com.yx.paopaobase.util.encrypt;

import java.nio.charset.Charset;

/**
 * RC4 stream cipher with the key shared by the push connection and request encryption. Encrypting
 * and decrypting are the same operation; each call starts a fresh key stream.
 */
public class RC4 {

    private static final byte[] KEY = "im-push-rc4-key".getBytes(Charset.forName("UTF-8"));

    public static byte[] encry_RC4_byte(String data) {
        if (data == null) {
            return null;
        }
        return encry_RC4_byte(data.getBytes(Charset.forName("UTF-8")));
    }

    public static byte[] encry_RC4_byte(byte[] data) {
        return rc4(data, KEY);
    }

    public static byte[] decry_RC4_byte(byte[] data) {
        return rc4(data, KEY);
    }

    public static byte[] rc4(byte[] data, byte[] key) {
        if (data == null || key == null || key.length == 0) {
            // Null data, or a null or empty key, gives null rather than an empty array.
            return null;
        }
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            // Key scheduling repeats the key over the 256 entries through i % key.length, and &
            // 0xFF reads each key byte as 0..255.
            j = (j + s[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        int i = 0;
        j = 0;
        for (int n = 0; n < data.length; n++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }
}
