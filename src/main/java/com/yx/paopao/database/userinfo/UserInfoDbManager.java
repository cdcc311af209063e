/*
 * Single shared entry point for reading and writing cached user profiles. Reads run on the
 * caller's thread. Writes move to the RxJava io scheduler, and a lock on the manager runs them one
 * at a time. Each write merges only the non-null parts into an existing or new row. It then
 * refreshes the matching chat conversation's name and avatar through PushManager.
 */
package com.yx.paopao.database.userinfo;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.database.BasePaoPaoDbManager;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.push.PushManager;
import com.yx.push.im.entity.Conversation;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserInfoDbManager extends BasePaoPaoDbManager {

    /**
     * Lazy holder: INSTANCE is created when Singleton is first loaded, which the JVM does once and
     * thread-safely.
     */
    public static UserInfoDbManager getInstance() {
        return Singleton.INSTANCE;
    }

    private static class Singleton {
        private static final UserInfoDbManager INSTANCE = new UserInfoDbManager();
    }

    /**
     * Runs the query on the calling thread and returns null when this uid is not cached.
     */
    public ProfileInfoData getUserInfo(long uid) {
        return getPaoPaoDataBase().getUserInfoDao().queryByUid(uid);
    }

    /**
     * Returns at once, and the write happens later on an io thread. A null info, room or photo
     * keeps the stored value, so a caller can refresh one part alone.
     */
    public void updateUserInfo(ProfileInfoData old, long uid, UserInfoResult info, LiveRoomBean room, AlbumList photo) {
        Observable.just(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long uid) {
                        // The lock stops two writes for the same uid from both finding no row and
                        // each inserting one with dbId 0, which would create two rows.
                        synchronized (UserInfoDbManager.this) {
                            // An old row already stored (dbId above 0) is changed in place and
                            // updated by its dbId, so the caller's object also ends up holding the
                            // merged values.
                            if (old != null && old.dbId > 0) {
                                if (info != null) {
                                    old.info = info;
                                }
                                if (room != null) {
                                    old.room = room;
                                }
                                if (photo != null) {
                                    old.photo = photo;
                                }
                                getPaoPaoDataBase().getUserInfoDao().updateUser(old);
                            } else {
                                // With no stored old row, the current row for uid is read again so
                                // parts not passed in are kept. If none exists, a new object with
                                // dbId 0 becomes a new row.
                                ProfileInfoData data = getPaoPaoDataBase().getUserInfoDao().queryByUid(uid);
                                if (data == null) {
                                    data = new ProfileInfoData();
                                }
                                data.uid = uid;
                                if (info != null) {
                                    data.info = info;
                                }
                                if (room != null) {
                                    data.room = room;
                                }
                                if (photo != null) {
                                    data.photo = photo;
                                }
                                // A row found by the query keeps its dbId, so REPLACE overwrites
                                // that row instead of adding one.
                                getPaoPaoDataBase().getUserInfoDao().insertUser(data);
                            }
                            // Runs after either write path and still inside the lock.
                            updateConversationWhenQueryUserInfo(info);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 一次异步的用户信息查询之后，更新对话的用户信息
     */
    private void updateConversationWhenQueryUserInfo(UserInfoResult result) {

        // Nothing to compare without a profile, for example when a call only updates the album.
        if (result == null || result.baseInfo == null) {
            return;
        }
        final String newUid = String.valueOf(result.baseInfo.uid);
        final String newHead = result.baseInfo.headPortraitUrl;
        final String newName = result.baseInfo.nickname;

        // Looked up by the profile's own uid as a string; a null result means there is no
        // conversation with this user.
        Conversation conversation = PushManager.getInstance().queryConversation(newUid);

        // Only a changed name or avatar triggers a write, so an unchanged profile causes no
        // conversation update.
        boolean needUpdate = false;
        if (conversation != null) {
            if (conversation.uid.equals(newUid)) {
                if (!conversation.name.equals(newName)) {
                    conversation.name = newName;
                    needUpdate = true;
                }
                if (!conversation.head.equals(newHead)) {
                    conversation.head = newHead;
                    needUpdate = true;
                }
            }
        }

        if (needUpdate) {
            PLog.logImMessages("user info changed, and update");
            PushManager.getInstance().updateConversation(conversation);
        }
    }
}
