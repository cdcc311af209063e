/*
 * Checks another user's profile card and the profile screen's skill list against the test server,
 * which UserTestEnv starts once for the class. Each test signs in twice: first as the user to be
 * viewed, to learn its uid and name, then as the viewer, who is the one signed in when the card
 * opens and the follow is sent. Loading and server replies arrive asynchronously, so every check
 * waits through UserTestEnv.until, and the shown helper decides when the card's text is actually
 * laid out.
 */
package com.yx.paopao.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.main.help.activity.HelpActivity;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.profile.fragment.UserProfileCard;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopaobase.data.login.LoginUserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Observable;

/** Another user's profile card shows the user and its home, follow and chat row; follow is sent from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileCardTest {

    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    @Test
    public void cardShowsTheUserAndFollowsFromItsRow() throws Exception {
        long other = UserTestEnv.signIn("13800002502").uid;
        // The name must be read here, while the viewed user is still the signed-in one; the next
        // sign-in replaces it.
        String name = LoginUserManager.instance().getName();
        UserTestEnv.signIn("13800002501");
        HelpActivity host = Robolectric.buildActivity(HelpActivity.class).setup().visible().get();
        UserProfileCard card = UserProfileCard.newInstance(other, 0, false, false, false, null);
        FragmentUtil.showFragment(host, UserProfileCard.class.getSimpleName(), card);
        // Both parts are needed: the dialog exists before its content has loaded, and the name
        // only counts once its TextView has a nonzero size.
        UserTestEnv.until(() -> card.getDialog() != null && shown(card.getDialog().getWindow().getDecorView(), name));

        ViewGroup row = card.getDialog().findViewById(R.id.operation);
        assertEquals(5, row.getChildCount());
        // With five children, i takes 0, 2 and 4, so only those three are checked for size; index
        // 2 is the one clicked below.
        for (int i = 0; i < row.getChildCount(); i += 2) {
            assertTrue("button " + i + " has a size", row.getChildAt(i).getWidth() > 0 && row.getChildAt(i).getHeight() > 0);
        }
        row.getChildAt(2).performClick();
        // The viewed user is read back from the server rather than from the card, so the wait ends
        // only once the follow has been stored there.
        UserTestEnv.until(() -> UserTestEnv.await(Observable.wrap(LoginRequest.getInstance().queryUserInfo(other))).statusInfo.isFollow);
    }

    @Test
    public void skillPageRefreshStopsOnceTheDataArrives() throws Exception {
        long other = UserTestEnv.signIn("13800002503").uid;
        UserTestEnv.signIn("13800002504");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        UserProfileActivity.startUserProfileActivityforSkill(mine, other);
        // The intent that the starter method built is taken from the plain host activity and
        // replayed into a built UserProfileActivity, so the profile screen starts from exactly
        // that intent.
        Activity profile = Robolectric.buildActivity(UserProfileActivity.class, shadowOf(mine).getNextStartedActivity()).setup().visible().get();
        UserTestEnv.until(() -> profile.findViewById(R.id.rv_skill) != null);
        PaoPaoRefreshRecyclerView skills = profile.findViewById(R.id.rv_skill);
        // autoRefresh must report that a refresh started; the wait then passes only when the
        // arriving data ends it.
        assertTrue(skills.autoRefresh());
        UserTestEnv.until(() -> !skills.isRefreshing());
    }

    /**
     * Searches depth first. A matching TextView with zero size gives false for that branch only,
     * so the loop goes on to later siblings and another match can still succeed.
     */
    private static boolean shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.getWidth() > 0 && v.getHeight() > 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
