/*
 * Holds one received packet as a parsed header plus a raw body. From these it derives a decrypted,
 * decompressed body and, for types that carry JSON, a parsed JsonBodyModel. Both constructors lead
 * into init, which must build the header first because decryption and parsing read its enc, cpstp,
 * type and op fields. As a Parcelable it writes only the header bytes and the raw body, so the
 * receiving side repeats decryption and parsing in init.
 */
package com.yx.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.yx.paopaobase.util.encrypt.RC4;
import com.yx.push.packet.head.HeadPacket;
import com.yx.push.packet.head.PBHeadPacket;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

public final class ResponsePacket implements Parcelable, PacketTypes {
    public JsonBodyModel mJsonBodyModel = null;
    private HeadPacket mHeadDataPacket = null;
    private byte[] mBodyByte = null;
    private byte[] mDecryBodyByte = null;
    private String mBodyString = "";

    public static final Parcelable.Creator<ResponsePacket> CREATOR = new Parcelable.Creator<ResponsePacket>() {
        @Override
        public ResponsePacket createFromParcel(Parcel source) {
            ResponsePacket packet = new ResponsePacket(source);
            return packet;
        }

        @Override
        public ResponsePacket[] newArray(int size) {
            return new ResponsePacket[size];
        }
    };

    /**
     * Both lengths are read before any array, mirroring writeToParcel. A length of 0 leaves that
     * part null: a null head becomes a default PBHeadPacket, and a null body yields no decrypted
     * bytes.
     */
    public ResponsePacket(Parcel parcel) {
        byte[] head = null;
        byte[] body = null;
        int headLength = parcel.readInt();
        int bodyLength = parcel.readInt();
        if (headLength > 0) {
            head = new byte[headLength];
            // readByteArray needs an array already sized to the written length, which is why the
            // lengths travel first.
            parcel.readByteArray(head);
        }
        if (bodyLength > 0) {
            body = new byte[bodyLength];
            parcel.readByteArray(body);
        }
        init(head, body);
    }

    public ResponsePacket(byte[] head, byte[] body) {
        init(head, body);
    }

    /**
     * The steps run in a fixed order: header, raw body, decryption, then parsing. getDecryBodyByte
     * reads the header's cpstp and enc, and parseBody reads mDecryBodyByte.
     */
    private void init(byte[] head, byte[] body) {
        if (head != null) {
            mHeadDataPacket = new PBHeadPacket(head);
        } else {
            mHeadDataPacket = new PBHeadPacket();
        }
        mJsonBodyModel = new JsonBodyModel();
        mBodyByte = body;
        mDecryBodyByte = getDecryBodyByte(body);
        parseBody();
    }

    private void parseBody() {
        boolean isJson = true;
        if (mHeadDataPacket != null) {
            int type = mHeadDataPacket.getType();
            int op = mHeadDataPacket.getOp();
            // Type 0 with OP_INTERNAL_LOGIN, and the call, conference-calling and live types, are
            // left unparsed. For these, mBodyString stays empty and mJsonBodyModel keeps its
            // freshly constructed state.
            if (type == 0 && op == OP_INTERNAL_LOGIN) {
                isJson = false;
            } else if (type == TYPE_CALL) {
                isJson = false;
            } else if (type == TYPE_CONFERENCE_CALLING) {
                isJson = false;
            } else if (type == TYPE_LIVE) {
                isJson = false;
            }
            if (isJson) {
                if (mDecryBodyByte != null) {
                    try {
                        // Decodes with the platform default charset. A null body or a failed
                        // gunzip both lead to an empty string being passed to parse.
                        mBodyString = new String(mDecryBodyByte);
                    } catch (Exception e) {
                        mBodyString = "";
                    }
                } else {
                    mBodyString = "";
                }
                mJsonBodyModel.parse(mBodyString);
            }
        }
    }

    public HeadPacket getHeadPacket() {
        return mHeadDataPacket;
    }

    /**
     * Serializes the header again on each call rather than returning the bytes it was built from.
     */
    public byte[] getHead() {
        return mHeadDataPacket.toByte();
    }

    public byte[] getBody() {
        return mBodyByte;
    }

    /**
     * Chooses by two header flags. With cpstp 1 and enc 1 the body is RC4-decrypted and then
     * gunzipped. With cpstp 1 and any other enc it is only gunzipped. With cpstp not 1 and enc 1
     * it is only decrypted. Otherwise the raw array itself is returned, the same instance init
     * just stored in mBodyByte.
     */
    private byte[] getDecryBodyByte(byte[] body) {
        if (body != null) {
            if (mHeadDataPacket.getCpstp() == 1) {
                if (mHeadDataPacket.getEnc() == 1) {
                    return unGZip(RC4.decry_RC4_byte(body));
                } else {
                    return unGZip(body);
                }
            } else {
                if (mHeadDataPacket.getEnc() == 1) {
                    return RC4.decry_RC4_byte(body);
                } else {
                    return mBodyByte;
                }
            }
        }
        return null;
    }

    public String getBodyString() {
        return mBodyString;
    }

    public byte[] getDecryBodyByte() {
        return mDecryBodyByte;
    }

    public int getHeadLength() {
        byte[] head = getHead();
        if (head == null) {
            return 0;
        }
        return head.length;
    }

    public int getBodyLength() {
        if (mBodyByte == null) {
            return 0;
        }
        return mBodyByte.length;
    }

    /**
     * Reads the stream in 1024-byte chunks until read returns -1. Any exception, such as input
     * that is not gzip data, is printed and null is returned.
     */
    public byte[] unGZip(byte[] data) {
        byte[] b = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            GZIPInputStream gzip = new GZIPInputStream(bis);
            byte[] buf = new byte[1024];
            int num = -1;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while ((num = gzip.read(buf, 0, buf.length)) != -1) {
                baos.write(buf, 0, num);
            }
            b = baos.toByteArray();
            baos.flush();
            baos.close();
            gzip.close();
            bis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return b;
    }

    /**
     * True only when the header type is TYPE_INTERNAL and the op is OP_INTERNAL_LOGIN.
     */
    public boolean isLoginResponsePacket() {
        return mHeadDataPacket.getType() == TYPE_INTERNAL && mHeadDataPacket.getOp() == OP_INTERNAL_LOGIN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw body, still encrypted or compressed, rather than mDecryBodyByte, so the
        // reader's init decodes it again.
        byte[] head = getHead();
        byte[] body = getBody();
        dest.writeInt(head != null ? head.length : 0);
        dest.writeInt(body != null ? body.length : 0);

        if (head != null) {
            dest.writeByteArray(head);
        }
        if (body != null) {
            dest.writeByteArray(body);
        }
    }

    @Override
    public String toString() {
        // Includes the full decoded body string, so logging this prints the message content.
        return "ResponsePacket{" +
                "mHeadDataPacket=" + mHeadDataPacket +
                ", mBodyString='" + mBodyString + '\'' +
                ", mJsonBodyModel=" + mJsonBodyModel +
                '}';
    }
}
