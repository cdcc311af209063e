/*
 * Converts a TIMMessage into a UXIMMultiLiveMessage, adding the sender's nick name and face URL to
 * the base message fields. build and buildV1 each pass a new object to tim2UXMessge. tim2UXMessge
 * copies ids, read flags, time and sender and maps the conversation type. It then takes type and
 * payload from the first element it recognises. Profile strings start empty rather than null.
 */
package com.solrino.sdk.im;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class UXIMMultiLiveMessage extends UXIMMessage {

    private String identifier = "";
    private String nickName = "";
    private String allowType = "";
    private String remark = "";
    private String faceUrl = "";

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAllowType() {
        return allowType;
    }

    public void setAllowType(String allowType) {
        this.allowType = allowType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /**
     * Returns the class of the same simple name from the live package; it can go into tim2UXMessge
     * only because it extends this class.
     */
    protected static com.solrino.sdk.live.UXIMMultiLiveMessage build(TIMMessage msg) {
        com.solrino.sdk.live.UXIMMultiLiveMessage uxmsg =  new com.solrino.sdk.live.UXIMMultiLiveMessage();
        tim2UXMessge(uxmsg, msg);
        return uxmsg;
    }

    protected static UXIMMultiLiveMessage buildV1(TIMMessage msg) {
        UXIMMultiLiveMessage uxmsg = new UXIMMultiLiveMessage();
        tim2UXMessge(uxmsg, msg);
        return uxmsg;
    }

    private static void tim2UXMessge(UXIMMultiLiveMessage uxmsg, TIMMessage msg) {
        uxmsg.setIsOwner(msg.isSelf());//自己发送的消息
        //消息的唯一标识
        uxmsg.setMsgid(msg.getMsgId());
        uxmsg.setUmsgid(msg.getMsgUniqueId());

        uxmsg.setRead(msg.isRead());
        uxmsg.setPeerReaded(msg.isPeerReaded());

        uxmsg.setTimestamp(msg.timestamp());
        uxmsg.setFrom(msg.getSender());


        // The one-element array lets the anonymous callback store the profile where this method
        // can read it, since captured locals must be effectively final. Nick name and face URL are
        // copied only if the slot is already filled when the check below runs; after an error both
        // stay empty.
        final TIMUserProfile[] timUserProfile = new TIMUserProfile[1];
        msg.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile1) {
                timUserProfile[0] = timUserProfile1;
            }
        });
        if (timUserProfile[0] != null) {
            uxmsg.setNickName(timUserProfile[0].getNickName());
            uxmsg.setFaceUrl(timUserProfile[0].getFaceUrl());
        }


        // When a conversation exists, its peer replaces the sender set above; a conversation type
        // other than the three mapped here leaves Invalid.
        TIMConversation c = msg.getConversation();
        if (c != null) {
            String recvFrom = c.getPeer();
            TIMConversationType cType = c.getType();
            uxmsg.setFrom(recvFrom);
            if (cType == TIMConversationType.C2C) {
                uxmsg.setConversitionType(UXIMMessage.UXConversitionType.C2C);
            } else if (cType == TIMConversationType.Group) {
                uxmsg.setConversitionType(UXIMMessage.UXConversitionType.Group);
            } else if (cType == TIMConversationType.System) {
                uxmsg.setConversitionType(UXIMMessage.UXConversitionType.System);
            }

        }





        // 获取消息的Element的数量
        for (int j = 0; j < msg.getElementCount(); ++j) {
            // Elements are scanned in order, and the first recognised one sets type and payload
            // and ends the method; other element types and other group system subtypes are
            // skipped. For a first element of another type followed by text "hi", the result is
            // Text with data "hi". If nothing is recognised, the type stays Invalid and data stays
            // null.
            if (msg.getElement(j) != null ) {
                // 获取Element
                TIMElem elem = msg.getElement(j);

                TIMElemType elemType = elem.getType();
                if ( elemType == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem tmGroupSystemElem = (TIMGroupSystemElem)elem;
                    TIMGroupSystemElemType subType = ((TIMGroupSystemElem) elem).getSubtype();
                    // A delete or revoke notice becomes a GroupSystem message whose sender is the
                    // group id, overriding the peer, with data {"type":2,"msg":"chat room
                    // deleted"}, where 2 is the ordinal of GroupDeleted. If building the JSON
                    // fails, data stays unset.
                    if ((TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == subType) ||
                            (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_REVOKE_GROUP_TYPE == subType ) ) {
                        uxmsg.setType(UXIMMessage.UXMessageType.GroupSystem);
                        uxmsg.setFrom(tmGroupSystemElem.getGroupId());

                        JSONObject jobj = new JSONObject();
                        try {
                            jobj.put("type", UXIMMessage.UXMessageSystemType.GroupDeleted.ordinal());
                            jobj.put("msg", "chat room deleted");
                            uxmsg.setData(jobj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return;
                    }
                }

                if (elemType == TIMElemType.Custom) {
                    uxmsg.setType(UXIMMessage.UXMessageType.Custom);

                    TIMCustomElem customElem = (TIMCustomElem)elem;
                    String data = "";

                    // If decoding throws, the payload falls back to the empty string, so a custom
                    // message always gets a string as data.
                    try {
                        data = new String(customElem.getData(), "UTF-8");

                    } catch ( Exception e) {
                        e.printStackTrace();
                    }

                    uxmsg.setData(data);
                    return;
                }

                if ( elemType == TIMElemType.Text ) {
                    uxmsg.setType(UXIMMessage.UXMessageType.Text);
                    TIMTextElem textElem = (TIMTextElem) elem;
                    uxmsg.setData(textElem.getText());
                    return;
                }

            }
        }

    }
}
