/*
 * Drives the play-order flow end to end against a stub REST server: accounts are signed in by
 * phone, the anchor is given a skill and the boss gets recharged diamonds, and then orders are
 * placed through the real screens or the request layer. Because the server acts for whoever is
 * signed in, helpers and tests switch accounts with UserTestEnv.signIn before each side's call, so
 * call order matters. Screens are built with Robolectric, and UserTestEnv.until polls for
 * asynchronous results. Balances and order statuses are then checked through the wallet and order
 * APIs.
 */
package com.yx.paopao.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.order.fragment.HomeOrderSheetFragment;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.order.http.OrderService;
import com.yx.paopao.user.order.http.response.OrderListResponse;
import com.yx.paopao.user.order.http.response.SkillCategory;
import com.yx.paopao.user.order.http.response.UserEvaluation;
import com.yx.paopao.user.order.http.response.UserSkillListResponse;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.wallet.MyWalletModel;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.stubserver.rest.RestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Play-with orders: placed and paid with diamonds, accepted, completed and rated; the coins the anchor earns. */
@RunWith(RobolectricTestRunner.class)
public class PlayOrderTest {
    /**
     * Shared by every test for the class's lifetime; its db marks recharges paid and hands out SMS
     * codes. Each test uses its own phone numbers, so accounts on this shared server never
     * overlap.
     */
    private static RestServer server;

    /**
     * Runs once before all tests, so every test talks to the same server instance.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = UserTestEnv.server();
    }

    /** An anchor with one 30-diamond skill, and a boss holding 60 paid diamonds (a 6 yuan recharge). */
    private static long[] anchorAndBoss(String anchorPhone, String bossPhone) throws Exception {
        // Signs in the anchor first, because the skill below is added for the signed-in session.
        long anchor = UserTestEnv.signIn(anchorPhone).uid;
        // Looks up the catalogue skill by name, taking the first page, and keeps its id to attach
        // to the anchor.
        int skillId = UserTestEnv.await(OrderRequest.getInstance().skillList("Singing", 1, "")).id;
        // Calls the Retrofit service directly and blocks until it finishes; the anchor's uid is
        // narrowed to int for this endpoint, and 30 is the diamond price the other tests assert
        // on.
        BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(OrderService.class)
                .addUserSkill(skillId, (int) anchor, 30, "round").blockingLast();
        // The boss signs in last, so callers start with the boss as the current user.
        long boss = UserTestEnv.signIn(bossPhone).uid;
        // Creates a recharge order as the boss and marks it paid straight in the server's db, so
        // no payment provider is involved.
        server.db.markPaid(UserTestEnv.await(UserRequest.getInstance().requestRechargePay("301", 239)).orderid);
        return new long[]{anchor, boss};
    }

    /** An order of the anchor's skill, paid by the boss, taken by the anchor and confirmed by the boss; the boss stays signed in. */
    private static String completedOrder(long anchor, String anchorPhone, String bossPhone) throws Exception {
        // Needs the boss signed in, as anchorAndBoss leaves it; the order is for one unit of the
        // anchor's first skill goods.
        String orderId = UserTestEnv.await(OrderRequest.getInstance().newPayOrder(lastSkillGoods(anchor), 1, anchor, "")).orderId;
        UserTestEnv.await(OrderRequest.getInstance().orderPayDiamond(orderId));
        // Switches to the anchor to accept the order, then back to the boss to confirm it, because
        // each operation acts for the current session.
        UserTestEnv.signIn(anchorPhone);
        UserTestEnv.await(OrderRequest.getInstance().anchorOperate(orderId, 1));
        UserTestEnv.signIn(bossPhone);
        UserTestEnv.await(OrderRequest.getInstance().bossOperate(orderId, 1));
        return orderId;
    }

    private static OrderListResponse.OrderListItem lastOrder(int uidType) throws Exception {
        // Takes the first row of page 1 (20 per page); tests call it with 1 while the boss is
        // signed in and expect their newest order there. An empty list makes get(0) throw.
        return UserTestEnv.await(OrderRequest.getInstance().getOrders(uidType, 1, 20)).data.get(0);
    }

