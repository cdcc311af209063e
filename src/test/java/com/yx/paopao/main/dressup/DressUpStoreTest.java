/*
 * Drives the dress-up store, the donation search, My dress-ups and a live room on a fixed-size
 * screen, tapping views and confirming dialogs as a user would. Balances and owned items are
 * checked afterwards through DressUpViewModel against the shared server. Diamonds come from
 * recharge(), which creates a real order through the wallet view model and marks it paid directly
 * in the server's database. Each case signs in its own users, because purchases, follows and rooms
 * stay on the server across cases.
 */
package com.yx.paopao.main.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.manager.LiveDataManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.yx.paopao.main.dressup.activity.DonateDressUpSearchActivity;
import com.yx.paopao.main.dressup.activity.MyDressUpActivity;
import com.yx.paopao.main.dressup.activity.PersonalDressUpStoreActivity;
import com.yx.paopao.main.dressup.mvvm.DressUpModel;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModel;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.wallet.MyWalletModel;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.stubserver.rest.RestServer;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.dialog.CenterContainerDialog;
import com.yx.ui.dialog.ImageMessageDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mine tab's dress-up store opens, lists its items on screen, and one is bought with diamonds.
 * The donation search, opened from the store, lists the followed users and buys the item for the one chosen.
 * The Avatar frame tab lists the frame; put on in My dress-ups it shows in use with "Take off" and round the head;
 * a worn ride has its line in the room's chat.
 * The Ride tab lists the car with its price and Buy; with too few diamonds buying offers the recharge, then it is bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DressUpStoreTest {
    /**
     * Kept so that recharge() can reach server.db and mark orders paid; it is set once in
     * startServer.
     */
    private static RestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = UserTestEnv.server();
    }

    @Test
    public void storeOpensWithItemsAndBuysTheSelectedOne() throws Exception {
        long uid = UserTestEnv.signIn("13800002101").uid;
        Application app = RuntimeEnvironment.getApplication();
        recharge(app);

        PersonalDressUpStoreActivity store = Robolectric.buildActivity(PersonalDressUpStoreActivity.class).setup().visible().get();
        RecyclerView list = store.findViewById(R.id.rv_dress_up_store_list);
        TextView money = store.findViewById(R.id.tv_remain_money);
        // The items and the balance load separately, so the test waits for both before it reads
        // either.
        UserTestEnv.until(() -> list.getChildCount() > 0 && money.getText().length() > 0);
        View item = list.getChildAt(0);
        TextView name = item.findViewById(R.id.tv_name);
        assertTrue("item shown", name.getText().length() > 0 && name.getWidth() > 0 && name.getHeight() > 0);
        // The balance text must be plain digits, or parseLong throws NumberFormatException.
        long before = Long.parseLong(money.getText().toString());

        // Clicking the item selects it; buy then acts on the selection, and its confirm dialog's
        // OK sends the purchase.
        item.performClick();
        store.findViewById(R.id.tv_dress_up_buy).performClick();
        ((CenterContainerDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        // Waits for the balance text to change, since the purchase reply arrives asynchronously.
        UserTestEnv.until(() -> !money.getText().toString().equals(String.valueOf(before)));
        assertTrue(Long.parseLong(money.getText().toString()) < before);
        // List type 0 must now hold exactly one item for this user.
        assertEquals(1, UserTestEnv.value(new DressUpViewModel(app, new DressUpModel(app)).getMyDressUpList(0, uid)).list.size());
    }

    @Test
    public void donationSearchListsFollowedUsersAndBuysForTheChosenOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long friend = UserTestEnv.signIn("13800002103").uid;
        // The friend's name is read while the friend is still signed in, so it can be compared
        // with the row the buyer later sees.
        String friendName = LoginUserManager.instance().getName();
        UserTestEnv.myRoom();
        UserTestEnv.signIn("13800002102");
        // The balance after recharging is kept, so the gift can later be proved by the wallet
        // dropping below it.
        long diamonds = recharge(app);
        // Awaited so the follow exists before the search screen lists followed users.
        UserTestEnv.await(UserRequest.getInstance().attentionUser(friend));

        PersonalDressUpStoreActivity store = Robolectric.buildActivity(PersonalDressUpStoreActivity.class).setup().visible().get();
        RecyclerView items = store.findViewById(R.id.rv_dress_up_store_list);
        UserTestEnv.until(() -> items.getChildCount() > 0);
        items.getChildAt(0).performClick();
        store.findViewById(R.id.tv_dress_up_donate).performClick();
        DonateDressUpSearchActivity search = Robolectric.buildActivity(DonateDressUpSearchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        // rv_attention may wrap its list, so list() digs out the first RecyclerView inside it.
        RecyclerView follows = list(search.findViewById(R.id.rv_attention));
        UserTestEnv.until(() -> follows.getChildCount() > 0);
        View user = follows.getChildAt(0);
        TextView name = user.findViewById(R.id.tv_name);
        assertEquals(friendName, name.getText().toString());
        assertTrue("followed user shown", name.getWidth() > 0 && name.getHeight() > 0);

        user.performClick();
        View donate = search.findViewById(R.id.tv_donate);
        assertTrue("donate button shown", donate.getWidth() > 0 && donate.getHeight() > 0);
        donate.performClick();
        ((ImageMessageDialog) ShadowDialog.getLatestDialog()).getPositiveView().performClick();
        DressUpViewModel dressUps = new DressUpViewModel(app, new DressUpModel(app));
        // Only the buyer's diamonds are checked; each read makes a new wallet request until the
        // balance falls.
        UserTestEnv.until(() -> UserTestEnv.value(dressUps.getMyWallet()).rechargeDiamond < diamonds);
    }

    @Test
    public void frameFromItsTabShowsInUseWhenWorn() throws Exception {
        UserTestEnv.signIn("13800002104");
        recharge(RuntimeEnvironment.getApplication());
        PersonalDressUpStoreActivity store = Robolectric.buildActivity(PersonalDressUpStoreActivity.class).setup().visible().get();
        RecyclerView frames = store.findViewById(R.id.rv_dress_up_store_list);
        UserTestEnv.until(() -> frames.getChildCount() > 0);
        // Tab 0 is the avatar frame tab, and its first item must be the Flower crown.
        assertEquals("Flower crown", ((TextView) frames.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        frames.getChildAt(0).performClick();
        store.findViewById(R.id.tv_dress_up_buy).performClick();
        ((CenterContainerDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();

        MyDressUpActivity mine = Robolectric.buildActivity(MyDressUpActivity.class).setup().visible().get();
        RecyclerView rows = mine.findViewById(R.id.rv_my_dress_up_list);
        UserTestEnv.until(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.tv_wear).performClick();
        // The in-use mark shows after the wear request returns, so the test waits for it; the same
        // row's button then reads Take off.
        UserTestEnv.until(() -> rows.getChildAt(0).findViewById(R.id.iv_using).isShown());
        assertEquals("Take off", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_wear)).getText().toString());
        SVGAImageView frame = mine.findViewById(R.id.head_dress_up_view).findViewById(R.id.iv_head_out_circle);
        // The frame round the head is an SVGA animation, so it counts as shown once it plays.
        UserTestEnv.until(frame::isAnimating);
    }

    @Test
    public void rideIsBoughtFromItsTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long uid = UserTestEnv.signIn("13800002107").uid;
        PersonalDressUpStoreActivity store = Robolectric.buildActivity(PersonalDressUpStoreActivity.class).setup().visible().get();
        ((ViewPager) store.findViewById(R.id.vp_dress_up_store)).setCurrentItem(1);
        // Takes the pager's second child view and finds the list inside it.
        RecyclerView rides = list(((ViewPager) store.findViewById(R.id.vp_dress_up_store)).getChildAt(1));
        UserTestEnv.until(() -> rides.getChildCount() > 0);
        View car = rides.getChildAt(0);
        assertEquals("Sports car", ((TextView) car.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) car.findViewById(R.id.tv_price)).getText().toString().contains("200"));
        car.performClick();
        assertTrue("buy shown", store.findViewById(R.id.tv_dress_up_buy).isShown());
        store.findViewById(R.id.tv_dress_up_buy).performClick();
        ((CenterContainerDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        // This user has not recharged, so after the confirm the store shows an ImageMessageDialog,
        // whose positive button opens UserRechargeActivity.
        UserTestEnv.until(() -> ShadowDialog.getLatestDialog() instanceof ImageMessageDialog);
        ((ImageMessageDialog) ShadowDialog.getLatestDialog()).getPositiveView().performClick();
        assertEquals(UserRechargeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The second buy follows a recharge on the same store screen, with the car still selected.
        recharge(app);
        store.findViewById(R.id.tv_dress_up_buy).performClick();
        ((CenterContainerDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        DressUpViewModel dressUps = new DressUpViewModel(app, new DressUpModel(app));
        // The bought ride shows in list type 2, waited for because the purchase completes
        // asynchronously.
        UserTestEnv.until(() -> UserTestEnv.value(dressUps.getMyDressUpList(2, uid)).list.size() == 1);
    }

    @Test
    public void wornRideHasItsLineInTheRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserTestEnv.signIn("13800002106");
        // Another user owns the room, so the rider enters someone else's room.
        long roomId = UserTestEnv.myRoom().roomResp.roomId;
        UserTestEnv.signIn("13800002105");
        recharge(app);
        DressUpViewModel dressUps = new DressUpViewModel(app, new DressUpModel(app));
        // The item is bought and worn through the view model instead of the screens; the line
        // below names it as the Sports car.
        assertTrue(UserTestEnv.value(dressUps.buyDressUp(202, 0)).mErrorResult.isSuccess);
        assertTrue(UserTestEnv.value(dressUps.wearDressUp(202, false)).isSuccess);
        // The rider signs in again after wearing the ride and before the IM login and entering the
        // room.
        UserTestEnv.signIn("13800002105");
        UserTestEnv.loginIm();
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, UserTestEnv.tapRoom(roomId)).setup().visible().get();
        // Waits until the enter-room message has been sent, because the ride line can only show
        // after it.
        UserTestEnv.until(() -> LiveDataManager.getInstance().isSendEnterRoomMsg());
        RecyclerView chat = room.findViewById(R.id.msg_list_wrv);
        // Only the chat rows now laid out are searched, so the line must be among them.
        UserTestEnv.until(() -> {
            for (int i = 0; i < chat.getChildCount(); i++) {
                TextView line = chat.getChildAt(i).findViewById(R.id.message_text_tv);
                if (line != null && line.getText().toString().contains("rides in on Sports car")) return true;
            }
            return false;
        });
    }

    /** Diamonds for the signed-in user: a recharge order, paid as only a test can. */
    private static long recharge(Application app) throws Exception {
        // The recharge list must load first, because the goodsId comes from its second entry, so
        // it needs at least two entries.
        MyWalletViewModel wallet = new MyWalletViewModel(app, new MyWalletModel(app));
        wallet.loadRechargeList();
        // The order is paid by marking it in the server's database directly, and the wallet is
        // read only after that.
        server.db.markPaid(UserTestEnv.value(wallet.requestRechargePay(UserTestEnv.value(wallet.getRechargesMld()).get(1).goodsId, 239)).orderid);
        // Returns the new balance, which callers use as a baseline to spot a purchase.
        return UserTestEnv.value(wallet.getMyWallet()).rechargeDiamond;
    }

    /**
     * Depth-first, it returns v itself if it is a RecyclerView, otherwise the first one among its
     * descendants, or null if there is none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }
}
