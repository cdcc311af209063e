/*
 * Checks that a voice message reaches Ann's chat screen with Bob as a row that shows its length.
 * In the first test the message is handed straight to the open MessageActivity. In the second it
 * arrives as a push packet whose audio file cannot be fetched. Both tests first sign Bob in, then
 * sign Ann in and open her chat with him the way the app does. They then look through the laid-out
 * rows of the message list for the audio length view.
 */
package com.yx.paopao.im;

import static com.yx.paopao.user.UserTestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.push.PushManager;
import com.yx.push.ResponsePacket;
import com.yx.push.im.entity.ImMessage;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A voice message handed to the chat screen shows as a voice row with its length. */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the local server once for the class, before any test signs in.
        server();
    }

    @Test
    public void voiceMessageShowsOnChatScreen() throws Exception {
        LoginInfo bob = signIn("13900001501", "Bob");
        // Ann signs in after Bob, so she is the current user while the chat runs, and Bob's uid is
        // already known for the chat target.
        MessageActivity chat = annChatsWith(bob, "13900001502");

        ImMessage voice = new ImMessage();
        voice.uid = String.valueOf(bob.uid);
        voice.name = "Bob";
        voice.mime = 3;
        voice.type = 0;
        voice.time = System.currentTimeMillis();
        // The duration 7 in this JSON is what the row must show as "7''" below.
        voice.msg = "{\"audio\":\"http://127.0.0.1/v.aac\",\"duration\":7}";
        // The list is refreshed by work posted to the main looper, so nothing is drawn until the
        // looper is idled on the next line.
        chat.onMessageChange(0, voice); // as the push IM handler hands on a received message
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = chat.findViewById(R.id.rv_message);
        TextView length = null;
        // Only attached rows count. Rows of other kinds return null from findViewById, so the loop
        // stops at the first row that carries an audio length.
        for (int i = 0; i < list.getChildCount() && length == null; i++) {
            length = list.getChildAt(i).findViewById(R.id.tv_audio_length);
        }
        assertTrue("no voice row", length != null);
        assertEquals("7''", length.getText().toString());
        // Width and height are only non-zero because the activity was made visible and laid out in
        // annChatsWith.
        assertTrue("the voice row has no size", length.isShown() && length.getWidth() > 0 && length.getHeight() > 0);
    }

    /** A received voice message whose file cannot be fetched still shows (as the message, unplayed). */
    @Test
    public void receivedVoiceMessageShowsWhenItsFileCannotBeFetched() throws Exception {
        LoginInfo bob = signIn("13900001503", "Bob");
        MessageActivity chat = annChatsWith(bob, "13900001504");

        // The audio points at port 1 of loopback, where the fetch is expected to fail. The
        // duration 5 should still appear as "5''".
        JSONObject voice = new JSONObject().put("type", 3).put("fromuid", String.valueOf(bob.uid)).put("fromname", "Bob")
                .put("time", System.currentTimeMillis()).put("msg", "{\"audio\":\"http://127.0.0.1:1/v.aac\",\"duration\":5}");
        // Goes through the IM handler the push dispatcher uses, so the message takes the same path
        // as one received from the network.
        PushManager.getInstance().getMessageDispatcher().mImMessageHandler.onResponseMessage(new ResponsePacket(null, voice.toString().getBytes()), true);

        RecyclerView list = chat.findViewById(R.id.rv_message);
        // The handler may post its work later, so the check is repeated until a row reads "5''".
        until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView length = list.getChildAt(i).findViewById(R.id.tv_audio_length);
                if (length != null && "5''".equals(length.getText().toString())) return true;
            }
            return false;
        });
    }

    /** Ann, signed in with this phone, opens her chat with Bob from his profile, as the app does. */
    private static MessageActivity annChatsWith(LoginInfo bob, String annPhone) throws Exception {
        signIn(annPhone, "Ann");
        // A bare activity stands in for the profile screen and only serves as the context that
        // starts the chat.
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        MessageActivity.startMessageActivity(profile, -1, bob.uid, "", "Bob", "", null, null, null, false);
        // Builds MessageActivity from the intent startMessageActivity recorded, so it gets the
        // same extras. visible() attaches a window, so rows get real sizes.
        return Robolectric.buildActivity(MessageActivity.class, shadowOf(profile).getNextStartedActivity()).setup().visible().get();
    }
}
