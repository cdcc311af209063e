/*
 * Bridges the push connection and the UGo calling engine: incoming call packets are re-framed with
 * 2-byte length prefixes and fed to UGo, while frames UGo emits through sendCallback are split
 * into head and body and sent either over TCP or, for types 108 and 109, through the subclass's
 * connectCgi. UGo event and trace callbacks are re-posted to mChildHandler and handed to abstract
 * methods that subclasses implement. Engine setup and outgoing sends both run under mLock. TCP
 * state changes are reported to UGo, and while a call is active a 15-second timer watches for the
 * network returning after a disconnect.
 */
package com.yx.push.handler;

import android.app.Application;
import android.os.CountDownTimer;

import com.gl.softphone.UGoAPIParam;
import com.gl.softphone.UGoManager;
import com.yx.engine.UgoEngine;
import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.encrypt.Base64;
import com.yx.framework.common.utils.log.PLog;
import com.yx.push.ResponsePacket;
import com.yx.push.packet.CallDataPacket;
import com.yx.push.packet.head.HeadPacket;
import com.yx.push.packet.head.PBHeadPacket;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCallingMessageHandler extends ResponseMessageHandler implements UGoManager.IUGoCallbacks {

    private final String TAG = "BaseCallingMessageHandler";
    /**
     * Created on the first disconnect that happens during a call and reused afterwards; it is
     * cancelled once the network or TCP link comes back.
     */
    private CountDownTimer mReconnTimer;
    /**
     * Written on the mChildHandler thread by init, so it may still read false shortly after
     * construction.
     */
    private boolean mIsUGoInitlized = false;

    /**
     * Total countdown in milliseconds before UGo is told the TCP link is down (state 0).
     */
    private static final int CALLING_DISCONNECTED_MAX_DEALY = 15 * 1000; // 单位：毫秒

    BaseCallingMessageHandler(Application application) {
        super(application);
        init();
    }

    private void init() {
        //初始化引擎
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mLock) {
                    long startTime = System.currentTimeMillis();
                    UgoEngine.initUGodevice(mApplication, BaseCallingMessageHandler.this);
                    mIsUGoInitlized = true;

                    PLog.logCalling("init UGo finished, use time: " + (System.currentTimeMillis() - startTime) + " ms.");

                    PLog.logCalling("UgoVersion:" + UGoManager.getInstance().pub_UGoGetVersion());
                }
            }
        });
    }

    public boolean isUGoInitlized() {
        return mIsUGoInitlized;
    }

    /*
     * 处理消息：拼接长度头后交给 UGo
     */
    @Override
    public boolean onResponseMessage(ResponsePacket packet, boolean isOff) {
        HeadPacket head = packet.getHeadPacket();
        final int op = head.getOp();

            PLog.logCalling("recv calling packet head: " + head.toString());
            // Big-endian 16-bit length prefix: a head length of 300 gives bytes 0x01, 0x2C. Only
            // the low 16 bits are kept.
            byte[] headLengthBytes = {(byte) ((packet.getHeadLength() >> 8) & 0xFF), (byte) (packet.getHeadLength() & 0xFF)};
            byte[] bodyLengthBytes = {(byte) ((packet.getBodyLength() >> 8) & 0xFF), (byte) (packet.getBodyLength() & 0xFF)};
            // Frame layout fed to UGo: [head len 2][body len 2][head][body].
            byte[] responseBytes = new byte[headLengthBytes.length + bodyLengthBytes.length
                    + packet.getHeadLength() + packet.getBodyLength()];
            System.arraycopy(headLengthBytes, 0, responseBytes, 0, headLengthBytes.length);
            System.arraycopy(bodyLengthBytes, 0, responseBytes, headLengthBytes.length, bodyLengthBytes.length);
            System.arraycopy(packet.getHead(), 0, responseBytes, headLengthBytes.length + bodyLengthBytes.length, packet.getHeadLength());
            // With a null body, the body region stays zero-filled but keeps the declared length.
            if (packet.getBody() != null) {
                System.arraycopy(packet.getBody(), 0, responseBytes, headLengthBytes.length + bodyLengthBytes.length + packet.getHeadLength(), packet.getBodyLength());
            }
            UGoManager.getInstance().pub_UGoTcpRecvMsg(responseBytes.length, responseBytes);

        return true;
    }

    @Override
    public void eventCallback(final int ev_type, final int ev_reason, final String json_string, final String text_string) {
        // Re-posts the engine event onto the child handler thread so the subclass handles it
        // there, not on UGo's callback thread.
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                switchCallingEvent(ev_type, ev_reason, json_string, text_string);
            }
        });
    }

    abstract void switchCallingEvent(int ev_type, int ev_reason, String json_string, String text_string);

    abstract void switchCustomCallingEvent(int ev_type, int ev_reason, String json_string, String text_string);

    abstract void connectCgi(String body, int op, int type);

    @Override
    public void sendCallback(byte[] message, int len) {
        synchronized (mLock) {

            // Reverses the framing from onResponseMessage: bytes 0x01, 0x2C read as 300. The value
            // is read as a signed 16-bit number.
            int headLength = (short) ((short) (message[0] << 8) + (short) (message[1] & 0xFF));
            int bodylength = (short)((short) (message[2] << 8) + (short) (message[3] & 0xFF));
            byte[] headByte = new byte[headLength];
            int j = 0;
            for (int i = 4; i < 4 + headLength; i++) {
                headByte[j] = message[i];
                j ++;
            }

            byte[] bodyByte = new byte[bodylength];
            j = 0;
            // Copies everything after the head up to len, so len must equal 4 + headLength +
            // bodylength to fit bodyByte.
            for (int i = 4 + headLength; i < len; i++) {
                bodyByte[j] = message[i];
                j ++;
            }

            String body = Base64.encode(bodyByte);

            UGoAPIParam.ImPbPara request = new UGoAPIParam.ImPbPara();;
            request.pb_length = headByte.length;
            request.pb_buf = headByte;
            // UGo decodes the protobuf head into a JSON string, which supplies op, type and sn.
            String headerStr = UGoManager.getInstance().pub_UgoImHeaderDecode(request);
            int type = 0;
            String op = "";
            int sn = 0;
            try {
                JSONObject jo = new JSONObject(headerStr);
                op = jo.getString("op");
                type = jo.optInt("type");
                sn = jo.optInt("sn");
            } catch (JSONException e) {
                // If parsing fails, type stays 0 and the frame takes the TCP path below.
                e.printStackTrace();
            }

            // 类型 108、109 走 CGI，其余通过 TCP 发送
            if (type == 108 || type == 109) {

                PLog.d(TAG, "send callback, headerStr:" + headerStr);

                JSONObject paramJo = new JSONObject();
                try {
                    paramJo.put("data", body);
                    paramJo.put("op", op);
                    paramJo.put("sn", sn);
                    paramJo.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // For types 108 and 109, op must be a numeric string, because it is parsed with
                // Integer.valueOf.
                connectCgi(body, Integer.valueOf(op), type);
                return;
            }

            CallDataPacket packet = new CallDataPacket(headByte, bodyByte);

            boolean isInvite = setTimeByInvite(packet, headByte);
            PLog.logCalling("send callback, head: " + packet.getHead().toString());
            // The invite flag is passed through so the TCP manager can treat call invitations
            // differently.
            mTcpManager.sendPacket(packet, isInvite);
        }
    }

    private boolean setTimeByInvite(CallDataPacket callDataPack, byte[] headByte) {
        boolean isInvite = false;
        HeadPacket head = new PBHeadPacket(headByte);
        int type = head.getType();
        int op = head.getOp();

        // An invite is recognised by head type 10 with op 1. Every other combination returns
        // false.
        if (type == 10 && op == 1) { // invite :10,1
                isInvite = true;
        }
        return isInvite;
    }

    @Override
    public void traceCallback(final String summary, final String detail, final int level) {
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                // Logged and dispatched on the child handler thread, in the same way as event
                // callbacks.
                PLog.logCalling("trace: " + summary + ", detail: " + detail + ", level: " + level);

                switchTraceCallback(summary, detail, level);
            }
        });
    }

    abstract void switchTraceCallback(String summary, String detail, int level);

    @Override
    public void onNetConnectionChange(int netType) {
        super.onNetConnectionChange(netType);

        // A pending reconnect countdown stops as soon as any network type other than none is
        // reported.
        if (mReconnTimer != null) {
            if (netType != NetworkUtils.TYPE_NONE) {
                mReconnTimer.cancel();
            }
        }
    }

    /**
     * <p>判断当前是否处于通话状态
     */
    public boolean isCalling() {
        int ugo_state = UGoManager.getInstance().pub_UGoGetState();
        // UGo states 2 and 3 both count as being in a call; every other state returns false.
        if (ugo_state == 3 || ugo_state == 2) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onTcpConnected(boolean isFirstConnect) {
        super.onTcpConnected(isFirstConnect);

        boolean isCalling = isCalling();
        // After a reconnect during a call, the countdown is stopped so it cannot later report
        // state 0.
        if (isCalling) {
            if (mReconnTimer != null) {
                if (mTcpManager.getNetConnectionType() != NetworkUtils.TYPE_NONE) {
                    mReconnTimer.cancel();
                }
            }
        }

        // Tells UGo 1 for the first connection and 2 for a reconnection.
        int updateState = isFirstConnect ? 1 : 2;

        UGoManager.getInstance().pub_UGoTcpUpdateState(updateState);

        PLog.logCalling("pub_UGoTcpUpdateState state: " + updateState);
    }

    @Override
    public void onTcpDisConnected() {
        super.onTcpDisConnected();

        boolean isCalling = isCalling();

        // Outside a call, no timer is started, so UGo is never told state 0 from here.
        if (isCalling) {

            if (mReconnTimer == null) {
                // Ticks once per second for 15 seconds (about 15 ticks), checking each time
                // whether the network has come back.
                mReconnTimer = new CountDownTimer(CALLING_DISCONNECTED_MAX_DEALY,
                        1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        PLog.logCalling("calling onTick: " + millisUntilFinished + " ms");

                        try {
                            boolean isChanged = mTcpManager.refreshNetConnectionType(false, "calling handler detect network, " +
                                    "of count down timer: " + millisUntilFinished + " ms");
                            // Stops early only when the network type actually changed to something
                            // other than none.
                            if (isChanged && mTcpManager.getNetConnectionType() != NetworkUtils.TYPE_NONE) {
                                cancel();
                            }
                        } catch (Exception e) {
                            // On a detection error, the countdown stops and UGo gets state 0
                            // immediately unless TCP has already reconnected.
                            cancel();

                            if (!mTcpManager.isTcpConnected()) {
                                UGoManager.getInstance().pub_UGoTcpUpdateState(0);
                            }
                            PLog.logCalling("detectionNetConnection exception!!!" + e);
                        }

                    }

                    @Override
                    public void onFinish() {

                        // When the full 15 seconds pass without TCP reconnecting, UGo is told the
                        // link is down (state 0).
                        if (!mTcpManager.isTcpConnected()) {
                            PLog.logCalling("pub_UGoTcpUpdateState of CountDownTimer: "
                                    + CALLING_DISCONNECTED_MAX_DEALY + " ms - onFinish(), tcp don't connected!!!");
                            UGoManager.getInstance().pub_UGoTcpUpdateState(0);
                        }
                    }

                };
            }
            // start() restarts the reused timer from the full 15 seconds on each disconnect during
            // a call.
            mReconnTimer.start();
        }//if (isCalling)
    }


    @Override
    public void onDestory() {
        super.onDestory();

        // The UGo engine is destroyed after the base handler's cleanup.
        final int destoryResult = UGoManager.getInstance().pub_UGoDestroy();
        PLog.logCalling("destory UGo result: " + destoryResult);
    }


}
