/*
 * Checks UserInfoDbManager's per-uid profile rows. After a saved login and a cleared database, it
 * writes a profile, then a room alone together with the stored row, then a new profile without it,
 * each time polling until the asynchronous write shows. The final row keeps the first row's dbId
 * and the earlier room, which shows that updates merge into one row per uid.
 */
package com.yx.paopao.database.userinfo;

import static org.junit.Assert.*;

import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.paopao.user.UserTestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;

/** The profile cache in PaoPaoDataBase: rows are written on io, merged part by part, one row per uid. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoDbManagerTest {

    @Test
    public void storesAndMergesProfileRowPerUid() throws Exception {
        UserTestEnv.savedLogin(10004);
        UserInfoDbManager db = UserInfoDbManager.getInstance();
        // Starts from an empty table, so the null check below proves that any row found later
        // comes from this test.
        db.clearPaoPaoDataBase();
        long uid = 777;
        assertNull(read(uid));

        // Only the profile part is given and the other parts stay null, so the stored row has no
        // room yet.
        db.updateUserInfo(null, uid, profile("Ann"), null, null);
        UserTestEnv.until(() -> read(uid) != null);
        ProfileInfoData row = read(uid);
        assertEquals("Ann", row.info.baseInfo.nickname);
        assertNull(row.room);

        LiveRoomBean room = new LiveRoomBean();
        room.coverPic = "cover.png";
        // Passing the stored row with only a room set adds the room, while the earlier nickname
        // survives.
        db.updateUserInfo(row, uid, null, room, null);
        UserTestEnv.until(() -> read(uid).room != null);
        assertEquals("Ann", read(uid).info.baseInfo.nickname);

        // without the stored row at hand, the row is found by uid and replaced, not duplicated
        db.updateUserInfo(null, uid, profile("Bob"), null, null);
        UserTestEnv.until(() -> "Bob".equals(read(uid).info.baseInfo.nickname));
        ProfileInfoData merged = read(uid);
        assertEquals(row.dbId, merged.dbId);
        assertEquals("cover.png", merged.room.coverPic);
    }

    /** Read off the main thread, as the app's callers do (on io). */
    private static ProfileInfoData read(long uid) {
        try {
            // A new single-thread executor runs the lookup off the calling thread, and get blocks
            // until its result is ready.
            return Executors.newSingleThreadExecutor().submit(() -> UserInfoDbManager.getInstance().getUserInfo(uid)).get();
        } catch (Exception e) {
            // Any failure in the lookup becomes an AssertionError, so the polling lambdas need no
            // checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static UserInfoResult profile(String nickname) {
        UserInfoResult info = new UserInfoResult();
        info.baseInfo = new UserInfoResult.UserInfo();
        // The uid inside the profile matches the row's uid of 777.
        info.baseInfo.uid = 777;
        info.baseInfo.nickname = nickname;
        return info;
    }
}
