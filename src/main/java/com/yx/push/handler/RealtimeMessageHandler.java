/*
 * Handles realtime TCP pushes. A packet with op 3 carries a sender uid and a status type, which
 * are handed to every registered IInputStatus listener. Listeners are kept in a per-instance list
 * without duplicates. Notification is posted to mMainHandler, so callbacks run on that handler's
 * thread rather than the caller's.
 */
package com.yx.push.handler;

import android.app.Application;

import com.yx.push.ResponsePacket;
import com.yx.push.di.scope.PushScope;
import com.yx.push.listeners.IInputStatus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PushScope
public class RealtimeMessageHandler extends ResponseMessageHandler {

    private List<IInputStatus> mIInputStatuses = new ArrayList<>();

    @Inject
    public RealtimeMessageHandler(Application application) {
        super(application);
    }

    public void registerInputListener(IInputStatus callback) {
        if(!mIInputStatuses.contains(callback)) {
            mIInputStatuses.add(callback);
        }
    }

    public void unregisterInputListener(IInputStatus callback) {
        if(mIInputStatuses.contains(callback)) {
            mIInputStatuses.remove(callback);
        }
    }

    @Override
    public boolean onResponseMessage(ResponsePacket response, boolean isofflinemsg) {
        // Op 1 and any other unlisted op are consumed with no action; true is returned whatever
        // the op.
        switch (response.getHeadPacket().getOp()) {
            case 1:
                break;
            case 3:
                String fuid = response.mJsonBodyModel.getFromuid();
                int type = response.mJsonBodyModel.getType();
                publishInputStatus(fuid, type);
                break;
            default:
                break;
        }

        return true;
    }

    private void publishInputStatus(final String fuid, final int type) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The list is read when the Runnable runs, not when it is posted, so the callbacks
                // reach whichever listeners are registered at that later moment.
                for(IInputStatus callback : mIInputStatuses) {
                    callback.onInputStatus(fuid, type);
                }
            }
        });
    }

}
