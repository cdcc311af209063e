/*
 * A stateless singleton with two string transforms. pub_SignEncrypt hashes a parameter string into
 * 32 lower-case hex digits. pub_Rc4Encrypt encrypts a string's UTF-8 bytes through RC4 and encodes
 * the result as Base64.
 */
package com.yx.paopaobase.util.encrypt;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Request signing and field encryption for the REST calls.
 */
public class HttpEncrypt {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final HttpEncrypt INSTANCE = new HttpEncrypt();

    public static HttpEncrypt getInstance() {
        return INSTANCE;
    }

    private HttpEncrypt() {
    }

    /**
     * Signs the joined parameter string: lower-case hex MD5 of its UTF-8 bytes. The same string is
     * signed the same way in debug and release builds.
     */
    public String pub_SignEncrypt(String params, boolean debug) {
        if (params == null) {
            // A null string is signed as if it were empty.
            params = "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(params.getBytes(UTF8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte becomes two hex digits, high nibble first; masking after the shift
                // stops negative bytes from sign-extending, so 0xA5 gives a then 5.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16));
                hex.append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            // The catch turns an unavailable MD5 algorithm into an empty string.
            return "";
        }
    }

    /**
     * Encrypts a field (a password, say) with RC4 and returns it as Base64 without line breaks;
     * null or empty text gives "".
     */
    public String pub_Rc4Encrypt(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        byte[] encrypted = RC4.encry_RC4_byte(text.getBytes(UTF8));
        // NO_WRAP keeps the text on one line, so it can go into a request field as is.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
