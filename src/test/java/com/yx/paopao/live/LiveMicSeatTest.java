/*
 * Checks mic seats and room management against the server that UserTestEnv.server starts once per
 * class. Each test signs in an owner, gets that owner's room from myRoom, then signs in other
 * accounts and switches between them with use. Seat requests go through LiveViewModel or
 * LiveHttpRequest. The results are read back from the room status that seat() fetches, so every
 * assertion reflects what the server holds rather than local state. The first test drives
 * LiveActivity itself and waits with until for the asynchronous voice and UI updates.
 */
package com.yx.paopao.live;

import static com.yx.paopao.user.UserTestEnv.*;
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
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.fragment.LiveMicSeatOperationFragment;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.setting.bean.ManagerListResponse;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.UserInfoResult;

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
        server();
    }

    /**
     * Reads one seat from a fresh room status fetch; seat numbers are 1-based, so seat 3 is
     * phoneInfoList.get(2).
     */
    private static OnMicBean seat(long roomId, int index) throws Exception {
        return await(LiveHttpRequest.getInstance().getRoomStatus(roomId)).phoneInfoList.get(index - 1);
    }

    /** The audience taps an empty seat in LiveActivity: the join runs through the voice engine's events, then the seat menu's hang-up. */
    @Test
    public void tapsAnEmptySeatAndHangsUpThroughTheSeatMenu() throws Exception {
        signIn("13920000021");
        long roomId = myRoom().roomResp.roomId;
        LoginInfo ann = signIn("13920000022");
        shadowOf(BaseApplication.get()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // RECORD_AUDIO is granted before the activity is built, since the seat join goes through
        // the voice engine.
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, tapRoom(roomId)).setup().get();
        View seat3 = live.findViewById(R.id.live_mic_view3);
        TextView name = seat3.findViewById(R.id.tv_name);
        // Tapping a seat before the room status has loaded would act on no room data, so the test
        // waits for it first.
        until(() -> LiveDataManager.getInstance().getLiveRoomStatusBean() != null);

        seat3.findViewById(R.id.iv_mic_seat_status).performClick();
        // Joining finishes asynchronously through the engine's events, so the test polls the local
        // on-mic flag instead of asserting right away.
        until(LiveDataManager.getInstance()::isMeOnMic);
        // taken is a snapshot of the server's seat, and its nickname stays fixed for the later
        // checks against the seat's name view.
        OnMicBean taken = seat(roomId, 3);
        assertEquals(ann.uid, taken.uid);
        until(() -> taken.nickname.contentEquals(name.getText()));

        seat3.findViewById(R.id.iv_head).performClick();
        // The seat menu is a dialog fragment added under its class's simple name, and it appears
        // only after the click is handled.
        until(() -> live.getSupportFragmentManager().findFragmentByTag(LiveMicSeatOperationFragment.class.getSimpleName()) != null);
        DialogFragment menu = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag(LiveMicSeatOperationFragment.class.getSimpleName());
        menu.getDialog().findViewById(R.id.tv_operation_to_hang_up).performClick();
        // Hanging up must clear both the local flag and the server's seat, which reads uid 0 when
        // empty.
        until(() -> !LiveDataManager.getInstance().isMeOnMic() && seat(roomId, 3).uid == 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15)); // the room status poll
        // Only after the poll does the seat view drop the nickname that was shown for the hung-up
        // user.
        until(() -> !taken.nickname.contentEquals(name.getText()));
    }

    /** Five people speaking at once: the voice engine's speaker event is taken without a crash. */
    @Test
    public void fiveSpeakersAtOnceAreTaken() throws Exception {
        // The test has no assertion; it passes as long as onCallEvent returns without throwing.
        PaoPaoApplication.getInstance().getUgoMediaHandler().onCallEvent(20, 5 << 24 | 0x54321, "", "");
    }

    @Test
    public void takesMovesAndLeavesASeat() throws Exception {
        signIn("13920000001");
        long roomId = myRoom().roomResp.roomId;
        LoginInfo cid = signIn("13920000003");
        LoginInfo ann = signIn("13920000002");
        // The room is queried before any seat request, as the other seat tests also do.
        LiveViewModel vm = liveViewModel();
        first(vm.queryRoomById(roomId));

        assertTrue(first(vm.upDownPhone(roomId, ann.uid, ann.uid, 1, 3)));
        assertEquals(ann.uid, seat(roomId, 3).uid);
        // Moving from seat 3 to 5 must free seat 3 (uid 0) and fill seat 5 with the same uid.
        assertTrue(first(vm.changePhoneIndex(roomId, ann.uid, 3, 5)));
        assertEquals(0, seat(roomId, 3).uid);
        assertEquals(ann.uid, seat(roomId, 5).uid);

        use(cid);
        // Seat 5 is still held by the account in ann, so a second account asking for it must be
        // refused.
        assertFalse("a taken seat was given away", first(vm.upDownPhone(roomId, cid.uid, cid.uid, 1, 5)));
        assertFalse("an audience member put someone else on a seat", first(vm.upDownPhone(roomId, cid.uid, ann.uid, 1, 4)));

        use(ann);
        // Leaving through exitPhone, not upDownPhone, must also empty the seat.
        await(LiveHttpRequest.getInstance().exitPhone(roomId));
        assertEquals(0, seat(roomId, 5).uid);
    }

    @Test
    public void ownerBansMutesAddsManagerAndBlacklists() throws Exception {
        LoginInfo cid = signIn("13920000013");
        LoginInfo ann = signIn("13920000012");
        LoginInfo bob = signIn("13920000011");
        // The last account signed in, bob, is the one that owns this room and runs the owner-only
        // requests below.
        long roomId = myRoom().roomResp.roomId;
        LiveViewModel vm = liveViewModel();

        assertTrue(first(vm.banMic(roomId, bob.uid, 2)));
        assertTrue(first(vm.silenceMic(roomId, bob.uid, 4)));
        // banMic and silenceMic set separate flags on different seats: banFlag 1 on seat 2,
        // silenceFlag 1 on seat 4.
        assertEquals(1, seat(roomId, 2).banFlag);
        assertEquals(1, seat(roomId, 4).silenceFlag);
        use(ann);
        first(vm.queryRoomById(roomId));
        assertFalse("took a closed seat", first(vm.upDownPhone(roomId, ann.uid, ann.uid, 1, 2)));
        assertFalse("an audience member opened a seat", first(vm.openMic(roomId, ann.uid, 2)));

        use(bob); // the profile card's "make manager"
        // The first argument is the owner and the second the account made manager; the list below
        // must then hold exactly that one uid.
        await(LiveHttpRequest.getInstance().addAssistManager(bob.uid, ann.uid));
        List<ManagerListResponse.ManagerUser> managers = first(vm.getAssistManagerList(bob.uid));
        assertEquals(1, managers.size());
        assertEquals(ann.uid, managers.get(0).uid);
        use(ann);
        assertTrue("a manager could not open a seat", first(vm.openMic(roomId, ann.uid, 2)));
        // Opening the seat resets banFlag from 1 back to 0.
        assertEquals(0, seat(roomId, 2).banFlag);

        // the profile card's "blacklist": the user is put out and can't come back in
        use(cid);
        // The blacklisted account first queries the room, so the blacklist applies to a user
        // already in it.
        first(vm.queryRoomById(roomId));
        use(bob);
        await(LiveHttpRequest.getInstance().addBlackList(bob.uid, cid.uid, 1));
        List<UserInfoResult.UserInfo> black = first(vm.getRoomBlackList(bob.uid));
        assertEquals(cid.uid, black.get(0).uid);
        use(cid);
        // tapRoom returns null when entering is refused, not an intent to another screen.
        assertNull("a blacklisted user entered the room", tapRoom(roomId));
    }
}
