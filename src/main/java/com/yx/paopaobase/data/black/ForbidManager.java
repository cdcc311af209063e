/*
 * Every public change edits the in-memory list, then writes all of it back through save. add and
 * add(long) skip uids that are already present and write only when something was added. addAll and
 * saveAll accept the caller's list without checking for duplicates. Lookups scan the list by uid,
 * and remove works by uid rather than by object identity.
 */
package com.yx.paopaobase.data.black;

import com.google.gson.reflect.TypeToken;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A blocked-user list kept in memory and saved in shared preferences under a key made from the
 * logged-in uid. It is loaded when the singleton is created and again whenever the logged-in uid changes.
 */
public class ForbidManager {

    /**
     * Runs once, when the holder class is initialized inside the first getInstance call.
     */
    private ForbidManager() {
        load();
    }

    /**
     * Each call checks the logged-in uid first, so after an account switch the next read or write
     * works on that account's list.
     */
    public static ForbidManager getInstance() {
        ForbidManager manager = Singleton.INSTANCE;
        manager.checkUser();
        return manager;
    }

    private List<UserInfoResult.UserInfo> mList = new ArrayList<>();

    /**
     * String form of the uid whose list mList currently holds; checkUser compares against it.
     */
    private String mLoadedUid;

    private void checkUser() {
        if (!String.valueOf(LoginUserManager.instance().getUid()).equals(mLoadedUid)) {
            load();
        }
    }

    /**
     * Replaces everything in memory with the given list, then writes it.
     */
    public void saveAll(List<UserInfoResult.UserInfo> list) {
        refresh(list);
        save();
    }

    /**
     * Appends without checking for uids already listed. With duplicates, find returns the last
     * matching entry.
     */
    public void addAll(List<UserInfoResult.UserInfo> list) {
        addList(list);
        save();
    }

    /**
     * Wraps the bare uid in a UserInfo with only uid set.
     */
    public void add(long uid) {
        UserInfoResult.UserInfo info = new UserInfoResult.UserInfo();
        info.uid = uid;
        if (addOne(info)) {
            save();
        }
    }

    public void add(UserInfoResult.UserInfo info) {
        if (addOne(info)) {
            save();
        }
    }

    /**
     * Matches by uid, so a different object with the same uid removes the stored entry. Only the
     * entry that find returns is removed, and the write happens only after a removal.
     */
    public void remove(UserInfoResult.UserInfo info) {
        boolean find = false;
        if (info != null) {
            UserInfoResult.UserInfo user = find(info.uid);
            if (user != null) {
                find = true;
                mList.remove(user);
            }
        }
        if (find) {
            save();
        }
    }

    /**
     * True when any listed entry carries this uid.
     */
    public boolean black(long uid) {
        UserInfoResult.UserInfo user = find(uid);
        return user != null;
    }

    /**
     * Clears memory only. The stored copy stays as it was.
     */
    public void clear() {
        if (mList != null) {
            mList.clear();
        }
    }

    /**
     * An empty list is written too, so removing the last user clears the stored list.
     */
    private void save() {
        if (mList != null) {
            // The key includes the current uid, so each user's list is kept apart. The list is
            // reloaded whenever the uid changes.
            BaseApplication.get().getRepositoryComponent().repositoryManager()
                    .obtainSpService(SpCache.builder().fileName("user"))
                    .put("USER_BLACK_LIST" + LoginUserManager.instance().getUid(), JSONUtils.toJson(mList));
        }
    }

    /**
     * The uid is recorded before reading, so checkUser is satisfied even when nothing is stored.
     * The clear means a previous account's entries never carry over.
     */
    private void load() {
        mLoadedUid = String.valueOf(LoginUserManager.instance().getUid());
        if (mList != null) {
            mList.clear();
        }
        String listStr = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(SpCache.builder().fileName("user"))
                .getString("USER_BLACK_LIST" + mLoadedUid);

        // The anonymous TypeToken subclass keeps the generic element type so the JSON parses into
        // UserInfo objects.
        List<UserInfoResult.UserInfo> lists = JSONUtils.fromJson(listStr, new TypeToken<List<UserInfoResult.UserInfo>>() {
        }.getType());
        if (!CommonUtils.isEmpty(lists)) {
            refresh(lists);
        }
    }

    /**
     * Copies the elements into mList, so mList is never the caller's own list object.
     */
    private void refresh(List<UserInfoResult.UserInfo> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(list);
    }

    /**
     * Returns true only when something was added, letting callers skip the write for null or
     * already-listed users.
     */
    private boolean addOne(UserInfoResult.UserInfo info) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (info != null && find(info.uid) == null) {
            mList.add(info);
            return true;
        }
        return false;
    }

    private void addList(List<UserInfoResult.UserInfo> info) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(info);
    }

    /**
     * Scans the whole list without stopping early and skips null entries. For entries [uid 5, uid
     * 7, uid 5], find(5) returns the third.
     */
    private UserInfoResult.UserInfo find(long uid) {
        UserInfoResult.UserInfo user = null;
        for (UserInfoResult.UserInfo info : mList) {
            if (info != null && info.uid == uid) {
                user = info;
            }
        }
        return user;
    }

    /**
     * Holder class: INSTANCE is built when Singleton is first accessed, and class initialization
     * runs that only once.
     */
    private static final class Singleton {
        public static ForbidManager INSTANCE = new ForbidManager();
    }
}
