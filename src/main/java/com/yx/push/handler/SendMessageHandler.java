/*
 * Sends IM, input status and acknowledgement packets through the injected TcpManager, and tracks
 * whether each sent IM message is confirmed. Every outgoing packet passes through sendPacket,
 * which sends at once when logged in, or queues the packet in sSendQueue when connected but not
 * logged in, or else asks for a reconnect. sendImMessage also arms a 30 second timer for each
 * message. An incoming ack, the timer, a TCP disconnect or a network loss then settles the message
 * through onSendMessageState.
 */
package com.yx.push.handler;

import android.app.Application;
import android.text.TextUtils;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.PacketFactory;
import com.yx.push.ResponsePacket;
import com.yx.push.diapatcher.BaseHandler;
import com.yx.push.packet.DataPacket;
import com.yx.push.packet.head.HeadPacket;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

abstract public class SendMessageHandler extends BaseHandler {

    /**
     * Milliseconds an IM message waits for its server ack before it is reported as failed.
     */
    private static final long IM_MESSAGE_TIMEOUT = 30 * 1000;
    /**
     * Static, so every handler shares the same pending-send queue and timer map; both are
     * concurrent, as the timer threads, the dispatcher thread and the main thread use them at once.
     */
    private static List<DataPacket> sSendQueue = new CopyOnWriteArrayList<>();
    /**
     * Maps each per-message timer to the IM packet it guards; revcSendImMessageAck and the timer
     * task remove the entry when they settle it.
     */
    private static ConcurrentHashMap<ScheduledExecutorService, DataPacket> sSendTimerQueue = new ConcurrentHashMap<>(3);

    protected SendMessageHandler(Application application) {
        super(application);
    }

    public boolean sendImMessage(long sn, String toUid, String jsonBody, int mediaType, String fromname, String fromhead, String fromcharmlevel, String frommoneylevel, String frommedallevel, long reservedOffset) {
        DataPacket packet = PacketFactory.createSendMessagePacket(12,
                sn,
                0,
                String.valueOf(LoginUserManager.instance().getUid()),
                toUid,
                jsonBody,
                mediaType,
                reservedOffset,
                fromname,
                fromhead,
                fromcharmlevel,
                frommoneylevel,
                frommedallevel);
        HeadPacket headPacket = packet.getHeadPacket();
        // toUid must be numeric, or parseLong throws NumberFormatException. Examples: 8080 goes
        // into tuid unchanged; 9000 lies in 8000 to 10000 and is formatted with app_id 1; 123 is
        // formatted with app_id 0.
        long op_uid = Long.parseLong(toUid);
        byte app_id = 0;
        if(op_uid >= 8000 && op_uid <= 10000) {
            app_id = 1;
        }

        if(op_uid == 8080) {
            headPacket.setTuid(op_uid);
        } else {
            headPacket.setTuid(HeadPacket.HeadPacketUid.format((short) 0, (byte) 0, app_id, op_uid));
        }
        headPacket.setMtp(mediaType);

        // The timer is armed before sending, whatever the result. A message that sendPacket could
        // not send, because TCP is down, is therefore still reported as failed after 30 seconds.
        addSendTimeoutImMessage(packet);

        return sendPacket(packet);
    }

    protected boolean ackImMessage(ResponsePacket response, boolean isOffline) {
        DataPacket ack;
        if (isOffline) {
            ack = PacketFactory.createOfflineResponsePacket();
            // copyHead runs before setAck in both branches, so the ack flag of 1 is not
            // overwritten by the value copied from the received head.
            ack.copyHead(response.getHeadPacket());
            ack.getHeadPacket().setAck(1);
        } else {
            int msgType = response.getHeadPacket().getType();

            ack = PacketFactory.createSendMessagePacket(msgType,
                    System.currentTimeMillis(),
                    1,
                    String.valueOf(LoginUserManager.instance().getUid()),
                    "",
                    "",
                    0,
                    0L,
                    LoginUserManager.instance().getName(),
                    LoginUserManager.instance().getHead(),
                    null, null, null);
            ack.copyHead(response.getHeadPacket());
            ack.getHeadPacket().setAck(1);
        }

        return sendPacket(ack);
    }

    public boolean sendInputStatus(int status, String op_uid) {
        DataPacket packet = PacketFactory.createInputStatusPacket(String.valueOf(LoginUserManager.instance().getUid()), op_uid, status);
        HeadPacket headPacket = packet.getHeadPacket();
        long uid = Long.parseLong(op_uid);
        byte app_id = 0;
        // Unlike sendImMessage, the target uid is always formatted with app_id 0, whatever its
        // range.
        headPacket.setTuid(HeadPacket.HeadPacketUid.format((short) 0, (byte) 0, app_id, uid));

        return sendPacket(packet);
    }

