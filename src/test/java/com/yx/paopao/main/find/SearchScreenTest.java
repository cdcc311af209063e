/*
 * Signs in a second account only to read its display name, then signs in as a different account
 * and searches for that name on the search screen. The test checks that the search field and
 * button are really laid out on screen, types the name, clicks search, and passes the window's
 * view tree to a recursive scan. The scan looks for a sized text view holding the name.
 */
package com.yx.paopao.main.find;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopaobase.data.login.LoginUserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search screen's field and search button are on screen, and a search lists the user found. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchScreenTest {

    /**
     * Runs once before every test in the class, so all of them share the same server from
     * UserTestEnv.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    @Test
    public void searchButtonListsTheUserFound() throws Exception {
        // Signing in as this account makes its display name readable from LoginUserManager before
        // the session is replaced.
        UserTestEnv.signIn("13800002011");
        String name = LoginUserManager.instance().getName();
        // The search runs as another account, so a hit can only come from the server's search and
        // not from the current user's own profile.
        UserTestEnv.signIn("13800002010");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        EditText field = search.findViewById(R.id.user_search_et);
        View button = search.findViewById(R.id.search_bt);
        // getGlobalVisibleRect is true only for a view with some visible area in the window, so a
        // control laid out off screen or at zero size fails here.
        assertTrue(field.getGlobalVisibleRect(new Rect()) && button.getGlobalVisibleRect(new Rect()));
        field.setText(name);
        button.performClick();
        View root = search.getWindow().getDecorView();
        // The result list can fill in after the click returns, so the scan is handed to until as a
        // condition rather than run once.
        UserTestEnv.until(() -> shown(root, name));
    }

    /**
     * Depth-first scan of v's subtree for a TextView whose text contains the given text and that
     * has a non-zero laid-out width and height.
     */
    private static boolean shown(View v, String text) {
        // EditText extends TextView and holds the typed name itself, so it is excluded; otherwise
        // the search field would match every time.
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(text)) {
            // A text match that was never measured ends that branch with false rather than
            // searching under it, because a TextView has no children.
            return v.getWidth() > 0 && v.getHeight() > 0;
        }
        // The instanceof check is part of the loop condition, so a plain View that is not a
        // ViewGroup skips the loop and returns false.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
