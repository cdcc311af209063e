package com.yx.push.handler;

import android.app.Application;

import com.yx.framework.common.utils.log.PLog;
import com.yx.push.ResponsePacket;
import com.yx.push.packet.MessageBody;
import com.yx.push.packet.head.HeadPacket;

/**
 * Base of the IM handlers: a packet with ack 1 is the server's receipt for a message this client
 * sent; any other packet is an incoming message, acked (unless it came in an offline batch, which
 * was acked as a whole), parsed into a MessageBody and handed to onResponseImMessage.
 */
public abstract class ImBaseMessageHandler extends ResponseMessageHandler {

    protected ImBaseMessageHandler(Application application) {
        super(application);
    }

    @Override
    public boolean onResponseMessage(ResponsePacket response, boolean isofflinemsg) {
        HeadPacket head = response.getHeadPacket();
        if (head.getAck() == 1) {
            revcSendImMessageAck(response);
            return true;
        }

        if (!isofflinemsg) {
            ackImMessage(response, false);
        }

        MessageBody message = new MessageBody();
        if (!message.fromJson(response.getBodyString())) {
            PLog.logImMessages("im message body can't parse: " + response.getBodyString());
            return false;
        }
        message.setSn(head.getSn());
        if (head.getResend() > 0) {
            message.setResend(true);
        }
        return onResponseImMessage(isofflinemsg, message);
    }

    /**
     * @param isFetch true when the message came in an offline batch
     */
    protected abstract boolean onResponseImMessage(boolean isFetch, MessageBody message);
}
