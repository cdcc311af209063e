package com.yx.paopao.live;

import static com.yx.paopao.live.LiveRooms.await;
import static com.yx.paopao.live.LiveRooms.myRoom;
import static com.yx.paopao.live.LiveRooms.signIn;
import static com.yx.paopao.live.LiveRooms.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.http.bean.LiveUserBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopaobase.data.login.LoginInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Entering rooms: my own room is made on first ask; entering another user's room puts me on its online list. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomEnterTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LiveRooms.start();
    }

    @AfterClass
    public static void stopServer() {
        LiveRooms.stop();
    }

    @Test
    public void entersOwnAndOtherRoomThroughLiveActivity() throws Exception {
        LoginInfo bob = signIn("13910000002");
        long roomId = myRoom().roomResp.roomId;
        assertEquals(roomId, myRoom().roomResp.roomId); // made once, then found again

        LoginInfo ann = signIn("13910000001");
        Intent next = LiveRooms.tapRoom(roomId);
        assertNotNull("tapping the room opened nothing", next);
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LiveActivity.class, next).setup();
        assertEquals(roomId, LiveDataManager.getInstance().getRoomId());
        assertEquals(bob.uid, LiveDataManager.getInstance().getAnchorUid());
        assertEquals(false, LiveDataManager.getInstance().isHomeowners());

        use(bob);
        await(LiveRooms.viewModel().queryRoomById(roomId));
        Set<Long> online = new HashSet<>();
        for (LiveUserBean u : await(LiveRooms.viewModel().getRoomOnlineList(roomId)).onlineList) online.add(u.uid);
        assertEquals(new HashSet<>(Arrays.asList(ann.uid, bob.uid)), online);
    }
}
