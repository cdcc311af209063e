/*
 * Robolectric tests drive voice rooms against a test server that is started once for the class.
 * Users sign in through the UserTestEnv helpers, create or look up their own room with myRoom, and
 * reach a room through tapRoom; the intent that tapRoom returns is then built into the screen it
 * names. LiveDataManager is a process-wide singleton, and the tests read it after each entry to
 * check the current room, anchor and owner flag, so the latest entry decides what they see. The
 * chat tests log into IM and wait until the enter-room message has gone out, then attach a
 * listener to the application's IM handler and check what it delivers.
 */
package com.yx.paopao.live;

import static com.yx.paopao.user.UserTestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.solrino.sdk.im.UXIMMessage;
import com.solrino.sdk.im.UXIMMultiLiveMessage;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.activity.LiveInputPasswordDialogActivity;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.live.http.bean.LiveUserBean;
import com.yx.paopao.live.im.LiveRoomFactory;
import com.yx.paopao.live.im.LiveTxImHandler;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.im.controller.TxImMessageReceive;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.setting.RoomSettingActivity;
import com.yx.paopao.live.setting.RoomSettingActivityModel;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopao.user.profile.mvvm.ProfileModel;
import com.yx.paopaobase.data.login.LoginInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Entering voice rooms through LiveActivity, the room settings and password, and the room's chat. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * Runs once before any test, so every test shares one server and the users and rooms they
     * create pile up there, which is why each test signs in with its own phone numbers.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    /**
     * Suits only rooms that lead straight in: it fails if tapping opens anything but LiveActivity,
     * such as the password dialog.
     */
    private static void enter(long roomId) throws Exception {
        Intent live = tapRoom(roomId);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, so the room is entered inside
        // those callbacks, before the singleton is read on the next line.
        Robolectric.buildActivity(LiveActivity.class, live).setup();
        assertEquals(roomId, LiveDataManager.getInstance().getRoomId());
    }

    @Test
    public void entersOwnAndOtherRoomThroughLiveActivity() throws Exception {
        // The owner signs in first and creates the room; the second myRoom call must return the
        // same id rather than a new room.
        LoginInfo bob = signIn("13910000002");
        long roomId = myRoom().roomResp.roomId;
        assertEquals(roomId, myRoom().roomResp.roomId); // made once, then found again

        // The visitor signs in last, so the following entry runs under the visitor's login; the
        // anchor is the owner and the homeowner flag stays false.
        LoginInfo ann = signIn("13910000001");
        enter(roomId);
        assertEquals(bob.uid, LiveDataManager.getInstance().getAnchorUid());
        assertFalse(LiveDataManager.getInstance().isHomeowners());

        use(bob); // the owner comes in after Ann
        assertEquals("the profile's room of Ann, who never opened one", ann.uid, first(new ProfileModel(BaseApplication.get()).requestRoomInfo(ann.uid)).uid);
        enter(roomId);
        assertTrue(LiveDataManager.getInstance().isHomeowners());
        // Collects uids in the server's order; both users stay listed, and the owner ranks first
        // even though the visitor entered earlier, giving [owner uid, visitor uid].
        List<Long> online = new ArrayList<>();
        for (LiveUserBean u : first(liveViewModel().getRoomOnlineList(roomId)).onlineList) online.add(u.uid);
        assertEquals("the owner first", Arrays.asList(bob.uid, ann.uid), online);
    }

    /** A room that can't be entered (no room id) closes the screen, which is torn down when destroyed. */
    @Test
    public void roomThatCannotBeEnteredClosesTheScreen() throws Exception {
        signIn("13910000003");
        LiveDataManager.getInstance().destroy(); // no room held, as after leaving one
        // The intent carries no room id and the manager was just cleared, so the screen has no
        // room to enter and finishes during setup.
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class, new Intent(BaseApplication.get(), LiveActivity.class)).setup();
        assertTrue(live.get().isFinishing());
        // Destroying the finished screen must reset the static isLiveActivityExist flag.
        live.destroy();
        assertFalse(LiveConstant.isLiveActivityExist);
    }

    /** Going to another room from the running room screen shows one notice header above its chat, not the old room's too. */
    @Test
    public void switchingRoomsKeepsOneNoticeHeader() throws Exception {
        // Two different owners each create a room, and a third user visits both, so the visitor
        // owns neither room.
        signIn("13910000012");
        long first = myRoom().roomResp.roomId;
        signIn("13910000013");
        long second = myRoom().roomResp.roomId;
        signIn("13910000011");
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class, tapRoom(first)).setup();
        // newIntent hands the second room to the screen that is already running instead of
        // building a new one; this is the switch path under test.
        live.newIntent(tapRoom(second));
        assertEquals(second, LiveDataManager.getInstance().getRoomId());
        RecyclerView chat = live.get().findViewById(R.id.msg_list_wrv);
        // Adapter rows minus cached chat messages leaves the header rows. For example, 5 rows with
        // 4 cached messages gives 1, which means only the new room's notice header is present.
        assertEquals("rows above the chat's messages", 1, chat.getAdapter().getItemCount() - LiveDataManager.getInstance().getAllCaches().size());
    }

    /** Types the password into the dialog, presses OK and returns the screen it opened, or null. */
    private static Intent givePassword(Intent dialog, String password) throws Exception {
        // Built from the intent tapRoom returned, so the dialog knows which room it guards; each
        // call builds a fresh dialog, so the same intent can be reused.
        LiveInputPasswordDialogActivity screen = Robolectric.buildActivity(LiveInputPasswordDialogActivity.class, dialog).setup().get();
        ((EditText) screen.findViewById(R.id.password_et)).setText(password);
        screen.findViewById(R.id.sure_bt).performClick();
        // The check finishes asynchronously, and the dialog finishes whether the password was
        // right or wrong; only the started activity tells the two apart.
        until(screen::isFinishing);
        // Takes the recorded intent off the shadow, or returns null when the dialog started
        // nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void savesTitleTagsAndPasswordWhichVisitorsMustGive() throws Exception {
        // This user signs in first only to have a login for use() later; the user signed in last
        // owns the room and makes every save below.
        LoginInfo ann = signIn("13960000002");
        LoginInfo bob = signIn("13960000001");
        long roomId = myRoom().roomResp.roomId;
        RoomSettingActivityModel settings = new RoomSettingActivityModel(BaseApplication.get());
        // Takes the first tag the server offers so that its id can be compared after the room is
        // read back.
        RoomTagListResponse.RoomTag tag = first(settings.queryTagList()).get(0);
        // Each screen sends "" for what it does not change (the introduction screen title and tag, the settings the introduction)
        assertTrue(first(settings.saveRoomSetInfo(roomId, "", "", "About us", "We sing")));
        assertTrue(first(settings.saveRoomSetInfo(roomId, "Night talk", tag.id, "", "")));
        // This save replaces the first introduction, and the title and tag saved just before
        // survive because this call sends "" for them.
        assertTrue(first(settings.saveRoomSetInfo(roomId, "", "", "About us", "We sing late")));
        assertTrue(first(settings.saveRoomPassword(roomId, "2468")));
        // Reads the room back from the server, so every assertion below checks the stored values,
        // not the local ones.
        LiveRoomBean room = first(liveViewModel().queryRoomById(roomId)).roomResp;
        assertEquals("Night talk", room.title);
        assertEquals(tag.id, room.tagList.get(0).id);
        assertEquals("About us", room.introduceTitle);
        assertEquals("We sing late", room.introduceContent);
        // A plain Activity hosts the jump call; the intent it records opens the settings screen,
        // which must show the saved password to the owner.
        Activity owner = Robolectric.buildActivity(Activity.class).setup().get();
        RoomSettingActivity.jump(owner, myRoom());
        assertTrue(shows(Robolectric.buildActivity(RoomSettingActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get(), "Password: 2468"));

        use(ann);
        // A save made under the visitor's login returns false, so the title stays as the owner set
        // it.
        assertFalse("a visitor changed the room", first(settings.saveRoomSetInfo(roomId, "Mine now", "", "", "")));
        // Because a password is now set, tapping the room as a visitor leads to the password
        // dialog instead of the room.
        Intent dialog = tapRoom(roomId);
        assertEquals(LiveInputPasswordDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertNull("a wrong password let the visitor in", givePassword(dialog, "1111"));
        assertEquals(LiveActivity.class.getName(), givePassword(dialog, "2468").getComponent().getClassName());

        use(bob); // the owner skips the password
        assertEquals(LiveActivity.class.getName(), tapRoom(roomId).getComponent().getClassName());
    }

    /** The IM SDK stand-in is one client per process: the sender's own message is what the room shows. */
    @Test
    public void textSentInTheRoomReachesItsListener() throws Exception {
        // The owner signs in and creates the room, then the visitor signs in and logs into IM
        // before entering, so any message sent later goes out under the visitor's uid.
        signIn("13970000002");
        long roomId = myRoom().roomResp.roomId;
        LoginInfo ann = signIn("13970000001");
        loginIm();
        enter(roomId);
        // Waits until the manager records that the enter-room message was sent; the listener
        // attached afterwards therefore sees only later messages.
        until(() -> LiveDataManager.getInstance().isSendEnterRoomMsg());

        List<LiveChatBean> shown = shownInTheRoom();
        // Sends text built by getTpTxtJson; the listener receives it carrying the sender's uid and
        // the room's IM id, so the sender's own message is shown in the room.
        PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2G(1, LiveRoomFactory.getTpTxtJson("hello room", 0));
        until(() -> !shown.isEmpty());
        assertEquals("hello room", shown.get(0).content);
        assertEquals(ann.uid, shown.get(0).uid);
        assertEquals(LiveDataManager.getInstance().getImRoomId(), shown.get(0).imRoomId);
    }

    /** A batch from the IM SDK that starts with one of the user's own messages still shows the others' messages after it. */
    @Test
    public void othersTextAfterOwnInOneBatchIsShown() throws Exception {
        signIn("13970000012");
        long roomId = myRoom().roomResp.roomId;
        signIn("13970000011");
        loginIm();
        enter(roomId);
        until(() -> LiveDataManager.getInstance().isSendEnterRoomMsg());

        List<LiveChatBean> shown = shownInTheRoom();
        // Builds a two-message batch: setIsOwner is true only while the batch is still empty, so
        // the first message is the user's own and the second is someone else's.
        List<UXIMMultiLiveMessage> batch = new ArrayList<>();
        for (String text : new String[]{"mine", "hello from Bob"}) {
            UXIMMultiLiveMessage msg = new UXIMMultiLiveMessage();
            msg.setType(UXIMMessage.UXMessageType.Text);
            msg.setIsOwner(batch.isEmpty());
            msg.setData(LiveRoomFactory.getTpTxtJson(text, 0));
            batch.add(msg);
        }
        // Feeds the batch straight to a receiver built on the app's dispatcher, the same entry
        // point that incoming IM messages use.
        new TxImMessageReceive(PaoPaoApplication.getInstance().getTxImDispatcher()).onReceiveMessages(batch);
        // Waits for the other user's text, then checks that the own message, marked isOwner, was
        // dropped while the message after it still got through.
        until(() -> shown.stream().anyMatch(bean -> "hello from Bob".equals(bean.content)));
        assertFalse(shown.stream().anyMatch(bean -> "mine".equals(bean.content)));
    }

    /** The messages the room's IM handler shows from now on, as the room screen's listener gets them. */
    private static List<LiveChatBean> shownInTheRoom() {
        // Filled from the listener callback as messages arrive asynchronously, so callers poll
        // this list with until.
        List<LiveChatBean> shown = new ArrayList<>();
        PaoPaoApplication.getInstance().getTxImDispatcher().getLiveTxImHandler().registerListener(new LiveTxImHandler.ILiveTxImListener() {
            @Override
            public void notifyUpdateRoomInfoUi() {
            }

            @Override
            public void notifyShowImMessage(boolean isReceive, LiveChatBean bean) {
                shown.add(bean);
            }
        });
        return shown;
    }
}
