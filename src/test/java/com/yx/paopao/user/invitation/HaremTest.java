/*
 * Drives the harem flow from end to end against the stub server. An apprentice claims a master and
 * reads it back through the invitation view model, and a recharge by the apprentice puts a share
 * into the master's funds. The master then withdraws that share into its wallet and its withdrawal
 * record.
 */
package com.yx.paopao.user.invitation;

import static com.yx.paopao.user.UserTestEnv.await;
import static com.yx.paopao.user.UserTestEnv.signIn;
import static com.yx.paopao.user.UserTestEnv.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.BackyardInfoResponse;
import com.yx.paopao.user.wallet.MyWalletModel;
import com.yx.paopao.user.wallet.MyWalletViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The harem (invitation screen): an apprentice sees its master; its recharges feed the master's funds, which the master withdraws. */
@RunWith(RobolectricTestRunner.class)
public class HaremTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    @Test
    public void apprenticeSeesItsMasterAndFeedsItsHaremFunds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The master signs in first only to learn its uid; the apprentice below becomes the
        // signed-in user.
        long master = signIn("13970000002").uid;
        signIn("13970000003");
        await(UserRequest.getInstance().claimMaster(master, 1)); // as the harem search list claims
        InvitationFriendViewModel harem = new InvitationFriendViewModel(app, new InvitationFriendModel(app));
        BackyardInfoResponse.MasterInfo info = value(harem.requestBackyardInfo()).masterInfo;
        assertEquals(master, info.uid);
        // A user with no nickname set is named "User" plus its uid.
        assertEquals("User" + master, info.nickname);
        UserTestEnv.recharge();

        // Back to the master. The same view model's requests now carry the master's uid and ac.
        signIn("13970000002");
        float share = value(harem.requestBackyardInfo()).funds.current_diamond;
        assertTrue(share > 0);
        assertTrue(value(harem.userWithdraw()));
        assertEquals(0f, value(harem.requestBackyardInfo()).funds.current_diamond, 0f);
        // The withdrawn share lands in the master's recharge diamonds and is compared after
        // truncating the float.
        assertEquals((long) share, value(new MyWalletViewModel(app, new MyWalletModel(app)).getMyWallet()).rechargeDiamond);
        assertEquals((int) share, value(harem.getWithDrawDetailList(1, 20)).get(0).diamond);
    }
}
