/*
 * Wraps one SDK chat room for a live session and turns every asynchronous SDK result into a call
 * on a single ITxImCallback. The constructor creates the room from the chat manager for the given
 * app id and registers a TxImMessageReceive built on the same callback as its message listener. It
 * also points the SDK's log output at a fixed file path. Nothing here enforces an order between
 * login, entering, sending and quitting; login success only reports isNeedEnterRoom back, leaving
 * entry to the callback. Connection and user-status listeners are not installed by the constructor
 * and need their own calls.
 */
package com.yx.paopao.live.im;

import android.content.Context;

import com.solrino.sdk.UXSDKClient;
import com.solrino.sdk.im.UXIMChatRoom;
import com.solrino.sdk.im.UXIMMultiLiveMessage;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.live.im.controller.ITxImCallback;
import com.yx.paopao.live.im.controller.TxImMessageReceive;
import com.yx.paopaobase.data.PathUtil;

import java.io.File;

public class LiveChatRoomProxy {

    private static final String TAG = "LiveChatRoomProxy";
    /**
     * Set once in the constructor; every room method does nothing when it is null.
     */
    private UXIMChatRoom mLiveChatRoom;
    private TxImMessageReceive mTxImMessageReceive;
    /**
     * Receives all outcomes; each SDK callback checks it for null, so a null callback turns
     * results into silent no-ops.
     */
    private ITxImCallback mTxImCallback;
    private File txImLogFile;

    /**
     * Passed unchanged as the priority argument of the publish methods; by name, 1 is the highest
     * and 3 the lowest.
     */
    public final static int UXIM_MESSAGE_PRIORITY_HIGH = 1;
    public final static int UXIM_MESSAGE_PRIORITY_NORMAL = 2;
    public final static int UXIM_MESSAGE_PRIORITY_LOW = 3;

    public LiveChatRoomProxy(Context context, ITxImCallback pTxImCallback, String txAppid) {
        this.mTxImCallback = pTxImCallback;
        this.mTxImMessageReceive = new TxImMessageReceive(pTxImCallback);
        mLiveChatRoom = UXSDKClient.getInstance().chatManager(txAppid).createChatRoom(context);
        mLiveChatRoom.addMessageListener(mTxImMessageReceive);
        // setLog is called on the shared UXSDKClient instance rather than on this room.
        txImLogFile = new File(PathUtil.PATH_TX_IM_LOG);
        PLog.d(TAG, "txImLogFile:" + txImLogFile);
        UXSDKClient.getInstance().setLog(txImLogFile);
    }

    /**
     * Returns 0 when there is no room object, so a 0 result can't be told apart from a real id of
     * 0.
     */
    public long getImRoomId() {
        if (mLiveChatRoom != null) {
            return mLiveChatRoom.getImRoomId();
        }
        return 0;
    }

