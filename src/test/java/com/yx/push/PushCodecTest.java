package com.yx.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yx.paopaobase.util.encrypt.RC4;
import com.yx.push.packet.DataPacket;
import com.yx.push.packet.MessageBody;
import com.yx.push.packet.head.HeadPacket;
import com.yx.push.packet.head.PBBuilder;
import com.yx.push.packet.head.PBHeadPacket;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Iterator;

/** Issue 6: packets that com.yx.push builds decode back to the same fields through the same codec. */
@RunWith(RobolectricTestRunner.class)
public class PushCodecTest {

    /** Reads a body of the given PB type with the packets' own codec. */
    static class Body extends PBBuilder {
        Body(int type, byte[] pb) {
            super(type, pb);
        }
    }

    @Test
    public void loginAndImPacketsDecodeBack() throws Exception {
        DataPacket login = PacketFactory.createLoginPacket("1001", "13800001001", "ac-1001", true, 77L);
        login.getHeadPacket().setFuid(HeadPacket.HeadPacketUid.format((short) 1, (byte) 2, (byte) 3, 4));
        PBHeadPacket head = new PBHeadPacket(login.getHead());
        assertEquals(PacketTypes.TYPE_INTERNAL, head.getType());
        assertEquals(PacketTypes.OP_INTERNAL_LOGIN, head.getOp());
        assertEquals(1, head.getEnc());
        assertEquals(login.getSn(), head.getSn());
        assertEquals(0x0001020300000004L, head.getFuid());

        JSONObject sent = new JSONObject(login.getBodyString());
        JSONObject got = new JSONObject(new Body(PBBuilder.TYPE_BODY_LOGININFO, RC4.decry_RC4_byte(login.getBody())).toString());
        assertEquals(1001L, got.getLong("uid"));
        assertEquals("ac-1001", got.getString("ssid"));
        assertEquals("13800001001", got.getString("phone"));
        assertEquals(77L, got.getLong("rancode"));
        assertEquals(sent.length(), got.length());
        for (Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
            String k = keys.next();
            assertEquals(k, String.valueOf(sent.get(k)), String.valueOf(got.get(k)));
        }

        DataPacket im = PacketFactory.createSendMessagePacket(PacketTypes.TYPE_STORAGE, 1700000000L, 0, "1001", "1002",
                "{\"text\":\"hi \u4f60\u597d\"}", 1, 5, "Alice", "http://h/a.png", "1", "2", "3");
        im.getHeadPacket().setTuid(HeadPacket.HeadPacketUid.format((short) 0, (byte) 0, (byte) 0, 1002));
        im.getHeadPacket().setMtp(1);
        ResponsePacket back = new ResponsePacket(im.getHead(), im.getBody());
        assertEquals(PacketTypes.TYPE_STORAGE, back.getHeadPacket().getType());
        assertEquals(1002L, back.getHeadPacket().getTuid());
        assertEquals(1, back.getHeadPacket().getMtp());
        MessageBody body = new MessageBody();
        assertTrue(body.fromJson(back.getBodyString()));
        assertEquals("1001", body.getFromUid());
        assertEquals("1002", body.getTouid());
        assertEquals("Alice", body.getFromName());
        assertEquals(1700000000L, body.getTime());
        assertEquals(1, body.getType());
        assertTrue(body.getMsgJson(), body.getMsgJson().contains("hi \u4f60\u597d"));
    }
}
