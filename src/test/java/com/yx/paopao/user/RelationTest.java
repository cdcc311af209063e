/*
 * Robolectric tests check following, fans, profiles, albums and reporting against a test server
 * started once per class, switching the logged-in user with UserTestEnv.signIn and use. Data tests
 * call the models directly and unwrap their results with value or await. Screen tests build a
 * plain Activity, let the app's jump or start method record an intent, build the target screen
 * from it and poll its views with until. The paging tests create 21 entries, so a page of 20 fills
 * and one item is left for load-more.
 */
package com.yx.paopao.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.arch.lifecycle.Observer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.yx.paopao.R;
import com.yx.paopao.activity.MyAlbumActivity;
import com.yx.paopao.fragment.UserProfileDataFragment;
import com.yx.paopao.fragment.UserProfileGiftFragment;
import com.yx.paopao.user.attention.AttentionListFragmentModel;
import com.yx.paopao.user.fans.FansListFragment;
import com.yx.paopao.user.fans.FansListFragmentModel;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.FansListResponse;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.profile.mvvm.ProfileModel;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.user.report.ReportDialog;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Following a user from the profile, the attention and fans lists and their screens, the profile screen, and reporting a user. */
@RunWith(RobolectricTestRunner.class)
public class RelationTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    @Test
    public void followedUserShowsInAttentionAndFansLists() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long bob = UserTestEnv.signIn("13800000201").uid;
        long ann = UserTestEnv.signIn("13800000202").uid;
        ProfileViewModel profile = new ProfileViewModel(app, new ProfileModel(app));
        // Observing forever with an empty observer keeps the mediator live data active, so its
        // value updates without a lifecycle owner.
        Observer<UserInfoResult> keep = v -> { };
        profile.getUserInfoResultMediatorLiveData().observeForever(keep);
        profile.requestUserInfo(bob);
        UserTestEnv.until(() -> profile.getUserInfoResultMediatorLiveData().getValue() != null);
        // Follows only after the profile has loaded, then waits for the follow flag in the same
        // live data to turn true.
        profile.attention(bob);
        UserTestEnv.until(() -> profile.getUserInfoResultMediatorLiveData().getValue().statusInfo.isFollow);

        // The follower's list holds exactly the followed user.
        List<AttentionListResponse.AttentionUser> follows = UserTestEnv.value(new AttentionListFragmentModel(app).getAttentionList(20, 1));
        assertEquals(1, follows.size());
        assertEquals(bob, follows.get(0).uid);

        // Signs back in as the followed user to read the fans list from that side, where the
        // follower is the only fan.
        UserTestEnv.signIn("13800000201");
        FansListResponse fans = UserTestEnv.value(new FansListFragmentModel(app).getFansList(0, 20, 1));
        assertEquals(1, fans.fansList.size());
        assertEquals(ann, fans.fansList.get(0).uid);
    }

    /** The mine tab's follow count opens the list (the list fragment makes its own view model). */
    @Test
    public void followListScreenShowsTheFollowedUser() throws Exception {
        long bob = UserTestEnv.signIn("13800000205").uid;
        UserTestEnv.signIn("13800000206");
        // Follows directly through UserRequest rather than through the profile screen.
        UserTestEnv.await(UserRequest.getInstance().attentionUser(bob));
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        FansAttentionListActivity.jumpAttentionList(mine);
        Activity list = Robolectric.buildActivity(FansAttentionListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The followed user shows with the name "User" plus the uid, for example User123, so the
        // test polls for that text.
        UserTestEnv.until(() -> UserTestEnv.shows(list, "User" + bob));
    }

    /** The profile opens with its data and gift tabs (fragments the injector has no factory for). */
    @Test
    public void profileOpensWithItsDataAndGiftTabs() throws Exception {
        long bob = UserTestEnv.signIn("13800000207").uid;
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        UserProfileActivity.startUserProfileActivityforGift(mine, bob);
        FragmentActivity profile = Robolectric.buildActivity(UserProfileActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        UserTestEnv.until(() -> UserTestEnv.shows(profile, "User" + bob));
        List<Class<?>> tabs = new ArrayList<>();
        // Only fragments that have a view were created and attached, so tabs lists just the tabs
        // that are displayed.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) if (f.getView() != null) tabs.add(f.getClass());
        assertTrue(tabs.containsAll(Arrays.asList(UserProfileDataFragment.class, UserProfileGiftFragment.class)));
    }

    /** A fans page that failed to load (the user signed out meanwhile) is the one the next load-more asks for. */
    @Test
    public void fansPageThatFailedToLoadIsAskedForAgain() throws Exception {
        LoginInfo ann = UserTestEnv.signIn("13800003000");
        for (int i = 1; i <= 21; i++) { // a full first page and one fan on the second
            // Each of the 21 users has a number offset 1 to 21 from the followed user's and
            // follows that user once.
            UserTestEnv.signIn(String.valueOf(13800003000L + i));
            UserTestEnv.await(UserRequest.getInstance().attentionUser(ann.uid));
        }
        UserTestEnv.use(ann);
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        FansAttentionListActivity.jumpFansList(mine);
        FragmentActivity list = Robolectric.buildActivity(FansAttentionListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // Picks the fans tab's fragment out of the activity's fragments so that the test can call
        // its load-more.
        FansListFragment fans = (FansListFragment) list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FansListFragment).findFirst().get();
        PaoPaoRefreshRecyclerView refresh = fans.getView().findViewById(R.id.refresh_rv);
        // The first page has loaded when the adapter holds 20 rows.
        UserTestEnv.until(() -> refresh.getContentRecyclerView().getAdapter() != null && refresh.getContentRecyclerView().getAdapter().getItemCount() == 20);

        // Logging out makes the load-more request fail, and the failure shows up as a new toast.
        LoginUserManager.instance().userLogOut();
        int toasts = ShadowToast.shownToastCount();
        fans.onLoadMore(refresh);
        UserTestEnv.until(() -> ShadowToast.shownToastCount() > toasts);
        UserTestEnv.use(ann);
        // Signed in again, the next load-more must ask for the same second page and add the one
        // remaining fan, giving 21 rows.
        fans.onLoadMore(refresh);
        UserTestEnv.until(() -> refresh.getContentRecyclerView().getAdapter().getItemCount() == 21);
    }

    /** The album screen, opened as the mine tab opens it, adds its second page below the first. */
    @Test
    public void albumSecondPageIsAddedBelowTheFirst() throws Exception {
        long ann = UserTestEnv.signIn("13800003100").uid;
        // Saves 21 photos so that the first page shows 20 and one is left for the second page.
        for (int i = 0; i < 21; i++) UserTestEnv.await(UserRequest.getInstance().setAlbum(ann, "album/ann" + i + ".png", "user photo"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyAlbumActivity.class).putExtra("uid", ann).putExtra("isMyAlbum", true);
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, open).setup().get();
        PaoPaoRefreshRecyclerView refresh = album.findViewById(R.id.refresh_rv);
        UserTestEnv.until(() -> refresh.getContentRecyclerView().getAdapter().getItemCount() == 20);
        // Load-more must append the 21st photo below the first 20 rather than replace them.
        album.onLoadMore(refresh);
        UserTestEnv.until(() -> refresh.getContentRecyclerView().getAdapter().getItemCount() == 21);
    }

    @Test
    public void reportingAUserIsAccepted() throws Exception {
        long bob = UserTestEnv.signIn("13800000203").uid;
        UserTestEnv.signIn("13800000204");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Reports the first signed-in user while the second one is logged in.
        ReportDialog report = new ReportDialog(host, bob, 0, 0);
        report.showReport();
        UserTestEnv.until(report::isShowing);
        // Choosing the first item sends the report; success shows the user_report_success toast.
        report.onItemClick(0);
        String done = host.getString(R.string.user_report_success);
        // String.valueOf turns a missing toast's null into "null", so the comparison never throws
        // while polling.
        UserTestEnv.until(() -> done.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
