package com.yx.paopao.main;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.yx.paopao.R;
import com.yx.paopao.fragment.HomeGroupFragment;
import com.yx.paopao.fragment.HomeMessageFragment;
import com.yx.paopao.fragment.HomePeopleFragment;
import com.yx.paopao.main.find.fragment.HomeLiveGroupFragment;
import com.yx.paopao.main.menu.MineFragment;
import com.yx.paopao.user.UserTestEnv;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's bottom menu switches the pager to each of the five tabs' fragments. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    @Test
    public void bottomMenuSwitchesToEachTabsFragment() throws Exception {
        UserTestEnv.signIn("13700000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals("the live tab opens first", 2, pager.getCurrentItem());

        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5};
        Class<?>[] fragments = {HomePeopleFragment.class, HomeGroupFragment.class, HomeLiveGroupFragment.class,
                HomeMessageFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(fragments[i], shown.getClass());
            assertEquals(true, shown.isAdded() && shown.getUserVisibleHint());
        }
    }
}
