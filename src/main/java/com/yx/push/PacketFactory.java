/*
 * Builds outgoing packets. Each static method creates a concrete DataPacket body and then stamps
 * its existing header with a type and op code. The class implements PacketTypes, so those
 * constants read unqualified. The methods are stateless, and every one passes through addHead, so
 * the header always carries the packet's own serial number. Callers get the finished packet back
 * and send it onward themselves.
 */
package com.yx.push;

import android.content.Context;

import com.yx.push.packet.AbilityPacket;
import com.yx.push.packet.CallingPingPacket;
import com.yx.push.packet.DataPacket;
import com.yx.push.packet.HeatbeatReportPacket;
import com.yx.push.packet.InputStatusPacket;
import com.yx.push.packet.LoginPacket;
import com.yx.push.packet.NoBodyPacket;
import com.yx.push.packet.SendMessagePacket;
import com.yx.push.packet.ServerPushMessagePacket;
import com.yx.push.packet.head.HeadPacket;

public class PacketFactory implements PacketTypes {

    public static DataPacket createAbilityPacket() {
        DataPacket dataPacket = new AbilityPacket();
        addHead(dataPacket, TYPE_INTERNAL, OP_INTERNAL_ABILITY);
        return dataPacket;
    }

    /**
     * The credentials and ranCode live in the LoginPacket body; the header only marks the packet
     * as TYPE_INTERNAL with OP_INTERNAL_LOGIN.
     */
    public static DataPacket createLoginPacket(String kid, String token, String ssid, boolean isImMobile, long ranCode) {
        DataPacket dataPacket = new LoginPacket(kid, token, ssid, isImMobile, ranCode);
        addHead(dataPacket, TYPE_INTERNAL, OP_INTERNAL_LOGIN);
        return dataPacket;
    }

    public static DataPacket createSendMessagePacket(int packetType, long messageId, int messageType, String fromUid,
                                                     String toUid, String content, int msgSurvivalTime, long chatId,
                                                     String fromName, String fromHead, String fromcharmlevel, String frommoneylevel,
                                                     String frommedallevel) {
        DataPacket dataPacket = new SendMessagePacket(messageType, messageId, fromUid, toUid, content, msgSurvivalTime,
                chatId, fromName, fromHead, fromcharmlevel, frommoneylevel, frommedallevel);
        // The caller chooses the header type and the op is fixed at -1, so this one method serves
        // every send-message packet type.
        return addHead(dataPacket, packetType, -1);
    }

    public static DataPacket createInputStatusPacket(String fromUid, String toUid, int inputStatus) {
        DataPacket dataPacket = new InputStatusPacket(fromUid, toUid, inputStatus);
        return addHead(dataPacket, TYPE_REALTIME, OP_REALTIME_INPUT);
    }

    public static DataPacket createCallingPingPacket(String sendTime, String tcpDelay) {
        DataPacket dataPacket = new CallingPingPacket(sendTime, tcpDelay);
        return addHead(dataPacket, TYPE_REALTIME, OP_REALTIME_CALLING_PING);
    }

    public static DataPacket createServerRequestPacket() {
        DataPacket dataPacket = new NoBodyPacket();
        return addHead(dataPacket, TYPE_INTERNAL, OP_INTERNAL_SERVER_REQUEST);
    }

    public static DataPacket createOfflineResponsePacket() {
        DataPacket dataPacket = new NoBodyPacket();
        return addHead(dataPacket, TYPE_STORAGE, OP_STORAGE_OFF_LINE);
    }

    public static DataPacket createServerPushResonpsePacket(int type, int op) {
        DataPacket dataPacket = new ServerPushMessagePacket(type, op);
        // The type and op arguments go into the ServerPushMessagePacket body, not the header. The
        // header is always TYPE_SERVER_PUSH with op -1.
        return addHead(dataPacket, TYPE_SERVER_PUSH, -1);
    }

    public static DataPacket createHeartBeatIntervalPacket() {
        DataPacket dataPacket = new NoBodyPacket();
        return addHead(dataPacket, TYPE_INTERNAL, OP_INTERNAL_HEARTBEAT);
    }

    public static DataPacket createSmartHeatBeatPacket() {
        DataPacket dataPacket = new NoBodyPacket();
        return addHead(dataPacket, TYPE_INTERNAL, OP_INTERNAL_SMART_HEARTBEAT);
    }

    public static DataPacket createHeatbeatReportPacket(Context context, int heartBeatObserver, int sourceNetWorkType, int heartBeatType) {
        DataPacket dataPacket = new HeatbeatReportPacket(context, heartBeatObserver, sourceNetWorkType, heartBeatType);
        return addHead(dataPacket, TYPE_INTERNAL, OP_INTERNAL_SMART_REPORT);
    }

    /**
     * Fills in the header the packet already owns rather than creating one. It sets type, op, the
     * serial number from getSn and a fixed last value of 1, then returns the same instance so
     * callers can return it directly.
     */
    private static DataPacket addHead(DataPacket dataPacket, int type, int op) {
        HeadPacket headPacket = dataPacket.getHeadPacket();
        headPacket.setBaseHead(type, op, dataPacket.getSn(), 1);
        return dataPacket;
    }
}
