/*
 * Checks what the server keeps for gifts. Gifts sent in a room add up on the receiver's gift wall.
 * A bought ride shows on the profile, and a user without one sees the "no vehicle" line. Golden
 * egg prizes land in the bag and can be sent without spending diamonds. A big gift's animation is
 * downloaded and validated. Every test signs the receiver in first, so a room exists under their
 * uid, and then signs in the sender. Each call to gifts() builds a fresh LiveGiftViewModel.
 */
package com.yx.paopao.live;

import static com.yx.paopao.user.UserTestEnv.await;
import static com.yx.paopao.user.UserTestEnv.signIn;
import static com.yx.paopao.user.UserTestEnv.until;
import static com.yx.paopao.user.UserTestEnv.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.dl.DLManagerHandler;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.LiveSmashEggResult;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.model.LiveGiftModel;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.main.dressup.mvvm.DressUpModel;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModel;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.profile.mvvm.ProfileModel;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Gifts kept by the server: the receiver's gift wall (profile), the golden egg's prizes in the bag (gift panel), the big gifts' animations (download). */
@RunWith(RobolectricTestRunner.class)
public class GiftWallBagTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    /**
     * A new view model on each call, so no test shares LiveData state with another call.
     */
    private static LiveGiftViewModel gifts() {
        Application app = RuntimeEnvironment.getApplication();
        return new LiveGiftViewModel(app, new LiveGiftModel(app));
    }

    /** Sends as the gift panel does, to the room's owner on seat 0. */
    private static void send(long roomId, long owner, LiveGiftBean gift, int num, int sendGiftType) throws Exception {
        OnMicBean mic = new OnMicBean();
        mic.uid = owner;
        ArrayList<OnMicBean> to = new ArrayList<>();
        to.add(mic);
        // getGiftToUidInfos turns the receiver list into two strings. The first becomes sendGift's
        // first argument and the second goes in after the -1.
        String[] toInfo = gifts().getGiftToUidInfos(to);
        value(gifts().sendGift(toInfo[0], roomId, gift.id, num, sendGiftType, gift, to, -1, toInfo[1], 0));
    }

    @Test
    public void giftSentInARoomShowsOnTheReceiversGiftWall() throws Exception {
        // Bob's sign-in and myRoom run before the sender signs in, so the room is owned by Bob.
        long bob = signIn("13960000001").uid;
        long roomId = UserTestEnv.myRoom().roomResp.roomId;
        signIn("13960000002");
        UserTestEnv.recharge();
        // Takes the second gift of list "1". Its id and count are what the wall must report.
        LiveGiftBean heart = value(gifts().getGiftList("1")).list.get(1);
        send(roomId, bob, heart, 2, 1);

        Application app = RuntimeEnvironment.getApplication();
        ProfileViewModel profile = new ProfileViewModel(app, new ProfileModel(app));
        profile.requestGiftWall(bob);
        List<LiveGiftBean> wall = value(profile.getLiveGiftWallLiveData()).list;
        // Two of one gift sent at once make one wall entry with giftNum 2, not two entries.
        assertEquals(1, wall.size());
        assertEquals(heart.id, wall.get(0).id);
        assertEquals(2, wall.get(0).giftNum);
    }

    /** The profile's Gifts tab shows a ride without the "no vehicle" line; a user without one gets the line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void profileShowsTheRideOrElseTheNoVehicleLine() throws Exception {
        // The rider signs in last, so he is the current user when the recharge and purchase run.
        long none = signIn("13960000007").uid;
        long rider = signIn("13960000006").uid;
        UserTestEnv.recharge();
        Application app = RuntimeEnvironment.getApplication();
        // buyDressUp must report success. Otherwise the profile below would show no ride for a
        // reason unrelated to the view.
        assertTrue(value(new DressUpViewModel(app, new DressUpModel(app)).buyDressUp(202, 0)).mErrorResult.isSuccess);

        Activity withRide = profile(rider);
        RecyclerView rides = withRide.findViewById(R.id.approach_anim_rv);
        // Waits for exactly one ride row that is actually on screen, which needs the visible,
        // sized profile from the qualifiers above.
        until(() -> rides.getChildCount() == 1 && rides.getChildAt(0).isShown());
        assertFalse(withRide.findViewById(R.id.approach_anim_empty_tv).isShown());
        Activity without = profile(none);
        until(() -> without.findViewById(R.id.approach_anim_empty_tv).isShown());
    }

    /** The profile on its Gifts tab, as UserProfileActivity.startUserProfileActivityforGift opens it. */
    private static Activity profile(long uid) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserProfileActivity.startUserProfileActivityforGift(from, uid);
        // Builds UserProfileActivity from the intent startUserProfileActivityforGift recorded, so
        // it opens on the Gifts tab as the app does.
        return Robolectric.buildActivity(UserProfileActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void goldenEggPrizesShowInTheBagAndAreSentFromIt() throws Exception {
        long bob = signIn("13960000003").uid;
        long roomId = UserTestEnv.myRoom().roomResp.roomId;
        signIn("13960000004");
        UserTestEnv.recharge();
        LiveSmashEggResult won = await(LiveHttpRequest.getInstance().requestSmashEgg(10, roomId, 0, 0L, 0, 0));
        Map<Integer, Integer> prizes = new HashMap<>();
        // Counts prizes by goods id. For example, won ids 7, 7 and 9 give {7=2, 9=1}, the form the
        // bag is compared in.
        for (LiveSmashEggResult.SmashEggGiftInfo g : won.giftInfo) prizes.merge(Integer.parseInt(g.goodsId), 1, Integer::sum);

        List<LiveGiftBean> bag = value(gifts().getBagGiftList()).list;
        Map<Integer, Integer> inBag = new HashMap<>();
        // Maps each bag gift's id to its count. Map equality then demands every prize with its
        // count and nothing else in the bag.
        for (LiveGiftBean g : bag) inBag.put(g.id, g.giftNum);
        assertEquals(prizes, inBag);

        LiveGiftBean first = bag.get(0);
        // Sends the whole stack of the first bag gift with send type 2, the type used for bag
        // gifts here.
        send(roomId, bob, first, first.giftNum, 2);
        // The wallet must still equal the balance left after the egg, which shows the bag send
        // cost no diamonds.
        assertEquals(won.remainDiamond, value(gifts().getMyWallet()).rechargeDiamond); // no diamonds spent
        // Sending the full count removes that gift from the bag entirely.
        for (LiveGiftBean g : value(gifts().getBagGiftList()).list) assertTrue("a sent bag gift stayed", g.id != first.id);
    }

    @Test
    public void bigGiftAnimationIsDownloaded() throws Exception {
        signIn("13960000005");
        DLManagerHandler dl = PaoPaoApplication.getInstance().getDLManagerHandler();
        dl.getGiftResource();
        // Waits for the animation file of gift 5001 to exist at its download path and for
        // checkSvgaValid to accept it.
        until(() -> new File(dl.getDownloadPath(DLManagerHandler.LOAD_APK, 5001)).isFile() && dl.checkSvgaValid(5001));
    }
}
