package com.yx.paopao.live;

import static com.yx.paopao.live.LiveRooms.await;
import static com.yx.paopao.live.LiveRooms.myRoom;
import static com.yx.paopao.live.LiveRooms.signIn;
import static com.yx.paopao.live.LiveRooms.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yx.paopao.live.http.bean.GrabRedBagResult;
import com.yx.paopao.live.http.bean.ResponseRedBagList;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopaobase.data.login.LoginInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Red packets as LiveSendRedBagDialogFragment makes them and LiveGrabRedBagResultActivity grabs them. */
@RunWith(RobolectricTestRunner.class)
public class LiveRedBagTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LiveRooms.start();
    }

    @AfterClass
    public static void stopServer() {
        LiveRooms.stop();
    }

    @Test
    public void grabsAddUpToTheValue() throws Exception {
        LoginInfo[] grabbers = {signIn("13940000002"), signIn("13940000003"), signIn("13940000004")};
        signIn("13940000001");
        long roomId = myRoom().roomResp.roomId;
        LiveViewModel vm = LiveRooms.viewModel();
        assertFalse("a red packet beyond the diamonds was made", await(vm.createRedBag(1, roomId, 2, 50, 3)));
        LiveRooms.recharge();
        long before = await(vm.getMyWallet()).rechargeDiamond;
        assertTrue(await(vm.createRedBag(1, roomId, 2, 50, 3)));
        assertEquals(before - 50, await(vm.getMyWallet()).rechargeDiamond);

        ResponseRedBagList list = await(vm.queryRedBagListOfRoom(roomId, 0));
        assertEquals(1, list.redenvelopesList.size());
        int id = list.redenvelopesList.get(0).id;
        long sum = 0;
        for (LoginInfo g : grabbers) {
            use(g);
            GrabRedBagResult got = await(vm.grabRedBag(id));
            assertTrue(got.first && got.ownGrabValue > 0);
            assertEquals(got.ownGrabValue, await(vm.getMyWallet()).rechargeDiamond);
            sum += got.ownGrabValue;
        }
        assertEquals(50, sum);
        GrabRedBagResult again = await(vm.grabRedBag(id));
        assertFalse("grabbed twice", again.first);
        assertEquals(3, again.receivedCount);
        assertTrue("an emptied red packet is still listed", await(vm.queryRedBagListOfRoom(roomId, 0)).redenvelopesList.isEmpty());
    }
}
