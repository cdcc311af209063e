/*
 * Plain message model for the IM classes: payload string, ids, sender and receiver, time, status,
 * read flags, message type and conversation type. The nested priority constants and enums supply
 * the values these fields and payloads use. Anyone can set the other fields, but only subclasses
 * or classes in this package can set the read flags.
 */
package com.solrino.sdk.im;

public class UXIMMessage {

    /**
     * Plain int constants rather than an enum, so priorities travel as ints.
     */
    public static class UXIMMessagePriority {
        public static final int HIGH    =   1;
        public static final int NORMAL  =   2;
        public static final int LOW     =   3;
    }
    public enum UXMessageType {
        Invalid,
        Text,
        Custom,
        GroupSystem,

        C2CSystem
    };

    public enum UXConversitionType {
        Invalid,
        C2C,
        Group,
        System
    }


    public enum UXMessageGroupSystemType {
        Invalid,
        GroupCreated,
        GroupDeleted,

    }

    /**
     * Ordinals of these values are written into JSON payloads, so GroupDeleted goes out as 2, and
     * reordering the constants would change what receivers read.
     */
    public enum UXMessageSystemType {
        Invalid,
        GroupCreated,
        GroupDeleted,

    }

    /**
     * Text of a text message, UTF-8 decoded bytes of a custom one, or a JSON string for group
     * delete notices, as filled by UXIMMultiLiveMessage.
     */
    private String  data;

    private boolean isOwner;
    private String  msgid;
    private long    umsgid;
    private UXMessageType type;
    private long timestamp;
    private int status;
    private String  from;
    private String to;
    private boolean isRead;
    private boolean isPeerReaded;
    private UXConversitionType conversitionType;



    /**
     * Type and conversation type start as Invalid rather than null, until a converter sets them.
     */
    public UXIMMessage() {
        type = UXMessageType.Invalid;
        conversitionType = UXConversitionType.Invalid;
    }


    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setIsOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public long getUmsgid() {
        return umsgid;
    }

    public void setUmsgid(long umsgid) {
        this.umsgid = umsgid;
    }

    public UXMessageType getType() {
        return type;
    }

    public void setType(UXMessageType type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isPeerReaded() {
        return isPeerReaded;
    }

    /**
     * Protected, so that only code in this package or a subclass, such as tim2UXMessge, can set
     * read state.
     */
    protected void setRead(boolean read) {
        isRead = read;
    }

    protected void setPeerReaded(boolean peerReaded) {
        isPeerReaded = peerReaded;
    }

    public UXConversitionType getConversitionType() {
        return conversitionType;
    }

    public void setConversitionType(UXConversitionType type) {
        this.conversitionType = type;
    }
}
