package com.yx.paopao.live;

import static com.yx.paopao.live.LiveRooms.await;
import static com.yx.paopao.live.LiveRooms.myRoom;
import static com.yx.paopao.live.LiveRooms.signIn;
import static com.yx.paopao.live.LiveRooms.use;
import static com.yx.paopao.live.LiveRooms.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.LiveSendGiftResultBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.model.LiveGiftModel;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopaobase.data.login.LoginInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Sending a gift as the gift panel (LiveGiftListFragment) does: the sender pays diamonds, the receiver gains charm and coins. */
@RunWith(RobolectricTestRunner.class)
public class LiveGiftTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LiveRooms.start();
    }

    @AfterClass
    public static void stopServer() {
        LiveRooms.stop();
    }

    @Test
    public void giftMovesDiamondsToReceiverAndIsRefusedWhenTooDear() throws Exception {
        LoginInfo bob = signIn("13930000002");
        long roomId = myRoom().roomResp.roomId;
        LoginInfo ann = signIn("13930000001");
        LiveRooms.recharge();
        LiveGiftViewModel gifts = new LiveGiftViewModel(BaseApplication.get(), new LiveGiftModel(BaseApplication.get()));
        LiveGiftBean rose = LiveRooms.awaitLoaded(gifts.getGiftList("1")).list.get(0);
        long diamonds = await(gifts.getMyWallet()).rechargeDiamond;

        OnMicBean owner = new OnMicBean();
        owner.uid = bob.uid;
        owner.phoneIndex = 0;
        ArrayList<OnMicBean> to = new ArrayList<>();
        to.add(owner);
        String[] toInfo = gifts.getGiftToUidInfos(to);
        LiveSendGiftResultBean sent = await(gifts.sendGift(toInfo[0], roomId, rose.id, 3, 0, rose, to, -1, toInfo[1], 0));
        assertEquals(diamonds - 3L * rose.diamond, sent.remainDiamond);
        assertEquals(diamonds - 3L * rose.diamond, await(gifts.getMyWallet()).rechargeDiamond);

        use(bob);
        assertEquals(String.valueOf(3L * rose.diamond), value(UserRequest.getInstance().getMyWallet()).golds);
        assertEquals(3L * rose.diamond, await(LiveRooms.viewModel().queryLevelInfo(bob.uid)).charmLevelInfo.total);

        use(ann);
        int tooMany = (int) (diamonds / rose.diamond) + 1;
        assertNull("a gift beyond the diamonds was sent", await(gifts.sendGift(toInfo[0], roomId, rose.id, tooMany, 0, rose, to, -1, toInfo[1], 0)));
        assertEquals(diamonds - 3L * rose.diamond, await(gifts.getMyWallet()).rechargeDiamond);
    }
}
