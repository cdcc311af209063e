/*
 * Drives the profile editor through its rows against the test server that UserTestEnv starts for
 * the class. Each test signs in a distinct phone number first, because openEditor takes the
 * editor's starting info from whoever is signed in. Screens built separately under Robolectric are
 * not linked, so results and started intents are passed between them by hand through their
 * shadows. Rows whose content loads asynchronously are clicked repeatedly inside UserTestEnv.until
 * until their dialog shows.
 */
package com.yx.paopao.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.profile.activity.NickNameActivity;
import com.yx.paopao.user.profile.activity.PhotoChangeActivity;
import com.yx.paopao.user.profile.activity.SignatureActivity;
import com.yx.paopao.user.profile.activity.UserProfileEditActivity;
import com.yx.paopao.view.wheelview.WheelView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.framework.main.base.component.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Editing the profile: each row opens what its handler opens; a new nickname picked on its screen is saved with setInfo and read back;
 *  the skill picked on its wheel is saved and shown when the editor opens again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    /** The profile editor, opened with the signed-in user's info. */
    private static UserProfileEditActivity openEditor() {
        // Requires a prior sign-in: the editor is fed the current login's baseInfo under the
        // "userInfo" extra, so an editor opened after a save shows the updated values.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UserProfileEditActivity.class)
                .putExtra("userInfo", LoginUserManager.instance().getUserInfo().baseInfo);
        return Robolectric.buildActivity(UserProfileEditActivity.class, start).setup().get();
    }

    @Test
    public void newNicknameIsSavedAndReadBack() throws Exception {
        long uid = UserTestEnv.signIn("13800000301").uid;
        UserProfileEditActivity edit = openEditor();

        edit.findViewById(R.id.profile_edit_nickname_row).performClick();
        // The nickname screen is started for a result, so its intent is taken from the for-result
        // queue, not the plain started-activity queue.
        ShadowActivity.IntentForResult toNick = shadowOf(edit).getNextStartedActivityForResult();
        NickNameActivity nick = Robolectric.buildActivity(NickNameActivity.class, toNick.intent).setup().get();
        ((EditText) nick.findViewById(R.id.nickname)).setText("Ann Lee");
        // Going back is how the nickname screen hands in its text; the next line checks that it
        // set RESULT_OK.
        nick.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(nick).getResultCode());
        // The editor and the nickname screen were built separately, so the result is delivered to
        // the editor by hand; without this the editor would save the old nickname.
        shadowOf(edit).receiveResult(toNick.intent, Activity.RESULT_OK, shadowOf(nick).getResultIntent());

        // right_tv triggers the save; the two waits below require both that the editor finishes
        // and that the local login info carries the new name.
        edit.findViewById(com.yx.ui.R.id.right_tv).performClick();
        UserTestEnv.until(edit::isFinishing);
        UserTestEnv.until(() -> "Ann Lee".equals(LoginUserManager.instance().getName()));
        // The Retrofit service is called directly, bypassing LoginUserManager, so the assertion
        // sees what the server stored and not a local copy.
        LoginService api = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(LoginService.class);
        UserInfoResult read = api.queryUserInfo(uid).blockingLast().b;
        assertEquals("Ann Lee", read.baseInfo.nickname);
        assertTrue(LoginUserManager.instance().isLogin());
    }

    @Test
    public void chosenSkillIsSavedAndShown() throws Exception {
        UserTestEnv.signIn("13800000303");
        UserProfileEditActivity edit = openEditor();
        // The click is repeated because the skills wheel only opens once its list has arrived; one
        // early click could show nothing.
        UserTestEnv.until(() -> {
            edit.findViewById(R.id.profile_edit_specialty_row).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog skills = ShadowDialog.getLatestDialog();
        ((WheelView) skills.findViewById(R.id.year)).setCurrentItem(1);
        skills.findViewById(R.id.btnSubmit).performClick();
        edit.findViewById(com.yx.ui.R.id.right_tv).performClick();
        // A non-null taSpecialDesc is the sign that the save reached the login info, which the
        // next openEditor then passes in.
        UserTestEnv.until(() -> LoginUserManager.instance().getUserInfo().baseInfo.taSpecialDesc != null);

        UserProfileEditActivity again = openEditor();
        assertEquals("Storytelling", ((TextView) again.findViewById(R.id.select_specialty_tv)).getText().toString());
    }

    @Test
    public void eachRowOpensWhatItsHandlerOpens() throws Exception {
        UserTestEnv.signIn("13800000302");
        UserProfileEditActivity edit = openEditor();

        edit.findViewById(R.id.profile_edit_head_row).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity its own row started.
        assertEquals(PhotoChangeActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        edit.findViewById(R.id.profile_edit_signature_row).performClick();
        assertEquals(SignatureActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // gender and age pickers, the skills wheel (once its list has come) and the voice intro's dialog
        for (int row : new int[]{R.id.profile_edit_gender_row, R.id.profile_edit_age_row, R.id.profile_edit_specialty_row, R.id.profile_edit_voice_row}) {
            // The last dialog is captured first, so the wait below ends only for a new dialog. It
            // may be null on the first pass, which the identity check handles.
            Dialog before = ShadowDialog.getLatestDialog();
            UserTestEnv.until(() -> {
                edit.findViewById(row).performClick();
                return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing();
            });
            // Dismissing leaves the next row to open its own dialog, so a stale dialog can't pass
            // the next check.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
