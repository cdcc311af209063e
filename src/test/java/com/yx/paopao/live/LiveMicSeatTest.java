package com.yx.paopao.live;

import static com.yx.paopao.live.LiveRooms.await;
import static com.yx.paopao.live.LiveRooms.myRoom;
import static com.yx.paopao.live.LiveRooms.signIn;
import static com.yx.paopao.live.LiveRooms.use;
import static com.yx.paopao.live.LiveRooms.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.fragment.LiveMicSeatOperationFragment;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.setting.bean.ManagerListResponse;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.UserInfoResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.List;

/** Mic seats and the owner's room management, through LiveViewModel/LiveHttpRequest as LiveActivity and the profile card call them. */
@RunWith(RobolectricTestRunner.class)
public class LiveMicSeatTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LiveRooms.start();
    }

    @AfterClass
    public static void stopServer() {
        LiveRooms.stop();
    }

    private static OnMicBean seat(long roomId, int index) {
        return LiveRooms.value(LiveHttpRequest.getInstance().getRoomStatus(roomId)).phoneInfoList.get(index - 1);
    }

    /** The audience taps an empty seat in LiveActivity: the join runs through the voice engine's events, then the seat menu's hang-up. */
    @Test
    public void tapsAnEmptySeatAndHangsUpThroughTheSeatMenu() {
        signIn("13920000021");
        long roomId = myRoom().roomResp.roomId;
        LoginInfo ann = signIn("13920000022");
        shadowOf(BaseApplication.get()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, LiveRooms.tapRoom(roomId)).setup().get();
        View seat3 = live.findViewById(R.id.live_mic_view3);
        TextView name = seat3.findViewById(R.id.tv_name);
        LiveRooms.idleUntil("the seats were never shown", () -> LiveDataManager.getInstance().getLiveRoomStatusBean() != null);

        seat3.findViewById(R.id.iv_mic_seat_status).performClick();
        LiveRooms.idleUntil("never went on the mic", LiveDataManager.getInstance()::isMeOnMic);
        OnMicBean taken = seat(roomId, 3);
        assertEquals(ann.uid, taken.uid);
        LiveRooms.idleUntil("the seat isn't shown taken", () -> taken.nickname.contentEquals(name.getText()));

        seat3.findViewById(R.id.iv_head).performClick();
        LiveRooms.idleUntil("no seat menu", () -> live.getSupportFragmentManager().findFragmentByTag(LiveMicSeatOperationFragment.class.getSimpleName()) != null);
        DialogFragment menu = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag(LiveMicSeatOperationFragment.class.getSimpleName());
        menu.getDialog().findViewById(R.id.tv_operation_to_hang_up).performClick();
        LiveRooms.idleUntil("still on the mic", () -> !LiveDataManager.getInstance().isMeOnMic() && seat(roomId, 3).uid == 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15)); // the room status poll
        LiveRooms.idleUntil("the seat is still shown taken", () -> !taken.nickname.contentEquals(name.getText()));
    }

    @Test
    public void takesMovesAndLeavesASeat() throws Exception {
        signIn("13920000001");
        long roomId = myRoom().roomResp.roomId;
        LoginInfo cid = signIn("13920000003");
        LoginInfo ann = signIn("13920000002");
        LiveViewModel vm = LiveRooms.viewModel();
        await(vm.queryRoomById(roomId));

        assertTrue(await(vm.upDownPhone(roomId, ann.uid, ann.uid, 1, 3)));
        assertEquals(ann.uid, seat(roomId, 3).uid);
        assertTrue(await(vm.changePhoneIndex(roomId, ann.uid, 3, 5)));
        assertEquals(0, seat(roomId, 3).uid);
        assertEquals(ann.uid, seat(roomId, 5).uid);

        use(cid);
        assertFalse("a taken seat was given away", await(vm.upDownPhone(roomId, cid.uid, cid.uid, 1, 5)));
        assertFalse("an audience member put someone else on a seat", await(vm.upDownPhone(roomId, cid.uid, ann.uid, 1, 4)));

        use(ann);
        value(LiveHttpRequest.getInstance().exitPhone(roomId));
        assertEquals(0, seat(roomId, 5).uid);
    }

    @Test
    public void ownerBansMutesAddsManagerAndBlacklists() throws Exception {
        LoginInfo cid = signIn("13920000013");
        LoginInfo ann = signIn("13920000012");
        LoginInfo bob = signIn("13920000011");
        long roomId = myRoom().roomResp.roomId;
        LiveViewModel vm = LiveRooms.viewModel();

        assertTrue(await(vm.banMic(roomId, bob.uid, 2)));
        assertTrue(await(vm.silenceMic(roomId, bob.uid, 4)));
        assertEquals(1, seat(roomId, 2).banFlag);
        assertEquals(1, seat(roomId, 4).silenceFlag);
        use(ann);
        await(vm.queryRoomById(roomId));
        assertFalse("took a closed seat", await(vm.upDownPhone(roomId, ann.uid, ann.uid, 1, 2)));
        assertFalse("an audience member opened a seat", await(vm.openMic(roomId, ann.uid, 2)));

        use(bob); // the profile card's "make manager"
        value(LiveHttpRequest.getInstance().addAssistManager(bob.uid, ann.uid));
        List<ManagerListResponse.ManagerUser> managers = await(vm.getAssistManagerList(bob.uid));
        assertEquals(1, managers.size());
        assertEquals(ann.uid, managers.get(0).uid);
        use(ann);
        assertTrue("a manager could not open a seat", await(vm.openMic(roomId, ann.uid, 2)));
        assertEquals(0, seat(roomId, 2).banFlag);

        // the profile card's "blacklist": the user is put out and can't come back in
        use(cid);
        await(vm.queryRoomById(roomId));
        use(bob);
        value(LiveHttpRequest.getInstance().addBlackList(bob.uid, cid.uid, 1));
        List<UserInfoResult.UserInfo> black = await(vm.getRoomBlackList(bob.uid));
        assertEquals(cid.uid, black.get(0).uid);
        use(cid);
        assertNull("a blacklisted user entered the room", LiveRooms.tapRoom(roomId));
    }
}
