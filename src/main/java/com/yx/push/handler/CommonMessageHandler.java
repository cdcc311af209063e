package com.yx.push.handler;

import android.app.Application;

import com.yx.framework.common.utils.log.PLog;
import com.yx.push.ResponsePacket;
import com.yx.push.di.scope.PushScope;

import javax.inject.Inject;

/**
 * Handler for packets that belong to no business handler; it follows the connection events like
 * the others and only logs what reaches it.
 */
@PushScope
public class CommonMessageHandler extends ResponseMessageHandler {

    @Inject
    public CommonMessageHandler(Application application) {
        super(application);
    }

    @Override
    public boolean onResponseMessage(ResponsePacket response, boolean isofflinemsg) {
        PLog.logImMessages("common handler revc packet: " + response.getHeadPacket().toString());
        return true;
    }
}