    protected boolean ackServerPushMessage(ResponsePacket response) {
        DataPacket ack = PacketFactory.createServerPushResonpsePacket(
                response.mJsonBodyModel.getMasterBusiness(),
                response.mJsonBodyModel.getSlaveBusiness());
        ack.copyHead(response.getHeadPacket());
        String uid = String.valueOf(LoginUserManager.instance().getUid());
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        long lUid = Long.parseLong(uid);
        HeadPacket headPacket = ack.getHeadPacket();
        // The sender uid is set after copyHead, so it replaces the copied fuid with the current
        // user's uid, formatted with app_id 0.
        headPacket.setFuid(HeadPacket.HeadPacketUid.format((short)0, (byte)0, (byte)0, lUid));
        headPacket.setAck(1);

        return sendPacket(ack);
    }

    protected boolean sendPacket(DataPacket packet) {
        // A packet that is sent and a packet that is queued both return true. false means only
        // that there is no TCP connection; in that case the packet is not queued and a reconnect
        // is requested.
        if (mTcpManager.isTcpConnected()) {
            if (mTcpManager.isTcpLogined()) {
                mTcpManager.sendPacket(packet);
            } else {
                // Connected but not logged in: the packet is queued and sent once the login
                // succeeds (sendQueuedPackets).
                addSendMessage(packet);
            }
            return true;
        }

        mTcpManager.connectTcp("send message, tcp don't connected, then reconnect!!!");

        return false;
    }

    private void addSendMessage(DataPacket packet) {
        sSendQueue.add(packet);
    }

    public void sendQueuedPackets() {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing each packet inside the
        // loop does not throw. Packets added meanwhile wait for the next call. The login state is
        // not checked here.
        for (DataPacket packet : sSendQueue) {
            mTcpManager.sendPacket(packet);
            sSendQueue.remove(packet);
        }
    }

    private void addSendTimeoutImMessage(DataPacket packet) {
        // Each message gets its own single-thread scheduler, whose identity is the map key. A
        // ScheduledThreadPoolExecutor by default still runs delayed tasks after shutdown(), so
        // this task can fire after an ack has removed its entry. The null check then keeps it from
        // reporting a second result.
        final ScheduledExecutorService service = new ScheduledThreadPoolExecutor(1);
        service.schedule(new Runnable() {
            @Override
            public void run() {
                DataPacket pack = sSendTimerQueue.get(service);
                if(pack != null) {
                    onSendMessageState(pack, false);
                }
                sSendTimerQueue.remove(service);
                service.shutdown();
            }
        }, IM_MESSAGE_TIMEOUT, TimeUnit.MILLISECONDS);
        sSendTimerQueue.put(service, packet);
    }

    protected void revcSendImMessageAck(ResponsePacket response) {
        DataPacket packetSend = null;

        Set<ScheduledExecutorService> keys = sSendTimerQueue.keySet();
        // Finds the first pending packet whose sn equals the ack's, removes it and stops its
        // timer. Success is reported only after leaving the loop. An ack with no matching sn
        // changes nothing.
        for(ScheduledExecutorService timer : keys) {
            DataPacket packet = sSendTimerQueue.get(timer);
            int sn = packet.getHeadPacket().getSn();
            if(sn == response.getHeadPacket().getSn()) {
                packetSend = packet;
                sSendTimerQueue.remove(timer);
                timer.shutdown();
                break;
            }
        }

        if(packetSend != null) {
            onSendMessageState(packetSend, true);
        }
    }

    @Override
    public void onTcpDisConnected() {
        super.onTcpDisConnected();
        Set<ScheduledExecutorService> keys = sSendTimerQueue.keySet();
        for(ScheduledExecutorService timer : keys) {
            DataPacket pack = sSendTimerQueue.get(timer);
            onSendMessageState(pack, false);

            timer.shutdown();
        }
    }

    @Override
    public void onNetConnectionChange(int netstate) {
        super.onNetConnectionChange(netstate);
        // The map is cleared after every pending packet has been reported failed. Timers that
        // still fire after shutdown therefore find no packet and report nothing more.
        if(netstate == 0) {
            // net work is disconnect
            Set<ScheduledExecutorService> keys = sSendTimerQueue.keySet();
            for(ScheduledExecutorService timer : keys) {
                DataPacket pack = sSendTimerQueue.get(timer);
                onSendMessageState(pack, false);

                timer.shutdown();
            }
            sSendTimerQueue.clear();
        }
    }

    /**
     * The default outcome hook only logs the head and the result. It is protected, so a subclass
     * can override it to act on the outcome.
     */
    protected void onSendMessageState(DataPacket pack, boolean isSuccess) {
        PLog.logImMessages("sent im message: " + pack.getHeadPacket().toString() + ", result: " + isSuccess);
    }
}