    /** The pay sheet's rows and worded button, and the rate sheet's stars and send button, lie on the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void orderIsPaidByDiamondsAcceptedCompletedAndRated() throws Exception {
        // After this call the boss is signed in with 60 diamonds, and the anchor has one
        // 30-diamond skill.
        long[] ids = anchorAndBoss("13800000501", "13800000502");
        UserSkillListResponse.UserSkillResponse skill = UserTestEnv.await(OrderRequest.getInstance().getUserSkillList(ids[0])).get(0);
        LoginService login = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(LoginService.class);
        // The anchor's profile goes into the intent together with the skill, under the same extra
        // keys that placeOrder uses.
        UserInfoResult anchorInfo = login.queryUserInfo(ids[0]).blockingLast().b;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class)
                .putExtra("UserSkillResponseItem", skill).putExtra("UserInfo", anchorInfo);
        PlaceOrderActivity place = Robolectric.buildActivity(PlaceOrderActivity.class, start).setup().visible().get();
        place.findViewById(R.id.tv_confirm_order).performClick();
        // Polls until the pay sheet is attached under tag "OrderPayDialog", has a view, and shows
        // its diamond option; before that the rows below may not be laid out yet.
        UserTestEnv.until(() -> {
            OrderPayDialog pay = (OrderPayDialog) place.getSupportFragmentManager().findFragmentByTag("OrderPayDialog");
            return pay != null && pay.getView() != null && pay.getView().findViewById(R.id.rb_diamond_pay).getVisibility() == View.VISIBLE;
        });
        View payView = place.getSupportFragmentManager().findFragmentByTag("OrderPayDialog").getView();
        assertOnScreen(payView.findViewById(R.id.tv_balance));
        assertOnScreen(payView.findViewById(R.id.cl_alipay));
        assertOnScreen(payView.findViewById(R.id.tv_order_pay));
        // The pay button's wording is checked before any payment way is chosen.
        assertEquals("Pay", ((TextView) payView.findViewById(R.id.tv_order_pay)).getText().toString());
        // Chooses diamonds as the payment way before paying.
        payView.findViewById(R.id.cl_diamond).performClick();
        payView.findViewById(R.id.tv_order_pay).performClick();
        // A successful payment finishes the place-order screen, and the next started activity is
        // expected to be My orders; its intent is reused to build that screen.
        UserTestEnv.until(place::isFinishing);
        Intent orders = shadowOf(place).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(MyOrderActivity.class, orders).setup().visible().get();
        UserTestEnv.until(() -> {
            TextView time = list.findViewById(R.id.tv_order_time);
            // Waits for a row's time to be filled in the form "下单时间: yyyy-MM-dd HH:mm:ss", which
            // shows the list has loaded real data.
            return time != null && time.getText().toString().matches("下单时间: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d");
        });
        OrderListResponse.OrderListItem order = lastOrder(1);
        // Status 5 follows a diamond payment; the boss's 60 diamonds minus the 30-diamond order
        // leaves 30.
        assertEquals(5, order.orderStatus);
        assertEquals(30, UserTestEnv.await(UserRequest.getInstance().getMyWallet()).rechargeDiamond);

        UserTestEnv.signIn("13800000501");
        // Acceptance by the anchor moves the order to status 6, and confirmation by the boss moves
        // it to 2; each call needs its own sign-in.
        assertEquals(6, UserTestEnv.await(OrderRequest.getInstance().anchorOperate(order.orderId, 1)).orderStatus);
        UserTestEnv.signIn("13800000502");
        assertEquals(2, UserTestEnv.await(OrderRequest.getInstance().bossOperate(order.orderId, 1)).orderStatus);
        // A fresh My orders screen with no intent, loaded for the boss, waits until the rating
        // button "评价" appears on the completed order.
        MyOrderActivity done = Robolectric.buildActivity(MyOrderActivity.class).setup().visible().get();
        UserTestEnv.until(() -> UserTestEnv.shows(done, "评价"));
        done.findViewById(R.id.tv_order_pay).performClick();
        UserTestEnv.until(() -> done.getSupportFragmentManager().findFragmentByTag("EvaluateDialog") != null
                && done.getSupportFragmentManager().findFragmentByTag("EvaluateDialog").getView() != null);
        View rateView = done.getSupportFragmentManager().findFragmentByTag("EvaluateDialog").getView();
        ViewGroup stars = rateView.findViewById(R.id.ratingbar);
        assertOnScreen(stars);
        assertOnScreen(rateView.findViewById(R.id.tv_send));
        // The fourth star (index 3) gives a score of 4, which the evaluation check below expects.
        stars.getChildAt(3).performClick();
        ((TextView) rateView.findViewById(R.id.et_content)).setText("great");
        rateView.findViewById(R.id.tv_send).performClick();
        // Sending the rating finishes the screen.
        UserTestEnv.until(done::isFinishing);
        // A second rating of the same order is expected to come back as a NetException instead of
        // a result.
        assertTrue(UserTestEnv.call(OrderRequest.getInstance().userComment(String.valueOf(ids[1]), 4, 0, order.orderId, (int) ids[0], "again")) instanceof NetException);
        // Polls because the saved rating may not be counted yet; exactly one evaluation for the
        // anchor is expected.
        UserTestEnv.until(() -> UserTestEnv.await(OrderRequest.getInstance().userEvaluation(20, 1, ids[0])).totalCnt == 1);
        assertEquals(4, UserTestEnv.await(OrderRequest.getInstance().userEvaluation(20, 1, ids[0])).data.get(0).score);

        // A bare Activity only serves as the launcher, so the intent that
        // startUserProfileActivityforSkill starts can be captured and used to build the profile.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        UserProfileActivity.startUserProfileActivityforSkill(mine, ids[0]);
        Activity profile = Robolectric.buildActivity(UserProfileActivity.class, shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        // The comment typed into the rating sheet should appear on the anchor's profile.
        UserTestEnv.until(() -> UserTestEnv.shows(profile, "great"));
    }

    /**
     * Passes only if the view has a size and its bottom edge lies within the screen height. At
     * w360dp-h640dp-xhdpi (2x) the screen is 1280 px tall, so a view at y 1200 with height 100
     * ends at 1300 and fails.
     */
    private static void assertOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(view + " lies below the screen at " + at[1], at[1] + view.getHeight() <= 1280);
    }

    /** Another user's profile opens on its skills page, whose row's order button opens the order screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void profileSkillRowOpensTheOrderScreen() throws Exception {
        // Only the anchor's id is kept; the boss remains signed in and views another user's
        // profile.
        long anchor = anchorAndBoss("13800000505", "13800000506")[0];
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        UserProfileActivity.startUserProfileActivityforSkill(mine, anchor);
        Activity profile = Robolectric.buildActivity(UserProfileActivity.class, shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        UserTestEnv.until(() -> {
            View order = profile.findViewById(R.id.tv_place_order);
            // getGlobalVisibleRect returns true only when some part of the button is visible in
            // the window, which is stricter than isShown alone.
            return order != null && order.isShown() && order.getGlobalVisibleRect(new android.graphics.Rect());
        });
        profile.findViewById(R.id.tv_place_order).performClick();
        // The click is checked only by the activity it starts; the order screen itself is not
        // built.
        assertEquals(PlaceOrderActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home tab's 点单 page of a skill lists every user offering it; a second skill's page (its own card) too. */
    @Test
    public void orderSheetListsEveryoneWithTheSkill() throws Exception {
        // Two catalogue skills are looked up by name, giving one page per skill.
        int skillId = UserTestEnv.await(OrderRequest.getInstance().skillList("Humming", 1, "")).id;
        int chatting = UserTestEnv.await(OrderRequest.getInstance().skillList("Chatting", 1, "")).id;
        // Ends up holding the uid of the last user in the loop; that user alone also adds
        // Chatting, so its name is the one expected on both pages.
        long carol = 0;
        for (String phone : new String[]{"13800000509", "13800000510"}) {
            carol = UserTestEnv.signIn(phone).uid;
            // Adds the skill for whichever phone is signed in at this point in the loop, at 20 per
            // round.
            UserTestEnv.api(OrderService.class).addUserSkill(skillId, 0, 20, "round").blockingLast();
        }
        UserTestEnv.api(OrderService.class).addUserSkill(chatting, 0, 20, "round").blockingLast();
        String name = "User" + carol;
        // Each entry holds the sheet's page index, the skill id, and the row count expected: two
        // users offer Humming, and one offers Chatting.
        for (int[] page : new int[][]{{0, skillId, 2}, {1, chatting, 1}}) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
            // commitNow attaches the fragment synchronously, so its recycler view can be found on
            // the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeOrderSheetFragment.newInstance(page[0], page[1])).commitNow();
            RecyclerView list = ((PaoPaoRefreshRecyclerView) host.findViewById(R.id.recycler_view)).getContentRecyclerView();
            // Waits for exactly the expected number of rows and for the last user's name, "User"
            // followed by its uid, to be shown.
            UserTestEnv.until(() -> list.getChildCount() == page[2] && UserTestEnv.shows(host, name));
        }
    }

    /** My orders shows an unpaid and a paid order in diamonds; the buyer's cancel of the paid one brings the diamonds back.
     *  The unpaid one's 立即支付 sheet prices it in yuan and pays that order with diamonds. */
    @Test
    public void myOrdersShowsUnpaidAndPaidRowsAndTheBuyerCancelsARefundAndPaysTheUnpaid() throws Exception {
        // As the boss with 60 diamonds, one order is paid (leaving 30) and a second is only
        // created.
        long anchor = anchorAndBoss("13800000507", "13800000508")[0];
        String paid = UserTestEnv.await(OrderRequest.getInstance().newPayOrder(lastSkillGoods(anchor), 1, anchor, "")).orderId;
        UserTestEnv.await(OrderRequest.getInstance().orderPayDiamond(paid));
        UserTestEnv.await(OrderRequest.getInstance().newPayOrder(lastSkillGoods(anchor), 1, anchor, "")); // newest, the top row
        Activity list = Robolectric.buildActivity(MyOrderActivity.class).setup().visible().get();
        UserTestEnv.until(() -> row(list, "待付款") != null);
        // The amount is shown in diamonds with one decimal place, "30.0", and not in yuan.
        assertEquals("金额：30.0钻石", ((TextView) row(list, "待付款").findViewById(R.id.tv_order_pay_money)).getText().toString());
        ((RecyclerView) row(list, "待付款").getParent()).scrollToPosition(1);
        UserTestEnv.until(() -> row(list, "待服务") != null);
        assertEquals("金额：30.0钻石", ((TextView) row(list, "待服务").findViewById(R.id.tv_order_pay_money)).getText().toString());
        assertEquals(30, UserTestEnv.await(UserRequest.getInstance().getMyWallet()).rechargeDiamond);

        // Cancels the paid order and confirms it in the dialog that pops up; the row then reads
        // "已终止".
        row(list, "待服务").findViewById(R.id.tv_order_canel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ui_meesage_dialog_button_positive).performClick();
        UserTestEnv.until(() -> row(list, "已终止") != null);
        // The refund brings the 30 diamonds back, so the balance returns to 60.
        assertEquals(60, UserTestEnv.await(UserRequest.getInstance().getMyWallet()).rechargeDiamond);

        ((RecyclerView) row(list, "已终止").getParent()).scrollToPosition(0);
        UserTestEnv.until(() -> row(list, "待付款") != null);
        row(list, "待付款").findViewById(R.id.tv_order_pay).performClick();
        UserTestEnv.until(() -> ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("OrderPayDialog") != null);
        View payView = ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("OrderPayDialog").getView();
        // The unpaid 30-diamond order is priced at 3.0 yuan, the same rate as the 60 diamonds
        // bought for 6 yuan.
        assertEquals("微信支付（需支付3.0元）", ((TextView) payView.findViewById(R.id.tv_wx_pay_balance)).getText().toString());
        payView.findViewById(R.id.cl_diamond).performClick();
        payView.findViewById(R.id.tv_order_pay).performClick();
        UserTestEnv.until(list::isFinishing);
        // Paying the second order with diamonds sets status 5 and takes the balance back from 60
        // to 30.
        assertEquals(5, lastOrder(1).orderStatus);
        assertEquals(30, UserTestEnv.await(UserRequest.getInstance().getMyWallet()).rechargeDiamond);
    }

    /** Minus at a count of one keeps one: the pay sheet is opened for one item, not for zero. */
    @Test
    public void minusAtOneKeepsTheOrderAtOneItem() throws Exception {
        PlaceOrderActivity place = placeOrder(anchorAndBoss("13800000511", "13800000512")[0]);
        // With the count already at one, minus should leave it at one; the pay sheet's "nums"
        // argument shows the count that was sent.
        place.findViewById(R.id.v_minus_sign).performClick();
        place.findViewById(R.id.tv_confirm_order).performClick();
        UserTestEnv.until(() -> place.getSupportFragmentManager().findFragmentByTag("OrderPayDialog") != null);
        assertEquals(1, place.getSupportFragmentManager().findFragmentByTag("OrderPayDialog").getArguments().getInt("nums"));
    }

    /** Pay with no way chosen takes the loading dialog down again instead of leaving it over the sheet. */
    @Test
    public void payWithNoWayChosenLeavesNoLoadingDialog() throws Exception {
        PlaceOrderActivity place = placeOrder(anchorAndBoss("13800000513", "13800000514")[0]);
        place.findViewById(R.id.tv_confirm_order).performClick();
        UserTestEnv.until(() -> {
            OrderPayDialog pay = (OrderPayDialog) place.getSupportFragmentManager().findFragmentByTag("OrderPayDialog");
            return pay != null && pay.getView() != null && pay.getView().findViewById(R.id.rb_diamond_pay).getVisibility() == View.VISIBLE;
        });
        // Pay is pressed without choosing a payment way.
        place.getSupportFragmentManager().findFragmentByTag("OrderPayDialog").getView().findViewById(R.id.tv_order_pay).performClick();
        // Waits until a ProgressDialog is the latest dialog, then expects it to be dismissed and
        // no longer showing.
        UserTestEnv.until(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Builds the place-order screen for the anchor's first skill, while the boss is still signed
     * in from anchorAndBoss.
     */
    private static PlaceOrderActivity placeOrder(long anchor) throws Exception {
        UserSkillListResponse.UserSkillResponse skill = UserTestEnv.await(OrderRequest.getInstance().getUserSkillList(anchor)).get(0);
        UserInfoResult anchorInfo = UserTestEnv.api(LoginService.class).queryUserInfo(anchor).blockingLast().b;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class)
                .putExtra("UserSkillResponseItem", skill).putExtra("UserInfo", anchorInfo);
        return Robolectric.buildActivity(PlaceOrderActivity.class, start).setup().visible().get();
    }

    /** The order row of My orders whose status reads this, or null. */
    private static View row(Activity screen, String status) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the status, so the id and
        // isShown filters keep only order status labels that are on screen.
        screen.getWindow().getDecorView().findViewsWithText(found, status, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.getId() != R.id.tv_order_status || !v.isShown()) continue;
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        return null;
    }

    @Test
    public void earnedCoinsExchangeAndWithdrawFollowTheRules() throws Exception {
        long[] ids = anchorAndBoss("13800000503", "13800000504");
        // When the boss confirms the 30-diamond order, the anchor earns 30 coins, which are
        // reported as the string "30".
        completedOrder(ids[0], "13800000503", "13800000504");
        UserTestEnv.signIn("13800000503");
        Application app = RuntimeEnvironment.getApplication();
        MyWalletViewModel wallet = new MyWalletViewModel(app, new MyWalletModel(app));
        assertEquals("30", UserTestEnv.value(wallet.getMyWallet()).golds);

        // A pay password has to be saved first, because the exchange and withdraw calls below
        // check it.
        assertTrue(UserTestEnv.value(wallet.savePayPassword("112233")));
        // A wrong password, and 1000 coins when only 30 are held, are both refused; the model
        // posts null for these.
        assertNull(valueOrNull(wallet.changeDiamond(10, "000000")));
        assertNull(valueOrNull(wallet.changeDiamond(1000, "112233")));
        // Exchanging 10 coins gives 10 diamonds, leaving 30 - 10 = 20 coins, and the anchor's
        // diamond balance becomes 10.
        assertEquals(10, UserTestEnv.value(wallet.changeDiamond(10, "112233")).diamondNum);
        MyWalletResponse after = UserTestEnv.value(wallet.getMyWallet());
        assertEquals("20", after.golds);
        assertEquals(10, after.rechargeDiamond);

        assertFalse(UserTestEnv.value(wallet.applyWithdraw(20, "ann@pay", "Ann", "112233"))); // no Alipay account yet
        // The SMS code comes from the server's db, and is used to bind an Alipay account before a
        // withdrawal can succeed.
        assertTrue(UserTestEnv.value(wallet.requestSendPhoneVerification("13800000503", 2)));
        assertTrue(UserTestEnv.value(wallet.bindingAlipayAccount("ann@pay", "Ann", "110101200001010011", server.db.smsCode("13800000503"))));
        // Once the account is bound, a wrong password is still refused; the right one withdraws
        // the remaining 20 coins, leaving "0" and one withdraw record.
        assertFalse(UserTestEnv.value(wallet.applyWithdraw(20, "ann@pay", "Ann", "000000")));
        assertTrue(UserTestEnv.value(wallet.applyWithdraw(20, "ann@pay", "Ann", "112233")));
        assertEquals("0", UserTestEnv.value(wallet.getMyWallet()).golds);
        assertEquals(1, UserTestEnv.await(UserRequest.getInstance().getWithDrawDetailList(1, 20)).withdrawList.size());
    }

    /** Removing a skill category by its id takes it off the category list. */
    @Test
    public void removedSkillCategoryLeavesTheList() throws Exception {
        UserTestEnv.signIn("13800000515");
        UserTestEnv.await(OrderRequest.getInstance().skillCategory("Dancing"));
        // The category is found by name to get its id, then deleted by that id.
        UserTestEnv.await(OrderRequest.getInstance().delSkillCategory(category("Dancing").id));
        assertNull(category("Dancing"));
    }

    /** Renaming a skill category by its id lists it under the new name. */
    @Test
    public void renamedSkillCategoryIsListedUnderItsNewName() throws Exception {
        UserTestEnv.signIn("13800000516");
        UserTestEnv.await(OrderRequest.getInstance().skillCategory("Drawing"));
        int id = category("Drawing").id;
        UserTestEnv.await(OrderRequest.getInstance().modifySkillCategory(id, "Painting"));
        // The id stays the same after renaming, and the category is found under its new name.
        assertEquals(id, category("Painting").id);
    }

    /** Rating a completed order by its id adds the rating to the anchor's evaluations. */
    @Test
    public void ratingByOrderIdReachesTheAnchor() throws Exception {
        long[] ids = anchorAndBoss("13800000517", "13800000518");
        String orderId = completedOrder(ids[0], "13800000517", "13800000518");
        // Strips every non-digit from the order id and sends the rest as a number, so an id such
        // as "PO123" becomes 123; the call is made with the text "kind" and a score of 5.
        UserTestEnv.await(OrderRequest.getInstance().searchPopularAnthor(Long.parseLong(orderId.replaceAll("\\D", "")), "kind", 5));
        assertEquals(1, UserTestEnv.await(OrderRequest.getInstance().userEvaluation(20, 1, ids[0])).totalCnt);
    }

    /** The listed skill category of this name, or null. */
    private static SkillCategory category(String name) throws Exception {
        // Returns the first category whose name matches; calling name.equals keeps a null category
        // name from throwing.
        for (SkillCategory c : UserTestEnv.await(OrderRequest.getInstance().SkillCategory())) if (name.equals(c.name)) return c;
        return null;
    }

    private static long lastSkillGoods(long anchor) throws Exception {
        // The anchor has exactly one skill from anchorAndBoss, so the first entry's goods id is
        // the one to order.
        return UserTestEnv.await(OrderRequest.getInstance().getUserSkillList(anchor)).get(0).goodsId;
    }

    /** The wallet model posts null for a refused request: waits for the request to finish, then reads it. */
    private static <T> T valueOrNull(android.arch.lifecycle.LiveData<T> data) throws Exception {
        // A one-element array lets the lambda record that a value arrived. The flag is set even
        // when null is posted, which tells "refused" apart from "not finished yet".
        boolean[] set = new boolean[1];
        data.observeForever(v -> set[0] = true);
        UserTestEnv.until(() -> set[0]);
        return data.getValue();
    }
}
