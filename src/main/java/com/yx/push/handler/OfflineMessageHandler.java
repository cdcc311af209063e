/*
 * Unpacks bundles of offline messages pushed over TCP and passes each message on to the IM message
 * handler at a limited pace. onResponseMessage first acknowledges the bundle. It then decodes each
 * Base64 entry of the bundle's message list into a ResponsePacket and appends it to a static queue
 * shared by all instances. relay() then starts a background thread, unless one is still alive,
 * which drains that queue in batches and feeds each packet to the dispatcher's mImMessageHandler
 * with the offline flag set.
 */
package com.yx.push.handler;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.yx.framework.common.utils.log.PLog;
import com.yx.push.PushManager;
import com.yx.push.ResponsePacket;
import com.yx.push.di.scope.PushScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

@PushScope
public class OfflineMessageHandler extends ResponseMessageHandler {

    /**
     * Static, so the queue and the relay thread are shared by every instance; access is guarded
     * by locking on the list, since this thread and the relay thread both touch it.
     */
    private static List<ResponsePacket> sOfflineMessages = new ArrayList<>();

    /**
     * The relay thread most recently started; relay() checks it so that a second thread is not
     * started while this one is still looping.
     */
    private static Thread sHandlerThread = null;

    @Inject
    public OfflineMessageHandler(Application application) {
        super(application);
    }

    private void addOfflineMessage(ResponsePacket responsePacket) {
        synchronized (sOfflineMessages) {
            sOfflineMessages.add(responsePacket);
        }
    }

    @Override
    public boolean onResponseMessage(ResponsePacket response, boolean isOfflineMsg) {
        PLog.logTcp(response.toString());

        // The bundle is acknowledged before any entry is parsed. If that ack cannot be sent
        // (sendPacket returns false when TCP is not connected), the whole bundle is dropped, yet
        // true is still returned.
        boolean ok = ackImMessage(response, true);
        if (!ok) {
            PLog.logTcp("revc offline message and send ack failed, give up this offline message.");
            return true;
        }

        String strMsgList = response.mJsonBodyModel.getMsgList();
        if(!TextUtils.isEmpty(strMsgList)) {
            try {
                JSONArray array = new JSONArray(strMsgList);
                if(array.length() == 0) {
                    return true;
                }

                for(int i = 0; i < array.length(); i++ ) {
                    String strOfflineMessage = array.getString(i);
                    byte[] srcData = Base64.decode(strOfflineMessage, Base64.DEFAULT);

                    // first two bytes: head length, next two bytes: body length (big endian)
                    byte[] headPacket = null;
                    byte[] bodyPacket = null;
                    // Each length is read as a signed 16-bit value, so a first byte of 0x80 or
                    // above gives a negative length; the checks below treat that like zero and
                    // leave the part null. Example: bytes 00 05 00 0A give headLen 5 and bodyLen
                    // 10, so the head is bytes 4 to 8 and the body is bytes 9 to 18.
                    int headLen = ((short) ((srcData[0] << 8) + (srcData[1] & 0xff)));
                    int bodyLen = ((short) ((srcData[2] << 8) + (srcData[3] & 0xff)));
                    if(headLen > 0) {
                        headPacket = new byte[headLen];
                        for (int j = 0; j < headLen; j++) {
                            // Indexes past the end of srcData are skipped, so a truncated entry
                            // yields arrays of the declared length whose missing tail stays zero.
                            if(srcData.length > j + 4) {
                                headPacket[j] = srcData[j + 4];
                            }
                        }
                    }

                    if(bodyLen > 0) {
                        bodyPacket = new byte[bodyLen];
                        for (int j = 0; j < bodyLen; j++) {
                            if(srcData.length > j + headLen + 4) {
                                bodyPacket[j] = srcData[j + headLen + 4];
                            }
                        }
                    }

                    ResponsePacket cbPack = new ResponsePacket(headPacket, bodyPacket);
                    // Each unpacked packet gets op 4. It also takes a resend flag of 1 when the
                    // enclosing bundle was marked as resent.
                    cbPack.getHeadPacket().setOp(4);
                    if(response.getHeadPacket().getResend() > 0) {
                        cbPack.getHeadPacket().setResend(1);
                    }
                    addOfflineMessage(cbPack);
                }

                // Only reached when every entry parsed. An exception partway leaves the entries
                // already queued in sOfflineMessages but skips relay() for this call.
                relay();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    private void relay() {

        if(sOfflineMessages.size() <= 0) {
            return;
        }

        if(sHandlerThread != null && sHandlerThread.isAlive()) {
            return;
        }

        // hands the queued offline messages to the im handler in batches of 10, one batch per minute
        sHandlerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<ResponsePacket> relays = null;
                while (sOfflineMessages.size() > 0) {
                    try {
                        relays = new ArrayList<>();
                        synchronized (sOfflineMessages) {
                            // Takes up to ten packets from the head of the queue while holding its
                            // lock; the break stops early once the queue is empty. Example: 23
                            // queued packets leave as batches of 10, 10 and 3.
                            for(int i = 0; i < 10; i++) {
                                relays.add(sOfflineMessages.get(0));
                                sOfflineMessages.remove(0);
                                if(sOfflineMessages.size() <= 0) {
                                    break;
                                }
                            }
                        }

                        // The target handler is looked up again for every batch. A failure on one
                        // packet is logged and the rest of the batch is still delivered.
                        ImBaseMessageHandler imBaseMessageHandler = PushManager.getInstance().getMessageDispatcher().mImMessageHandler;
                        for(ResponsePacket packet : relays) {
                            try {
                                imBaseMessageHandler.onResponseMessage(packet, true);
                            } catch (Exception e) {
                                PLog.logTcp("relay offline message failed: " + e);
                            }
                        }
                        relays.clear();

                        // The pause also follows the last batch, so the thread stays alive for a
                        // minute after the queue empties. Packets queued in that minute are taken
                        // by this same thread. An interrupt during the sleep lands in the catch
                        // below, and the loop continues without waiting.
                        Thread.sleep(60 * 1000);
                    } catch (Exception e) {
                        PLog.logTcp("relay offline messages failed: " + e);
                    }
                }
            }
        });

        sHandlerThread.start();

    }
}
