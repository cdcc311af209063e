/*
 * Builds the real main screen on a fixed 360x640 xhdpi screen, so views get actual sizes, and taps
 * the bottom tabs, pages and rows the way a user would. Data is set up first through the same view
 * models and services the app uses, often signed in as another user. After that, the user who
 * looks at the screen signs in last. Checks use shown() and shownById(), which accept a view only
 * when it has a size and lies on the screen, not merely when it is in the tree. Paging is driven
 * by idling the main looper and drawing frames, so scroll animations finish as they would on a
 * device.
 */
package com.yx.paopao.main;

import static com.yx.paopao.user.UserTestEnv.api;
import static com.yx.paopao.user.UserTestEnv.await;
import static com.yx.paopao.user.UserTestEnv.ok;
import static com.yx.paopao.user.UserTestEnv.signIn;
import static com.yx.paopao.user.UserTestEnv.until;
import static com.yx.paopao.user.UserTestEnv.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.fragment.HomeGroupFragment;
import com.yx.paopao.fragment.HomeMessageFragment;
import com.yx.paopao.fragment.HomePeopleFragment;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.login.model.LoginModel;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.main.dynamic.manager.MakeFriendVoiceListManager;
import com.yx.paopao.main.dynamic.mvvm.DynamicModel;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel;
import com.yx.paopao.main.find.SearchActivity;
import com.yx.paopao.main.find.fragment.HomeLiveGroupFragment;
import com.yx.paopao.main.menu.MineFragment;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.UserService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The main screen's five tabs, as a user taps them on a 360x640 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTabsTest {
    /**
     * Starts the shared server once for the class; it delegates to UserTestEnv.server() and keeps
     * no reference to it.
     */
    @BeforeClass
    public static void server() throws Exception {
        UserTestEnv.server();
    }

    /**
     * Every case gets a new, visible MainActivity; idling the main looper runs the work posted
     * during setup before the test looks at views.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void bottomMenuSwitchesToEachTabsFragment() throws Exception {
        signIn("13700000001");
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Position 2 of the pager is the live tab, so the screen opens there and not on the first
        // tab.
        assertEquals("the live tab opens first", 2, pager.getCurrentItem());

        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5};
        Class<?>[] fragments = {HomePeopleFragment.class, HomeGroupFragment.class, HomeLiveGroupFragment.class,
                HomeMessageFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            View tab = main.findViewById(tabs[i]);
            // The tab must be drawn with a size, not just present, so that a click on it stands
            // for a real tap.
            assertTrue("a tab a user can tap", tab.isShown() && tab.getWidth() > 0 && tab.getHeight() > 0);
            tab.performClick();
            // Idling lets the pager's page change and the fragment transaction run before the
            // current item is read.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            // The adapter is asked for position i to get the fragment on that page, whose class
            // must match the expected one for that tab.
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(fragments[i], shown.getClass());
            // The fragment must be added and marked as visible to the user, which shows the pager
            // made it the current page.
            assertTrue(shown.isAdded() && shown.getUserVisibleHint());
        }
    }

    @Test
    public void liveTabListsAnotherUsersRoomAndOpensItAndGroupTabListsTheirPost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long host = signIn("13700000002").uid;
        // The host's room and post are created while the host is signed in; a second user then
        // signs in and looks at them on screen.
        String room = value(new LoginViewModel(app, new LoginModel(app)).getMyRoom(host)).roomResp.title;
        assertTrue(value(new DynamicViewModel(app, new DynamicModel(app)).createDaoDao("http://127.0.0.1/v.aac", "Host's post", 9)));
        signIn("13700000003");
        MainActivity main = main();
        View root = main.getWindow().getDecorView();

        // The room card loads asynchronously, so the test waits until its title is on screen.
        until(() -> shown(root, room) != null);
        View item = shown(root, room);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        // item is climbed up to the direct child of the RecyclerView, the card itself, so the
        // click goes to the card's listener and not to the title text.
        assertTrue("the room's card is on the screen", item.getGlobalVisibleRect(new Rect()));
        item.performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still finds it.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LiveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        openVoicePosts(main, root);
        until(() -> shown(root, "Host's post") != null);
    }

    @Test
    public void mineTabsRowsOpenTheirScreens() throws Exception {
        long me = signIn("13700000004").uid;
        Application app = RuntimeEnvironment.getApplication();
        // Gives the user a room before the Me tab loads, so the rows that depend on it show up.
        value(new LoginViewModel(app, new LoginModel(app)).getMyRoom(me));
        MainActivity main = main();
        main.findViewById(R.id.tab5).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Position 4 is the Me tab; the fragment's view holds the rows.
        View mine = ((Fragment) pager.getAdapter().instantiateItem(pager, 4)).getView();
        // The rows are the siblings of the user-name view, so all of them are found by taking its
        // parent.
        ViewGroup rows = (ViewGroup) mine.findViewById(R.id.user_name_tv).getParent();
        int opened = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Only clickable LinearLayouts that are shown count as rows; other children of that
            // parent are skipped.
            if (!(row instanceof LinearLayout) || !row.hasOnClickListeners() || !row.isShown()) continue;
            assertTrue("a row a user can tap", row.getHeight() > 0 && row.getWidth() > 0);
            // The cast needs a TextView as the row's first child, so a row laid out any other way
            // fails here with ClassCastException.
            assertTrue("a row that says what it is", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().length() > 0);
            // a row whose data has not come yet (the family row) opens nothing until it has
            until(() -> {
                // Each attempt clicks again, and getNextStartedActivity takes the intent away, so
                // a row counts only once it has started its own screen.
                row.performClick();
                return shadowOf(main).getNextStartedActivity() != null;
            });
            opened++;
        }
        // Every row that is shown and tappable must open a screen, so a row added or removed in
        // the layout changes this count.
        assertEquals(27, opened);
    }

    @Test
    public void postsTabsVoicePageShowsSearchAndVoicePostEntriesThatOpenTheirScreens() throws Exception {
        signIn("13700000005");
        // The permissions are granted before the screen opens, so tapping the record entry is
        // expected to start VoiceRecordActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main();
        View root = main.getWindow().getDecorView();
        openVoicePosts(main, root);
        int[] entries = {R.id.iv_search, R.id.add_scale_view};
        Class<?>[] opens = {SearchActivity.class, VoiceRecordActivity.class};
        for (int i = 0; i < entries.length; i++) {
            View entry = shownById(root, entries[i]);
            // The entry must be seen with an image set, not just laid out, since both entries are
            // icons.
            assertTrue("an entry a user sees", entry != null && ((ImageView) entry).getDrawable() != null);
            entry.performClick();
            assertEquals(opens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The Home tab's 交友 page lists a user who saved a voice introduction, its 扩列 page one with an album picture; one with neither is on neither. */
    @Test
    public void homeTabsFriendsPagesListUsersByWhatTheySaved() throws Exception {
        // Three users are set up in turn: one with a voice introduction, one with an album picture
        // and one with neither, who signs in last and looks.
        signIn("13700000011", "Carol");
        Map<String, Object> voice = new HashMap<>();
        voice.put("taVoiceIntroduce", "voice/carol.aac"); // as the Me tab's profile editor saves it
        ok(api(UserService.class).setUserInfo(voice));
        long ann = signIn("13700000012", "Ann").uid;
        // Ann's uid is passed explicitly, and the call is awaited so the picture exists before Dan
        // looks.
        await(UserRequest.getInstance().setAlbum(ann, "album/ann.png", "user photo")); // as the album screen adds a picture
        signIn("13700000013", "Dan");
        MainActivity main = main();
        View root = main.getWindow().getDecorView();
        main.findViewById(R.id.tab1).performClick();
        ShadowLooper.idleMainLooper();
        openPage(root, "交友");
        until(() -> shown(root, "Carol") != null);
        // endsWith allows the list to return the saved path with something in front of it.
        assertTrue(MakeFriendVoiceListManager.getInstance().getList().get(0).taVoiceIntroduce.endsWith("voice/carol.aac"));
        // Dan saved nothing, so he must not be on the page that lists users by voice introduction.
        assertNull(shown(root, "Dan"));
        openPage(root, "扩列");
        until(() -> shown(root, "Ann") != null);
        assertNull(shown(root, "Dan"));
    }

    /** The view with this id that has a size on the screen. */
    private static View shownById(View v, int id) {
        // Pre-order, depth-first search: the first view in tree order that has the id, is shown,
        // has a size and has a visible part on screen wins.
        if (v.getId() == id && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(new Rect())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownById(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        // null when no view matches; callers check for it or wait for a non-null result.
        return null;
    }

    /** The view showing this text with a size, on the screen or in a list on the screen. */
    private static View shown(View v, String text) {
        // The text must match exactly; a TextView whose text only contains the string is not a
        // match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            View on = v;
            while (on.getParent() instanceof View && !(on instanceof RecyclerView)) on = (View) on.getParent();
            // A text inside a list is judged by whether its RecyclerView is on screen; a text
            // outside any list is judged by its own visible rect.
            if (!(on instanceof RecyclerView)) on = v;
            // A match that fails the visibility test returns null at once, and the loop then goes
            // on to search the remaining siblings.
            return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && on.getGlobalVisibleRect(new Rect()) ? v : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the Posts tab's voice page; the pager scrolls to the page as the screen draws its frames. */
    private static void openVoicePosts(MainActivity main, View root) {
        // The tab click and the idle come before the title is looked up, since the page titles
        // only exist once the Posts tab is shown.
        main.findViewById(R.id.tab2).performClick();
        ShadowLooper.idleMainLooper();
        // The voice page's title is tapped just as it appears on screen.
        openPage(root, "爆音");
    }

    /** Taps a page's title; the pager scrolls to the page as the screen draws its frames. */
    private static void openPage(View root, String title) {
        // Throws NullPointerException when the title is not on screen, since shown() then returns
        // null.
        shown(root, title).performClick();
        // The bitmap takes root's current size, so root must already be laid out with a non-zero
        // width and height.
        Canvas screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms each move the clock about 960 ms, and each draw lets the pager's
        // scroll go on, so the page is in place by the end.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(screen);
        }
    }
}
