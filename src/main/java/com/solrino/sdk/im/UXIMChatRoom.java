/*
 * Tracks one IM group chat room on top of the TIM SDK and sends group and one-to-one messages
 * through it. Entering, optionally after creating the group, goes through the chat manager of the
 * UXSDKClient singleton; on success the room id is stored and a group conversation plus an SDK
 * message listener are set up, which publishing needs. Incoming messages are filtered to
 * one-to-one traffic and the current group, then offered to registered listeners in turn. Leaving
 * tears down the listener and the group and last one-to-one conversations. The in-room flag is
 * static, so every instance shares it.
 */
package com.solrino.sdk.im;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.solrino.sdk.UXSDKClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UXIMChatRoom {
    private Context mContext;
    private String mImGroupId;

    /**
     * Last peer a one-to-one conversation was attached for; teardown deletes that conversation.
     */
    private String mLastSendToUserId;
    /**
     * Non-null only between a successful enter and the next teardown; publishMessage fails without
     * it, and initChatRoomListener checks it to avoid registering the SDK listener twice.
     */
    private TIMConversation mGroupConversation;
    private TIMConversation mC2CConversation;

    /**
     * A set, so adding the same listener twice keeps one entry; iteration order, and so which
     * listener gets messages first, is not defined.
     */
    private HashSet<UXIMMessageListener> msgListeners = new HashSet<>();
    private static volatile boolean isInChatRoom = false; //进房状态
    private static volatile boolean isInAVRoom = false; //进房状态
    /**
     * Set on enter; when true, quiteChatRoom only tears down local state and sends no leave
     * request.
     */
    private volatile boolean mIsHost;

    protected UXIMChatRoom(Context context) {
        mContext = context;
    }

    /**
     * The group id must parse as a long, e.g. "1001" gives 1001, or Long.parseLong throws
     * NumberFormatException; with no room id the result is 0.
     */
    public long getImRoomId() {
        if (TextUtils.isEmpty(mImGroupId))
            return 0;
        else
            return Long.parseLong(mImGroupId);
    }

    public boolean isInChatRoom() {
        return isInChatRoom;
    }

    /**
     * The null check means entering again, for example after a 10013 answer, does not add the
     * message listener a second time.
     */
    private void initChatRoomListener(String groupId) {
        Log.d("tag", "initChatRoomListener: " + mGroupConversation);
        if (null == mGroupConversation) {
            mGroupConversation = TIMManager.getInstance().getConversation(
                    TIMConversationType.Group,	    //会话类型：群组
                    groupId);                           //群组 Id
            Log.d("tag", "initChatRoomListener: " + mGroupConversation);
            TIMManager.getInstance().addMessageListener(msgListener);
        }
    }

    /**
     * Undoes initChatRoomListener and also drops the one-to-one conversation for the last peer, so
     * the next enter starts with fresh conversations.
     */
    private void uninitChatRoomListener(String groupId) {
        TIMManager.getInstance().removeMessageListener(msgListener);
        TIMManager.getInstance().deleteConversation(TIMConversationType.Group, groupId);
        mGroupConversation = null;

        if (mLastSendToUserId != null) {
            TIMManager.getInstance().deleteConversation(TIMConversationType.C2C, mLastSendToUserId);
        }
        mC2CConversation = null;
    }

    private TIMMessageListener msgListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            // The method returns false on every path, whatever the registered listeners answer.
            if (msgs == null || msgs.size() < 1)
                return false;

            List<UXIMMultiLiveMessage> messages = new ArrayList<>();
            for (TIMMessage msg : msgs) {
                UXIMMultiLiveMessage tempMsg = UXIMMultiLiveMessage.build(msg);
                UXIMMessage.UXConversitionType type = tempMsg.getConversitionType();
                if (type == UXIMMessage.UXConversitionType.C2C) {
                    messages.add(tempMsg);
                    // The first incoming one-to-one message attaches a conversation to its sender,
                    // which also makes that sender the last peer for teardown.
                    if (mC2CConversation == null) {
                        attachC2CConversation(tempMsg.getFrom());
                    }
                } else {
                    // 只保留当前群的消息
                    if (mImGroupId != null && mImGroupId.equals(tempMsg.getFrom())) {
                        messages.add(tempMsg);
                    }
                }
            }

            // A filtered batch that ends up empty, such as one holding only messages from other
            // groups, reaches no listener.
            if (messages.size() == 0)
                return false;

            // 某个监听者处理完后即停止分发
            for (Iterator<UXIMMessageListener> iterator = msgListeners.iterator(); iterator.hasNext(); ) {
                UXIMMessageListener listener = iterator.next();
                if (null != listener) {
                    // A listener returning true ends dispatch, so listeners later in the set's
                    // order do not see this batch.
                    if (listener.onReceiveMessages(messages)) {
                        break;
                    }
                }
            }

            return false;
        }
    };

    public void addMessageListener(UXIMMessageListener messageListener) {
        msgListeners.add(messageListener);
    }

    public void removeMessageListener(UXIMMessageListener messageListener) {
        msgListeners.remove(messageListener);
    }

    private TIMMessage newTITextMessage(String data) {
        TIMMessage timMessage = new TIMMessage();
        Log.d("newTITextMessage", "newTITextMessage: " + data);
        TIMTextElem elem = new TIMTextElem();
        elem.setText(data);

        // A nonzero result from addElement means the element was rejected, and the caller then
        // gets null.
        if (timMessage.addElement(elem) != 0) {
            return null;
        }
        return timMessage;
    }

    private TIMMessage newTICustomMessage(byte[] data) {
        TIMMessage timMessage = new TIMMessage();

        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        elem.setDesc("");
        if (timMessage.addElement(elem) != 0) {
            return null;
        }
        return timMessage;
    }

    /**
     * Sends to one peer rather than the group, reattaching the one-to-one conversation to targetId
     * first; a TIMMessage result reaches the callback as a UXIMMultiLiveMessage.
     */
    public void sendTextMessage(String targetId, String text, UXSDKClient.UXValueCallback callback) {
        attachC2CConversation(targetId);
        TIMMessage timMessage = newTITextMessage(text);
        mC2CConversation.sendMessage(timMessage, new UXADValueCallback<TIMMessage>(callback));
    }

    /**
     * Sends the text's bytes, encoded in the platform default charset, as a custom element.
     */
    public void sendCustomMessage(String targetId, String data, UXSDKClient.UXValueCallback callback) {
        attachC2CConversation(targetId);
        TIMMessage timMessage = newTICustomMessage(data.getBytes());
        mC2CConversation.sendMessage(timMessage, new UXADValueCallback<TIMMessage>(callback));
    }

    /**
     * Reuses the current conversation when its peer equals the new one; otherwise it deletes a
     * one-to-one conversation, clears the field and asks the SDK for one with the new peer. A null
     * peer with an existing conversation always forces this replacement.
     */
    private void attachC2CConversation(String pees) {
        mLastSendToUserId = pees;
        //替换对象
        if (mC2CConversation != null) {
            if (pees == null || !pees.equals(mC2CConversation.getPeer())) {
                TIMManager.getInstance().deleteConversation(TIMConversationType.C2C, pees);
                mC2CConversation = null;
            }
        }
        Log.d("tag", "attachC2CConversation: " + mC2CConversation);
        if (null == mC2CConversation) {
            mC2CConversation = TIMManager.getInstance().getConversation(
                    TIMConversationType.C2C,
                    pees);
        }
    }

    /**
     * Group broadcast with priority argument 4; it goes through publishMessage, so a room must be
     * entered first.
     */
    public void publishTextMessage(String text, UXSDKClient.UXValueCallback callback) {
        TIMMessage msg = newTITextMessage(text);
        publishMessage(4, msg, callback);
    }

    public void publishTextMessage(int priority, String text, UXSDKClient.UXValueCallback callback) {
        TIMMessage msg = newTITextMessage(text);
        publishMessage(priority, msg, callback);
    }

    public void publishCustomMessage(String data, UXSDKClient.UXValueCallback callback) {
        publishCustomMessage(data.getBytes(), callback);
    }

    /**
     * Byte payload overloads default the priority argument to 2.
     */
    public void publishCustomMessage(byte[] data, UXSDKClient.UXValueCallback callback) {
        publishCustomMessage(2, data, callback);
    }

    public void publishCustomMessage(int priority, String data, UXSDKClient.UXValueCallback callback) {
        publishCustomMessage(priority, data.getBytes(), callback);
    }

    public void publishCustomMessage(int priority, byte[] data, UXSDKClient.UXValueCallback callback) {
        TIMMessage msg = newTICustomMessage(data);
        publishMessage(priority, msg, callback);
    }

    /**
     * Reports code 0 through the callback, without throwing, when no group conversation exists,
     * that is before a successful enter or after teardown.
     */
    private void publishMessage(int priority, TIMMessage message, UXSDKClient.UXValueCallback callback) {
        if (mGroupConversation == null) {
            if (callback != null)
                callback.onError(0, "Conversation is not exists");
            return;
        }

        UXADValueCallback<TIMMessage> timcallback = new UXADValueCallback<TIMMessage>(callback);

        mGroupConversation.sendMessage(message, timcallback);
    }

    public void publishCustomMessage(String pees, String data, UXSDKClient.UXValueCallback callback) {
        publishCustomMessage(data.getBytes(), callback);
    }

    private void createChatRoom(final String roomId, final UXSDKClient.UXCallback callback) {
        // Marked as host before the request, so cleanup through quiteChatRoom after a failure
        // takes the local-only path.
        mIsHost = true;
        // The room id is used as both the group id and the name. On success the room is entered
        // and the caller's callback runs once entering finishes.
        UXSDKClient.getInstance().chatManager().createChatRoom("ChatRoom", roomId, roomId, new UXSDKClient.UXValueCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        // With a null callback the cleanup's result is not reported; if no room id
                        // is stored it returns at once.
                        quiteChatRoom((UXSDKClient.UXCallback) null);
                        if (callback != null) callback.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(String groupId) {
                        // The room id, not the returned groupId, becomes the stored group id.
                        isInChatRoom = true;
                        mImGroupId = roomId;
                        enterChatRoom(roomId, callback);
                    }
                }
        );
    }

    private void enterChatRoom(final String roomId, final UXSDKClient.UXCallback callback) {
        UXSDKClient.getInstance().chatManager().enterChatRoom(roomId, new UXSDKClient.UXCallback() {
            @Override
            public void onError(int code, String msg) {
                // 10013: 已在群中，按进房成功处理
                if (code == 10013) {
                    isInChatRoom = true;
                    mImGroupId = roomId;
                    // Same steps as onSuccess below, so an already-member answer leaves the room
                    // state identical to a fresh enter.
                    initChatRoomListener(roomId);
                    if (callback != null) callback.onSuccess();
                } else {
                    // Any other code tears down and reports the original error, not the cleanup's.
                    quiteChatRoom((UXSDKClient.UXCallback) null);
                    if (callback != null) callback.onError(code, msg);
                }
            }

            @Override
            public void onSuccess() {
                isInChatRoom = true;
                mImGroupId = roomId;
                // Must happen before any publish, since it creates the group conversation that
                // publishMessage requires.
                initChatRoomListener(roomId);
                if (callback != null) callback.onSuccess();
            }
        });
    }

    //进房
    public void enterChatRoom(String roomId, boolean isCreate, final UXSDKClient.UXCallback callback) {
        // isCreate true creates the group named by roomId and then enters it; false only enters an
        // existing one.
        mIsHost = isCreate;
        if (isCreate) {
            createChatRoom(roomId, callback);
        } else {
            enterChatRoom(roomId, callback);
        }
    }

    /**
     * Needs a stored room id, else error code 0. On success only the in-room flag is cleared; the
     * stored id, listener and conversations remain until a quit.
     */
    public void deleteChatRoom(final UXSDKClient.UXCallback callback) {
        if (TextUtils.isEmpty(mImGroupId) || mImGroupId.length() == 0) {
            if (callback != null) callback.onError(0, "room id error");
            return;
        }

        UXSDKClient.getInstance().chatManager().deleteChatRoom(mImGroupId, new UXSDKClient.UXCallback() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) callback.onError(i, s);
            }

            @Override
            public void onSuccess() {
                isInChatRoom = false;
                if (callback != null) callback.onSuccess();
            }
        });
    }


    /**
     * For the host, only the local listener and conversations are removed: no request is sent, the
     * callback is not invoked, and the stored id and in-room flag stay set. For other members a
     * leave request is sent, and the stored id and flag are cleared on success.
     */
    public void quiteChatRoom(final UXSDKClient.UXCallback callback) {
        if (TextUtils.isEmpty(mImGroupId) || mImGroupId.length() == 0) {
            if (callback != null) callback.onError(0, "no exist room");
            return;
        }

        if (mIsHost) {
            //群主只移除本地监听和会话
            uninitChatRoomListener(mImGroupId);
        } else {
            //退出聊天群
            UXSDKClient.getInstance().chatManager().quiteChatRoom(mImGroupId, new UXSDKClient.UXCallback() {
                @Override
                public void onError(int i, String s) {
                    if (callback != null) callback.onError(i, s);
                }

                @Override
                public void onSuccess() {
                    isInChatRoom = false;
                    mImGroupId = null;
                    if (callback != null) callback.onSuccess();
                }
            });
            // Runs right after the request is issued, without waiting for its result, so local
            // teardown happens even if leaving fails.
            uninitChatRoomListener(mImGroupId);
        }
    }

    /**
     * Leaves the room given by id rather than the stored one, sends the request whatever the host
     * flag is, and on success still clears the stored id and in-room flag.
     */
    public void quiteChatRoomById(String roomid, final UXSDKClient.UXCallback callback) {
        //退出聊天群
        UXSDKClient.getInstance().chatManager().quiteChatRoom(roomid, new UXSDKClient.UXCallback() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) callback.onError(i, s);
            }

            @Override
            public void onSuccess() {
                isInChatRoom = false;
                mImGroupId = null;
                if (callback != null) callback.onSuccess();
            }
        });

        // Local teardown for the given id, again without waiting for the leave result.
        uninitChatRoomListener(roomid);
    }

    /**
     * The room detail, member and profile queries all need a stored room id, failing with code 0
     * otherwise, and forward to the client's chat manager.
     */
    public void getChatRoomDetailInfo(UXSDKClient.UXValueCallback<List<UXRoomDetailInfo>> callback) {
        if (TextUtils.isEmpty(mImGroupId) || mImGroupId.length() == 0) {
            if (callback != null) callback.onError(0, "no exist room");
            return;
        }

        UXSDKClient.getInstance().chatManager().getChatRoomDetailInfo(mImGroupId, callback);
    }

    public void getChatRoomMembers(int pageIndex, UXSDKClient.UXValueCallback<UXMemberInfoPage> callback) {
        if (TextUtils.isEmpty(mImGroupId) || mImGroupId.length() == 0) {
            if (callback != null) callback.onError(0, "room id error");
            return;
        }

        UXSDKClient.getInstance().chatManager().getChatRoomMembers(mImGroupId, pageIndex, callback);
    }

    /**
     * Same chat manager call as getChatRoomMembers.
     */
    public void getChatRoomMembersV1(int pageIndex, UXSDKClient.UXValueCallback<UXMemberInfoPage> callback) {
        if (TextUtils.isEmpty(mImGroupId) || mImGroupId.length() == 0) {
            if (callback != null) callback.onError(0, "room id error");
            return;
        }

        UXSDKClient.getInstance().chatManager().getChatRoomMembers(mImGroupId, pageIndex, callback);
    }

    /**
     * The stored room id only gates the call; the profile lookup itself gets just the identifiers.
     */
    public void getMembersProfileV2(List<String> identifiers, UXSDKClient.UXValueCallback<Map<String, UXMemberProfile>> callback) {
        if (TextUtils.isEmpty(mImGroupId) || mImGroupId.length() == 0) {
            if (callback != null) callback.onError(0, "room id error");
            return;
        }

        UXSDKClient.getInstance().chatManager().getMembersProfileV2(identifiers, callback);
    }
}
