/*
 * Client-side proxy for the TCP push service. Outgoing calls go through the inherited request
 * method with a numeric code, and calls coming back from the service arrive in onTransact.
 * onTransact reads each call's arguments from the Parcel, replies, and mostly posts the work to
 * the main handler, which forwards events to the IMessageDispatch set by setMessageDispatch.
 * Activity start and stop events are debounced on the main looper and become a foreground or
 * background report, with a reconnect when the app comes forward without a TCP login. Synchronous
 * queries turn a null request result into false, 0 or an empty string.
 */
package com.yx.push;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.text.TextUtils;

import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.cs.CsRtppManager;
import com.yx.push.di.scope.PushScope;
import com.yx.push.diapatcher.IMessageDispatch;
import com.yx.push.packet.DataPacket;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PushScope
public class TcpManager extends BinderProxy.ApplyToken {

    private final String TAG = "TcpManager";

    /**
     * Values for mForeBackgroundState and for the state argument sent with
     * REQUEST_CODE_ON_FORE_BACKGROUND_CHANGE.
     */
    public static final int APP_STATE_FOREGROUND = 1;
    public static final int APP_STATE_BACKGROUND = 2;

    /**
     * Codes passed to request to select the service-side operation; each call site pairs a code
     * with the argument list and result type it expects.
     */
    public static final int REQUEST_CODE_IS_TCP_CONNECTED = 6;
    public static final int REQUEST_CODE_DIS_CONNECT_TCP = 7;
    public static final int REQUEST_CODE_CONNECT2_PARAMS = 8;
    public static final int REQUEST_CODE_CONNECT2_CS = 9;
    public static final int REQUEST_CODE_SEND_PACKET = 10;
    public static final int REQUEST_CODE_IS_TCP_LOGIND = 11;
    public static final int REQUEST_CODE_GET_CS_ADDR = 12;
    public static final int REQUEST_CODE_GET_CS_COUNT = 13;
    public static final int REQUEST_CODE_GET_SEND_INVITE_TIME = 15;
    public static final int REQUEST_CODE_GET_HEART_BEAT_ACK_ELAPSE = 16;
    public static final int REQUEST_CODE_GET_ACK_LOGIN_ELAPSE = 17;
    public static final int REQUEST_CODE_SET_AUDIO_DEVICE_PARAMS = 18;
    public static final int REQUEST_CODE_ON_FORE_BACKGROUND_CHANGE = 19;
    public static final int REQUEST_CODE_SET_CS_EXPRIE_TIME = 21;
    /**
     * Set by TcpManager_MembersInjector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    CsRtppManager mCsRtppManager;
    /**
     * Taken from each connected callback the service sends; getTcpConnectElapsed returns it
     * unchanged.
     */
    private int mTcpConnectElapsed = 0;
    private IMessageDispatch mIMessageDispatch;
    /**
     * Starts as background, so the first foreground check after creation counts as a change and
     * may trigger a connect.
     */
    private int mForeBackgroundState = APP_STATE_BACKGROUND;
    /**
     * Runs on the main looper. Message 0 is the only one handled, and inside this class only
     * onForeBackgroundChange(int, Activity) posts it.
     */
    private Handler mForeBackgroundChangeHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int foreBackgroundState = msg.arg1;
                    Activity activity = (Activity) msg.obj;
                    int realForeBackState;
                    // The state is decided by asking ActivityUtils when the message is delivered,
                    // not by the start or stop event that queued it.
                    if (ActivityUtils.isForeground(mContext)) {
                        realForeBackState = APP_STATE_FOREGROUND;
                    } else {
                        realForeBackState = APP_STATE_BACKGROUND;
                    }
                    // Nothing is reported unless the state actually changed, so repeated
                    // foreground checks send nothing.
                    if (realForeBackState != mForeBackgroundState) {
                        mForeBackgroundState = realForeBackState;
                        PLog.logTcp("activity forebackground: " + realForeBackState + ", activity:" + (activity == null ? "@null" : activity.getClass().getSimpleName()));
                        switch (realForeBackState) {
                            case APP_STATE_FOREGROUND:
                                // Reconnects only when the service reports no TCP login; this
                                // check is itself a synchronous request.
                                if (!isTcpLogined()) {
                                    connectTcp("activity on resume of " + (activity == null ? "@null" : activity.getClass().getSimpleName()));
                                }
                                onForeBackgroundChange(APP_STATE_FOREGROUND);
                                break;
                            case APP_STATE_BACKGROUND:
                                onForeBackgroundChange(APP_STATE_BACKGROUND);
                                break;
                        }
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    @Inject
    public TcpManager(Application application) {
        super(application);
        mForeBackgroundState = APP_STATE_BACKGROUND;
    }

    public void setMessageDispatch(IMessageDispatch messageDispatch) {
        mIMessageDispatch = messageDispatch;
    }

    private void requestCsAddressBean(String extra) {
        mCsRtppManager.requestCsAddress(extra, null);
    }

    public void requestRtppStunAddressBean(CsRtppManager.RtppStunAddresListener requestListener) {
        mCsRtppManager.requestCsAddress("requestRtppStunAddressBean", requestListener);
    }

    // codes of the calls coming back from the service side
    @Override
    protected boolean onTransact(final Handler mainHandler, int code, Parcel data, Parcel reply, int flags) {
        // Codes not handled below leave the result false.
        boolean result = false;
        switch (code) {
            case TcpService.REQUEST_CODE_reverseResponseTcpConnected:
                // Fields are read in the order the service wrote them. Any reconnect value above 0
                // means true.
                final int reConnect = data.readInt();
                mTcpConnectElapsed = data.readInt();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onTcpConnected(reConnect > 0);
                    }
                });
                // The reply is written before the posted callback runs, so the service side does
                // not wait on the dispatcher.
                reply.writeNoException();
                result = true;
                break;
            case TcpService.REQUEST_CODE_reverseResponseTcpDisConnected:
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onTcpDisConnected();
                    }
                });
                reply.writeNoException();
                result = true;
                break;
            case TcpService.REQUEST_CODE_reverseResponseTcpLoginOkState:
                final int okState = data.readInt();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onTcpLoginStateResponse(okState, "");
                    }
                });
                reply.writeNoException();
                result = true;
                break;
            // Always answers 0.
            case TcpService.REQUEST_CODE_reverseIsCalling:
                reply.writeNoException();
                reply.writeInt(0);
                result = true;
                break;
            case TcpService.REQUEST_CODE_reverseResponsePacket:
                // Unparcelled here, before posting, so the posted callback never touches the
                // Parcel.
                final ResponsePacket packet = ResponsePacket.CREATOR.createFromParcel(data);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResponsePacket(packet);
                    }
                });
                reply.writeNoException();
                result = true;
                break;
            case TcpService.REQUEST_CODE_reverseClearCsCache:
                // Unlike the posted cases, this case and the CS request below run directly inside
                // onTransact.
                mCsRtppManager.clearCsCache();
                PLog.logTcp("cleared cs cache!!!");
                reply.writeNoException();
                result = true;
                break;
            case TcpService.REQUEST_CODE_reverseResponseTcpLoginErrorState:
                final int state = data.readInt();
                final String messageBody = data.readString();
                PLog.logCommon(TAG, "onRespponseTcpLoginErrorState receive messageBody = " + messageBody);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onTcpLoginStateResponse(state, messageBody);
                    }
                });
                reply.writeNoException();
                result = true;
                break;
            case TcpService.REQUEST_CODE_reverseRequestCs:
                final String extra = data.readString();
                String ac = LoginUserManager.instance().getAc();
                String uid = String.valueOf(LoginUserManager.instance().getUid());
                boolean isNetWorkConnected = isNetWorkConnected();
                // A CS address request is made only with a non-empty ac and uid and a connected
                // network; otherwise the case just logs.
                if (!TextUtils.isEmpty(ac) && !TextUtils.isEmpty(uid) && isNetWorkConnected) {
                    requestCsAddressBean(extra);
                } else {
                    PLog.logTcp("reverseRequestCsRtppAddr error, uid:" + uid + ", ac:" + ac + ",network:" + isNetWorkConnected);
                }
                reply.writeNoException();
                result = true;
                break;
            case TcpService.REQUEST_CODE_reverseRequestTcpParams:
                final String reason = data.readString();
                // The service's request for TCP params is answered by connectTcp on the main
                // thread, which sends the current login data back through request.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        connectTcp(reason);
                    }
                });
                reply.writeNoException();
                result = true;
                break;
        }
        return result;
    }

    public void onWatchActivityStart(Activity activity) {
        onForeBackgroundChange(APP_STATE_FOREGROUND, activity);
    }

    public void onWatchActivityStop(Activity activity) {
        onForeBackgroundChange(APP_STATE_BACKGROUND, activity);
    }

    /**
     * Debounces start and stop events: each call drops any pending check and queues a new one, 500
     * ms after a start and 300 ms after a stop. For example, if one activity stops and the next
     * starts 100 ms later, the stop's check is removed. A single check then runs 500 ms after the
     * start, so no background report is sent between them.
     */
    private void onForeBackgroundChange(int foreBackgroundState, Activity activity) {
        if (mForeBackgroundChangeHandler.hasMessages(0)) {
            mForeBackgroundChangeHandler.removeMessages(0);
        }
        Message message = mForeBackgroundChangeHandler.obtainMessage(0, foreBackgroundState, -1, activity);
        if (foreBackgroundState == APP_STATE_FOREGROUND) {
            mForeBackgroundChangeHandler.sendMessageDelayed(message, 500);
        } else {
            mForeBackgroundChangeHandler.sendMessageDelayed(message, 300);
        }
    }

    /**
     * Sends the state with request code 19; no result is read back.
     */
    protected void onForeBackgroundChange(int foreBackgroundState) {
        request(REQUEST_CODE_ON_FORE_BACKGROUND_CHANGE, null, foreBackgroundState);
    }

    protected void onTcpLoginStateResponse(int state, String messageBody) {
        if (mIMessageDispatch != null) {
            mIMessageDispatch.onTcpLoginStateResponse(state, messageBody);
        }
    }

    protected void onTcpConnected(boolean reconnect) {
        if (mIMessageDispatch != null) {
            mIMessageDispatch.onTcpConnected(reconnect);
        }
    }

    protected void onTcpDisConnected() {
        if (mIMessageDispatch != null) {
            mIMessageDispatch.onTcpDisConnected();
        }
    }

    @Override
    protected void onScreenOff() {
        super.onScreenOff();
        if (mIMessageDispatch != null) {
            mIMessageDispatch.onScreenOff();
        }
    }


    @Override
    protected void onScreenOn() {
        super.onScreenOn();
        if (mIMessageDispatch != null) {
            mIMessageDispatch.onScreenOn();
        }
    }

    @Override
    protected void onBatteryChange() {
        super.onBatteryChange();
        if (mIMessageDispatch != null) {
            mIMessageDispatch.onBatteryChange();
        }
    }

    @Override
    protected boolean onNetConnectionTypeChange(int netConnectionType, String extra) {
        if (mIMessageDispatch != null) {
            mIMessageDispatch.onNetConnectionTypeChange(netConnectionType, extra);

        }
        // Reports the change as handled whether or not a dispatcher is set.
        return true;
    }

    /**
     * Returns false here. The value becomes the thirdPush argument of connectTcp and
     * clearTcpParams, so overriding it changes what the service receives.
     */
    protected boolean isSupportThirdPushSdk() {
        return false;
    }

    protected void onResponsePacket(ResponsePacket packet) {
        if (mIMessageDispatch != null) {
            mIMessageDispatch.onResponsePacket(packet);
        }
    }

    protected boolean isNetWorkConnected() {
        // Any connection type other than NetworkUtils.TYPE_NONE counts as connected.
        return getNetConnectionType() != NetworkUtils.TYPE_NONE;
    }

    public int getTcpConnectElapsed() {
        return mTcpConnectElapsed;
    }

    @Override
    protected Class<? extends Service> onWatchedService() {
        return TcpService.class;
    }

    public void disConnectTcp(String extra) {
        request(REQUEST_CODE_DIS_CONNECT_TCP, null, extra);
    }

    public int sendPacket(DataPacket packet) {
        return sendPacket(packet, false);
    }

    /**
     * Splits the packet into head and body bytes; a null packet returns 0 without any request.
     */
    public int sendPacket(DataPacket packet, boolean highPriority) {
        if (packet != null) {
            return sendPacket(packet.getHead(), packet.getBody(), highPriority);
        }
        return 0;
    }

    /**
     * Returns the service's int result, or 0 when there is no network, TCP is not logged in, or
     * the request yields null. The not-logged-in case also starts a connect through connectTcp,
     * but this packet is not sent by this call.
     */
    private int sendPacket(byte[] head, byte[] body, boolean highPriority) {
        int ret = 0;
        boolean isNetWorkConnected = isNetWorkConnected();
        if (isNetWorkConnected) {
            boolean isTcpLogined = isTcpLogined();
            Object obj = null;
            if (isTcpLogined) {
                obj = request(REQUEST_CODE_SEND_PACKET, Integer.class, head, body, highPriority);
            } else {
                connectTcp("when send packet tcp is dont't logined!!!");
                PLog.logTcp("send common packet failed!!! tcp don't logined!!!");
            }
            if (obj != null) {
                ret = (int) obj;
            }
        } else {
            PLog.logTcp("send common packet failed!!! current network is " + getNetConnectionType());
        }
        return ret;
    }

    public boolean isTcpConnected() {
        boolean result = false;
        // A result above 0 means connected; a null result counts as not connected.
        Object connectObj = request(REQUEST_CODE_IS_TCP_CONNECTED, Integer.class);
        if (connectObj != null) {
            result = (int) connectObj > 0;
        }
        return result;
    }

    /**
     * Same rule as isTcpConnected: only a result above 0 counts as logged in.
     */
    public boolean isTcpLogined() {
        boolean isLogined = false;
        Object obj = request(REQUEST_CODE_IS_TCP_LOGIND, Integer.class);
        if (obj != null) {
            isLogined = (int) obj > 0;
        }
        return isLogined;
    }

    /**
     * Returns the empty string when the request yields null.
     */
    public String getCsAddr() {
        String result = "";
        Object obj = request(REQUEST_CODE_GET_CS_ADDR, String.class);
        if (obj != null) {
            result = (String) obj;
        }
        return result;
    }

    public int getCSListCount() {
        int result = 0;
        Object obj = request(REQUEST_CODE_GET_CS_COUNT, Integer.class);
        if (obj != null) {
            result = (int) obj;
        }
        return result;
    }

    public String getSendInviteTime() {
        String result = "";
        Object obj = request(REQUEST_CODE_GET_SEND_INVITE_TIME, String.class);
        if (obj != null) {
            result = (String) obj;
        }
        return result;
    }

    public int getHeartBeatAckElapse() {
        int result = 0;
        Object obj = request(REQUEST_CODE_GET_HEART_BEAT_ACK_ELAPSE, Integer.class);
        if (obj != null) {
            result = (int) obj;
        }
        return result;
    }

    public int getAckLoginElapse() {
        int result = 0;
        Object obj = request(REQUEST_CODE_GET_ACK_LOGIN_ELAPSE, Integer.class);
        if (obj != null) {
            result = (int) obj;
        }
        return result;
    }

    public void setAudioDeviceParams(Map<String, Integer> paramsArray) {
        request(REQUEST_CODE_SET_AUDIO_DEVICE_PARAMS, null, paramsArray);
    }

    /**
     * Sends the logged-in user's uid, ac and phone to the service; returns true only for a result
     * above 0.
     */
    public boolean connectTcp(String extra) {
        String uid = String.valueOf(LoginUserManager.instance().getUid());
        String ac = LoginUserManager.instance().getAc();
        String phone = LoginUserManager.instance().getPhone();
        boolean thirdPush = isSupportThirdPushSdk();
        return connect2TcpParams(uid, ac, phone, thirdPush, extra);
    }

    /**
     * Uses the same request as connectTcp but with empty uid, ac and phone, so the service
     * receives blank login data.
     */
    public boolean clearTcpParams(String extra) {
        boolean thirdPush = isSupportThirdPushSdk();
        return connect2TcpParams("", "", "", thirdPush, extra);
    }

    private boolean connect2TcpParams(String uid, String ac, String phone, boolean thirdPush, String extra) {
        boolean isConnectSuccess = false;
        Object connectObj = request(REQUEST_CODE_CONNECT2_PARAMS, Integer.class, uid, ac, phone, thirdPush, extra);
        if (connectObj != null) {
            isConnectSuccess = (int) connectObj > 0;
        }
        return isConnectSuccess;
    }

    /**
     * The initial true is always overwritten: true only for a result above 0, false for null or
     * for 0 and below.
     */
    public boolean connect2Cs(List<String> csList) {
        boolean isConnect = true;
        Object obj = request(REQUEST_CODE_CONNECT2_CS, Integer.class, csList);
        if (obj != null) {
            isConnect = (int) obj > 0;
        } else {
            isConnect = false;
        }
        return isConnect;
    }

    public boolean setCsExpireTime(long csExpireTime) {
        boolean isConnect = true;
        // Same result rule as connect2Cs; the expiry time is passed as a long.
        Object obj = request(REQUEST_CODE_SET_CS_EXPRIE_TIME, Integer.class, csExpireTime);
        if (obj != null) {
            isConnect = (int) obj > 0;
        } else {
            isConnect = false;
        }
        return isConnect;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        PLog.logTcp("TcpManager enter finalize()...");
    }

    public interface TcpLoginState {
        /**
         * 正常登录
         */
        int TCP_LOGIN_SUCCESS = 0;
        /**
         * 非法登录
         */
        int TCP_LOGIN_AC_ERROR = 1;
        /**
         * 校验ac失败
         */
        int TCP_LOGIN_AC_EXPIRE = 2;
        /**
         * 重复登录被踢,别的地方登录
         */
        int TCP_LOGIN_KICK_OFF = 3;
        /**
         * 限制登录
         */
        int TCP_KICK_OFF = 4;
    }
}
