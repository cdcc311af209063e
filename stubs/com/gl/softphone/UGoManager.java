/*
 * Stand-in for the UGo voice engine's JNI facade (com.gl.softphone.UGoManager, backed by the
 * engine's native library, which is not available). The media members are plain: they play and
 * record no audio and report success, and through the registered callback they raise the events a
 * successful engine raises, with the ev_type/ev_reason values the app's handlers
 * (LiveUgoMediaHandler, TabanUgoMediaHandler) switch on:
 * - a dial connects: 111/0 (viewer stream playing) for a viewer's dial (role 1), 100/0 (entered
 *   the media room) for any other role; the state is then 3, in a call;
 * - a hang-up ends the call: 101 (left the media room) with the hang-up's reason, also when no
 *   call was up (the app stops the viewer stream and waits for this event before going on the mic);
 * - a live query in a call: 20 (speaking state) with reason 0, no speaker, as nothing is heard;
 * - a file played once (iLoop 0) has ended at once: 14; a looped file plays until stopped. A music
 *   track (pub_UGoChangeToNewMusic) raises no end: its length is unknown without audio, and an end
 *   at once would make the room's player skip through its list without pause.
 * A start of playing is the call's result 0, as the app reads it; no handler checks a start event.
 * The events are raised from the calling thread; the app's callback posts them to its own thread.
 *
 * The IM head and body codec does the real work, because every push packet rests on it; the push
 * server replacement (com.yx.stubserver.push) uses the same codec. Its binary format:
 *
 * Head (pub_UgoImHeaderEncode/Decode): the head JSON object holds only numeric fields from a fixed
 * table (type=1, op=2, ack=3, fuid=4, fpv=5, tuid=6, tpv=7, enc=8, dsid=9, encode=10, sn=11, fb=12,
 * tb=13, t=14, tack=15, resend=16, mtp=17, bsid=18, subop=19, cpstp=20, time=21). Each field is
 * written as varint(number << 3) followed by varint(value as a 64-bit two's complement number),
 * in table order. Decoding gives the JSON object back with the same keys.
 *
 * Body (pub_UgoImBodyEncode/Decode): one byte with the body type, then the JSON object's entries.
 * An object is varint(entry count), then per entry varint(key length), key in UTF-8 and a value.
 * A value is one tag byte and its data: 0 null, 1 false, 2 true, 3 varint(zigzag long),
 * 4 double (8 bytes, big-endian), 5 varint(length) and UTF-8 text, 6 an object, 7 an array
 * (varint(count) and that many values). Decoding checks the type byte and gives the JSON text back
 * as UTF-8 bytes.
 */
package com.gl.softphone;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Iterator;

public class UGoManager {

    public interface IUGoCallbacks {
        void eventCallback(int ev_type, int ev_reason, String json_string, String text_string);

        void sendCallback(byte[] message, int len);

        void traceCallback(String summary, String detail, int level);
    }

    private static final String VERSION = "ugo-standin-1.0";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final String[] HEAD_FIELDS = {
            null, "type", "op", "ack", "fuid", "fpv", "tuid", "tpv", "enc", "dsid", "encode", "sn",
            "fb", "tb", "t", "tack", "resend", "mtp", "bsid", "subop", "cpstp", "time"};

    private static final int TAG_NULL = 0;
    private static final int TAG_FALSE = 1;
    private static final int TAG_TRUE = 2;
    private static final int TAG_LONG = 3;
    private static final int TAG_DOUBLE = 4;
    private static final int TAG_STRING = 5;
    private static final int TAG_OBJECT = 6;
    private static final int TAG_ARRAY = 7;

    private static final UGoManager INSTANCE = new UGoManager();

    /** ev_type values of the events raised (see the top). */
    private static final int EV_FILE_PLAY_END = 14;
    private static final int EV_SPEAK_STATE = 20;
    private static final int EV_ROOM_ENTER = 100;
    private static final int EV_ROOM_EXIT = 101;
    private static final int EV_VIEWER_PLAY = 111;
    /** CallDialPara.role of a viewer, who only pulls the room's stream. */
    private static final int ROLE_VIEWER = 1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_IN_CALL = 3;

    private volatile IUGoCallbacks mCallback;
    private volatile int mState = STATE_IDLE;

    public static UGoManager getInstance() {
        return INSTANCE;
    }

    private UGoManager() {
    }

    // ------------------------------------------------------------------ engine (plain stand-in)

    public void setCallback(IUGoCallbacks callback) {
        mCallback = callback;
    }

    public int pub_UGoInit(Context context, int sdkVersion) {
        return 0;
    }

    public int pub_UGoDestroy() {
        mState = 0;
        return 0;
    }

    public String pub_UGoGetVersion() {
        return VERSION;
    }

