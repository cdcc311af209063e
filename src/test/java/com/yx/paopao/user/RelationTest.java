package com.yx.paopao.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Observer;

import com.yx.paopao.R;
import com.yx.paopao.user.attention.AttentionListFragmentModel;
import com.yx.paopao.user.fans.FansListFragmentModel;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.user.http.bean.FansListResponse;
import com.yx.paopao.user.profile.mvvm.ProfileModel;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.user.report.ReportDialog;
import com.yx.paopaobase.data.login.UserInfoResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Following a user from the profile, the attention and fans lists, and reporting a user. */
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
        Observer<UserInfoResult> keep = v -> { };
        profile.getUserInfoResultMediatorLiveData().observeForever(keep);
        profile.requestUserInfo(bob);
        UserTestEnv.until(() -> profile.getUserInfoResultMediatorLiveData().getValue() != null);
        profile.attention(bob);
        UserTestEnv.until(() -> profile.getUserInfoResultMediatorLiveData().getValue().statusInfo.isFollow);

        List<AttentionListResponse.AttentionUser> follows = UserTestEnv.value(new AttentionListFragmentModel(app).getAttentionList(20, 1));
        assertEquals(1, follows.size());
        assertEquals(bob, follows.get(0).uid);

        UserTestEnv.signIn("13800000201");
        FansListResponse fans = UserTestEnv.value(new FansListFragmentModel(app).getFansList(0, 20, 1));
        assertEquals(1, fans.fansList.size());
        assertEquals(ann, fans.fansList.get(0).uid);
    }

    @Test
    public void reportingAUserIsAccepted() throws Exception {
        long bob = UserTestEnv.signIn("13800000203").uid;
        UserTestEnv.signIn("13800000204");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReportDialog report = new ReportDialog(host, bob, 0, 0);
        report.showReport();
        UserTestEnv.until(report::isShowing);
        report.onItemClick(0);
        String done = host.getString(R.string.user_report_success);
        UserTestEnv.until(() -> done.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
