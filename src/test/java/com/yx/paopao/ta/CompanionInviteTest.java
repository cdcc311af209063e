/*
 * Robolectric tests run the companion invite flow against a test server that is started once per
 * class. A boss confirms an invite through SureInvitationViewModel, both sides see it through
 * MessageViewModel, the companion accepts, and the connection starts. The call helper chains these
 * steps, using use() to switch who is logged in, then opens the chat, triggers its connect action
 * and builds TabanRoomActivity from the intent it starts, waiting until the push layer's calling
 * handler reports a call. The room tests then press that screen's extend, hang-up and gift buttons
 * while reading TabanRoomDataManager, the wallet and toasts.
 */
package com.yx.paopao.ta;

import static com.yx.paopao.user.UserTestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.Intent;

import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.im.viewmodel.MessageModel;
import com.yx.paopao.im.viewmodel.MessageViewModel;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.ta.accompany.activity.SureInvitationActivity;
import com.yx.paopao.ta.accompany.activity.TabanRoomActivity;
import com.yx.paopao.ta.accompany.http.bean.TabanConnectBean;
import com.yx.paopao.ta.accompany.http.bean.TabanInviteQueryBean;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationModel;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModel;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.UserService;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.push.PushManager;
import com.yx.push.handler.CallingMessageHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A companion invite is sent, seen and accepted by the invited user in chat, and the connection starts.
 * The voice introduction screen shows its example cards.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanionInviteTest {
    /**
     * Started once for the class; invites and users pile up on it, so each test signs in with new
     * phone numbers.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    @Test
    public void inviteAcceptAndStartConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginInfo companion = signIn("13900001301", "Companion");
        // The boss signs in last, so the invite below is sent from the boss's login.
        LoginInfo boss = signIn("13900001302", "Boss");
        // the invite screen's confirm, with the time as it formats it
        assertTrue(value(new SureInvitationViewModel(app, new SureInvitationModel(app)).sureInvitation(companion.uid, "2026-12-14 20:30:00")));

        MessageViewModel chat = new MessageViewModel(app, new MessageModel(app));
        // Queried from the boss's side with the companion's uid: the invite names the boss as
        // inviter and the companion as the user shown.
        TabanInviteQueryBean seen = value(chat.queryTabanInviteInfo(companion.uid));
        int inviteId = seen.invite.id;
        assertEquals(boss.uid, seen.invite.inviteUid);
        assertEquals(companion.uid, seen.userResp.uid);
        // An accept made under the inviter's own login is refused, so the invite is still open for
        // the companion.
        assertFalse("the inviter accepted own invite", value(chat.acceptInvite(inviteId, true)));

        use(companion);
        // From the companion's side the same query is keyed by the boss's uid and returns the
        // boss, so the query always takes the other party's uid.
        assertEquals(boss.uid, value(chat.queryTabanInviteInfo(boss.uid)).userResp.uid);
        assertTrue(value(chat.acceptInvite(inviteId, true)));
        // Starting returns the same invite with status 3 and 15 minutes; the extend test below
        // expects those 15 minutes to grow to 30.
        TabanConnectBean conn = value(chat.startTabanConnect(inviteId));
        assertEquals(inviteId, conn.invite.id);
        assertEquals(3, conn.invite.inviteStatus);
        assertEquals(15, conn.invite.inviteMinutes);
    }

    @Test
    public void voiceRecordScreenShowsExampleCards() throws Exception {
        signIn("13900001303", "Voice");
        VoiceRecordActivity screen = Robolectric.buildActivity(VoiceRecordActivity.class).setup().get();
        ViewGroup cards = screen.findViewById(R.id.swipe_view);
        // The cards load asynchronously, so the test waits for the swipe view to get children.
        until(() -> cards.getChildCount() > 0);
        // Reads the last child, which the view draws on top of the stack.
        ViewGroup card = (ViewGroup) cards.getChildAt(cards.getChildCount() - 1);
        assertFalse(((TextView) card.findViewById(R.id.tv_sound)).getText().toString().isEmpty());
        assertFalse(((TextView) card.findViewById(R.id.tv_sentence)).getText().toString().isEmpty());
    }

    /** Ann's chat with the companion Carol shows the invite entry from the chat's own query; it opens the invitation screen. */
    @Test
    public void chatWithCompanionShowsInviteEntry() throws Exception {
        LoginInfo carol = signIn("13900001321", "Carol");
        Map<String, Object> voice = new HashMap<>();
        voice.put("taVoiceIntroduce", "voice/carol.aac"); // her voice introduction, as the profile editor saves it
        // Saves a voice introduction path for the first user through setUserInfo, so the chat
        // opened next treats that user as a companion.
        ok(api(UserService.class).setUserInfo(voice));
        signIn("13900001322", "Ann");
        MessageActivity chat = openChat(carol.uid, "Carol");
        View entry = chat.findViewById(R.id.tv_invite);
        // The entry appears only after the chat's own query returns, so the test waits until it is
        // shown before clicking.
        until(entry::isShown);
        entry.performClick();
        assertEquals(SureInvitationActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The connection started from the chat calls in TabanRoomActivity; its Extend time renews the invite and adds
     * the invite's minutes to the room's remaining time, and its hang-up button ends the call with no error.
     */
    @Test
    public void startedConnectionCallsExtendsAndHangsUpInTheRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginInfo companion = signIn("13900001311", "Companion");
        LoginInfo boss = signIn("13900001312", "Boss");
        ActivityController<TabanRoomActivity> screen = call(boss, companion, companion, "Boss");
        TabanRoomActivity room = screen.get();
        // Kept so that the end of the call can still be checked after the room screen is
        // destroyed.
        CallingMessageHandler calls = PushManager.getInstance().getMessageDispatcher().mCallingMessageHandler;
        MessageViewModel invites = new MessageViewModel(app, new MessageModel(app));
        // The remaining time is filled in once the room has started, so a positive value marks the
        // point to read it.
        until(() -> TabanRoomDataManager.getInstance().getRemainTime() > 0);
        int remain = TabanRoomDataManager.getInstance().getRemainTime();
        room.findViewById(R.id.tv_continue_time).performClick();
        // Extend must add the invite's 15 minutes; requiring more than remain + 14 * 60 seconds
        // leaves a minute for the countdown. For example, 900 remaining must pass 1740.
        until(() -> TabanRoomDataManager.getInstance().getRemainTime() > remain + 14 * 60);
        // The renewed invite now reports 30 minutes, the first 15 plus the extension.
        assertEquals(30, value(invites.queryTabanInviteInfo(boss.uid)).invite.inviteMinutes);

        // The toast count before hang-up lets the test tell whether hanging up showed any toast.
        int toasts = ShadowToast.shownToastCount();
        room.findViewById(R.id.iv_hang_up).performClick();
        assertTrue(room.isFinishing());
        screen.pause().stop().destroy(); // a device destroys the finished screen; the room is left in onDestroy
        // The call state clears asynchronously after the room is left, so the test waits for it.
        until(() -> !calls.isCalling());
        assertEquals("hanging up showed an error", toasts, ShadowToast.shownToastCount());
    }

    /** Ann's Rose in her call with Carol, sent from the room's gift button, takes her diamonds and credits Carol. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void giftInTheCallsRoomTakesDiamondsAndCreditsTheReceiver() throws Exception {
        LoginInfo carol = signIn("13900001331", "Carol");
        signIn("13900001332", "Ann");
        // Tops up the signed-in user's diamonds so that the gift can be paid for.
        recharge();
        LoginInfo ann = signIn("13900001332"); // her recharge read with her user info
        // This user is both the inviter and the one who connects, so the call is made from the
        // inviter's chat.
        TabanRoomActivity room = call(ann, carol, ann, "Carol").get();
        // In this room the mute slot is labelled Gift, so clicking its icon opens the gift list.
        assertEquals("Gift", ((TextView) room.findViewById(R.id.tv_room_mute)).getText().toString());
        long diamonds = await(UserRequest.getInstance().getMyWallet()).rechargeDiamond;
        room.findViewById(R.id.iv_room_mute).performClick();
        // sendRose picks the Rose in the gift list dialog and returns its price, which both wallet
        // checks below rely on.
        long price = sendRose(dialog(room, "LiveGiftListFragment"));

        RecyclerView chat = room.findViewById(R.id.rv_msg);
        // Waits for a chat line that names both sender and receiver, the room's notice of the
        // gift.
        until(() -> {
            for (int i = 0; i < chat.getChildCount(); i++) {
                TextView line = chat.getChildAt(i).findViewById(R.id.message_text_tv);
                if (line != null && line.getText().toString().contains("Ann") && line.getText().toString().contains("Carol")) return true;
            }
            return false;
        });
        // A one-element array lets the lambda keep the animated view for the check after idling.
        View[] picture = new View[1];
        until(() -> {
            // Reads the room's private animation container by reflection.
            ViewGroup anim = ReflectionHelpers.getField(room, "mGiftAnimView");
            return anim.getChildCount() > 0 && (picture[0] = anim.getChildAt(0)) != null;
        });
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the picture's way in, its stay and its way out
        assertNull("the gift's picture stayed in the room", picture[0].getParent());
        // The sender's diamonds fall by exactly the price.
        assertEquals(diamonds - price, await(UserRequest.getInstance().getMyWallet()).rechargeDiamond);
        use(carol);
        // The receiver's golds equal the price as a string, so this new user started with none.
        assertEquals(String.valueOf(price), await(UserRequest.getInstance().getMyWallet()).golds);
    }

    /** The invitation screen opened without a user sets up, and its confirm invites nobody. */
    @Test
    public void invitationScreenWithoutUserOpensAndConfirmInvitesNobody() throws Exception {
        signIn("13900001341", "Ann");
        SureInvitationActivity screen = Robolectric.buildActivity(SureInvitationActivity.class).setup().get();
        // The confirm is called with a null view on a screen built without extras, and it must
        // start nothing.
        screen.clickSureInvitation(null);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The boss invites the companion (the invite screen's confirm), she accepts, and `me` connects in the chat with the other. */
    private static ActivityController<TabanRoomActivity> call(LoginInfo boss, LoginInfo companion, LoginInfo me, String otherName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        use(boss);
        // The invite is confirmed under the boss's login, and the id is then read from the same
        // side.
        assertTrue(value(new SureInvitationViewModel(app, new SureInvitationModel(app)).sureInvitation(companion.uid, "2026-12-14 20:30:00")));
        MessageViewModel invites = new MessageViewModel(app, new MessageModel(app));
        int inviteId = value(invites.queryTabanInviteInfo(companion.uid)).invite.id;
        use(companion);
        assertTrue(value(invites.acceptInvite(inviteId, true)));
        use(me);
        // Grants RECORD_AUDIO before the room screen opens, so the call can start without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        loginIm();

        // The chat is opened with whichever party is not `me`.
        MessageActivity chat = openChat(me == boss ? companion.uid : boss.uid, otherName);
        chat.onTabanHandleStartConnect(inviteId, boss.uid, 0); // the chat's connect button (TabanInviteStatusView)
        // peek leaves the intent in place while waiting; the next line then takes it.
        until(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent toRoom = shadowOf(chat).getNextStartedActivity();
        assertEquals(TabanRoomActivity.class.getName(), toRoom.getComponent().getClassName());
        // visible() attaches the window so that clicks and isShown work on the room's views.
        ActivityController<TabanRoomActivity> screen = Robolectric.buildActivity(TabanRoomActivity.class, toRoom).setup().visible();
        // Returns only once the push layer reports an active call.
        until(PushManager.getInstance().getMessageDispatcher().mCallingMessageHandler::isCalling);
        return screen;
    }

    /** As the profile screen opens the chat. */
    private static MessageActivity openChat(long with, String name) {
        // A plain Activity hosts the start call; the intent it records is built into
        // MessageActivity, so the chat reads everything from that intent.
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        MessageActivity.startMessageActivity(profile, -1, with, "", name, "", null, null, null, false);
        return Robolectric.buildActivity(MessageActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }
}
