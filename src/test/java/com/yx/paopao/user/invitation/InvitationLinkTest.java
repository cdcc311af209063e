package com.yx.paopao.user.invitation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.util.LinkProperties;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.bean.BackyardUserListResponse;
import com.yx.paopao.user.invitation.linkme.LinkMeHandleActivity;
import com.yx.paopaobase.data.login.LoginUserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An invitation link: the sign-up it opens is credited to the inviter and listed in the inviter's invitation record. */
@RunWith(RobolectricTestRunner.class)
public class InvitationLinkTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    @Test
    public void signUpFromAnInvitationLinkIsCreditedToTheInviter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long inviter = UserTestEnv.signIn("13800000401").uid;
        LoginUserManager.instance().userLogOut();
        LinkProperties link = new LinkProperties().addControlParameter("uid", String.valueOf(inviter));
        Robolectric.buildActivity(LinkMeHandleActivity.class, new Intent(app, LinkMeHandleActivity.class)
                .putExtra(LinkedME.LM_LINKPROPERTIES, link)).setup();
        long invited = UserTestEnv.signIn("13800000402").uid;

        UserTestEnv.signIn("13800000401");
        BackyardUserListResponse record = UserTestEnv.value(new InvitationFriendModel(app).requestBackyardUsers(1, 20));
        assertEquals(1, record.pageData.size());
        assertEquals(invited, record.pageData.get(0).uid);
    }
}
