package com.yx.paopao.live;

import static com.yx.paopao.live.LiveRooms.myRoom;
import static com.yx.paopao.live.LiveRooms.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.im.LiveRoomFactory;
import com.yx.paopao.live.im.LiveTxImHandler;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopaobase.data.login.LoginInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Room chat: entering a room joins its IM group (com.solrino.sdk.im over the IM SDK stand-in); a text sent to the
 * group reaches the room's listener. The stand-in is one client per process, so only the sender's own message can be seen.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomChatTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LiveRooms.start();
    }

    @AfterClass
    public static void stopServer() {
        LiveRooms.stop();
    }

    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void textSentInTheRoomReachesItsListener() throws Exception {
        signIn("13970000002");
        long roomId = myRoom().roomResp.roomId;
        LoginInfo ann = signIn("13970000001");
        // this test's Application has a new dispatcher: the IM state flags of an earlier one don't hold
        LiveConstant.isIMLogin = LiveConstant.isTxImLogining = LiveConstant.isEnterImRoom = false;
        PaoPaoApplication.getInstance().getTxImDispatcher().loginTxIm(false, "MainResume"); // as MainActivity.onResume
        idleUntil("IM login failed", () -> LiveConstant.isIMLogin);
        Robolectric.buildActivity(LiveActivity.class, LiveRooms.tapRoom(roomId)).setup();
        idleUntil("never joined the room's IM group", () -> LiveDataManager.getInstance().isSendEnterRoomMsg());

        List<LiveChatBean> received = new ArrayList<>();
        PaoPaoApplication.getInstance().getTxImDispatcher().getLiveTxImHandler().registerListener(new LiveTxImHandler.ILiveTxImListener() {
            @Override
            public void notifyUpdateRoomInfoUi() {
            }

            @Override
            public void notifyShowImMessage(boolean isReceive, LiveChatBean bean) {
                received.add(bean); // own messages come back as sent (isReceive false); the IM layer drops their echo
            }
        });
        PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2G(1, LiveRoomFactory.getTpTxtJson("hello room", 0));
        idleUntil("the room's listener got no message", () -> !received.isEmpty());
        assertEquals("hello room", received.get(0).content);
        assertEquals(ann.uid, received.get(0).uid);
        assertEquals(LiveDataManager.getInstance().getImRoomId(), received.get(0).imRoomId);
    }
}
