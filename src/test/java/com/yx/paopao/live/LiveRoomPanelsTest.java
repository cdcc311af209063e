/*
 * Opens another user's room in LiveActivity and checks that three panels appear on screen: the
 * golden egg dialog, a PK already running when the visitor enters, and a gift notice fed in as a
 * server IM message. The owner always signs in first so that myRoom makes or finds that owner's
 * room, and the visitor signs in after. The activity is made visible so that views get laid out,
 * which the shown check needs.
 */
package com.yx.paopao.live;

import static com.yx.paopao.user.UserTestEnv.*;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.fragment.LiveSmashEggFragment;
import com.yx.paopao.live.im.LiveServerImParse;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.view.gift.LivePKView;
import com.yx.paopaobase.data.login.LoginInfo;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The golden egg, a running PK and a gift notice open in another user's room. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPanelsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    /**
     * visible() is needed because views never laid out keep width and height 0, and shown would
     * then be false.
     */
    private static LiveActivity enterOthersRoom(String owner, String visitor) throws Exception {
        signIn(owner);
        long roomId = myRoom().roomResp.roomId;
        signIn(visitor);
        return Robolectric.buildActivity(LiveActivity.class, tapRoom(roomId)).setup().visible().get();
    }

    private static boolean shown(View v) throws Exception {
        // isShown alone can be true for a view that has not been laid out, so a nonzero width and
        // height are also required.
        return v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    @Test
    public void goldenEggOpens() throws Exception {
        LiveActivity room = enterOthersRoom("13990000002", "13990000001");
        room.findViewById(R.id.iv_egg).performClick();
        String tag = LiveSmashEggFragment.class.getSimpleName();
        until(() -> room.getSupportFragmentManager().findFragmentByTag(tag) != null
                && shown(((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(R.id.live_smash_egg_view)));
        Dialog egg = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        assertTrue(shown(egg.findViewById(R.id.smash_egg_once)));
    }

    @Test
    public void runningPkShowsOnEntering() throws Exception {
        LoginInfo a = signIn("13990000013");
        LoginInfo b = signIn("13990000014");
        // The third sign-in owns the room, and the two earlier accounts are the PK's sides, passed
        // by uid to startCreatePK.
        signIn("13990000012");
        long roomId = myRoom().roomResp.roomId;
        assertTrue(first(liveViewModel().startCreatePK(roomId, a.uid, b.uid, 1, 300)));
        signIn("13990000011");
        // The PK already exists on the server before this visitor enters, so it must be drawn from
        // the room's entry data.
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, tapRoom(roomId)).setup().visible().get();
        ViewGroup content = room.findViewById(android.R.id.content);
        LivePKView[] pk = new LivePKView[1];
        // LivePKView is looked for among the content root's children rather than by id; the
        // one-element array lets the lambda store what it finds.
        until(() -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof LivePKView) pk[0] = (LivePKView) content.getChildAt(i);
            }
            return pk[0] != null && shown(pk[0]);
        });
        assertTrue(pk[0].hashPK());
    }

    @Test
    public void giftNoticeShows() throws Exception {
        LiveActivity room = enterOthersRoom("13990000022", "13990000021");
        LiveChatBean notice = new LiveChatBean();
        // The same type is set on the bean and passed to the parser, which fills the bean's fields
        // from the JSON body.
        notice.type = 30005;
        LiveServerImParse.handleServerImBody(30005, new JSONObject("{\"fromName\":\"Bob\",\"toName\":\"Ann\",\"giftName\":\"Rose\",\"giftNum\":3}"), notice);
        // The notice is fed in directly, so the test covers only the display path from
        // notifyShowImMessage onward.
        room.notifyShowImMessage(true, notice); // as the room's IM handler hands on a server message
        View notify = room.findViewById(R.id.layout_notify);
        until(() -> shown(notify.findViewById(R.id.sender_name_tv)));
        // The sender name from the JSON must reach the notice's sender view.
        assertTrue(((TextView) notify.findViewById(R.id.sender_name_tv)).getText().toString().contains("Bob"));
    }
}
