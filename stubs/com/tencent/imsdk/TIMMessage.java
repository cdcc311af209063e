// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMMessage (its native library does not load on the JVM).
// A list of elements plus what the in-process service stamps on it when sent or received.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final List<TIMElem> elements = new ArrayList<>();
    private long uniqueId;
    private String msgId = "";
    private long timestamp;
    private String sender = "";
    private boolean self;
    private boolean read;
    private TIMConversation conversation;

    public TIMMessage() {
    }

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int index) {
        if (index < 0 || index >= elements.size()) {
            return null;
        }
        return elements.get(index);
    }

    public boolean isSelf() {
        return self;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isPeerReaded() {
        // Always false in this stub, unlike the Tencent IM SDK, where it reports whether the peer
        // has read a C2C message once read receipts are enabled.
        return false;
    }

    /** Seconds since the epoch at which the message was sent. */
    public long timestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** Answers at once from the profiles kept in this process. */
    public void getSenderProfile(TIMValueCallBack<TIMUserProfile> callback) {
        callback.onSuccess(TIMFriendshipManager.getInstance().getProfile(sender));
    }

    void markSent(TIMConversation conversation, String loginUser) {
        this.conversation = conversation;
        this.sender = loginUser;
        this.self = true;
        this.read = true;
        this.uniqueId = NEXT_ID.getAndIncrement();
        this.msgId = String.valueOf(uniqueId);
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    /** The copy the receiving side gets: same id, time, sender and elements, in its own conversation. */
    TIMMessage receivedCopy(TIMConversation conversation, String loginUser) {
        TIMMessage copy = new TIMMessage();
        copy.elements.addAll(elements);
        copy.uniqueId = uniqueId;
        copy.msgId = msgId;
        copy.timestamp = timestamp;
        copy.sender = sender;
        copy.self = sender.equals(loginUser);
        copy.read = false;
        copy.conversation = conversation;
        return copy;
    }

    /** A notice made by the service itself, such as a group being deleted. */
    static TIMMessage notice(TIMConversation conversation, TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.elements.add(elem);
        msg.uniqueId = NEXT_ID.getAndIncrement();
        msg.msgId = String.valueOf(msg.uniqueId);
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.conversation = conversation;
        return msg;
    }
}
