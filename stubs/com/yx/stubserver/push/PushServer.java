/*
 * Stand-in for the app's push and chat server: the TCP "cs" server whose addresses REST
 * config/getAddr hands out and to which com.yx.push (TcpRequest / TcpService) keeps its long
 * connection. That server can't be had; this is a small working replacement on 127.0.0.1, started
 * in-process on a free port with PushServer.start().
 *
 * It speaks the client's framing with the client's codec: after a 4-byte version packet, each
 * frame is a 2-byte head length, a 2-byte body length, the head (com.gl.softphone.UGoManager IM
 * head codec) and the body (RC4 of com.yx.paopaobase.util.encrypt.RC4 when the head's enc is 1;
 * the bodies it sends are JSON, gzip-compressed with cpstp 1, except the login result, which is a
 * UGoManager body of type 3). It answers:
 * - login (type 0, op  1) with the uid, phone and auth code of LoginInfo (ssid is the auth code),
 *   checked against the codes the REST replacement issued (setAuthCheck, where both are started;
 *   until then no code is taken); a second login of a uid kicks the older connection (op 6);
 * - heartbeats (type 0, op 9) with an ack of the same sn, and the ability packet (op 2);
 * - one-to-one IM (type 12): acks the sender (ack 1, same sn) and relays the message to the
 *   logged-in receiver, or stores it until the receiver logs in and then sends the stored ones as
 *   an offline batch (type 12, op 4, body {"msglist":[Base64 of framed packets]}), dropped once
 *   the client acks the batch;
 * - input status (type 11, op 3) relayed to a logged-in receiver;
 * - server pushes (type 14) sent with sendServerPush, kept for an offline user until login.
 */
package com.yx.stubserver.push;

import com.gl.softphone.UGoAPIParam;
import com.gl.softphone.UGoManager;
import com.yx.paopaobase.util.encrypt.RC4;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.zip.GZIPOutputStream;

public final class PushServer {

    /** Decides whether a login's auth code is valid. */
    public interface AuthCheck {
        boolean check(long uid, String phone, String authCode);
    }

    /** Login result codes the client knows. */
    public static final int LOGIN_OK = 0;
    public static final int LOGIN_AC_ERROR = 11;

    private static final int TYPE_INTERNAL = 0;
    private static final int TYPE_CALL = 10;
    private static final int TYPE_REALTIME = 11;
    private static final int TYPE_STORAGE = 12;
    private static final int TYPE_SERVER_PUSH = 14;
    private static final int OP_LOGIN = 1;
    private static final int OP_ABILITY = 2;
    private static final int OP_LOGOUT = 4;
    private static final int OP_KICK_OFF = 6;
    private static final int OP_SMART_HEARTBEAT = 9;
    private static final int OP_REALTIME_INPUT = 3;
    private static final int OP_OFFLINE = 4;
    private static final int BODY_LOGIN_INFO = 2;
    private static final int BODY_LOGIN_RESULT = 3;

    /** The client refuses a head or body longer than 10000 bytes; batches stay below that. */
    private static final int MAX_BATCH_JSON = 8000;

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static PushServer sInstance;

    /** The check against the codes the REST replacement issued; none are taken until it is set. */
    private static volatile AuthCheck sAuthCheck = (uid, phone, authCode) -> false;

    private final ServerSocket mServerSocket;
    private final Thread mAcceptThread;
    private volatile boolean mRunning = true;
    private final Map<Long, Connection> mOnline = new ConcurrentHashMap<>();
    private final Set<Connection> mConnections = new CopyOnWriteArraySet<>();
    /** Stored IM frames (head and body as sent) per receiver uid. */
    private final Map<Long, LinkedList<byte[]>> mOffline = new HashMap<>();
    /** Stored server pushes (body JSON) per uid. */
    private final Map<Long, LinkedList<JSONObject>> mPendingPushes = new HashMap<>();
    private int mSn = 0;

    // ------------------------------------------------------------------ public API

    /**
     * Starts the server on 127.0.0.1 and a free port, or returns the one already running.
     */
    public static synchronized PushServer start() throws IOException {
        if (sInstance == null || !sInstance.mRunning) {
            sInstance = new PushServer();
        }
        return sInstance;
    }

