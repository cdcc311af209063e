/*
 * Exercises one-to-one chat against the stub REST server and PushServer. The first test signs Bob
 * in so he has a push session, then signs Ann in on this JVM, which takes Bob offline, and Ann's
 * first text is stored for him. A second JVM is then launched as Bob's device; it signs in with a
 * fresh SMS code and signals through a temp file once his conversation list is open. Ann then
 * sends her second text, and the child's exit value reports whether Bob saw both. Other tests
 * cover a gift sent from the chat's panel and a reused chat screen dropping the order bar.
 */
package com.yx.paopao.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.im.adpter.MessageAdapter;
import com.yx.paopao.im.adpter.MessageListAdapter;
import com.yx.paopao.login.model.LoginModel;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.push.im.entity.Conversation;
import com.yx.push.im.entity.ImMessage;
import com.yx.stubserver.push.PushServer;
import com.yx.stubserver.rest.RestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Texts typed on the chat screen (MessageActivity) reach the other user's conversation list and chat
 * screen through the push replacement, both users signed in through the app's own login path. The app keeps one push
 * connection per process, so this JVM is Ann's device and Bob's device is a second JVM (OtherDevice) on the same
 * replacements.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * These are Bob's and Ann's phone numbers and the two texts; OtherDevice reads NOTE and TEXT
     * from here as well, because it runs this same class in the child JVM.
     */
    private static final String ANN = "13900001402", BOB = "13900001401", NOTE = "left you a note", TEXT = "see you at eight";
    /**
     * Kept static so the test can read the SMS code the stub server issued for Bob.
     */
    private static RestServer rest;

    @BeforeClass
    public static void startServers() throws Exception {
        rest = UserTestEnv.server();
    }

    @Test
    public void textsTypedOnChatScreenReachTheOtherDevice() throws Exception {
        PushServer push = PushServer.getInstance();
        long bob = UserTestEnv.signIn(BOB).uid;
        // Waits until Bob's push session is registered, so his later offline state comes from Ann
        // taking over the device.
        UserTestEnv.until(() -> push.isOnline(bob));
        long ann = UserTestEnv.signIn(ANN).uid; // this device changes hands: Bob is offline now
        UserTestEnv.until(() -> push.isOnline(ann) && !push.isOnline(bob));

        MessageActivity chat = openChat(bob, "Bob");
        type(chat, NOTE);
        // Bob is offline, so the push server stores the note for him, and exactly one stored
        // message shows that it arrived.
        UserTestEnv.until(() -> push.getStoredMessageCount(bob) == 1);

        // Requests a login code for Bob, so the stub server holds one that can be handed to his
        // device.
        UserTestEnv.await(UserRequest.getInstance().requestSendLoginVerification(BOB));
        File ready = File.createTempFile("bobs-list", ".open");
        // Only the unique name is kept: the file is deleted, so its creation by the child later
        // serves as the signal.
        ready.delete();
        Process bobsDevice = device("-Dpeer.phone=" + BOB, "-Dpeer.code=" + rest.db.smsCode(BOB), "-Dpeer.with=" + ann, "-Dpeer.ready=" + ready);
        // Waiting also stops if the child dies early, so a failed sign-in fails at the check below
        // instead of after the full 180 seconds.
        within(180, () -> ready.exists() || !bobsDevice.isAlive()); // Bob is signed in and has his conversation list open
        assertTrue(push.isOnline(ann) && push.isOnline(bob));
        type(chat, TEXT);
        // The child exits when its own test ends, and JUnitCore's exit value 0 means the test
        // passed.
        within(180, () -> !bobsDevice.isAlive());
        assertEquals("Bob's device saw both texts", 0, bobsDevice.exitValue());
        assertTrue(shows(chat, NOTE) && shows(chat, TEXT));
        // Every message in Ann's chat, both texts included, must have status 0.
        for (ImMessage sent : list(chat, MessageAdapter.class).getData()) assertEquals("sent, not marked failed", 0, sent.status);
    }

    /** A Rose sent from the chat's gift panel (no room) moves the diamonds and goes to Bob as a gift line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void giftSentInTheChatMovesTheDiamondsAndReachesTheOtherSide() throws Exception {
        PushServer push = PushServer.getInstance();
        LoginInfo bob = UserTestEnv.signIn("13900001404");
        UserTestEnv.until(() -> push.isOnline(bob.uid));
        LoginInfo ann = UserTestEnv.signIn("13900001403");
        UserTestEnv.until(() -> push.isOnline(ann.uid) && !push.isOnline(bob.uid));
        // The wallet is read after the recharge, so the spend is measured from that point.
        UserTestEnv.recharge();
        long diamonds = UserTestEnv.await(UserRequest.getInstance().getMyWallet()).rechargeDiamond;

        MessageActivity chat = openChat(bob.uid, "Bob");
        chat.onClickGift(null);
        UserTestEnv.sendRose(UserTestEnv.dialog(chat, "LiveGiftListFragment"));

        UserTestEnv.until(() -> push.getStoredMessageCount(bob.uid) == 1 && shows(chat, "Rose"));
        // Spent is the drop in Ann's recharge diamonds, and Bob's golds must equal it as a string;
        // for example, 10 diamonds spent gives golds "10".
        long spent = diamonds - UserTestEnv.await(UserRequest.getInstance().getMyWallet()).rechargeDiamond;
        assertTrue(spent > 0);
        UserTestEnv.use(bob);
        assertEquals("Bob's coins", String.valueOf(spent), UserTestEnv.await(UserRequest.getInstance().getMyWallet()).golds);
    }

    /** A chat screen reused for another friend drops the first one's order bar when the second is no anchor. */
    @Test
    public void chatReusedForAPlainFriendDropsTheAnchorsOrderBar() throws Exception {
        long anchor = UserTestEnv.signIn("13900001405").uid;
        // The anchor is the user who gets a room here; the plain friend gets none.
        UserTestEnv.myRoom();
        long plain = UserTestEnv.signIn("13900001406").uid;
        // A third user signs in and opens both chats.
        UserTestEnv.signIn("13900001407");
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        MessageActivity.startMessageActivity(profile, -1, anchor, "", "Cat", "", null, null, null, false);
        // The intent that startMessageActivity produced is taken from the shadow to build the chat
        // screen, and the controller is kept for a later newIntent.
        ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        MessageActivity chat = screen.get();
        UserTestEnv.until(() -> chat.mBinding.clOrderLayout.getVisibility() == View.VISIBLE);
        MessageActivity.startMessageActivity(profile, -1, plain, "", "Dan", "", null, null, null, false);
        // newIntent delivers the second friend to the same activity instance, so the bar must be
        // hidden again rather than left over from the first friend.
        screen.newIntent(shadowOf(profile).getNextStartedActivity());
        UserTestEnv.until(() -> chat.mBinding.clOrderLayout.getVisibility() == View.GONE);
    }

    /** Bob's device, started by the test above in a JVM of its own. */
    @RunWith(RobolectricTestRunner.class)
    public static class OtherDevice {
        @Test
        public void seesTheTexts() throws Exception {
            UserTestEnv.repoint();
            ShadowLooper.idleMainLooper(); // the app has started, its push service bound, before the user signs in
            String phone = System.getProperty("peer.phone");
            // Signs in with the phone number and SMS code that device() passed in as system
            // properties.
            assertTrue(UserTestEnv.value(new LoginModel(RuntimeEnvironment.getApplication()).accountLogin(phone, System.getProperty("peer.code"))));
            Activity start = Robolectric.buildActivity(Activity.class).setup().get();
            MainActivity.startMainActivity(start, 3); // the messages tab: the conversation list
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
            // Creating the ready file tells the parent that Bob is signed in with his list open,
            // so Ann may send the second text.
            new File(System.getProperty("peer.ready")).createNewFile();
            String ann = System.getProperty("peer.with");
            within(60, () -> {
                // Looks for a conversation whose uid, as text, equals Ann's uid and whose last
                // message contains the second text.
                for (Conversation c : list(main, MessageListAdapter.class).getData()) if (c.uid.equals(ann) && c.message.contains(TEXT)) return true;
                return false;
            });
            MessageActivity chat = openChat(Long.parseLong(ann), "Ann");
            // The chat must show both texts, including the note stored while Bob was offline.
            within(30, () -> shows(chat, NOTE) && shows(chat, TEXT));
        }
    }

    /** As the profile screen opens the chat. */
    private static MessageActivity openChat(long with, String name) {
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        MessageActivity.startMessageActivity(profile, -1, with, "", name, "", null, null, null, false);
        // Under Robolectric the profile activity only records the started intent, and the chat
        // screen is built from that intent.
        return Robolectric.buildActivity(MessageActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    private static void type(MessageActivity chat, String text) {
        assertEquals("a user is no system number: the chat has its operation row", View.VISIBLE, chat.mBinding.operation.getRoot().getVisibility());
        chat.mBinding.operation.edittext.setText(text);
        // The whole text is set at once, then send is clicked.
        chat.mBinding.operation.btnSend.performClick();
    }

    /** Whether the chat screen's list holds a message with this text. */
    private static boolean shows(MessageActivity chat, String text) {
        for (ImMessage m : list(chat, MessageAdapter.class).getData()) if (m.msg.contains(text)) return true;
        return false;
    }

    /** The adapter of the screen's list that is of this type. */
    private static <A> A list(Activity screen, Class<A> type) {
        // Walks the views breadth-first from the decor view: the list grows as children are added,
        // and the first RecyclerView whose adapter has the given type wins.
        List<View> views = new ArrayList<>(Collections.singletonList(screen.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof RecyclerView && type.isInstance(((RecyclerView) v).getAdapter())) return type.cast(((RecyclerView) v).getAdapter());
            for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) views.add(((ViewGroup) v).getChildAt(k));
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + screen);
    }

    /** Starts OtherDevice in a JVM of its own, on this JVM's class path, settings and replacements. */
    private static Process device(String... properties) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        // Copies this JVM's own launch options, so the child runs under the same settings.
        cmd.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        // The shell URLs and Robolectric's real-service flag are forwarded as system properties so
        // the child reaches the same stub servers; an unset key is passed as the text null.
        for (String key : new String[]{"shell.api_url", "shell.h5_url", "shell.oss_endpoint", "robolectric.bindRealServices"}) {
            cmd.add("-D" + key + "=" + System.getProperty(key));
        }
        for (String p : properties) cmd.add(p);
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add("org.junit.runner.JUnitCore");
        cmd.add(OtherDevice.class.getName());
        // inheritIO sends the child's output to this test's console.
        return new ProcessBuilder(cmd).inheritIO().start();
    }

    /** Idles the main looper until the condition holds, for at most the given seconds. */
    private static void within(int seconds, Callable<Boolean> done) throws Exception {
        // The seconds are multiplied in long; for example, 180 gives a deadline 180000 ms ahead.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.call()) {
            // The deadline is checked before each idle, so a condition that already holds returns
            // without any waiting.
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
