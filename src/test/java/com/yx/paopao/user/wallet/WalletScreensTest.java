/*
 * Checks the wallet screens as a user sees them, against the test server that UserTestEnv starts
 * for the class. Fields and buttons are reached through the type, tap and withText helpers, which
 * fail a test when a view is off screen. The bind and withdraw flows read the SMS code the server
 * recorded in its db for the phone number. The coin-history test uses two users: one recharges and
 * sends a gift to the other, who then binds an account and withdraws, so both kinds of entry
 * appear in the list.
 */
package com.yx.paopao.user.wallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.model.LiveGiftModel;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.wallet.detail.CoinsDetailListActivity;
import com.yx.stubserver.rest.RestServer;
import com.yx.ui.button.OvalButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The recharge screen's pay choices and the Alipay binding screen's fields are on screen and work; the coin history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletScreensTest {
    /**
     * Held so the tests can read SMS codes from the server's db.
     */
    private static RestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = UserTestEnv.server();
    }

    @Test
    public void rechargeRowsChooseThePayWay() throws Exception {
        UserTestEnv.signIn("13800002001");
        UserRechargeActivity recharge = Robolectric.buildActivity(UserRechargeActivity.class).setup().visible().get();
        CheckBox wx = recharge.findViewById(R.id.rb_wxpay);
        CheckBox ali = recharge.findViewById(R.id.rb_alipay);
        View pay = withText(recharge.getWindow().getDecorView(), "Pay sure");
        // getGlobalVisibleRect returns true only if some part of the view is visible in the
        // window; the checkboxes are tested through their parent rows because the rows are what
        // the user taps.
        for (View v : new View[]{(View) wx.getParent(), (View) ali.getParent(), pay}) {
            assertTrue("on screen: " + v, v.getGlobalVisibleRect(new Rect()));
        }
        ((View) ali.getParent()).performClick();
        assertTrue(ali.isChecked());
        assertFalse(wx.isChecked());
        ((View) wx.getParent()).performClick();
        assertTrue(wx.isChecked());
        assertFalse(ali.isChecked());
    }

    @Test
    public void alipayAccountIsBoundFromItsFieldsAndShownForWithdrawal() throws Exception {
        UserTestEnv.signIn("13800002002");
        BindAlipayAccountActivity bind = Robolectric.buildActivity(BindAlipayAccountActivity.class).setup().visible().get();
        View root = bind.getWindow().getDecorView();
        type(bind.findViewById(R.id.binding_alipay_et), "payee@example.com");
        type(bind.findViewById(R.id.binding_name_et), "Li Lei");
        type(bind.findViewById(R.id.binding_id_card_et), "110101199001011234");
        View code = withText(root, "Get code");
        tap(code);
        // The code button turning disabled is the sign that the tap was handled; the server has a
        // code for this phone only after that, for the next line to read.
        UserTestEnv.until(() -> !code.isEnabled());
        type(bind.findViewById(R.id.binding_phone_verification_et), server.db.smsCode("13800002002"));
        tap(withText(root, "Bind"));
        UserTestEnv.until(bind::isFinishing);

        WithdrawDepositActivity withdraw = Robolectric.buildActivity(WithdrawDepositActivity.class).setup().visible().get();
        TextView account = withdraw.findViewById(R.id.alipay_account_tv);
        UserTestEnv.until(() -> account.getText().length() > 0);
        View row = (View) account.getParent();
        // The account text arrives before the row is necessarily laid out, so visibility and width
        // are waited for separately.
        UserTestEnv.until(() -> row.getGlobalVisibleRect(new Rect()) && account.getWidth() > 0);
    }

    @Test
    public void coinHistoryListsGiftIncomeAndWithdrawal() throws Exception {
        long bob = UserTestEnv.signIn("13800002003").uid;
        // myRoom is called while bob is signed in, so the gift goes to his room.
        long roomId = UserTestEnv.myRoom().roomResp.roomId;
        UserTestEnv.signIn("13800002004");
        // The sender recharges first so it has the coins to pay for the gift.
        UserTestEnv.recharge();
        Application app = RuntimeEnvironment.getApplication();
        LiveGiftViewModel gifts = new LiveGiftViewModel(app, new LiveGiftModel(app));
        // Index 1 of the list for "1" is the gift used here, and its id is what sendGift charges.
        LiveGiftBean heart = UserTestEnv.value(gifts.getGiftList("1")).list.get(1);
        OnMicBean mic = new OnMicBean();
        mic.uid = bob;
        ArrayList<OnMicBean> to = new ArrayList<>();
        to.add(mic);
        // Element 0 and element 1 of this result go to sendGift as separate arguments.
        String[] toInfo = gifts.getGiftToUidInfos(to);
        UserTestEnv.value(gifts.sendGift(toInfo[0], roomId, heart.id, 3, 1, heart, to, -1, toInfo[1], 0)); // 30 coins to bob

        UserTestEnv.signIn("13800002003");
        MyWalletViewModel wallet = new MyWalletViewModel(app, new MyWalletModel(app));
        // The same pay password must be passed to applyWithdraw below.
        assertTrue(UserTestEnv.value(wallet.savePayPassword("112233")));
        assertTrue(UserTestEnv.value(wallet.requestSendPhoneVerification("13800002003", 2)));
        // The code is read only after requestSendPhoneVerification has returned true, so the
        // server has one stored for this phone.
        assertTrue(UserTestEnv.value(wallet.bindingAlipayAccount("bob@pay", "Bob", "110101200001010011", server.db.smsCode("13800002003"))));
        assertTrue(UserTestEnv.value(wallet.applyWithdraw(20, "bob@pay", "Bob", "112233")));

        CoinsDetailListActivity history = Robolectric.buildActivity(CoinsDetailListActivity.class).setup().visible().get();
        View root = history.getWindow().getDecorView();
        // The withdrawal is made last, so once it shows up the list has loaded past the gift entry
        // too.
        UserTestEnv.until(() -> withText(root, "Withdraw") != null);
        View gift = withText(root, "Gift received");
        assertTrue("gift income listed", gift != null && gift.getGlobalVisibleRect(new Rect()));
        // Amounts are searched only inside each entry's parent, so "30.0" must sit in the gift's
        // row and "20.0" in the withdrawal's row, not just anywhere on screen.
        assertTrue(withText((View) gift.getParent(), "30.0") != null);
        assertTrue(withText((View) withText(root, "Withdraw").getParent(), "20.0") != null);
    }

    /** With no wallet cached yet, withdraw on a bound account keeps the screen instead of crashing it. */
    @Test
    public void withdrawWithoutACachedWalletKeepsTheScreen() throws Exception {
        UserTestEnv.signIn("13800002005");
        Application app = RuntimeEnvironment.getApplication();
        MyWalletViewModel wallet = new MyWalletViewModel(app, new MyWalletModel(app));
        assertTrue(UserTestEnv.value(wallet.requestSendPhoneVerification("13800002005", 2)));
        assertTrue(UserTestEnv.value(wallet.bindingAlipayAccount("eve@pay", "Eve", "110101200001010011", server.db.smsCode("13800002005"))));
        WithdrawDepositActivity withdraw = Robolectric.buildActivity(WithdrawDepositActivity.class).setup().visible().get();
        TextView account = withdraw.findViewById(R.id.alipay_account_tv);
        RecyclerView rows = withdraw.findViewById(R.id.with_draw_money_list_rv);
        // The account text and the amount list's adapter load separately, and the button is only
        // tapped after both are set.
        UserTestEnv.until(() -> account.getText().length() > 0 && rows.getAdapter() != null);
        ArrayList<View> found = new ArrayList<>();
        // The title string also appears on non-button views, so the loop below keeps only an
        // OvalButton; if several match, the last one wins.
        withdraw.getWindow().getDecorView().findViewsWithText(found, withdraw.getString(R.string.app_withdraw_deposit_title), View.FIND_VIEWS_WITH_TEXT);
        View button = null;
        for (View v : found) if (v instanceof OvalButton) button = v;
        tap(button);
        // The screen must still be open after the tap.
        assertFalse(withdraw.isFinishing());
    }

    private static void type(EditText field, String text) {
        // A hidden field fails here instead of being filled silently, which setText alone would
        // allow.
        assertTrue("field on screen", field.getGlobalVisibleRect(new Rect()));
        field.setText(text);
    }

    private static void tap(View v) {
        assertTrue("on screen: " + v, v.getGlobalVisibleRect(new Rect()));
        v.performClick();
    }

    /**
     * Depth-first, preorder search that returns the first TextView whose text equals the given
     * string, or null. The instanceof test in the loop condition makes non-group views skip the
     * loop.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
