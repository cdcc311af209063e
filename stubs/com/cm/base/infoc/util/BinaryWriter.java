// Stand-in for the infoc SDK's com.cm.base.infoc.util.BinaryWriter (SDK not served): little-endian field
// encoding for the report serializer (the same byte order as the uploader's packet header).
package com.cm.base.infoc.util;

import java.nio.charset.Charset;

final class BinaryWriter {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private BinaryWriter() {
    }

    static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) ((value >> (8 * i)) & 0xFF);
        }
        return bytes;
    }

    static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) ((value >> (8 * i)) & 0xFF);
        }
        return bytes;
    }

    /** A one-byte field. */
    static byte[] stringToBytes(byte value) {
        return new byte[]{value};
    }

    static byte[] encodeStringBytes(String text) {
        return text == null ? null : text.getBytes(UTF_8);
    }
}
