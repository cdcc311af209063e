/*
 * Checks wallet money flows through MyWalletViewModel against the test server that UserTestEnv
 * starts for the class; results are taken with UserTestEnv.value. A recharge order adds diamonds
 * only after the test marks it paid in the server's db. The push test first waits until the push
 * server sees the user online and the app's TCP login is done, then expects the open recharge
 * screen to update. Signing in again reloads login info from the server, which is how the
 * first-recharge flag is rechecked after a recharge.
 */
package com.yx.paopao.user.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.bean.RechargeListResponse;
import com.yx.paopao.user.http.bean.RechargeOrderResponse;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.PushManager;
import com.yx.stubserver.push.PushServer;
import com.yx.stubserver.rest.RestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Wallet: a recharge order stays unpaid until the server is told it was paid, and the pay push then refreshes the open
 * recharge screen; the pay password rules. The first recharge is offered until the user has recharged.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static RestServer server;
    private static PushServer push;

    @BeforeClass
    public static void startServer() throws Exception {
        server = UserTestEnv.server();
    }

    /**
     * Builds a fresh view model and model on each call, so no wallet state carries over between
     * calls.
     */
    private static MyWalletViewModel wallet() {
        Application app = RuntimeEnvironment.getApplication();
        return new MyWalletViewModel(app, new MyWalletModel(app));
    }

    @Test
    public void rechargeShowsDiamondsOnlyOncePaid() throws Exception {
        UserTestEnv.signIn("13800000401");
        MyWalletViewModel wallet = wallet();
        wallet.loadRechargeList();
        List<RechargeListResponse.RechargeItem> goods = UserTestEnv.value(wallet.getRechargesMld());
        RechargeListResponse.RechargeItem first = goods.get(0);
        RechargeOrderResponse order = UserTestEnv.value(wallet.requestRechargePay(first.goodsId, 239));
        // The order exists, but no diamonds are counted until it is paid.
        assertEquals(0, UserTestEnv.value(wallet.getMyWallet()).rechargeDiamond);
        server.db.markPaid(order.orderid);
        // Diamonds are the item's money times ten: an item with money "6" gives 60 once paid.
        assertEquals(Integer.parseInt(first.money) * 10, UserTestEnv.value(wallet.getMyWallet()).rechargeDiamond);
    }

    @Test
    public void firstRechargeIsOfferedUntilTheUserHasRecharged() throws Exception {
        UserTestEnv.signIn("13800000404");
        assertTrue(LoginUserManager.instance().isFirstCharge());
        UserTestEnv.recharge();
        // Signs in again so the first-charge flag is reloaded from the server after the recharge.
        UserTestEnv.signIn("13800000404");
        assertFalse(LoginUserManager.instance().isFirstCharge());
    }

    @Test
    public void paidRechargeRefreshesTheOpenRechargeScreenThroughThePush() throws Exception {
        long me = UserTestEnv.signIn("13800000403").uid;
        PushServer push = PushServer.getInstance(); // the sign-in connected the app to it, with its server push handler
        // Both sides must report the connection before the order is paid; otherwise the pay push
        // could go out before the app can receive it.
        UserTestEnv.until(() -> push.isOnline(me) && PushManager.getInstance().getTcpManager().isTcpLogined());

        UserRechargeActivity screen = Robolectric.buildActivity(UserRechargeActivity.class).setup().get();
        TextView balance = screen.findViewById(R.id.diamond_balance_tv);
        RechargeOrderResponse order = UserTestEnv.value(wallet().requestRechargePay("301", 239));
        server.db.markPaid(order.orderid);
        // The balance text is polled because it changes only when the push arrives, without any
        // call from the test.
        UserTestEnv.until(() -> "60".equals(balance.getText().toString()));
    }

    @Test
    public void payPasswordIsSetOnceAndChangedOnlyWithTheOldOne() throws Exception {
        UserTestEnv.signIn("13800000402");
        MyWalletViewModel wallet = wallet();
        assertTrue(UserTestEnv.value(wallet.savePayPassword("123456")));
        // A second save is refused once a pay password exists; changing it needs editPayPassword
        // with the old password.
        assertFalse(UserTestEnv.value(wallet.savePayPassword("654321")));
        assertFalse(UserTestEnv.value(wallet.editPayPassword("000000", "654321")));
        assertTrue(UserTestEnv.value(wallet.editPayPassword("123456", "654321")));
        // After the change, the server's bind info still reports that a pay password is set.
        assertTrue(UserTestEnv.value(wallet.requestBindInfo()).hasPayPwd);
    }
}
