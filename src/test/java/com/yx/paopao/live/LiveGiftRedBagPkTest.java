/*
 * Robolectric tests against a server that is started once for the class; signIn, use, recharge,
 * myRoom, liveViewModel, first, await, value, until, dialog, tapRoom, sendRose and loginIm all
 * come from UserTestEnv. Some tests call view models directly and check what the server then
 * reports: wallets, charm levels, red packets and PK votes. Others open LiveActivity and drive its
 * views, waiting with until and advancing the main looper by set times. The user signed in last
 * acts until use switches to another, which is why each test signs in its receivers or grabbers
 * before the one who acts.
 */
package com.yx.paopao.live;

import static com.yx.paopao.user.UserTestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.fragment.LiveSmashEggFragment;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.http.bean.GrabRedBagResult;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.LiveSendGiftResultBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.live.http.bean.ResponseRedBagList;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.model.LiveGiftModel;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.view.gift.LivePKView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Gifts as the gift panel (LiveGiftListFragment) sends them, red packets as LiveSendRedBagDialogFragment makes them and
 * LiveGrabRedBagResultActivity grabs them, and a PK as LivePKSettingActivity starts it and the PK view votes.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGiftRedBagPkTest {
    /**
     * One server for every test in the class, so each test uses its own phone numbers and rooms.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    @Test
    public void giftMovesDiamondsToReceiverAndIsRefusedWhenTooDear() throws Exception {
        // Bob signs in first so his room exists; Ann, signed in next, is the user who sends.
        LoginInfo bob = signIn("13930000002");
        long roomId = myRoom().roomResp.roomId;
        LoginInfo ann = signIn("13930000001");
        recharge();
        LiveGiftViewModel gifts = new LiveGiftViewModel(BaseApplication.get(), new LiveGiftModel(BaseApplication.get()));
        // The first gift in list "1" serves as the rose.
        LiveGiftBean rose = value(gifts.getGiftList("1")).list.get(0);
        long diamonds = first(gifts.getMyWallet()).rechargeDiamond;

        // The receiver is the room's host, on phone index 0.
        OnMicBean owner = new OnMicBean();
        owner.uid = bob.uid;
        owner.phoneIndex = 0;
        ArrayList<OnMicBean> to = new ArrayList<>();
        to.add(owner);
        // getGiftToUidInfos turns the receivers into two strings, passed to sendGift as its first
        // and ninth arguments.
        String[] toInfo = gifts.getGiftToUidInfos(to);
        // Three roses cost three times the rose's price: with 1000 diamonds and a rose at 10, 970
        // remain, both in the reply and in the wallet.
        LiveSendGiftResultBean sent = first(gifts.sendGift(toInfo[0], roomId, rose.id, 3, 0, rose, to, -1, toInfo[1], 0));
        assertEquals(diamonds - 3L * rose.diamond, sent.remainDiamond);
        assertEquals(diamonds - 3L * rose.diamond, first(gifts.getMyWallet()).rechargeDiamond);

        use(bob);
        // Bob's golds, a string, and his charm total both rise by exactly what Ann paid.
        assertEquals(String.valueOf(3L * rose.diamond), await(UserRequest.getInstance().getMyWallet()).golds);
        assertEquals(3L * rose.diamond, first(liveViewModel().queryLevelInfo(bob.uid)).charmLevelInfo.total);

        use(ann);
        // Integer division then plus one always costs more than the starting diamonds: 1005 / 10 =
        // 100, plus 1 is 101 roses at 1010; the balance is already lower after the three roses.
        int tooMany = (int) (diamonds / rose.diamond) + 1;
        // first yields null when the server refuses the send.
        assertNull("a gift beyond the diamonds was sent", first(gifts.sendGift(toInfo[0], roomId, rose.id, tooMany, 0, rose, to, -1, toInfo[1], 0)));
        // A refused send leaves the wallet as it was.
        assertEquals(diamonds - 3L * rose.diamond, first(gifts.getMyWallet()).rechargeDiamond);
    }

    /** A Rose sent to the host through the panel's own send shows as a gift line, with its picture, in the room's chat list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void roseSentFromThePanelShowsInTheRoomsChat() throws Exception {
        signIn("13930000012", "Bob");
        long roomId = myRoom().roomResp.roomId;
        signIn("13930000011", "Ann");
        recharge();
        signIn("13930000011"); // the app reads her recharge with her user info: the panel opens on the gifts
        loginIm();
        // tapRoom builds the Intent that opens this room, as a tap on it in a list would.
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, tapRoom(roomId)).setup().visible().get();
        // Waits until the room has announced the entry, so its lists and panel have data.
        until(() -> LiveDataManager.getInstance().isSendEnterRoomMsg());

        room.findViewById(R.id.iv_bottom_gift).performClick();
        String tag = LiveGiftListFragment.class.getSimpleName();
        // The panel is found by its fragment tag, the fragment's simple class name.
        Dialog panel = dialog(room, tag);
        assertEquals("Top up", ((TextView) panel.findViewById(R.id.tv_recharge)).getText().toString());
        RecyclerView people = panel.findViewById(R.id.rv_person_list);
        // The receivers' row fills asynchronously, so its first child is awaited.
        until(() -> people.getChildCount() > 0);
        people.getChildAt(0).performClick(); // the host, first in the row of receivers
        sendRose(panel);

        // A chat item without message_text_tv counts as an empty line and never matches.
        RecyclerView chat = room.findViewById(R.id.msg_list_wrv);
        until(() -> {
            for (int i = 0; i < chat.getChildCount(); i++) {
                TextView line = chat.getChildAt(i).findViewById(R.id.message_text_tv);
                String text = line == null ? "" : line.getText().toString();
                if (text.contains("Ann") && text.contains("Bob") && text.contains("[image]")) return true; // the Rose's picture
            }
            return false;
        });
    }

    /**
     * The panel's receivers fit side by side, the user on seat 3 beside the host, and a tap on her chooses
     * her; a Rose sent to her flies to her seat, and its picture then leaves the room.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void giftToSeat3ChoosesHerBesideTheHostAndFliesToHerSeat() throws Exception {
        signIn("13930000032", "Bob");
        long roomId = myRoom().roomResp.roomId;
        LoginInfo cid = signIn("13930000033", "Cid");
        // Cid loads the room before taking a seat.
        first(liveViewModel().queryRoomById(roomId));
        // Puts Cid on seat 3, which the room later reports for her uid through getMicSeqByUid.
        assertTrue(first(liveViewModel().upDownPhone(roomId, cid.uid, cid.uid, 1, 3)));
        signIn("13930000031", "Ann");
        recharge();
        signIn("13930000031"); // the panel opens on the gifts with her recharge read
        loginIm();
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, tapRoom(roomId)).setup().visible().get();
        // Waits also for the room to know Cid is on seat 3, so the panel can list her with that
        // seat number.
        until(() -> LiveDataManager.getInstance().isSendEnterRoomMsg() && LiveDataManager.getInstance().getMicSeqByUid(cid.uid) == 3);

        room.findViewById(R.id.iv_bottom_gift).performClick();
        String tag = LiveGiftListFragment.class.getSimpleName();
        Dialog panel = dialog(room, tag);
        RecyclerView people = panel.findViewById(R.id.rv_person_list);
        // A one-element array gives the lambda a slot it can write the found view into.
        View[] seat3 = new View[1];
        until(() -> {
            for (int i = 0; i < people.getChildCount(); i++) {
                if ("3".contentEquals(((TextView) people.getChildAt(i).findViewById(R.id.tv_mic_seq)).getText())) seat3[0] = people.getChildAt(i);
            }
            return seat3[0] != null;
        });
        // Only the host and Cid are receivers.
        assertEquals(2, people.getChildCount());
        // Her right edge within the list's width means she is shown beside the host, not scrolled
        // out of sight.
        assertTrue("seat 3 lies past the list's end", seat3[0].getRight() <= people.getWidth());
        seat3[0].performClick();
        // The selection icon shows once the tap has chosen her.
        until(() -> seat3[0].findViewById(R.id.iv_select_icon).isShown());
        sendRose(panel);

        View[] picture = new View[1];
        until(() -> {
            // mGiftAnimView is read by reflection; the wait ends once it holds a child, which is
            // kept in the array for the checks below.
            ViewGroup anim = ReflectionHelpers.getField(room, "mGiftAnimView");
            return anim != null && anim.getChildCount() > 0 && (picture[0] = anim.getChildAt(0)) != null;
        });
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the picture's way in, its stay and its flight
        // A detached picture has finished its flight and been removed from the room.
        assertNull("the gift's picture stayed in the room", picture[0].getParent());
        View seat3View = room.findViewById(R.id.live_mic_view3);
        int[] at = new int[2];
        seat3View.getLocationInWindow(at);
        // The picture's centre must land within 2 px of the seat's centre: a seat at x 180 and 90
        // wide has its centre at 225, which a picture 50 wide reaches with a translation of 200.
        assertEquals(at[0] + seat3View.getWidth() / 2, picture[0].getTranslationX() + picture[0].getWidth() / 2, 2);
    }

    @Test
    public void grabsAddUpToTheValue() throws Exception {
        // Three grabbers sign in first, and the owner last, so the owner acts.
        LoginInfo[] grabbers = {signIn("13940000002"), signIn("13940000003"), signIn("13940000004")};
        signIn("13940000001");
        long roomId = myRoom().roomResp.roomId;
        LiveViewModel vm = liveViewModel();
        // Before the recharge the owner cannot pay for a packet of 50 diamonds split three ways,
        // so creation fails.
        assertFalse("a red packet beyond the diamonds was made", first(vm.createRedBag(1, roomId, 2, 50, 3)));
        recharge();
        long before = first(vm.getMyWallet()).rechargeDiamond;
        assertTrue(first(vm.createRedBag(1, roomId, 2, 50, 3)));
        // Making the packet takes its full 50 diamonds from the wallet.
        assertEquals(before - 50, first(vm.getMyWallet()).rechargeDiamond);

        ResponseRedBagList list = first(vm.queryRedBagListOfRoom(roomId, 0));
        assertEquals(1, list.redenvelopesList.size());
        int id = list.redenvelopesList.get(0).id;
        long sum = 0;
        for (LoginInfo g : grabbers) {
            use(g);
            // A grabber's wallet equals the grab alone, so each grabber starts at zero diamonds.
            GrabRedBagResult got = first(vm.grabRedBag(id));
            assertTrue(got.first && got.ownGrabValue > 0);
            assertEquals(got.ownGrabValue, first(vm.getMyWallet()).rechargeDiamond);
            sum += got.ownGrabValue;
        }
        // The three grabs together give back exactly the 50 put in.
        assertEquals(50, sum);
        // The acting user is still the last grabber; a second grab returns first false and counts
        // 3 grabs.
        GrabRedBagResult again = first(vm.grabRedBag(id));
        assertFalse("grabbed twice", again.first);
        assertEquals(3, again.receivedCount);
        // A packet that is fully grabbed drops out of the room's list.
        assertTrue("an emptied red packet is still listed", first(vm.queryRedBagListOfRoom(roomId, 0)).redenvelopesList.isEmpty());
    }

    @Test
    public void createVoteAndResult() throws Exception {
        LoginInfo a = signIn("13950000002");
        LoginInfo b = signIn("13950000003");
        LoginInfo voter = signIn("13950000004");
        LoginInfo owner = signIn("13950000001");
        long roomId = myRoom().roomResp.roomId;
        LiveViewModel vm = liveViewModel();

        use(voter);
        // Only the room's owner may start a PK; an audience member is refused.
        assertFalse("an audience member started a PK", first(vm.startCreatePK(roomId, a.uid, b.uid, 1, 300)));
        use(owner);
        assertTrue(first(vm.startCreatePK(roomId, a.uid, b.uid, 1, 300)));
        // While one PK runs, a second start is refused.
        assertFalse("a second PK ran at once", first(vm.startCreatePK(roomId, a.uid, b.uid, 1, 300)));

        assertTrue(first(vm.givePKUserVote(roomId, owner.uid, b.uid)));
        use(voter);
        assertTrue(first(vm.givePKUserVote(roomId, voter.uid, b.uid)));
        // A second vote from the same user is refused and counted for nobody, which is why B has 2
        // and A 0.
        assertFalse("voted twice", first(vm.givePKUserVote(roomId, voter.uid, a.uid)));
        PKRecordResult.LivePKInfo running = first(vm.queryRoomPKInfo(roomId));
        assertEquals(0, running.resultA);
        assertEquals(2, running.resultB);

        use(owner);
        // Cancelling ends the PK, so the room reports none running, and the record holds one entry
        // won by B, who had more votes.
        assertTrue(first(vm.cancelLivePk(roomId)));
        assertNull(first(vm.queryRoomPKInfo(roomId)));
        List<PKRecordResult.LivePKInfo> record = first(vm.requestPKRecord(roomId, 1, 20));
        assertEquals(1, record.size());
        assertEquals(b.uid, record.get(0).winUserId);
    }

    /** The owner's room shows a PK the server announces as it starts; the owner's End PK closes it and offers Start PK again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pkStartAndEndReachTheRoom() throws Exception {
        // A 300-second PK, long enough to stay running through the test.
        LiveActivity room = roomWithPk("1395000001", 300);
        View pk = ReflectionHelpers.getField(room, "mLivePKView");
        assertEquals(View.VISIBLE, pk.getVisibility());
        // B's count of 1 is Bob's vote, as the view's current PK info holds it, read by
        // reflection.
        until(() -> ((PKRecordResult.LivePKInfo) ReflectionHelpers.callInstanceMethod(pk, "getCurrentPKInfo")).resultB == 1);

        // iv_live_off opens the owner's dialog, whose open_live_pk entry reads End PK while a PK
        // runs.
        room.findViewById(R.id.iv_live_off).performClick();
        TextView endPk = ShadowDialog.getLatestDialog().findViewById(R.id.open_live_pk);
        assertEquals("End PK", endPk.getText().toString());
        endPk.performClick();
        // The view hides once the ending reaches the room.
        until(() -> pk.getVisibility() == View.GONE);
        room.findViewById(R.id.iv_live_off).performClick();
        assertEquals("Start PK", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.open_live_pk)).getText().toString());
    }

    /** A PK whose time is over shows its winner's badge on the small card, within the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pkWinnerBadgeShowsOnTheSmallCard() throws Exception {
        // A 2-second PK, so the server ends it almost at once.
        LiveActivity room = roomWithPk("1395000003", 2);
        View win = room.findViewById(R.id.shrink_pk_win_iv_2);
        until(() -> win.getVisibility() == View.VISIBLE); // the server's clock ends the PK; the room's stays put
        Rect drawn = new Rect();
        assertTrue(win.getGlobalVisibleRect(drawn) && drawn.width() == win.getWidth()); // drawn whole: neither its card nor the window clips it
    }

    /** A new PK shown within five seconds of the last one's end stays on screen. */
    @Test
    public void pkShownJustAfterTheLastEndedStaysOpen() throws Exception {
        LivePKView pk = new LivePKView(Robolectric.buildActivity(Activity.class).setup().visible().get());
        ShadowLooper.idleMainLooper(); // laid out, as in the room
        PKRecordResult.LivePKInfo ended = new PKRecordResult.LivePKInfo();
        ended.pkType = 1;
        // A PK with no countdown counts as ended and starts the view's timed close, which falls
        // due five seconds later.
        pk.showPKInfo(ended);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        PKRecordResult.LivePKInfo next = new PKRecordResult.LivePKInfo();
        next.pkType = 1;
        next.countdownTime = 60;
        // Shown 2 s after the ended one; idling 4 s more reaches 6 s, past the old close at 5 s,
        // so the new PK stays only if that close no longer applies.
        pk.showPKInfo(next);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue("the last PK's end closed the new one", pk.hashPK());
    }

    /** A longer name put into a PK panel that is already laid out gets the room it needs. */
    @Test
    public void longerNameInAShownPkIsLaidOutWhole() throws Exception {
        LivePKView pk = new LivePKView(Robolectric.buildActivity(Activity.class).setup().visible().get());
        ShadowLooper.idleMainLooper(); // laid out, as in the room
        PKRecordResult.LivePKInfo info = new PKRecordResult.LivePKInfo();
        info.pkType = 1;
        info.userANickname = "Ann";
        pk.showPKInfo(info);
        // Idling lets the panel lay out with the short name before it changes.
        ShadowLooper.idleMainLooper();
        TextView name = pk.findViewById(R.id.magnify_pk_name_1);
        name.setText("Annabelle Montgomery");
        // Idling runs the layout pass the new text asks for.
        ShadowLooper.idleMainLooper();
        // The view's width must hold the whole measured text of the longer name.
        assertTrue("the longer name is cut", name.getWidth() >= name.getPaint().measureText("Annabelle Montgomery"));
    }

    /** Bob in his room, where a PK of Ann and Cid runs for these seconds, announced in the chat, with Bob's vote for Cid. */
    private static LiveActivity roomWithPk(String phones, int seconds) throws Exception {
        // The three phones are the prefix plus 2, 3 and 1; Bob signs in last and acts.
        LoginInfo a = signIn(phones + "2", "Ann");
        LoginInfo b = signIn(phones + "3", "Cid");
        signIn(phones + "1", "Bob");
        long roomId = myRoom().roomResp.roomId;
        loginIm();
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, tapRoom(roomId)).setup().visible().get();
        // Waits for the IM room to be entered, so the PK announcement can reach the chat.
        until(() -> LiveConstant.isEnterImRoom);
        assertTrue(first(liveViewModel().startCreatePK(roomId, a.uid, b.uid, 1, seconds)));
        // The chat's "has begun" line shows that the server's announcement reached the room.
        until(() -> chatHas(room, "has begun"));
        // The vote comes from the signed-in user, Bob, for Cid.
        assertTrue(first(liveViewModel().givePKUserVote(roomId, LoginUserManager.instance().getUid(), b.uid)));
        return room;
    }

    /** "Open once" in the room's egg panel takes its diamonds, tells the room and lists the prize, with its picture, under "My prizes". */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void openOnceTellsTheRoomAndListsThePrize() throws Exception {
        signIn("13950000022", "Bob");
        long roomId = myRoom().roomResp.roomId;
        signIn("13950000021", "Ann");
        recharge();
        loginIm();
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, tapRoom(roomId)).setup().visible().get();
        until(() -> LiveDataManager.getInstance().isSendEnterRoomMsg());
        // Ann's diamonds before the open, to measure its price.
        long diamonds = first(liveViewModel().getMyWallet()).rechargeDiamond;

        // The egg button appears only after the room has loaded, so it is awaited.
        until(() -> room.findViewById(R.id.iv_egg).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.iv_egg).performClick();
        String tag = LiveSmashEggFragment.class.getSimpleName();
        Dialog panel = dialog(room, tag);
        panel.findViewById(R.id.smash_egg_once).performClick();
        // The room's chat announces the prize once the server answers.
        until(() -> chatHas(room, "opened the golden egg and won"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the egg's animation and the prize rising from it
        // One open costs 20 diamonds.
        assertEquals(diamonds - 20, (long) first(liveViewModel().getMyWallet()).rechargeDiamond);

        // record_jump_tv switches the panel to the prize list.
        panel.findViewById(R.id.record_jump_tv).performClick();
        // The list's RecyclerView sits inside the refresh view.
        RecyclerView prizes = ((PaoPaoRefreshRecyclerView) panel.findViewById(R.id.record_rv)).getContentRecyclerView();
        until(() -> {
            for (int i = 0; i < prizes.getChildCount(); i++) {
                TextView prize = prizes.getChildAt(i).findViewById(R.id.tv_gift_name);
                ImageView pic = prizes.getChildAt(i).findViewById(R.id.iv_gift);
                // A matching prize line ends in *1, one of that prize, and its picture has loaded.
                if (prize != null && prize.getText().toString().endsWith("*1") && pic.getDrawable() != null) return true;
            }
            return false;
        });
    }

    /** Whether a line of the room's chat list has this text, after the list's refresh, which comes 400 ms after a message. */
    private static boolean chatHas(LiveActivity room, String text) {
        // Each call moves the clock 500 ms, past the 400 ms refresh, so polling this inside until
        // also lets time pass between checks.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView chat = room.findViewById(R.id.msg_list_wrv);
        for (int i = 0; i < chat.getChildCount(); i++) {
            TextView line = chat.getChildAt(i).findViewById(R.id.message_text_tv);
            if (line != null && line.getText().toString().contains(text)) return true;
        }
        return false;
    }
}
