package com.yx.paopao.live;

import static com.yx.paopao.live.LiveRooms.await;
import static com.yx.paopao.live.LiveRooms.myRoom;
import static com.yx.paopao.live.LiveRooms.signIn;
import static com.yx.paopao.live.LiveRooms.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopaobase.data.login.LoginInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A PK as LivePKSettingActivity starts it, the PK view votes and the owner ends it; the record names the winner. */
@RunWith(RobolectricTestRunner.class)
public class LivePkTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LiveRooms.start();
    }

    @AfterClass
    public static void stopServer() {
        LiveRooms.stop();
    }

    @Test
    public void createVoteAndResult() {
        LoginInfo a = signIn("13950000002");
        LoginInfo b = signIn("13950000003");
        LoginInfo voter = signIn("13950000004");
        LoginInfo owner = signIn("13950000001");
        long roomId = myRoom().roomResp.roomId;
        LiveViewModel vm = LiveRooms.viewModel();

        use(voter);
        assertFalse("an audience member started a PK", await(vm.startCreatePK(roomId, a.uid, b.uid, 1, 300)));
        use(owner);
        assertTrue(await(vm.startCreatePK(roomId, a.uid, b.uid, 1, 300)));
        assertFalse("a second PK ran at once", await(vm.startCreatePK(roomId, a.uid, b.uid, 1, 300)));

        assertTrue(await(vm.givePKUserVote(roomId, owner.uid, b.uid)));
        use(voter);
        assertTrue(await(vm.givePKUserVote(roomId, voter.uid, b.uid)));
        assertFalse("voted twice", await(vm.givePKUserVote(roomId, voter.uid, a.uid)));
        PKRecordResult.LivePKInfo running = await(vm.queryRoomPKInfo(roomId));
        assertEquals(0, running.resultA);
        assertEquals(2, running.resultB);

        use(owner);
        assertTrue(await(vm.cancelLivePk(roomId)));
        assertNull(await(vm.queryRoomPKInfo(roomId)));
        List<PKRecordResult.LivePKInfo> record = await(vm.requestPKRecord(roomId, 1, 20));
        assertEquals(1, record.size());
        assertEquals(b.uid, record.get(0).winUserId);
    }
}
