/*
 * Drives the family feature against the stub server, switching the signed-in user with signIn and
 * use, and creates families directly in the stub server's database. The first test goes through
 * the FamilyViewModel calls (hot list, detail, join, member list, exit). It also opens the member
 * list screen to check its empty-search toast and which user sees the Remove button. The second
 * test opens the member list as the owner to check the owner marker and Remove visibility on each
 * row. It then has a member leave through the detail screen's menu popup and confirmation dialog.
 */
package com.yx.paopao.family;

import static com.yx.paopao.user.UserTestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.family.activity.FamilyDetailActivity;
import com.yx.paopao.family.activity.FamilyMemberListActivity;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.family.bean.FamilyMemberListResult;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.ui.dialog.MessageDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The family square, joining a family, its detail and members, leaving it.
 * The member list marks the owner; a member leaves through "Leave family" and its dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FamilyTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }


    @Test
    public void joinsFamilySeesItInDetailAndMembersThenLeaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginInfo owner = signIn("13900001101", "Chief");
        // The family is created straight in the stub server's data with the owner's uid, so at
        // first the owner is its only member.
        int familyId = (int) rest.db.createFamily(owner.uid, "Night owls");
        LoginInfo me = signIn("13900001102", "Joiner");
        FamilyViewModel family = new FamilyViewModel(app, new FamilyModel(app));
        // The new family must show up in the weekly hot list before anyone else has joined it.
        assertTrue(value(family.requestWeekHotFamilyList(1, 20)).familyList.stream().anyMatch(f -> f.id == familyId));
        assertFalse(value(family.requestFamilyDetail(familyId)).hasJoinTheFamily);

        assertTrue(value(family.addFamily(familyId)));
        // A second join by the same user reports false.
        assertFalse("joined a second time", value(family.addFamily(familyId)));
        FamilyDetailResult detail = value(family.requestFamilyDetail(familyId));
        assertTrue(detail.hasJoinTheFamily);
        // The detail counts both the owner and the joiner, while the member list searched by
        // "Join" returns only the joiner.
        assertEquals(2, detail.members.size());
        FamilyMemberListResult members = value(family.requestFamilyMemberList(familyId, "Join", 1, 20));
        assertEquals(1, members.members.size());
        assertEquals(me.uid, members.members.get(0).uid);

        // An empty member search shows the field's hint; only the owner sees Remove, on the member's row.
        FamilyMemberListActivity list = openMembers(familyId);
        list.findViewById(R.id.cancel_search_bt).performClick();
        assertEquals("Enter a member's name", ShadowToast.getTextOfLatestToast());
        assertFalse(removeShown(list, "Joiner"));
        // use switches the current user to the owner, and the list is reopened so it is built for
        // that user; the member is restored afterwards for the exit steps.
        use(owner);
        assertTrue(removeShown(openMembers(familyId), "Joiner"));
        use(me);

        // After the member exits, the detail reports not joined, and the owner's own exit attempt
        // is refused.
        assertTrue(value(family.exitFamily(familyId)));
        assertFalse(value(family.requestFamilyDetail(familyId)).hasJoinTheFamily);
        use(owner);
        assertFalse("the owner left", value(family.exitFamily(familyId)));
    }

    private static FamilyMemberListActivity openMembers(int familyId) throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FamilyMemberListActivity.class).putExtra("FAMILY_ID_EXTRA", familyId);
        // visible() attaches the window so the list lays out its rows and isShown can reflect
        // their real visibility.
        FamilyMemberListActivity screen = Robolectric.buildActivity(FamilyMemberListActivity.class, start).setup().visible().get();
        // Waits until both member rows are loaded into the list, so the row lookups that follow
        // find them.
        until(() -> shows(screen, "Joiner") && shows(screen, "Chief"));
        return screen;
    }

    /** Whether the member list's row of this name shows its Remove button. */
    private static boolean removeShown(FamilyMemberListActivity screen, String name) {
        RecyclerView rows = ((PaoPaoRefreshRecyclerView) screen.findViewById(R.id.recommend_user_wrv)).getContentRecyclerView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.user_name_tv)).getText().toString())) {
                return row.findViewById(R.id.remove_family_bt).isShown();
            }
        }
        // A missing row fails the test instead of returning false, so a wrong name can't pass as a
        // hidden button.
        throw new AssertionError("no row of " + name);
    }

    @Test
    public void ownerIsMarkedInTheMemberListAndAMemberLeavesThroughTheDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginInfo owner = signIn("13900001103", "Head");
        int familyId = (int) rest.db.createFamily(owner.uid, "Larks");
        LoginInfo me = signIn("13900001104", "Leaver");
        // The member joins through the view model before any screen is opened.
        assertTrue(value(new FamilyViewModel(app, new FamilyModel(app)).addFamily(familyId)));

        use(owner);
        FamilyMemberListActivity members = Robolectric.buildActivity(FamilyMemberListActivity.class,
                new Intent(app, FamilyMemberListActivity.class).putExtra("FAMILY_ID_EXTRA", familyId)).setup().visible().get();
        RecyclerView rows = ((PaoPaoRefreshRecyclerView) members.findViewById(R.id.recommend_user_wrv)).getContentRecyclerView();
        // Two rows are expected, the owner first and then the member, and the index-based checks
        // below rely on that order.
        until(() -> rows.getChildCount() == 2);
        View head = rows.getChildAt(0), member = rows.getChildAt(1);
        assertEquals(View.VISIBLE, head.findViewById(R.id.family_shaikh_marker_tv).getVisibility());
        // isShown requires the button and all its parents to be visible, so a hidden button on the
        // owner's row makes it false.
        assertFalse("Remove on the owner's row", head.findViewById(R.id.remove_family_bt).isShown());
        assertTrue("Remove for the owner", member.findViewById(R.id.remove_family_bt).isShown());

        use(me);
        FamilyDetailActivity detail = Robolectric.buildActivity(FamilyDetailActivity.class,
                new Intent(app, FamilyDetailActivity.class).putExtra("FAMILY_ID_EXTRA", familyId)).setup().visible().get();
        View menu = detail.findViewById(R.id.right_iv);
        // The test waits for the menu icon to be shown before clicking it.
        until(menu::isShown);
        menu.performClick();
        // The popup's content view is clicked as a whole, then the latest dialog's positive button
        // confirms.
        shadowOf(app).getLatestPopupWindow().getContentView().performClick();
        ((MessageDialog) ShadowDialog.getLatestDialog()).getPositiveView().performClick();
        // The detail screen finishes after the member leaves, and the server then reports the
        // member as not joined.
        until(detail::isFinishing);
        assertFalse(value(new FamilyViewModel(app, new FamilyModel(app)).requestFamilyDetail(familyId)).hasJoinTheFamily);
    }
}
