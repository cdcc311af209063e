package com.yx.paopao.family;

import static com.yx.paopao.user.UserTestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.family.bean.FamilyMemberListResult;
import com.yx.paopaobase.data.login.LoginInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 11: the family square, joining a family, its detail and members, leaving it. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }


    @Test
    public void joinsFamilySeesItInDetailAndMembersThenLeaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginInfo owner = signIn("13900001101", "Chief");
        int familyId = (int) rest.db.createFamily(owner.uid, "Night owls");
        LoginInfo me = signIn("13900001102", "Joiner");
        FamilyViewModel family = new FamilyViewModel(app, new FamilyModel(app));
        assertEquals(familyId, value(family.requestWeekHotFamilyList(1, 20)).familyList.get(0).id);
        assertFalse(value(family.requestFamilyDetail(familyId)).hasJoinTheFamily);

        assertTrue(value(family.addFamily(familyId)));
        assertFalse("joined a second time", value(family.addFamily(familyId)));
        FamilyDetailResult detail = value(family.requestFamilyDetail(familyId));
        assertTrue(detail.hasJoinTheFamily);
        assertEquals(2, detail.members.size());
        FamilyMemberListResult members = value(family.requestFamilyMemberList(familyId, "Join", 1, 20));
        assertEquals(1, members.members.size());
        assertEquals(me.uid, members.members.get(0).uid);

        assertTrue(value(family.exitFamily(familyId)));
        assertFalse(value(family.requestFamilyDetail(familyId)).hasJoinTheFamily);
        use(owner);
        assertFalse("the owner left", value(family.exitFamily(familyId)));
    }
}
