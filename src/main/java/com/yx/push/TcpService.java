/*
 * Runs a push TCP session. TcpParams holds the credentials and server addresses, TcpRequest opens
 * and closes the link and owns the heartbeat, and TcpIntervalConnect schedules delayed retries.
 * Binder transactions arrive in onTransact to update parameters, send packets or query state,
 * while mListener's callbacks move mTcpState between connecting, connected, logged-in and
 * disconnected. Internal packets such as login replies, heartbeats, kick-off, server stop and
 * heartbeat parameters are handled here. Every other packet, and any internal one left unhandled,
 * is forwarded through request with REQUEST_CODE_reverseResponsePacket. Repeated failures switch
 * from immediate reconnects to a backoff of 30 seconds times a power of two, unless isCalling
 * reports an active call.
 */
package com.yx.push;

import android.app.Service;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;

import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.push.heartbeat.BaseHeartBeat;
import com.yx.push.packet.DataPacket;
import com.yx.push.packet.LoginPacket;
import com.yx.push.packet.head.HeadPacket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Implements PacketTypes to use TYPE_INTERNAL and the OP_INTERNAL_* codes unqualified. It
 * overrides the BinderProxy.ServerToken hooks for transactions, retryability, screen and network
 * changes.
 */
public class TcpService extends BinderProxy.ServerToken implements PacketTypes {
    private final String TAG = "TcpService";

    /**
     * Six minutes (360000 ms) between retries while no network is available.
     * startIntervalNoNetWork passes it as a fixed time, not as a backoff count.
     */
    private static final int TCP_AUTO_DISCONNECT_NO_NETWORK_INTERVAL = 6 * 60 * 1000;

    /**
     * Codes for the outward calls this service makes through request. The values 7, 8, 9, 14 and
     * 15 are also the codes onTransactRetryable reports as retryable.
     */
    public static final int REQUEST_CODE_reverseRequestCs = 7;
    public static final int REQUEST_CODE_reverseResponsePacket = 8;
    public static final int REQUEST_CODE_reverseResponseTcpLoginErrorState = 9;
    public static final int REQUEST_CODE_reverseResponseTcpLoginOkState = 10;
    public static final int REQUEST_CODE_reverseResponseTcpConnected = 11;
    public static final int REQUEST_CODE_reverseResponseTcpDisConnected = 12;
    public static final int REQUEST_CODE_reverseIsCalling = 13;
    public static final int REQUEST_CODE_reverseClearCsCache = 14;
    public static final int REQUEST_CODE_reverseRequestTcpParams = 15;

    /**
     * Stored connection parameters: id, ac, phone, the third-push flag and the CS address set.
     * updateParams and updateCs call apply() after changing them.
     */
    private TcpParams mTcpParams;
    private TcpRequest mTcpRequest;
    private TcpIntervalConnect mTcpIntervalConnect;
    /**
     * Still true when onTcpConnected calls onResponseTcpConnected for the first successful
     * connect, because it is cleared only after that call. So the first report carries true and
     * later ones carry false.
     */
    private boolean mTcpIsFirstConnect = true;

    private static final int TCP_STATE_NOCONNECT = 0;
    private static final int TCP_STATE_CONNECTED = 2;
    private static final int TCP_STATE_LOGINED = 3;
    private static final int TCP_STATE_CONNECTING = 1;
    private static final int TCP_STATE_DISCONNECTED = 4;

    /**
     * Written by the listener callbacks and ackLoginPacket without a lock, and read inside
     * synchronized connectInner. Being volatile makes each write visible to other threads. Only
     * TCP_STATE_LOGINED counts as logged in for isLogined.
     */
    private volatile int mTcpState = TCP_STATE_NOCONNECT;
    /**
     * Exponent for the login-error backoff. ackLoginPacket passes it to startIntervalConnectCount
     * and then increments it. A successful login resets it to 0.
     */
    private int mAckLoginFailedCount = 0;

    // 1: foreground, 2: background
    private int mForeBackgroundState = 2;
    /**
     * Set from the type passed to the first onStartWatchSerivce call only.
     */
    private int mWatchType = 0;
    /**
     * Base retry delay in ms. startIntervalConnectCount multiplies it by 2^count, so counts 0, 1
     * and 2 give 30 s, 60 s and 120 s.
     */
    private long TCP_INTERVAL_CONNECT_TIME_UNIT = (30000);

