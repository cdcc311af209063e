/*
 * Base for handlers that consume incoming response packets. Subclasses implement onResponseMessage
 * and inherit the send and ack helpers of SendMessageHandler. isNeedShowInPushUi answers true only
 * for the types 1000, 1001 and 1003.
 */
package com.yx.push.handler;

import android.app.Application;

import com.yx.push.ResponsePacket;

abstract public class ResponseMessageHandler extends SendMessageHandler {

    protected ResponseMessageHandler(Application application) {
        super(application);
    }

    abstract public boolean onResponseMessage(ResponsePacket response, boolean isofflinemsg);

    protected boolean isNeedShowInPushUi(int tp) {
        boolean needshow = false;

        switch (tp) {
            case 1000:
            case 1001:
            case 1003:
                needshow = true;
                break;
            default:
                break;
        }

        return needshow;
    }
}
