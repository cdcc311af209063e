/*
 * Payload for an invite operation: op holds one of the OP_ codes, with inviteUid, a further subOp
 * code and pushText text from the server.
 */
package com.yx.push.im.entity.message;

public class TabanInviteOpMessage extends BaseMessage {


    /**
     * Codes run 1 to 7; op is a plain int, so other values pass through unchecked.
     */
    public static final int OP_ACTIVE_CREATE_ORDER_SUCCESS = 1; //创建陪玩单成功id
    public static final int OP_PASSIVE_ACCEPT_ORDER = 2; //接受陪玩单
    public static final int OP_PASSIVE_REFUSE_ORDER = 3; //拒绝陪玩单
    public static final int OP_PASSIVE_WANT_EARLY = 4; //提前结束陪玩单
    public static final int OP_ACTIVE_ACCEPT_EARLY = 5; //同意主动方提前结束陪玩单
    public static final int OP_ACTIVE_REFUSE_EARLY = 6; //拒绝主动方提前结束陪玩单
    public static final int OP_SERVER_PUSH_TEXT = 7; //服务器IM下发消息

    public int op;
    public long inviteUid;

    public int subOp;
    public String pushText;

    /**
     * Parameter order is op, inviteUid, pushText, subOp, which differs from the field order.
     */
    public TabanInviteOpMessage(int op, long inviteUid, String pushText, int subOp) {
        this.op = op;
        this.inviteUid = inviteUid;
        this.pushText = pushText;
        this.subOp = subOp;
    }
}
