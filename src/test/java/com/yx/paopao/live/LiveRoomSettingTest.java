package com.yx.paopao.live;

import static com.yx.paopao.live.LiveRooms.await;
import static com.yx.paopao.live.LiveRooms.myRoom;
import static com.yx.paopao.live.LiveRooms.signIn;
import static com.yx.paopao.live.LiveRooms.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.activity.LiveInputPasswordDialogActivity;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.live.setting.RoomSettingActivityModel;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopaobase.data.login.LoginInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Room settings as RoomSettingActivity saves them, and the password a visitor must give on entering. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomSettingTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LiveRooms.start();
    }

    @AfterClass
    public static void stopServer() {
        LiveRooms.stop();
    }

    /** Types the password into the dialog, presses OK and returns the screen it opened, or null. */
    private static Intent givePassword(Intent dialog, String password) throws Exception {
        LiveInputPasswordDialogActivity screen = Robolectric.buildActivity(LiveInputPasswordDialogActivity.class, dialog).setup().get();
        ((EditText) screen.findViewById(R.id.password_et)).setText(password);
        screen.findViewById(R.id.sure_bt).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the password dialog stayed open", screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void savesTitleTagsAndPasswordWhichVisitorsMustGive() throws Exception {
        LoginInfo ann = signIn("13960000002");
        LoginInfo bob = signIn("13960000001");
        long roomId = myRoom().roomResp.roomId;
        RoomSettingActivityModel settings = new RoomSettingActivityModel(BaseApplication.get());
        RoomTagListResponse.RoomTag tag = await(settings.queryTagList()).get(0);
        assertTrue(await(settings.saveRoomSetInfo(roomId, "Night talk", tag.id, "", "")));
        assertTrue(await(settings.saveRoomPassword(roomId, "2468")));
        LiveRoomBean room = await(LiveRooms.viewModel().queryRoomById(roomId)).roomResp;
        assertEquals("Night talk", room.title);
        assertEquals(tag.id, room.tagList.get(0).id);

        use(ann);
        assertFalse("a visitor changed the room", await(settings.saveRoomSetInfo(roomId, "Mine now", "", "", "")));
        Intent dialog = LiveRooms.tapRoom(roomId);
        assertNotNull(dialog);
        assertEquals(LiveInputPasswordDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertNull("a wrong password let the visitor in", givePassword(dialog, "1111"));
        Intent in = givePassword(dialog, "2468");
        assertNotNull("the right password did not let the visitor in", in);
        assertEquals(LiveActivity.class.getName(), in.getComponent().getClassName());

        use(bob); // the owner skips the password
        assertEquals(LiveActivity.class.getName(), LiveRooms.tapRoom(roomId).getComponent().getClassName());
    }
}