    /** 0 idle, 3 in a call from a dial until a hang-up (the app counts 2 and 3 as calling). */
    public int pub_UGoGetState() {
        return mState;
    }

    public int pub_UGoGetCallStateInfo(UGoAPIParam.Stateinfo info) {
        // The stand-in keeps no call scene, so there is none to report.
        return -1;
    }

    public int pub_UGoSetLogFile(UGoAPIParam.LogTracePara para, int reserved) {
        return 0;
    }

    public int pub_UGoSetConfig(int configId, Object config, int reserved) {
        return 0;
    }

    public int pub_UGoGetConfig(int configId, Object config, int reserved) {
        return 0;
    }

    public int pub_UGoDetectNatType(int netType) {
        return 0;
    }

    public int pub_UGoHDVoiceSDPMode(int netMode) {
        return 0;
    }

    public int pub_UGoTcpRecvMsg(int length, byte[] message) {
        return 0;
    }

    public int pub_UGoTcpUpdateState(int state) {
        return 0;
    }

    public int pub_UGoDial(UGoAPIParam.CallDialPara para, int reserved) {
        mState = STATE_IN_CALL;
        raise(para.role == ROLE_VIEWER ? EV_VIEWER_PLAY : EV_ROOM_ENTER, 0);
        return 0;
    }

    public int pub_UGoHangup(int reason) {
        mState = STATE_IDLE;
        raise(EV_ROOM_EXIT, reason);
        return 0;
    }

    public int pub_UGoLiveQuery() {
        if (mState != STATE_IDLE) {
            // Bits 24-27 of the reason hold the number of speakers: none.
            raise(EV_SPEAK_STATE, 0);
        }
        return 0;
    }

    public int pub_UGoEnableMonitor(int enable) {
        return 0;
    }

    public int pub_UGoSetRemoteMute(boolean mute) {
        return 0;
    }

    public int pub_UGoSetSpeakerMute(boolean mute) {
        return 0;
    }

    public int pub_UGoUpdateAudioRoutingState(int routing) {
        return 0;
    }

    public int pub_UGoPlayFile(UGoAPIParam.MediaFilePlayPara para) {
        if (para.iLoop == 0) {
            raise(EV_FILE_PLAY_END, 0);
        }
        return 0;
    }

    public int pub_UGoStopFile() {
        return 0;
    }

    public int pub_UGoPauseFile() {
        return 0;
    }

    public int pub_UGoRestartFile() {
        return 0;
    }

    public int pub_UGoSetMixScaleWithMic(int progress, int target) {
        return 0;
    }

    public int pub_UGoChangeToNewMusic(String path, int number, int volume, int mode) {
        return 0;
    }

    private void raise(int evType, int evReason) {
        IUGoCallbacks callback = mCallback;
        if (callback != null) {
            callback.eventCallback(evType, evReason, "", "");
        }
    }

    // ------------------------------------------------------------------ IM head and body codec

    /**
     * Encodes a head JSON object into params.pb_buf. Returns the length, -1 for text that is not
     * a JSON object, -2 for an unknown or non-numeric field.
     */
    public int pub_UgoImHeaderEncode(String json, UGoAPIParam.ImPbPara params) {
        JSONObject obj;
        try {
            obj = new JSONObject(json);
        } catch (Exception e) {
            return -1;
        }
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (headField(key) < 0 || !(obj.opt(key) instanceof Number)) {
                return -2;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int field = 1; field < HEAD_FIELDS.length; field++) {
            Object value = obj.opt(HEAD_FIELDS[field]);
            if (value != null) {
                writeVarint(out, (long) field << 3);
                writeVarint(out, ((Number) value).longValue());
            }
        }
        params.pb_buf = out.toByteArray();
        params.pb_length = params.pb_buf.length;
        return params.pb_length;
    }

