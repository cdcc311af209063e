/*
 * Receives batches of live-room IM messages and hands each batch to ThreadExecutor, then routes
 * every message to the ITxImCallback. Custom and text messages from other users go to
 * onReceiveNewMessageCustom. Group system messages have an integer "type" read from their JSON
 * data, which is passed to onReceiveNewMessageSystem. Other message types are ignored.
 */
package com.yx.paopao.live.im.controller;

import com.solrino.sdk.im.UXIMMessageListener;
import com.solrino.sdk.im.UXIMMultiLiveMessage;
import com.yx.paopao.live.im.excutor.ThreadExecutor;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TxImMessageReceive implements UXIMMessageListener<UXIMMultiLiveMessage> {

    private ITxImCallback mTxImCallback;

    public TxImMessageReceive(ITxImCallback pTxImCallback) {
        this.mTxImCallback = pTxImCallback;
    }

    @Override
    public boolean onReceiveMessages(List<UXIMMultiLiveMessage> msgs) {
        // The batch is handled inside the executor task, so callback calls can come after
        // onReceiveMessages has already returned, on whatever thread ThreadExecutor uses.
        ThreadExecutor.getInstance().run(() -> {
            // The callback is checked when the task runs, so with no callback the whole batch is
            // dropped.
            if (mTxImCallback == null) {
                return;
            }
            for (UXIMMultiLiveMessage msg : msgs) {
                switch (msg.getType()) {
                    case Custom:
                    case Text:
                        // Messages we sent ourselves are skipped; the rest of the batch is still
                        // handled.
                        if (msg.isOwner()) {
                            continue;
                        }
                        mTxImCallback.onReceiveNewMessageCustom(msg);
                        break;
                    case GroupSystem:
                        try {
                            // If the data is not valid JSON or lacks an integer "type", a
                            // JSONException is thrown and caught below, and that message is
                            // skipped with no callback.
                            int type = new JSONObject(msg.getData()).getInt("type");
                            mTxImCallback.onReceiveNewMessageSystem(type);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Returns false in every case, before the batch has been processed.
        return false;
    }
}