    /** The running server, or null. */
    public static synchronized PushServer getInstance() {
        return sInstance != null && sInstance.mRunning ? sInstance : null;
    }

    /** Stops the running server, if any, and closes every connection. */
    public static synchronized void stopServer() {
        if (sInstance != null) {
            sInstance.stop();
            sInstance = null;
        }
    }

    /** Sets the check of login codes against the codes the REST replacement issued. */
    public static void setAuthCheck(AuthCheck check) {
        sAuthCheck = check;
    }

    public int getPort() {
        return mServerSocket.getLocalPort();
    }

    /** "127.0.0.1:port", the form the client's cs address list takes. */
    public String getAddress() {
        return "127.0.0.1:" + getPort();
    }

    public boolean isOnline(long uid) {
        return mOnline.containsKey(uid);
    }

    /** Number of IM messages stored for uid until it logs in. */
    public synchronized int getStoredMessageCount(long uid) {
        LinkedList<byte[]> list = mOffline.get(uid);
        return list == null ? 0 : list.size();
    }

    /**
     * Sends a server push (type 14) to uid: body {"masterBusiness", "slaveBusiness", and the
     * fields of extra}. Kept until login when uid is offline. Returns true when sent now.
     */
    public boolean sendServerPush(long uid, int masterBusiness, int slaveBusiness, JSONObject extra) {
        JSONObject body = new JSONObject();
        try {
            if (extra != null) {
                Iterator<String> keys = extra.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    body.put(key, extra.get(key));
                }
            }
            body.put("masterBusiness", masterBusiness);
            body.put("slaveBusiness", slaveBusiness);
        } catch (Exception e) {
            return false;
        }
        Connection connection = mOnline.get(uid);
        if (connection != null && connection.sendServerPush(body)) {
            return true;
        }
        synchronized (this) {
            LinkedList<JSONObject> list = mPendingPushes.get(uid);
            if (list == null) {
                list = new LinkedList<>();
                mPendingPushes.put(uid, list);
            }
            list.add(body);
        }
        return false;
    }

    // ------------------------------------------------------------------ server

    private PushServer() throws IOException {
        mServerSocket = new ServerSocket();
        mServerSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
        mAcceptThread = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "push-server-accept");
        mAcceptThread.setDaemon(true);
        mAcceptThread.start();
    }

    private void stop() {
        mRunning = false;
        try {
            mServerSocket.close();
        } catch (IOException ignored) {
        }
        for (Connection connection : mConnections) {
            connection.close();
        }
        mConnections.clear();
        mOnline.clear();
    }

    private void acceptLoop() {
        while (mRunning) {
            try {
                Socket socket = mServerSocket.accept();
                socket.setTcpNoDelay(true);
                final Connection connection = new Connection(socket);
                mConnections.add(connection);
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        connection.run();
                    }
                }, "push-server-conn-" + socket.getPort());
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                if (!mRunning) {
                    return;
                }
            }
        }
    }

    private synchronized int nextSn() {
        mSn = mSn >= 2000 ? 1 : mSn + 1;
        return mSn;
    }

    // ------------------------------------------------------------------ codec

    static byte[] encodeHead(JSONObject head) {
        UGoAPIParam.ImPbPara params = new UGoAPIParam.ImPbPara();
        int ret = UGoManager.getInstance().pub_UgoImHeaderEncode(head.toString(), params);
        return ret >= 0 ? params.pb_buf : null;
    }

    static JSONObject decodeHead(byte[] head) {
        UGoAPIParam.ImPbPara params = new UGoAPIParam.ImPbPara();
        params.pb_buf = head;
        params.pb_length = head.length;
        String json = UGoManager.getInstance().pub_UgoImHeaderDecode(params);
        try {
            return json.length() > 0 ? new JSONObject(json) : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    static JSONObject decodePbBody(byte[] body, int type) {
        UGoAPIParam.ImPbPara params = new UGoAPIParam.ImPbPara();
        params.pb_buf = body;
        params.pb_length = body.length;
        byte[] json = UGoManager.getInstance().pub_UgoImBodyDecode(params, type);
        try {
            return json.length > 0 ? new JSONObject(new String(json, UTF8)) : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    static byte[] encodePbBody(JSONObject body, int type) {
        UGoAPIParam.ImPbPara params = new UGoAPIParam.ImPbPara();
        int ret = UGoManager.getInstance().pub_UgoImBodyEncode(body.toString(), type, params);
        return ret >= 0 ? params.pb_buf : null;
    }

    static byte[] gzip(byte[] data) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gos = new GZIPOutputStream(bos);
            gos.write(data);
            gos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            return data;
        }
    }

    /** 2-byte head length, 2-byte body length, head, body. */
    static byte[] frame(byte[] head, byte[] body) {
        int headLen = head.length;
        int bodyLen = body == null ? 0 : body.length;
        byte[] out = new byte[4 + headLen + bodyLen];
        out[0] = (byte) ((headLen >> 8) & 0xFF);
        out[1] = (byte) (headLen & 0xFF);
        out[2] = (byte) ((bodyLen >> 8) & 0xFF);
        out[3] = (byte) (bodyLen & 0xFF);
        System.arraycopy(head, 0, out, 4, headLen);
        if (bodyLen > 0) {
            System.arraycopy(body, 0, out, 4 + headLen, bodyLen);
        }
        return out;
    }

    /** A JSON body as the client reads it: gzip (cpstp 1), then RC4 (enc 1). */
    static byte[] jsonBody(JSONObject head, JSONObject body) throws Exception {
        head.put("enc", 1);
        head.put("cpstp", 1);
        return RC4.encry_RC4_byte(gzip(body.toString().getBytes(UTF8)));
    }

    private static long packedUid(long uid) {
        return uid & 0xFFFFFFFFL;
    }

    private static long parseUid(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ connection

    private final class Connection {
        private final Socket mSocket;
        private final Object mWriteLock = new Object();
        private volatile long mUid = 0;
        private String mMobile = "";
        private int mPv = 0;
        /** Offline frames sent in a batch, by the batch's sn, until the client acks it. */
        private final Map<Integer, List<byte[]>> mInflight = new HashMap<>();

        Connection(Socket socket) {
            mSocket = socket;
        }

        void run() {
            try {
                DataInputStream in = new DataInputStream(mSocket.getInputStream());
                byte[] version = new byte[4];
                in.readFully(version);
                while (mRunning) {
                    int headLen = in.readUnsignedShort();
                    int bodyLen = in.readUnsignedShort();
                    byte[] head = new byte[headLen];
                    in.readFully(head);
                    byte[] body = new byte[bodyLen];
                    in.readFully(body);
                    onFrame(decodeHead(head), bodyLen > 0 ? body : null);
                }
            } catch (EOFException e) {
                // client closed
            } catch (Exception e) {
                // broken connection
            } finally {
                close();
                onClosed();
            }
        }

        void close() {
            try {
                mSocket.close();
            } catch (IOException ignored) {
            }
        }

        private void onClosed() {
            mConnections.remove(this);
            long uid = mUid;
            if (uid > 0) {
                mOnline.remove(uid, this);
                // Batches never acked go back to the store, ahead of newer messages.
                synchronized (PushServer.this) {
                    if (!mInflight.isEmpty()) {
                        LinkedList<byte[]> list = mOffline.get(uid);
                        if (list == null) {
                            list = new LinkedList<>();
                            mOffline.put(uid, list);
                        }
                        List<byte[]> back = new ArrayList<>();
                        for (List<byte[]> batch : mInflight.values()) {
                            back.addAll(batch);
                        }
                        list.addAll(0, back);
                        mInflight.clear();
                    }
                }
            }
        }

        boolean write(byte[] frame) {
            synchronized (mWriteLock) {
                try {
                    OutputStream out = mSocket.getOutputStream();
                    out.write(frame);
                    out.flush();
                    return true;
                } catch (IOException e) {
                    close();
                    return false;
                }
            }
        }

        boolean send(JSONObject head, byte[] body) {
            byte[] headBytes = encodeHead(head);
            return headBytes != null && write(frame(headBytes, body));
        }

        private void onFrame(JSONObject head, byte[] body) throws Exception {
            int type = head.optInt("type");
            int op = head.optInt("op");
            byte[] plain = body;
            if (body != null && head.optInt("enc") == 1) {
                plain = RC4.decry_RC4_byte(body);
            }
            if (type == TYPE_INTERNAL && op == OP_LOGIN) {
                onLogin(head, plain);
                return;
            }
            if (mUid <= 0) {
                // Nothing but a login is taken before the login succeeds.
                return;
            }
            switch (type) {
                case TYPE_INTERNAL:
                    onInternal(head, op);
                    break;
                case TYPE_STORAGE:
                    onStorage(head, op, plain);
                    break;
                case TYPE_REALTIME:
                    if (op == OP_REALTIME_INPUT) {
                        onInputStatus(plain);
                    }
                    break;
                case TYPE_CALL:
                case TYPE_SERVER_PUSH:
                default:
                    // Acks of server pushes and call signalling end here.
                    break;
            }
        }

        private void onLogin(JSONObject head, byte[] body) throws Exception {
            JSONObject info = body != null ? decodePbBody(body, BODY_LOGIN_INFO) : new JSONObject();
            long uid = info.optLong("uid", 0);
            String phone = info.optString("phone", "");
            String authCode = info.optString("ssid", "");
            int result = sAuthCheck.check(uid, phone, authCode) ? LOGIN_OK : LOGIN_AC_ERROR;

            JSONObject loginResult = new JSONObject();
            loginResult.put("result", result);
            loginResult.put("message", result == LOGIN_OK ? "ok" : "auth code error");
            loginResult.put("rancode", info.optLong("rancode", 0));
            loginResult.put("extra", "");
            JSONObject replyHead = new JSONObject();
            replyHead.put("type", TYPE_INTERNAL);
            replyHead.put("op", OP_LOGIN);
            replyHead.put("sn", head.optInt("sn"));
            replyHead.put("enc", 1);
            byte[] replyBody = RC4.encry_RC4_byte(encodePbBody(loginResult, BODY_LOGIN_RESULT));

            if (result != LOGIN_OK) {
                send(replyHead, replyBody);
                return;
            }
            mUid = uid;
            mMobile = info.optString("mobile", "");
            mPv = info.optInt("pv", 0);
            Connection old = mOnline.put(uid, this);
            if (old != null && old != this) {
                old.kickOff(this);
            }
            send(replyHead, replyBody);
            deliverStored();
        }

        private void kickOff(Connection by) {
            try {
                JSONObject kick = new JSONObject();
                kick.put("kicked_type", 1);
                kick.put("kicked_by_pv", by.mPv);
                kick.put("kicked_by_time", System.currentTimeMillis() / 1000);
                kick.put("kicked_by_mobile", by.mMobile);
                kick.put("kicked_by_imei", "");
                kick.put("kicked_msg", "");
                JSONObject head = new JSONObject();
                head.put("type", TYPE_INTERNAL);
                head.put("op", OP_KICK_OFF);
                head.put("sn", nextSn());
                send(head, jsonBody(head, kick));
            } catch (Exception ignored) {
            }
            // The old connection no longer owns the uid, so its close keeps the new login.
            close();
        }

        private void onInternal(JSONObject head, int op) throws Exception {
            switch (op) {
                case OP_SMART_HEARTBEAT:
                case OP_ABILITY: {
                    JSONObject ack = new JSONObject();
                    ack.put("type", TYPE_INTERNAL);
                    ack.put("op", op);
                    ack.put("sn", head.optInt("sn"));
                    ack.put("ack", 1);
                    ack.put("enc", 1);
                    send(ack, null);
                    break;
                }
                case OP_LOGOUT:
                    mOnline.remove(mUid, this);
                    close();
                    break;
                default:
                    // Heartbeat reports and acks of server requests need no answer.
                    break;
            }
        }

        private void onStorage(JSONObject head, int op, byte[] plain) throws Exception {
            int sn = head.optInt("sn");
            if (head.optInt("ack") == 1) {
                if (op == OP_OFFLINE) {
                    // The client took an offline batch: its messages are delivered.
                    synchronized (PushServer.this) {
                        mInflight.remove(sn);
                    }
                }
                // An ack of a relayed message needs nothing more.
                return;
            }
            if (plain == null) {
                return;
            }
            JSONObject message = new JSONObject(new String(plain, UTF8));
            long to = parseUid(message.optString("touid", ""));
            if (to <= 0) {
                to = head.optLong("tuid", 0) & 0xFFFFFFFFL;
            }

            // The server's receipt, matched by the client on sn.
            JSONObject receipt = new JSONObject();
            receipt.put("type", TYPE_STORAGE);
            receipt.put("sn", sn);
            receipt.put("ack", 1);
            receipt.put("enc", 1);
            receipt.put("tuid", packedUid(mUid));
            send(receipt, null);

            if (to <= 0) {
                return;
            }
            message.put("fromuid", String.valueOf(mUid));
            relayMessage(to, head, message);
        }

        private void relayMessage(long to, JSONObject srcHead, JSONObject message) throws Exception {
            JSONObject head = new JSONObject();
            head.put("type", TYPE_STORAGE);
            head.put("sn", nextSn());
            head.put("fuid", packedUid(mUid));
            head.put("tuid", packedUid(to));
            if (srcHead.has("mtp")) {
                head.put("mtp", srcHead.optInt("mtp"));
            }
            head.put("time", (int) (System.currentTimeMillis() / 1000));
            Connection target = mOnline.get(to);
            if (target != null && target.send(head, jsonBody(head, message))) {
                return;
            }
            // Stored frames are plain RC4 bodies (no gzip), as the offline batch carries them.
            head.put("enc", 1);
            head.remove("cpstp");
            byte[] headBytes = encodeHead(head);
            byte[] body = RC4.encry_RC4_byte(message.toString().getBytes(UTF8));
            if (headBytes == null) {
                return;
            }
            synchronized (PushServer.this) {
                LinkedList<byte[]> list = mOffline.get(to);
                if (list == null) {
                    list = new LinkedList<>();
                    mOffline.put(to, list);
                }
                list.add(frame(headBytes, body));
            }
        }

        private void onInputStatus(byte[] plain) throws Exception {
            if (plain == null) {
                return;
            }
            JSONObject status = new JSONObject(new String(plain, UTF8));
            long to = parseUid(status.optString("touid", ""));
            Connection target = to > 0 ? mOnline.get(to) : null;
            if (target == null) {
                return;
            }
            status.put("fromuid", String.valueOf(mUid));
            JSONObject head = new JSONObject();
            head.put("type", TYPE_REALTIME);
            head.put("op", OP_REALTIME_INPUT);
            head.put("sn", nextSn());
            head.put("fuid", packedUid(mUid));
            head.put("tuid", packedUid(to));
            target.send(head, jsonBody(head, status));
        }

        boolean sendServerPush(JSONObject body) {
            try {
                JSONObject head = new JSONObject();
                head.put("type", TYPE_SERVER_PUSH);
                head.put("sn", nextSn());
                head.put("tuid", packedUid(mUid));
                return send(head, jsonBody(head, body));
            } catch (Exception e) {
                return false;
            }
        }

        /** After a login: the stored IM messages as offline batches, then the stored pushes. */
        private void deliverStored() throws Exception {
            List<byte[]> frames;
            List<JSONObject> pushes;
            synchronized (PushServer.this) {
                LinkedList<byte[]> stored = mOffline.remove(mUid);
                frames = stored != null ? stored : new ArrayList<byte[]>();
                LinkedList<JSONObject> storedPushes = mPendingPushes.remove(mUid);
                pushes = storedPushes != null ? storedPushes : new ArrayList<JSONObject>();
            }
            int index = 0;
            while (index < frames.size()) {
                JSONArray list = new JSONArray();
                List<byte[]> batch = new ArrayList<>();
                int size = 0;
                while (index < frames.size()) {
                    String item = Base64.getEncoder().encodeToString(frames.get(index));
                    if (!batch.isEmpty() && size + item.length() + 3 > MAX_BATCH_JSON) {
                        break;
                    }
                    list.put(item);
                    batch.add(frames.get(index));
                    size += item.length() + 3;
                    index++;
                }
                JSONObject body = new JSONObject();
                body.put("msglist", list);
                JSONObject head = new JSONObject();
                int sn = nextSn();
                head.put("type", TYPE_STORAGE);
                head.put("op", OP_OFFLINE);
                head.put("sn", sn);
                head.put("tuid", packedUid(mUid));
                synchronized (PushServer.this) {
                    mInflight.put(sn, batch);
                }
                send(head, jsonBody(head, body));
            }
            for (JSONObject push : pushes) {
                sendServerPush(push);
            }
        }
    }
}