    /** Decodes params.pb_buf (pb_length bytes) to the head JSON text; "" for a malformed head. */
    public String pub_UgoImHeaderDecode(UGoAPIParam.ImPbPara params) {
        if (params == null || params.pb_buf == null) {
            return "";
        }
        int length = Math.min(params.pb_length, params.pb_buf.length);
        Reader in = new Reader(params.pb_buf, length);
        JSONObject obj = new JSONObject();
        try {
            while (in.pos < length) {
                long tag = in.varint();
                int field = (int) (tag >>> 3);
                if ((tag & 7) != 0 || field <= 0 || field >= HEAD_FIELDS.length) {
                    return "";
                }
                long value = in.varint();
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                    obj.put(HEAD_FIELDS[field], (int) value);
                } else {
                    obj.put(HEAD_FIELDS[field], value);
                }
            }
        } catch (Exception e) {
            return "";
        }
        return obj.toString();
    }

    /**
     * Encodes a body JSON object of the given type into params.pb_buf. Returns the length, -1 for
     * text that is not a JSON object.
     */
    public int pub_UgoImBodyEncode(String json, int type, UGoAPIParam.ImPbPara params) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Object value = new JSONTokener(json).nextValue();
            if (!(value instanceof JSONObject)) {
                return -1;
            }
            out.write(type & 0xFF);
            writeObject(out, (JSONObject) value);
        } catch (Exception e) {
            return -1;
        }
        params.pb_buf = out.toByteArray();
        params.pb_length = params.pb_buf.length;
        return params.pb_length;
    }

    /**
     * Decodes a body of the given type to its JSON text in UTF-8. Gives an empty array for a
     * malformed body or one of another type.
     */
    public byte[] pub_UgoImBodyDecode(UGoAPIParam.ImPbPara params, int type) {
        if (params == null || params.pb_buf == null) {
            return new byte[0];
        }
        int length = Math.min(params.pb_length, params.pb_buf.length);
        if (length < 1 || (params.pb_buf[0] & 0xFF) != (type & 0xFF)) {
            return new byte[0];
        }
        Reader in = new Reader(params.pb_buf, length);
        in.pos = 1;
        try {
            JSONObject obj = readObject(in);
            if (in.pos != length) {
                return new byte[0];
            }
            return obj.toString().getBytes(UTF8);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    private static int headField(String key) {
        for (int i = 1; i < HEAD_FIELDS.length; i++) {
            if (HEAD_FIELDS[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeObject(ByteArrayOutputStream out, JSONObject obj) throws Exception {
        writeVarint(out, obj.length());
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            writeBytes(out, key.getBytes(UTF8));
            writeValue(out, obj.get(key));
        }
    }

    private static void writeValue(ByteArrayOutputStream out, Object value) throws Exception {
        if (value == null || value == JSONObject.NULL) {
            out.write(TAG_NULL);
        } else if (value instanceof Boolean) {
            out.write(((Boolean) value) ? TAG_TRUE : TAG_FALSE);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte) {
            long v = ((Number) value).longValue();
            out.write(TAG_LONG);
            writeVarint(out, (v << 1) ^ (v >> 63));
        } else if (value instanceof Number) {
            long bits = Double.doubleToLongBits(((Number) value).doubleValue());
            out.write(TAG_DOUBLE);
            for (int i = 7; i >= 0; i--) {
                out.write((int) (bits >>> (i * 8)) & 0xFF);
            }
        } else if (value instanceof JSONObject) {
            out.write(TAG_OBJECT);
            writeObject(out, (JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            out.write(TAG_ARRAY);
            writeVarint(out, array.length());
            for (int i = 0; i < array.length(); i++) {
                writeValue(out, array.get(i));
            }
        } else {
            out.write(TAG_STRING);
            writeBytes(out, value.toString().getBytes(UTF8));
        }
    }

    private static JSONObject readObject(Reader in) throws Exception {
        JSONObject obj = new JSONObject();
        long count = in.varint();
        for (long i = 0; i < count; i++) {
            String key = in.text();
            obj.put(key, readValue(in));
        }
        return obj;
    }

    private static Object readValue(Reader in) throws Exception {
        int tag = in.next();
        switch (tag) {
            case TAG_NULL:
                return JSONObject.NULL;
            case TAG_FALSE:
                return Boolean.FALSE;
            case TAG_TRUE:
                return Boolean.TRUE;
            case TAG_LONG: {
                long raw = in.varint();
                long v = (raw >>> 1) ^ -(raw & 1);
                if (v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE) {
                    return (int) v;
                }
                return v;
            }
            case TAG_DOUBLE: {
                long bits = 0;
                for (int i = 0; i < 8; i++) {
                    bits = (bits << 8) | in.next();
                }
                return Double.longBitsToDouble(bits);
            }
            case TAG_STRING:
                return in.text();
            case TAG_OBJECT:
                return readObject(in);
            case TAG_ARRAY: {
                JSONArray array = new JSONArray();
                long count = in.varint();
                for (long i = 0; i < count; i++) {
                    array.put(readValue(in));
                }
                return array;
            }
            default:
                throw new IllegalArgumentException("bad tag " + tag);
        }
    }

    private static final class Reader {
        final byte[] buf;
        final int limit;
        int pos;

        Reader(byte[] buf, int limit) {
            this.buf = buf;
            this.limit = limit;
        }

        int next() {
            if (pos >= limit) {
                throw new IllegalArgumentException("truncated");
            }
            return buf[pos++] & 0xFF;
        }

        long varint() {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int b = next();
                value |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IllegalArgumentException("varint too long");
        }

        String text() {
            long len = varint();
            if (len < 0 || len > limit - pos) {
                throw new IllegalArgumentException("truncated");
            }
            String s = new String(buf, pos, (int) len, UTF8);
            pos += (int) len;
            return s;
        }
    }
}
