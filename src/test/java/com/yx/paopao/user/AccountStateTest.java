/*
 * Checks per-account state that the server stores, each case driven through the app's view models
 * or screens. The sign-in case opens the main screen, finds its own sign-in entrance, reads the
 * three day gifts in the dialog, signs, and then checks the gift bag. The coin lock case has a
 * second account send the owner a gift so the owner has coins, and has a super account lock and
 * then unlock the owner's room. The owner tries to exchange coins in both states. signIn switches
 * the current account, so the order of sign-ins decides who each request acts for.
 */
package com.yx.paopao.user;

import static com.yx.paopao.user.UserTestEnv.await;
import static com.yx.paopao.user.UserTestEnv.signIn;
import static com.yx.paopao.user.UserTestEnv.until;
import static com.yx.paopao.user.UserTestEnv.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.model.LiveGiftModel;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel;
import com.yx.paopao.R;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.sign.NewUserSignFragment;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.level.LevelDetailModel;
import com.yx.paopao.user.level.LevelDetailViewModel;
import com.yx.paopao.user.profile.mvvm.ProfileModel;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.user.wallet.MyWalletModel;
import com.yx.paopao.user.wallet.MyWalletViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** What the server keeps per account: the sign-in gift, the level show flag, a super account's coin lock. */
@RunWith(RobolectricTestRunner.class)
public class AccountStateTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    /**
     * Returns a new wallet view model on every call, so each request runs as whoever is signed in
     * at that moment.
     */
    private static MyWalletViewModel wallet() {
        return new MyWalletViewModel(RuntimeEnvironment.getApplication(), new MyWalletModel(RuntimeEnvironment.getApplication()));
    }

    /** The first value the LiveData is given, null included. */
    private static <T> T answer(LiveData<T> data) throws Exception {
        List<T> got = new ArrayList<>();
        data.observeForever(got::add);
        until(() -> !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void signInDialogShowsThreeDaysGiftsAndSigningPutsTheDaysGiftInTheBag() throws Exception {
        signIn("13970000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Idling the main looper runs work that the screen posted during setup before its views
        // are searched.
        ShadowLooper.idleMainLooper();
        ViewGroup screen = (ViewGroup) main.findViewById(R.id.view_pager).getParent();
        View entrance = null; // the main screen's own sign-in entrance (the posts tab has one of that id too)
        // Only the direct children of view_pager's parent are searched, so the same id inside the
        // pager's fragments is never picked up. With no match, entrance stays null and the next
        // line throws.
        for (int i = 0; i < screen.getChildCount(); i++) if (screen.getChildAt(i).getId() == R.id.iv_sign_entrance) entrance = screen.getChildAt(i);
        assertTrue(entrance.getGlobalVisibleRect(new Rect()));
        entrance.performClick();
        until(() -> main.getSupportFragmentManager().findFragmentByTag(NewUserSignFragment.class.getSimpleName()) != null);
        NewUserSignFragment sign = (NewUserSignFragment) main.getSupportFragmentManager().findFragmentByTag(NewUserSignFragment.class.getSimpleName());
        View dialog = sign.getDialog().getWindow().getDecorView();
        TextView[] days = {dialog.findViewById(R.id.sign_gift_info_one_tv), dialog.findViewById(R.id.sign_gift_info_two_tv),
                dialog.findViewById(R.id.sign_gift_info_three_tv)};
        // The three day labels fill in after the dialog's data arrives, and the third one is the
        // last to be checked.
        until(() -> days[2].length() > 0);
        assertEquals("Rosex1", days[0].getText().toString());
        for (TextView day : days) assertTrue("on screen: " + day.getText(), day.getGlobalVisibleRect(new Rect()));

        dialog.findViewById(R.id.sign_tv).performClick();
        TextView got = dialog.findViewById(R.id.sign_gift_info_tv);
        // The result label has to be both shown and non-empty, because it can exist in the layout
        // before the signing finishes.
        until(() -> got.isShown() && got.length() > 0);
        assertEquals("You got Rose x 1", got.getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        List<LiveGiftBean> bag = value(new LiveGiftViewModel(app, new LiveGiftModel(app)).getBagGiftList()).list; // the gift panel's Bag tab
        assertEquals(1, bag.size());
        assertEquals("Rose", bag.get(0).name);
        assertEquals(1, bag.get(0).giftNum);
    }

    @Test
    public void levelShowFlagSetToZeroReadsBackZero() throws Exception {
        long me = signIn("13970000004").uid;
        Application app = RuntimeEnvironment.getApplication();
        LevelDetailViewModel level = new LevelDetailViewModel(app, new LevelDetailModel(app));
        // A new account reads a show flag of 1. The same view model is queried again after
        // updateShowFlag, and it should then read 0.
        assertEquals(1, value(level.queryLevelInfo(me)).purchaseLevelInfo.show);
        await(UserRequest.getInstance().updateShowFlag());
        assertEquals(0, value(level.queryLevelInfo(me)).purchaseLevelInfo.show);
    }

    @Test
    public void superAccountsLockStopsTheOwnerSpendingCoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long owner = signIn("13970000005").uid;
        // The room id is taken from the owner's own room, and both the lock and the gift use it.
        long roomId = UserTestEnv.myRoom().roomResp.roomId;
        // The owner sets a pay password now, and the same password is given to both later exchange
        // attempts.
        assertTrue(value(wallet().savePayPassword("123456")));
        signIn("13970000006");
        UserTestEnv.recharge();
        LiveGiftViewModel gifts = new LiveGiftViewModel(app, new LiveGiftModel(app));
        // Takes the second gift of the list fetched with "1"; its diamond value is used later as
        // the amount to exchange.
        LiveGiftBean heart = value(gifts.getGiftList("1")).list.get(1);
        OnMicBean mic = new OnMicBean();
        mic.uid = owner;
        ArrayList<OnMicBean> to = new ArrayList<>();
        to.add(mic);
        // getGiftToUidInfos turns the one-recipient list into the two strings that sendGift takes
        // as its first and ninth arguments.
        String[] toInfo = gifts.getGiftToUidInfos(to);
        value(gifts.sendGift(toInfo[0], roomId, heart.id, 1, 1, heart, to, -1, toInfo[1], 0)); // the owner's coins

        long admin = signIn("13970000007").uid;
        // The server's database is changed directly to make this account a super account, and only
        // then can it lock another account's coins.
        UserTestEnv.server().db.makeSuperAccount(admin);
        ProfileViewModel profile = new ProfileViewModel(app, new ProfileModel(app));
        assertTrue(value(profile.lockCoins(roomId, 3)));
        signIn("13970000005");
        // The owner's exchange is refused while the lock holds, and the LiveData's first value is
        // null.
        assertNull("locked coins were exchanged", answer(wallet().changeDiamond(heart.diamond, "123456")));

        signIn("13970000007");
        assertTrue(value(profile.unlockCoins(roomId)));
        signIn("13970000005");
        assertNotNull(answer(wallet().changeDiamond(heart.diamond, "123456")));
        // Exchanging heart.diamond of the owner's coins leaves exactly that many recharge
        // diamonds, so the owner started with none.
        assertEquals(heart.diamond, value(wallet().getMyWallet()).rechargeDiamond);
    }
}
