/*
 * Computes MD5 of a string's UTF-8 bytes, of a byte array or of a file's content, and renders the
 * 16 digest bytes as hex through toHex. Each call creates a new MessageDigest, so concurrent calls
 * share no digest state.
 */
package com.yx.framework.common.utils.encrypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex digits.
 */
public class MD5 {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String getMD5Str(String text) {
        if (text == null) {
            return null;
        }
        // Strings are hashed as UTF-8, so a given text gives the same hex whatever the platform's
        // default charset.
        return toHex(digest().digest(text.getBytes(Charset.forName("UTF-8"))));
    }

    public static String getMD5(byte[] data) {
        if (data == null) {
            return null;
        }
        return toHex(digest().digest(data));
    }

    /**
     * MD5 of a file's content, or null when it can't be read.
     */
    public static String getMD5(File file) {
        // A missing path or a folder returns null without opening anything.
        if (file == null || !file.isFile()) {
            return null;
        }
        MessageDigest md = digest();
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // Reads in 8 KiB chunks, so a large file is never held in memory whole.
            byte[] buffer = new byte[8 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
            return toHex(md.digest());
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this only turns the checked exception
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff turns a negative byte into 0 to 255: byte -1 becomes 255, which
            // gives "f" from the high nibble and "f" from the low one.
            int v = bytes[i] & 0xff;
            out[i * 2] = HEX[v >>> 4];
            out[i * 2 + 1] = HEX[v & 0x0f];
        }
        return new String(out);
    }
}