    public void imLogOut() {
        // Uses the no-argument chatManager(), unlike login, which selects the manager by txAppid.
        UXSDKClient.getInstance().chatManager().logout(new UXSDKClient.UXCallback() {
            @Override
            public void onSuccess() {
                if (mTxImCallback != null) {
                    mTxImCallback.onTxImLogoutSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (mTxImCallback != null) {
                    mTxImCallback.onTxImLogoutFail(code, msg);
                }
            }
        });
    }

    /**
     * The numeric uid is sent as the IM user identifier in string form; for example, 10086 becomes
     * "10086". isNeedEnterRoom is not used here; it is only echoed to onTxImLoginSuccess so the
     * callback can decide whether to enter a room.
     */
    public void imLogin(boolean isNeedEnterRoom, long uid, String nickName, String headUrl, String txAppid, String txAccountType, String txSign) {
        UXSDKClient.getInstance().chatManager(txAppid).login(txAppid, txAccountType, String.valueOf(uid), txSign, new UXSDKClient.UXCallback() {
            @Override
            public void onSuccess() {
                // The profile update is started before the success callback, but its requests are
                // asynchronous and unawaited, so the callback can run before nickname and avatar
                // are saved.
                setMyProfile(nickName, headUrl);
                if (mTxImCallback != null) {
                    mTxImCallback.onTxImLoginSuccess(isNeedEnterRoom, uid);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (mTxImCallback != null) {
                    mTxImCallback.onTxImLoginFail(uid, code, msg);
                }
            }
        });
    }

    /**
     * Sends nickname and avatar as two independent requests with empty callbacks, so a failure of
     * either is dropped without notice or retry.
     */
    private void setMyProfile(String nickName, String headUrl) {
        UXSDKClient.getInstance().chatManager().setMyNickName(nickName, new UXSDKClient.UXCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
        UXSDKClient.getInstance().chatManager().setMyAvator(headUrl, new UXSDKClient.UXCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Same as the two-argument overload with isHost false; the id is converted to a string for the
     * SDK and echoed back to the enter callbacks.
     */
    public void enterLiveChatRoom(final long imRoomId) {
        if (mLiveChatRoom != null) {
            mLiveChatRoom.enterChatRoom(String.valueOf(imRoomId),false, new UXSDKClient.UXCallback() {
                @Override
                public void onSuccess() {
                    if (mTxImCallback != null) {
                        mTxImCallback.onTxImEnterRoomSuccess(imRoomId);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onTxImEnterRoomFail(code, imRoomId, msg);
                    }
                }
            });
        }
    }

    /**
     * isHost is handed to the SDK as the second argument of enterChatRoom; success and failure are
     * reported exactly as in the one-argument overload.
     */
    public void enterLiveChatRoom(final long imRoomId,boolean isHost) {
        if (mLiveChatRoom != null) {
            mLiveChatRoom.enterChatRoom(String.valueOf(imRoomId),isHost, new UXSDKClient.UXCallback() {
                @Override
                public void onSuccess() {
                    if (mTxImCallback != null) {
                        mTxImCallback.onTxImEnterRoomSuccess(imRoomId);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onTxImEnterRoomFail(code, imRoomId, msg);
                    }
                }
            });
        }
    }

    /**
     * quitReason and isNeedReEnterNewImRoom are never sent to the SDK. They are only carried
     * through to the exit callbacks, on success and on failure alike, so the caller can decide
     * whether to join another room afterwards.
     */
    public void quiteChatRoom(final String quitReason, final boolean isNeedReEnterNewImRoom) {
        if (mLiveChatRoom != null) {
            mLiveChatRoom.quiteChatRoom(new UXSDKClient.UXCallback() {
                @Override
                public void onSuccess() {
                    if (mTxImCallback != null) {
                        mTxImCallback.onTxImExitRoomSuccess(quitReason, isNeedReEnterNewImRoom);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onTxImExitRoomFail(code, msg, quitReason, isNeedReEnterNewImRoom);
                    }
                }
            });
        }
    }

    /**
     * Unlike quiteChatRoom, the room to leave is named by roomId, as a string, instead of being
     * left to the room object.
     */
    public void quiteChatRoomById(final String quitReason, final long roomId, final boolean isNeedReEnterNewImRoom) {
        if (mLiveChatRoom != null) {
            mLiveChatRoom.quiteChatRoomById(String.valueOf(roomId), new UXSDKClient.UXCallback() {
                @Override
                public void onSuccess() {
                    if (mTxImCallback != null) {
                        mTxImCallback.onTxImExitRoomSuccess(quitReason, isNeedReEnterNewImRoom);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onTxImExitRoomFail(code, msg, quitReason, isNeedReEnterNewImRoom);
                    }
                }
            });
        }
    }

    /**
     * Publishes a custom payload to the current room with the given priority, such as
     * UXIM_MESSAGE_PRIORITY_NORMAL. On failure the original message string is passed back with the
     * error so the callback can see what was not sent.
     */
    public void sendCustomMessageC2G(int priority, final String message) {
        if (mLiveChatRoom != null) {
            mLiveChatRoom.publishCustomMessage(priority, message, new UXSDKClient.UXValueCallback<UXIMMultiLiveMessage>() {
                @Override
                public void onSuccess(UXIMMultiLiveMessage msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onSendCustomMsgSuccess(msg);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onSendCustomMsgFail(code, msg, message);
                    }
                }
            });
        }
    }

    /**
     * Sends a custom payload to a single user, whose uid is passed to the SDK as a string. Results
     * share the onSendCustomMsg callbacks with the group sends, so the callback can't tell them
     * apart by method.
     */
    public void sendCustomMessageC2C(final long toUid, final String message) {
        if (mLiveChatRoom != null) {
            mLiveChatRoom.sendCustomMessage(String.valueOf(toUid), message, new UXSDKClient.UXValueCallback<UXIMMultiLiveMessage>() {
                @Override
                public void onSuccess(UXIMMultiLiveMessage msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onSendCustomMsgSuccess(msg);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onSendCustomMsgFail(code, msg, message);
                    }
                }
            });
        }
    }

    /**
     * Overloads are picked by argument type: sendCustomMessageText(1, msg) has an int and calls
     * the priority version below, while sendCustomMessageText(1L, msg) has a long and sends text
     * to uid 1. Text results also go to onSendCustomMsgSuccess and onSendCustomMsgFail.
     */
    public void sendCustomMessageText(final long toUid, final String message) {
        if (mLiveChatRoom != null) {
            mLiveChatRoom.sendTextMessage(String.valueOf(toUid), message, new UXSDKClient.UXValueCallback<UXIMMultiLiveMessage>() {
                @Override
                public void onSuccess(UXIMMultiLiveMessage msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onSendCustomMsgSuccess(msg);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onSendCustomMsgFail(code, msg, message);
                    }
                }
            });
        }
    }

    /**
     * Publishes plain text to the current room with the given priority, reporting results like the
     * custom publish.
     */
    public void sendCustomMessageText(int priority, final String message) {
        if (mLiveChatRoom != null) {
            mLiveChatRoom.publishTextMessage(priority, message, new UXSDKClient.UXValueCallback<UXIMMultiLiveMessage>() {
                @Override
                public void onSuccess(UXIMMultiLiveMessage msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onSendCustomMsgSuccess(msg);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (mTxImCallback != null) {
                        mTxImCallback.onSendCustomMsgFail(code, msg, message);
                    }
                }
            });
        }
    }

    /**
     * Forwards connect, disconnect and Wi-Fi authentication events from the chat manager to the
     * callback. The constructor does not call this, so these events reach the callback only after
     * it is invoked.
     */
    public void setConnectionListener() {
        UXSDKClient.getInstance().chatManager().setConnectionListener(new UXSDKClient.UXConnectListener() {
            @Override
            public void onConnected() {
                if (mTxImCallback != null) {
                    mTxImCallback.onTxImStatusConnected();
                }
            }

            @Override
            public void onDisconnected(int code, String error) {
                if (mTxImCallback != null) {
                    mTxImCallback.onTxImStatusDisconnected(code, error);
                }
            }

            @Override
            public void onWifiNeedAuth(String name) {
                if (mTxImCallback != null) {
                    mTxImCallback.onTxImStatusWifiNeedAuth(name);
                }
            }
        });
    }

    /**
     * Forwards forced-offline and expired-signature events to the callback; like the connection
     * listener, it must be called separately after construction.
     */
    public void setUserStatusListener() {
        UXSDKClient.getInstance().chatManager().setUserStatusListener(new UXSDKClient.UXUserStatusListener() {
            @Override
            public void onForceOffline() {
                if (mTxImCallback != null) {
                    mTxImCallback.onTxImStatusForceOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                if (mTxImCallback != null) {
                    mTxImCallback.onTxImStatusUserSigExpired();
                }
            }
        });
    }
}
