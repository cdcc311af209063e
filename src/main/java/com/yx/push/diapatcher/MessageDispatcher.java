/*
 * Central router for TCP push events. After construction and field injection, addHandlers must run
 * to build the handler list, and lifecycle callbacks then loop over that list in a fixed order.
 * Incoming packets are posted to a private background thread and routed to one handler by packet
 * type. Network-type changes update every handler synchronously and are then posted to the main
 * thread for registered listeners.
 */
package com.yx.push.diapatcher;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import com.yx.framework.common.utils.log.PLog;
import com.yx.push.PacketTypes;
import com.yx.push.ResponsePacket;
import com.yx.push.TcpManager;
import com.yx.push.handler.CallingMessageHandler;
import com.yx.push.handler.CommonMessageHandler;
import com.yx.push.handler.ImMessageHandler;
import com.yx.push.handler.OfflineMessageHandler;
import com.yx.push.handler.RealtimeMessageHandler;
import com.yx.push.handler.ServerPushMessageHandler;
import com.yx.push.handler.TcpLoginStateHandler;
import com.yx.push.im.INotifyInterface;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageDispatcher implements IMessageDispatch, PacketTypes {
    private static final String TAG = "MessageDispatcher";

    private Application mApplication;
    private Handler mMainHandler;
    /**
     * Backed by the message_dispatcher thread started in the constructor; every packet from
     * onResponsePacket runs there, one after another in post order.
     */
    private Handler mChildHandler;

    @Inject
    public CommonMessageHandler mCommonMessageHandler;

    @Inject
    public ImMessageHandler mImMessageHandler;

    @Inject
    public OfflineMessageHandler mOfflineMessageHandler;

    @Inject
    public RealtimeMessageHandler mRealtimeMessageHandler;

    @Inject
    public ServerPushMessageHandler mServerPushMessageHandler;

    @Inject
    public TcpLoginStateHandler mTcpLoginStateHandler;

    @Inject
    public CallingMessageHandler mCallingMessageHandler;

    /**
     * Null until addHandlers runs, so any broadcast callback before that throws
     * NullPointerException.
     */
    private List<BaseHandler> mHandlers;
    private final List<INetWorkchange> mNetWorkChangeListeners;

    @Inject
    public MessageDispatcher(Application application) {
        PLog.d(TAG, "MessageHandler: constuct");
        // The listener list is created here and is final, so the register methods can lock on it.
        mNetWorkChangeListeners = new ArrayList<>();
        mApplication = application;
        mMainHandler = new Handler(application.getMainLooper());
        HandlerThread thread = new HandlerThread("message_dispatcher");
        thread.start();
        mChildHandler = new Handler(thread.getLooper());
    }

    /**
     * The list order decides which handler sees each broadcast event first, starting with the
     * calling handler and ending with the login-state handler; calling it again replaces the list.
     */
    public void addHandlers() {
        mHandlers = new ArrayList<>();
        mHandlers.add(mCallingMessageHandler);
        mHandlers.add(mCommonMessageHandler);
        mHandlers.add(mImMessageHandler);
        mHandlers.add(mOfflineMessageHandler);
        mHandlers.add(mRealtimeMessageHandler);
        mHandlers.add(mServerPushMessageHandler);
        mHandlers.add(mTcpLoginStateHandler);
    }

    /**
     * Only the IM handler receives the notifier.
     */
    public void registerNotify(INotifyInterface notify) {
        mImMessageHandler.registeNotify(notify);
    }

    /**
     * Null is ignored and a listener already present is not added twice, so it gets one onChange
     * per type change.
     */
    public void registerNetWorkChangeListener(INetWorkchange listener) {
        if (listener == null) {
            return;
        }
        synchronized (mNetWorkChangeListeners) {
            if (!(mNetWorkChangeListeners.contains(listener))) {
                mNetWorkChangeListeners.add(listener);
            }
        }
    }

    public void unRegisterNetWorkChangeListener(INetWorkchange listener) {
        if (listener == null) {
            return;
        }
        synchronized (mNetWorkChangeListeners) {
            if (mNetWorkChangeListeners.contains(listener)) {
                mNetWorkChangeListeners.remove(listener);
            }

        }
    }

    @Override
    public void onTcpLoginStateResponse(int loginState, String msg) {
        // The login-state handler hears the result first, whatever the state.
        mTcpLoginStateHandler.onResponse(loginState, 1, msg);
        if (loginState == TcpManager.TcpLoginState.TCP_LOGIN_SUCCESS) {
            // The send queue is shared by every send handler, so one of them sends it all.
            mImMessageHandler.sendQueuedPackets();
        }
    }

    @Override
    public void onTcpConnected(boolean firstConnected) {
        for (BaseHandler handler : mHandlers) {
            handler.onTcpConnected(firstConnected);
        }
    }

    @Override
    public void onTcpDisConnected() {
        for (BaseHandler handler : mHandlers) {
            handler.onTcpDisConnected();
        }
    }

    @Override
    public void onScreenOff() {
        for (BaseHandler handler : mHandlers) {
            handler.onScreenOff();
        }
    }

    @Override
    public void onScreenOn() {
        for (BaseHandler handler : mHandlers) {
            handler.onScreenOn();
        }
    }

    @Override
    public void onBatteryChange() {
        for (BaseHandler handler : mHandlers) {
            handler.onBatteryCharging();
        }
    }

    @Override
    public boolean onNetConnectionTypeChange(final int type, String ext) {
        for (BaseHandler handler : mHandlers) {
            handler.onNetConnectionChange(type);
        }

        // Handlers are updated on the caller's thread before listeners are notified; listeners run
        // later on the main thread with the captured type.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (INetWorkchange network : mNetWorkChangeListeners) {
                    network.onChange(type);
                }
            }
        });
        return false;
    }

    @Override
    public void onResponsePacket(final ResponsePacket pack) {
        // A null packet is dropped before anything is posted.
        if (pack == null) {
            return;
        }
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                byte[] body = pack.getBody();
                // Body length is logged as 0 when the packet has no body.
                PLog.logImMessages(String.format("tcp manager response head: %s, body fact size: %s",
                        pack.getHeadPacket().toString(),
                        (body != null ? body.length : 0)));
                int type = pack.getHeadPacket().getType();
                int op = pack.getHeadPacket().getOp();
                pack.getHeadPacket().getAck();
                // Routing example: TYPE_LIVE and TYPE_CALL both go to the calling handler. A
                // TYPE_BROADCAST packet with op OP_STORAGE_OFF_LINE goes to the offline handler
                // flagged as offline, while the same type with any other op goes to the IM handler
                // as online. The common and login-state handlers receive no packets here.
                switch (type) {
                    case TYPE_LIVE:
                    case TYPE_CALL:
                        mCallingMessageHandler.onResponseMessage(pack, false);
                        break;
                    case TYPE_REALTIME:
                        mRealtimeMessageHandler.onResponseMessage(pack, false);
                        break;
                    case TYPE_STORAGE:
                    case TYPE_BROADCAST:
                        if (op == OP_STORAGE_OFF_LINE) {
                            mOfflineMessageHandler.onResponseMessage(pack, true);
                        } else {
                            mImMessageHandler.onResponseMessage(pack, false);
                        }
                        break;
                    case TYPE_SERVER_PUSH:
                        mServerPushMessageHandler.onResponseMessage(pack, false);
                        break;
                    // Unknown types are only logged, not passed to any handler.
                    default:
                        PLog.logImMessages("don't handler response packet type: " + type + ", op: " + op);
                        break;
                }
            }
        });
    }
}