    /**
     * Receives connection lifecycle events from TcpRequest. The listener is created once with the
     * service, so its private counters and timestamps carry over from one connection to the next.
     */
    private TcpRequest.TcpConnectionListener mListener = new TcpRequest.TcpConnectionListener() {
        // Auto-mode disconnects allowed before backoff replaces immediate reconnects, as long as
        // each follows the previous one within TCP_AUTO_DISCONNECT_TIMEOUT.
        private static final int TCP_AUTO_DISCONNECT_MAX_COUNT = 12;
        // Eleven minutes. If the previous auto disconnect is older than this, the counter is set
        // to 0 right after being incremented, so the sequence starts over.
        private static final int TCP_AUTO_DISCONNECT_TIMEOUT = 11 * 60 * 1000;
        // Consecutive connect failures below this count retry at once. The third failure starts
        // backoff.
        private static final int TCP_RECONNECT_MAX_COUNT = 3;
        private long mTcpConnectingTime = 0;
        private long mTcpConnectedTime = 0;
        private int mTcpFailedCount = 0;
        private int mTcpDisConnectCount = 0;
        private long mTcpDisConnctTime = 0;

        @Override
        public void onTcpPreparedConnect() {
            PLog.logTcp("tcp prepared connect!!!");

            // Marks CONNECTING so connectInner turns away new attempts until this one succeeds or
            // fails. The timestamp is used for the elapse reported in onTcpConnected.
            mTcpState = TCP_STATE_CONNECTING;
            mTcpConnectingTime = System.currentTimeMillis();
        }

        @Override
        public void onTcpConnectFailed() {
            mTcpState = TCP_STATE_DISCONNECTED;
            mTcpFailedCount++;

            PLog.logTcp("tcp connect failed count: " + mTcpFailedCount);
            BaseHeartBeat heartBeat = getHeartBeat();
            if (heartBeat != null) {
                heartBeat.changeState(false, mForeBackgroundState, isScreenOn(), false, "tcp connect failed");
            }

            // Example: failures 1 and 2 reconnect at once. Failure 3 calls
            // startIntervalConnectCount(0) for a 30 s delay, and failure 4 waits 60 s. While
            // isCalling is true the count is ignored and retries stay immediate whenever a network
            // exists.
            if (mTcpFailedCount >= TCP_RECONNECT_MAX_COUNT && !isCalling()) {
                startIntervalConnectCount(mTcpFailedCount - TCP_RECONNECT_MAX_COUNT);
            } else {
                String reason = "tcp connect failed index: " + mTcpFailedCount + ", then reconnect!!!";
                int type = getNetConnectionType();
                if (type != NetworkUtils.TYPE_NONE) {
                    connect(reason, false, false);
                } else {
                    // No network: the retry waits six minutes instead of connecting now.
                    startIntervalNoNetWork();
                }
            }
        }

        @Override
        public void onTcpConnected() {
            // Resetting the failure counter makes a later run of failures start with immediate
            // retries again. The call below cancels any pending interval retry.
            mTcpFailedCount = 0;
            mTcpState = TCP_STATE_CONNECTED;
            mTcpConnectedTime = System.currentTimeMillis();
            int elapse = 0;
            // elapse stays 0 if onTcpPreparedConnect never recorded a connecting time.
            if (mTcpConnectingTime > 0) {
                elapse = (int) (System.currentTimeMillis() - mTcpConnectingTime);
            }
            PLog.logTcp("tcp connected, use time: " + elapse + " ms!");
            onResponseTcpConnected(elapse);

            stopIntervalConnect();

            if (mTcpIsFirstConnect) {
                mTcpIsFirstConnect = false;
            }
        }

        @Override
        public void onTcpDisConnected(int mode) {
            mTcpState = TCP_STATE_DISCONNECTED;
            onResponseTcpDisconnected();

            long currentTime = System.currentTimeMillis();
            long useTime = 0;
            // Online time in seconds, formatted only for the log. It is 0 if no connection has
            // ever been recorded.
            if (mTcpConnectedTime > 0) {
                useTime = (currentTime - mTcpConnectedTime) / 1000;
            }

            boolean connected = NetworkUtils.isConnected(TcpService.this);
            PLog.logTcp("tcp disconnected!!! mode: " + mode + ", network connect: " + connected + ", tcp online time: " + DateUtil.formatDuring(useTime));
            BaseHeartBeat heartBeat = getHeartBeat();
            // Mode 1 with the network still up: count the disconnect and reconnect, escalating to
            // backoff. Example: the 12th disconnect in a run schedules 30 s and the 13th schedules
            // 60 s. A gap of more than eleven minutes restarts the count.
            if (mode == 1 && connected) {
                if (heartBeat != null) {
                    heartBeat.onTcpAutoDisconnected();
                }
                mTcpDisConnectCount++;
                if (mTcpDisConnctTime > 0 && currentTime - mTcpDisConnctTime > TCP_AUTO_DISCONNECT_TIMEOUT) {
                    mTcpDisConnectCount = 0;
                }
                mTcpDisConnctTime = currentTime;
                PLog.logTcp("tcp disconnect in auto mode count: " + mTcpDisConnectCount + " then reconnect!!!");
                if (mTcpDisConnectCount >= TCP_AUTO_DISCONNECT_MAX_COUNT && !isCalling()) {
                    startIntervalConnectCount(mTcpDisConnectCount - TCP_AUTO_DISCONNECT_MAX_COUNT);
                } else {
                    String reason = "tcp disconnect in auto mode index: " + mTcpDisConnectCount + ", then reconnect!!!";
                    connect(reason, false, false);
                }
            } else if (mode == 1 && !connected) {
                startIntervalNoNetWork();
                PLog.logTcp("start interval detect network.");
            }

            if (heartBeat != null) {
                heartBeat.changeState(false, mForeBackgroundState, isScreenOn(), false, "tcp disconnected");
            }
        }

        @Override
        public void onTcpDispatch(ResponsePacket packet) {
            // Internal packets are offered to applyInternalPacket first. Those not handled there,
            // like all non-internal packets, reach onResponsePacket at the end.
            int type = packet.getHeadPacket().getType();
            int op = packet.getHeadPacket().getOp();
            boolean handle = false;
            if (type == TYPE_INTERNAL) {
                handle = applyInternalPacket(packet);
                if (!handle) {
                    PLog.logTcp("internal packet handle: " + handle + ", type: " + packet.getHeadPacket().getType() + ", op: " + packet.getHeadPacket().getOp());
                }
                if (op == OP_INTERNAL_SMART_HEARTBEAT) {
                    PLog.logTcp("<==============================>");
                }
            }

            // 连接超过3秒后，除内部包 op 8、9 以外收到的包都会刷新心跳状态
            if (mTcpConnectedTime > 0 && System.currentTimeMillis() - mTcpConnectedTime > 3000
                    && (type != TYPE_INTERNAL
                    || (type == TYPE_INTERNAL && !((op == OP_INTERNAL_SMART_HEARTBEAT) || (op == OP_INTERNAL_SERVER_REQUEST))))) {
                // mTcpConnectedTime is only ever set, never cleared, so after a disconnect the 3 s
                // test still measures from the last successful connect.
                BaseHeartBeat heartBeat = getHeartBeat();
                if (heartBeat != null) {
                    heartBeat.changeState(isLogined(), mForeBackgroundState, isScreenOn(), true, "revc message packet");
                }
            }

            // Only packets not consumed internally are passed on. Handled internal ops, such as
            // login replies, are never forwarded.
            if (!handle) {
                onResponsePacket(packet);
                PLog.logTcp("tcp dispatch packet to main process.");
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        PLog.logTcp("tcp service created!!!");

        // All three helpers receive this service. TcpRequest also receives mListener, which its
        // field initializer has already set.
        mTcpParams = new TcpParams(this);
        mTcpRequest = new TcpRequest(this, this, mListener);
        mTcpIntervalConnect = new TcpIntervalConnect(this, this);
        // Initial value only. Later changes arrive through REQUEST_CODE_ON_FORE_BACKGROUND_CHANGE.
        boolean foreground = ActivityUtils.isForeground(this);
        mForeBackgroundState = foreground ? 1 : 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PLog.logTcp("tcp service destory.");
        // After this, mTcpRequest is null: getHeartBeat returns null and connectInner returns
        // early.
        if (mTcpRequest != null) {
            mTcpRequest.destory("tcp service onDestroy()");
            mTcpRequest = null;
        }
    }

    @Override
    protected boolean onStartWatchSerivce(boolean first, int type, String from) {
        PLog.logTcp("on start service, first: " + first + ", type: " + type + ", from: " + from);
        // Only the first start caches the watch type. Every start, first or not, tries to connect
        // when not logged in.
        if (first) {
            mWatchType = type;
            PLog.logTcp("push need cache watch type!! type: " + type + ", from: " + from);
        }
        if (!isLogined()) {
            connect("on start watch service", false, false);
        }
        return true;
    }

    @Override
    protected Class<? extends Service> onWatchedService() {
        return UserConnectionService.class;
    }

    @Override
    protected void onScreenOn() {
        super.onScreenOn();
        // Screen on: reconnect unforced when logged out, otherwise only refresh the heartbeat's
        // screen-dependent state.
        if (!isLogined()) {
            connect("screen on then reconnect tcp!!!", false, true);
        } else {
            BaseHeartBeat heartBeat = getHeartBeat();
            if (heartBeat != null) {
                heartBeat.changeState(isLogined(), mForeBackgroundState, isScreenOn(), false, "screen on");
            }
        }
    }

    @Override
    protected void onScreenOff() {
        super.onScreenOff();
        BaseHeartBeat heartBeat = getHeartBeat();
        if (heartBeat != null) {
            heartBeat.changeState(isLogined(), mForeBackgroundState, isScreenOn(), false, "screen off");
        }
    }

    @Override
    protected boolean onNetConnectionTypeChange(int type, boolean force, String reason) {
        // super reports whether the connection type changed.
        boolean change = super.onNetConnectionTypeChange(type, force, reason);

        BaseHeartBeat heartBeat = getHeartBeat();
        if (heartBeat != null) {
            heartBeat.onNetConnectionTypeChange(type);
        }

        // A change to a live network reconnects with the caller's force flag. An unchanged live
        // network still reconnects, unforced, when not logged in. A change to TYPE_NONE only
        // informs the heartbeat.
        if (change && type != NetworkUtils.TYPE_NONE) {
            connect("net changed from disconnect & " + reason, force, true);
        } else if (type != NetworkUtils.TYPE_NONE && !isLogined()) {
            connect("net don't change, but current is not login & " + reason, false, true);
        }

        return change;
    }

    /**
     * State 1 is foreground and 2 is background. Other values are stored but do not notify the
     * heartbeat.
     */
    private void onForeBackgroundChange(int state) {
        PLog.logTcp("app fore-background state changed: " + state);
        mForeBackgroundState = state;

        BaseHeartBeat heartBeat = getHeartBeat();
        switch (state) {
            case 1:
                if (heartBeat != null) {
                    heartBeat.changeState(isLogined(), state, isScreenOn(), false, "foreground state change");
                }
                break;
            case 2:
                if (heartBeat != null) {
                    heartBeat.changeState(isLogined(), state, isScreenOn(), false, "background state change");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns null after onDestroy or when TcpRequest has no heartbeat, which is why every caller
     * checks for null.
     */
    private BaseHeartBeat getHeartBeat() {
        BaseHeartBeat heartBeat = null;
        if (mTcpRequest != null) {
            heartBeat = mTcpRequest.getTcpHeartBeat();
        }
        return heartBeat;
    }

    /**
     * Returns true when the packet is consumed here. Unlisted internal ops return false and are
     * forwarded by onTcpDispatch.
     */
    private boolean applyInternalPacket(ResponsePacket packet) {
        HeadPacket head = packet.getHeadPacket();
        boolean handle = false;
        int type = head.getType();
        if (type == TYPE_INTERNAL) {
            int op = head.getOp();
            switch (op) {
                case OP_INTERNAL_LOGIN:
                    handle = ackLoginPacket(packet);
                    break;
                case OP_INTERNAL_HEARTBEAT:
                    handle = ackHeartBeatMessage(packet);
                    break;
                case OP_INTERNAL_KICK_OFF:
                    handle = true;
                    // Kick-off: disconnect, then report login error state 4 with the packet body
                    // as the message.
                    mTcpRequest.disconnect(true, true, "踢线了");
                    String messageBody = packet.getBodyString();
                    PLog.logCommon("TcpService", "applyInternalPacket messageBody = " + messageBody);
                    onRespponseTcpLoginErrorState(4, messageBody);
                    break;
                case OP_INTERNAL_SERVER_STOP:
                    handle = true;
                    // Server stop: disconnect, empty the CS list and ask for fresh addresses.
                    mTcpRequest.disconnect(true, true, "服务器停机");
                    clearCsCache();
                    reverseRequestCsRtppAddr("服务器停机");
                    break;
                case OP_INTERNAL_SERVER_REQUEST:
                    handle = ackServerRequestMessage(packet);
                    break;
                case OP_INTERNAL_SMART_HEARTBEAT:
                    BaseHeartBeat heartBeat = getHeartBeat();
                    if (heartBeat != null) {
                        // Passes the packet's sequence number to the heartbeat as a received
                        // reply.
                        heartBeat.revcHeartPacket(packet.getHeadPacket().getSn(), true);
                    }
                    handle = true;
                    break;
                case OP_INTERNAL_SMART_HEARTBEAT_PARAMS:// 服务器下发的心跳参数
                    // 配置心跳包
                    handle = true;
                    updateHeartbeatParams(packet);
                    break;
                // These ops are consumed with no action, only so they are not forwarded.
                case OP_INTERNAL_ABILITY:
                case OP_INTERNAL_RANDOMCODE:
                case OP_INTERNAL_SMART_REPORT:
                    handle = true;
                    break;
            }
        }
        return handle;
    }

    /**
     * Always returns true, so login replies are never forwarded as ordinary packets. Codes with no
     * case, such as 8 to 10, change nothing.
     */
    private boolean ackLoginPacket(ResponsePacket packet) {
        boolean doIntervalConnect = false;
        boolean doForceConnect = false;

        LoginPacket.LoginResult result = new LoginPacket.LoginResult(packet.getDecryBodyByte());
        int code = result.getResult();

        switch (code) {
            case 15:
                // Code 15 posts error state 2 to the worker, yet the session is still marked
                // logged in, exactly as with code 0.
                execWorker(new Runnable() {
                    @Override
                    public void run() {
                        onRespponseTcpLoginErrorState(2);
                    }
                });
                // no break: continues with the success handling
            case 0:
                mAckLoginFailedCount = 0;
                PLog.logTcp("tcp login response success!!!");
                mTcpState = TCP_STATE_LOGINED;
                onRespponseTcpLoginOkState(0);
                BaseHeartBeat heartBeat = getHeartBeat();
                if (heartBeat != null) {
                    heartBeat.onTcpLogin();
                    heartBeat.changeState(true, mForeBackgroundState, isScreenOn(), false, "login success.");
                }

                // After login, an expired CS list triggers a request for new addresses while the
                // current link stays up.
                if (mTcpParams.isCsExpired()) {
                    reverseRequestCsRtppAddr("tcp login success and cs expired!!!");
                }


                break;
            case 1:
                // Codes 1 to 4 and 14 disconnect and schedule a backoff retry below.
                PLog.logTcp("tcp login response error code: 1, interval connect!!!");
                doIntervalConnect = true;
                mTcpRequest.disconnect(true, true, "ack login code is 1");
                break;
            case 2:
                PLog.logTcp("tcp login response error code: 2, interval connect!!!");
                doIntervalConnect = true;
                mTcpRequest.disconnect(true, true, "ack login code is 2");
                break;
            case 3:
                PLog.logTcp("tcp login response error code: 3, interval connect!!!");
                doIntervalConnect = true;
                mTcpRequest.disconnect(true, true, "ack login code is 3");
                break;
            case 4:
                PLog.logTcp("tcp login response error code: 4, interval connect!!!");
                doIntervalConnect = true;
                mTcpRequest.disconnect(true, true, "ack login code is 4");
                break;
            case 5:
            case 6:
            case 7:
                // Codes 5 to 7 do not disconnect here. clearCsCache empties the server list and
                // new addresses are requested.
                clearCsCache();
                reverseRequestCsRtppAddr("服务器超载");
                break;
            case 11:
                // Codes 11 to 13 disconnect without any retry and report error states 1, 2 and 3
                // respectively.
                PLog.logTcp("tcp login response ac error!!!");
                mTcpRequest.disconnect(true, true, "ack login code is 11");
                onRespponseTcpLoginErrorState(1);
                break;
            case 12:
                PLog.logTcp("tcp login response ac expire!!!");
                mTcpRequest.disconnect(true, true, "ack login code is 12");
                onRespponseTcpLoginErrorState(2);
                break;
            case 13:
                PLog.logTcp("tcp login response: ac expire and other device logined!!");
                mTcpRequest.disconnect(true, true, "ack login code is 13");
                onRespponseTcpLoginErrorState(3);
                break;
            case 14:
                PLog.logTcp("tcp login response: server internal error!!!");
                doIntervalConnect = true;
                mTcpRequest.disconnect(true, true, "ack login code is 14");
                break;
            case 16:
                // Code 16 answers with a re-login packet carrying the random code from the result.
                mTcpRequest.sendReLoginPacket(result.getRanCode());
                break;
        }

        // Backoff from the login-error counter: the first error waits 30 s, the second 60 s, the
        // third 120 s, until a successful login resets it.
        if (doIntervalConnect) {
            boolean calling = isCalling();
            if (doForceConnect && calling) {
                connect("ackLoginPacket response code is " + code + ", then reconnect!", false, false);
            } else {
                startIntervalConnectCount(mAckLoginFailedCount);
                mAckLoginFailedCount++;
            }
        }
        return true;
    }

    private boolean ackHeartBeatMessage(ResponsePacket packet) {
        if (packet != null) {
            // The interval arrives in seconds and is stored in ms, so 45 becomes 45000. A
            // non-positive value leaves the interval as it was, but the ack below is still sent.
            int heartbeatInterval = packet.mJsonBodyModel.getHeartbeat_interval();
            PLog.logTcp("tcp push message heart beat time change: " + heartbeatInterval + " s");
            BaseHeartBeat heartBeat = getHeartBeat();
            if (heartBeat != null && heartbeatInterval > 0) {
                heartBeat.setIntervalTime(heartbeatInterval * 1000);
            }

            // The ack echoes the server's sequence number with the ack flag set to 1.
            DataPacket heartbeatIntervalPacket = PacketFactory.createHeartBeatIntervalPacket();
            HeadPacket head = heartbeatIntervalPacket.getHeadPacket();
            head.setSn(packet.getHeadPacket().getSn());
            head.setAck(1);
            mTcpRequest.sendPacket(heartbeatIntervalPacket);

            if (heartBeat != null) {
                heartBeat.changeState(true, mForeBackgroundState, isScreenOn(), false, "ack heart beat message");
            }
            return true;
        }
        return false;
    }

    private boolean ackServerRequestMessage(ResponsePacket packet) {
        // Acknowledges with the incoming sequence number. Nothing else is read from the request.
        DataPacket serverRequestPacket = PacketFactory.createServerRequestPacket();
        HeadPacket head = serverRequestPacket.getHeadPacket();
        head.setSn(packet.getHeadPacket().getSn());
        head.setAck(1);
        mTcpRequest.sendPacket(serverRequestPacket);
        return true;
    }

    private void updateHeartbeatParams(ResponsePacket packet) {
        if (packet != null) {
            // The body is JSON. An empty body or a parse error leaves the heartbeat parameters
            // untouched.
            String body = packet.getBodyString();
            if (!TextUtils.isEmpty(body)) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // Missing keys default to -1 (Enabled to true) and stay negative, so
                    // changeParams receives -1 for anything omitted. Positive values in seconds
                    // become ms, e.g. StartDetect 60 becomes 60000.
                    boolean enabled = jsonObject.optBoolean("Enabled", true);

                    int startDetect = jsonObject.optInt("StartDetect", -1);//开始探测时间
                    if (startDetect > 0) {
                        startDetect = startDetect * 1000;
                    }

                    int endDetect = jsonObject.optInt("EndDetect", -1);//结束探测时间
                    if (endDetect > 0) {
                        endDetect = endDetect * 1000;
                    }

                    int detectStep = jsonObject.optInt("DetectStep", -1);//增量
                    if (detectStep > 0) {
                        detectStep = detectStep * 1000;
                    }

                    int alive = jsonObject.optInt("AliveStep", -1);
                    if (alive > 0) {
                        alive = alive * 1000;
                    }

                    int expire = jsonObject.optInt("ExpreTime", -1);
                    if (expire > 0) {
                        // ExpreTime is given in days: 2 becomes 2 * 86400000 = 172800000 ms.
                        expire = expire * 24 * 60 * 60 * 1000;
                    }

                    int timeout = jsonObject.optInt("HeartbeatTimeout", -1);
                    if (timeout > 0) {
                        timeout = timeout * 1000;
                    }

                    BaseHeartBeat tcpHeartBeat = getHeartBeat();
                    if (tcpHeartBeat != null) {
                        boolean change = tcpHeartBeat.changeParams(enabled, startDetect, endDetect, detectStep, alive, expire, timeout);
                        PLog.logTcp("update params, changeParams() change:" + change);
                    }

                } catch (Exception e) {
                    PLog.logTcp("updateHeartbeatParams() exception!", e);
                }
            }
        }
    }

    @Override
    protected boolean onTransact(Handler worker, int code, Parcel data, Parcel reply, int flags) {
        // Each case reads its arguments in the order they were written to the parcel and writes
        // writeNoException before any result. Handled codes return true and unknown codes return
        // false.
        switch (code) {
            case TcpManager.REQUEST_CODE_IS_TCP_CONNECTED: {
                boolean connected = mTcpRequest.isTcpConnected();
                reply.writeNoException();
                reply.writeInt(connected ? 1 : 0);
                return true;
            }
            case TcpManager.REQUEST_CODE_DIS_CONNECT_TCP: {
                String reason = data.readString();
                mTcpRequest.disconnect(false, true, reason);
                reply.writeNoException();
                return true;
            }
            case TcpManager.REQUEST_CODE_CONNECT2_PARAMS: {
                String id = data.readString();
                String ac = data.readString();
                String phone = data.readString();
                int thirdPush = data.readInt();
                String reason = data.readString();
                boolean update = updateParams(id, ac, phone, thirdPush > 0, reason);
                reply.writeNoException();
                reply.writeInt(update ? 1 : 0);
                return true;
            }
            case TcpManager.REQUEST_CODE_CONNECT2_CS: {
                // The capacity of 3 is only a hint. readList appends however many strings the
                // parcel holds.
                List<String> csList = new ArrayList<String>(3);
                data.readList(csList, String.class.getClassLoader());
                boolean update = updateCs(csList);
                reply.writeNoException();
                reply.writeInt(update ? 1 : 0);
                return true;
            }
            case TcpManager.REQUEST_CODE_SEND_PACKET: {
                int headLen = data.readInt();
                byte[] headByte = null;
                // A length of 0 or less leaves the array null and reads no bytes for it.
                if (headLen > 0) {
                    headByte = new byte[headLen];
                    data.readByteArray(headByte);
                }

                int bodyLen = data.readInt();
                byte[] bodyByte = null;
                if (bodyLen > 0) {
                    bodyByte = new byte[bodyLen];
                    data.readByteArray(bodyByte);
                }

                int includeAc = data.readInt();
                // includeAc is an int flag that is true when positive. The int returned by
                // sendPacket is sent back unchanged.
                int result = mTcpRequest.sendPacket(headByte, bodyByte, includeAc > 0);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TcpManager.REQUEST_CODE_IS_TCP_LOGIND: {
                reply.writeNoException();
                boolean logined = isLogined();
                reply.writeInt(logined ? 1 : 0);
                return true;
            }
            case TcpManager.REQUEST_CODE_GET_CS_ADDR: {
                String IP = mTcpRequest.getBestIP();
                reply.writeNoException();
                reply.writeString(IP);
                return true;
            }
            case TcpManager.REQUEST_CODE_GET_CS_COUNT: {
                reply.writeNoException();
                Set<String> list = mTcpParams.getCsList();
                // Replies 0 when the stored CS set is null.
                reply.writeInt(list != null ? list.size() : 0);
                return true;
            }
            case TcpManager.REQUEST_CODE_GET_SEND_INVITE_TIME: {
                String time = mTcpRequest.getSendInviteTime();
                reply.writeNoException();
                reply.writeString(time);
                return true;
            }
            case TcpManager.REQUEST_CODE_GET_HEART_BEAT_ACK_ELAPSE: {
                int heartBeat = mTcpRequest.getHeartBeatAckElapse();
                reply.writeNoException();
                reply.writeInt(heartBeat);
                return true;
            }
            case TcpManager.REQUEST_CODE_GET_ACK_LOGIN_ELAPSE: {
                int login = mTcpRequest.getAckLoginElapse();
                reply.writeNoException();
                reply.writeInt(login);
                return true;
            }
            case TcpManager.REQUEST_CODE_SET_AUDIO_DEVICE_PARAMS: {
                @SuppressWarnings("unchecked")
                HashMap<String, Integer> params = data.readHashMap(String.class.getClassLoader());
                BaseHeartBeat heartBeat = getHeartBeat();
                if (heartBeat != null) {
                    heartBeat.putValueToDefaultSP(params);
                }
                reply.writeNoException();
                return true;
            }
            case TcpManager.REQUEST_CODE_ON_FORE_BACKGROUND_CHANGE: {
                int state = data.readInt();
                onForeBackgroundChange(state);
                reply.writeNoException();
                return true;
            }
            // Code 21 stores a CS expire time in mTcpParams and always replies 1.
            case 21: {
                long expireTime = data.readLong();
                mTcpParams.setCsExpireTime(expireTime);
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            }

            default:
                return false;
        }
    }

    @Override
    protected boolean onTransactRetryable(int code) {
        // Codes 7, 8, 9, 14 and 15 are reported retryable. Every other code defers to the
        // superclass.
        switch (code) {
            case 7:
            case 8:
            case 9:
            case 14:
            case 15:
            return true;
        }

        return super.onTransactRetryable(code);
    }

    public void startIntervalNoNetWork() {
        startIntervalConnectTime(TCP_AUTO_DISCONNECT_NO_NETWORK_INTERVAL);
    }

    private void startIntervalConnectCount(int count) {
        // Negative counts are refused. A backoff delay is started with true, while
        // startIntervalConnectTime passes false for fixed delays.
        if (count >= 0) {
            long internal = TCP_INTERVAL_CONNECT_TIME_UNIT * (0x1 << count);
            mTcpIntervalConnect.start(internal, true);
        } else {
            PLog.logTcp("start tcp interval connect failed, reason: count is " + count);
        }
    }

    private void startIntervalConnectTime(long time) {
        if (time > 0) {
            mTcpIntervalConnect.start(time, false);
        } else {
            PLog.logTcp("start tcp interval connect failed, reason: time is " + time);
        }
    }

    public void stopIntervalConnect() {
        mTcpIntervalConnect.stop();
    }

    public boolean isLogined() {
        return mTcpState == TCP_STATE_LOGINED;
    }

    /**
     * Posted through execWorker instead of calling request directly. outerCause is passed along as
     * the request argument.
     */
    private void reverseRequestCsRtppAddr(String outerCause) {
        execWorker(new Runnable() {
            @Override
            public void run() {
                request(0, REQUEST_CODE_reverseRequestCs, null, outerCause);
            }
        });
    }

    private void reverseRequestTcpParam(String outerCause) {
        execWorker(new Runnable() {
            @Override
            public void run() {
                request(0, REQUEST_CODE_reverseRequestTcpParams, null, outerCause);
            }
        });
    }

    /**
     * Builds a bitmask of what changed: 1 for id, 2 for ac, 4 for phone, 8 for third push.
     * Example: only a new ac gives state 2, which saves the params but skips reconnecting while
     * logged in. Returns true only if something changed, even when it reconnects merely because it
     * is logged out.
     */
    private boolean updateParams(String id, String ac, String phone, boolean isThirdPush, String reason) {
        int state = 0;
        if (!mTcpParams.getId().equals(id)) {
            mTcpParams.setId(id);
            state |= 1;
        }

        if (!mTcpParams.getAc().equals(ac)) {
            mTcpParams.setAc(ac);
            state |= 2;
        }

        if (!mTcpParams.getPhone().equals(phone)) {
            mTcpParams.setPhone(phone);
            state |= 4;
        }

        if (mTcpParams.getThirdPush() != isThirdPush) {
            mTcpParams.setThirdPush(isThirdPush);
            state |= 8;
        }

        boolean update = false;
        // With nothing changed, a logged-out session still saves and tries to connect.
        if (state > 0 || !isLogined()) {
            mTcpParams.apply();

            Set<String> ips = mTcpParams.getCsList();
            int csCount = ips != null ? ips.size() : 0;
            update = state > 0;
            PLog.logTcp("update tcp params!!! ac: " + (TextUtils.isEmpty(ac) ? "" : "***") + ", uid: " + id + ", count: " + csCount + ", state: " + state + ", reason:" + reason);
            // Without id and ac nothing connects. With them but no CS addresses, new addresses are
            // requested instead.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(ac)) {
                if (csCount > 0) {
                    boolean acChange = (state & 2) > 0;
                    // True when uid, phone and thirdPush are all unchanged.
                    boolean othersUnchanged = (state & (1 | 4 | 8)) == 0;
                    boolean isJustAcChanged = acChange && othersUnchanged;//是否只是ac发生变化
                    if (!isLogined() || !isJustAcChanged) {
                        // Forced connect: an existing link is dropped and rebuilt with the current
                        // credentials.
                        connectInner(id, ac, phone, new ArrayList<String>(ips), reason, true, true);
                    } else {
                        PLog.logTcp("update tcp params only ac change, don't login!! reason:" + reason);
                    }
                } else {
                    reverseRequestCsRtppAddr("update params & " + reason);
                }
            }
        } else {
            PLog.logTcp("update tcp params don't change! reason:" + reason);
        }

        return update;
    }

    /**
     * Null is treated as an empty list, which clears the stored set. Returns whether the set
     * changed, whatever happens to the connection.
     */
    private boolean updateCs(List<String> csArray) {
        if (csArray == null) {
            csArray = new ArrayList<>();
        }
        boolean changecs = mTcpParams.setCsList(new HashSet<String>(csArray)).isCsChanged();
        mTcpParams.apply();
        // A connect is attempted only when the set changed or the session is logged out, the list
        // is non-empty, no TCP link is up, and id and ac are present.
        if (changecs || !isLogined()) {
            if (csArray != null && csArray.size() > 0) {
                String id = mTcpParams.getId();
                String ac = mTcpParams.getAc();
                boolean isConnected = mTcpRequest.isTcpConnected();
                if (!isConnected) {
                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(ac)) {
                        connectInner(id, ac, mTcpParams.getPhone(), csArray, "refresh cs list then tcp login.", true, true);
                    } else {
                        PLog.logTcp("updated cs list, but uid & ac is null! tcp don't login");
                    }
                } else {
                    PLog.logTcp("updated cs list, and current tcp is logined!");
                }
                return changecs;
            }
        }
        PLog.logTcp("updated cs list, and cs list don't verify success!");
        return changecs;
    }

    /**
     * Reads everything from mTcpParams. A missing id or ac requests the TCP params, and an empty
     * CS list requests server addresses.
     */
    public void connect(String reason, boolean forceLogin, boolean isOutSide) {
        Set<String> csList = mTcpParams.getCsList();
        if (csList != null && csList.size() > 0) {
            String id = mTcpParams.getId();
            String ac = mTcpParams.getAc();
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(ac)) {
                connectInner(id, ac, mTcpParams.getPhone(), new ArrayList<String>(csList), reason, forceLogin, isOutSide);
            } else {
                reverseRequestTcpParam(reason);
                PLog.logTcp("connect tcp, uid, ac don't verify success!");
            }
        } else {
            PLog.logTcp("connect tcp, cs list don't verify success!");
            reverseRequestCsRtppAddr("out connect & " + reason);
        }
    }

    /**
     * Synchronized, so concurrent callers run this check-and-connect sequence one at a time.
     * CONNECTING is set by onTcpPreparedConnect, not here.
     */
    private synchronized void connectInner(String id, String ac, String phone, List<String> csList, String reason, boolean force, boolean outside) {
        //防止多次频繁的登录尝试
        if (mTcpState == TCP_STATE_CONNECTING) {
            PLog.logTcp("last tcp  connecting state is 0, don't reconnect!!!");
            return;
        }

        if (mTcpRequest == null) {
            PLog.logTcp("mTcpRequest is null");
            return;
        }
        boolean isConnected = mTcpRequest.isTcpConnected();
        // force drops a live link first so the connect below proceeds. Without force, a live link
        // only reaches the log branch.
        if (isConnected && force) {
            mTcpRequest.disconnect(false, outside, "connectInner() and force is true");
            isConnected = false;
        }

        //防止多次频繁的登录尝试
        if (!isConnected && mTcpState == TCP_STATE_CONNECTING) {
            PLog.logTcp("last tcp is connecting state of 1, don't reconnect!!!");
            return;
        }

        if (!isConnected && csList != null && csList.size() > 0) {
            int netType = getNetConnectionType();
            PLog.logTcp("tcp login-> ac: " + (TextUtils.isEmpty(ac) ? "" : "***") + ", uid: " + id + ", force: " + force + ", outside: " + outside + ", count: " + csList.size() + ", network:" + netType + ", reason:" + reason);
            // With no network it asks for a network-state refresh instead of connecting.
            if (netType != NetworkUtils.TYPE_NONE) {
                mTcpRequest.connect(csList, ac, id, phone, outside);
            } else {
                PLog.logTcp("connect to tcp of current net type is 0, then refresh net state!");
                refreshNetConnectionType(force, reason);
            }
        } else {
            PLog.logTcp("service connect: tcp connect state :" + mTcpState + ", connected: " + isConnected);
        }
    }

    public boolean isSupportThirdPushSdk() {
        return mTcpParams.getThirdPush();
    }

    /**
     * Synchronous query through request. A null result counts as not calling, and a positive value
     * counts as calling.
     */
    public boolean isCalling() {
        Object result = request(0, REQUEST_CODE_reverseIsCalling, Integer.class);
        if (result != null) {
            int calling = (int) result;
            return calling > 0;
        }
        return false;
    }

    /**
     * Empties the local CS set through updateCs(null), then sends
     * REQUEST_CODE_reverseClearCsCache.
     */
    public void clearCsCache() {
        updateCs(null);
        request(0, REQUEST_CODE_reverseClearCsCache, null);
    }

    /**
     * Overload with an empty message. The states passed in this class are 1 to 4.
     */
    public void onRespponseTcpLoginErrorState(int loginErrorState) {
        onRespponseTcpLoginErrorState(loginErrorState, "");
    }

    public void onRespponseTcpLoginErrorState(int loginErrorState, String message) {
        request(0, REQUEST_CODE_reverseResponseTcpLoginErrorState, null, loginErrorState, message);
    }

    public void onRespponseTcpLoginOkState(int loginErrorState) {
        request(0, REQUEST_CODE_reverseResponseTcpLoginOkState, null, loginErrorState);
    }

    /**
     * Sends the first-connect flag along with the connect time in ms.
     */
    public void onResponseTcpConnected(int elapse) {
        request(0, REQUEST_CODE_reverseResponseTcpConnected, null, mTcpIsFirstConnect, elapse);
    }

    public void onResponseTcpDisconnected() {
        request(0, REQUEST_CODE_reverseResponseTcpDisConnected);
    }

    public void onResponsePacket(ResponsePacket packet) {
        request(0, REQUEST_CODE_reverseResponsePacket, null, packet);
    }
}
