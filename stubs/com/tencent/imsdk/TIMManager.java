// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMManager (its native library does not load on the JVM).
// A plain in-process chat service: init and login succeed locally for the given identifier, conversations
// are kept in memory, and a message sent to a group (or to the logged-in user itself) is handed to the
// TIMMessageListeners registered in this process, as is one that the app's server posts into a group
// (postGroupMessage, the IM service's server-side send). Callbacks and deliveries run on the main looper.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = -1;
    static final int ERR_NOT_LOGGED_IN = -2;

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private volatile boolean initialized;
    private volatile String loginUser;
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig = new TIMUserConfig();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean init(Context context, TIMSdkConfig config) {
        sdkConfig = config;
        initialized = true;
        return true;
    }

    public synchronized TIMSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public synchronized TIMUserConfig getUserConfig() {
        return userConfig;
    }

    public synchronized void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (!initialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        // The userSig is never checked here, so any identifier logs in once init has run, unlike
        // the Tencent IM SDK, whose login verifies the UserSig with its server and fails on an
        // invalid or expired one.
        loginUser = identifier;
        succeed(callback);
    }

    public void logout(TIMCallBack callback) {
        loginUser = null;
        succeed(callback);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        synchronized (conversations) {
            TIMConversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new TIMConversation(type, peer);
                conversations.put(key, conversation);
            }
            return conversation;
        }
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        synchronized (conversations) {
            return conversations.remove(type + "/" + peer) != null;
        }
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    String getLoginUser() {
        return loginUser;
    }

    /**
     * Sends through a conversation: the message is stamped as sent by the logged-in user, the
     * callback gets it, and the receiving side in this process gets its copy: every group message,
     * and a C2C message only when its peer is the logged-in user.
     */
    void send(TIMConversation conversation, TIMMessage message, TIMValueCallBack<TIMMessage> callback) {
        String self = loginUser;
        if (self == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        message.markSent(conversation, self);
        succeed(callback, message);
        if (conversation.getType() == TIMConversationType.Group) {
            deliver(message.receivedCopy(new TIMConversation(TIMConversationType.Group, conversation.getPeer()), self));
        } else if (conversation.getType() == TIMConversationType.C2C && self.equals(conversation.getPeer())) {
            deliver(message.receivedCopy(new TIMConversation(TIMConversationType.C2C, self), self));
        }
    }

    /**
     * A custom message that the app's server posts into a group through the IM service, from one of its
     * own accounts: the group's listeners in this process get it as they get a member's.
     */
    public void postGroupMessage(String groupId, String fromAccount, byte[] data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMConversation group = new TIMConversation(TIMConversationType.Group, groupId);
        message.markSent(group, fromAccount);
        deliver(message.receivedCopy(group, loginUser));
    }

    /**
     * Hands one message to the registered listeners in order; a listener returning true ends the
     * dispatch.
     */
    void deliver(final TIMMessage message) {
        post(new Runnable() {
            @Override
            public void run() {
                List<TIMMessage> batch = new ArrayList<>();
                batch.add(message);
                for (TIMMessageListener listener : messageListeners) {
                    if (listener.onNewMessages(batch)) {
                        break;
                    }
                }
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void succeed(final TIMCallBack callback) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    static void fail(final TIMCallBack callback, final int code, final String desc) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    static <T> void succeed(final TIMValueCallBack<T> callback, final T value) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    static <T> void fail(final TIMValueCallBack<T> callback, final int code, final String desc) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }
}
