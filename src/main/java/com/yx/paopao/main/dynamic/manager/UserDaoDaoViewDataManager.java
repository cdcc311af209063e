/*
 * Singleton player manager for the user dao-dao page over SliveMixture4ESEntity items. The page
 * binds its ItemUserDaoDaoViewAdapter, the base class reads it through getDaoDaoAdapter, and
 * unbinding sets it to null. A single registered listener receives refresh requests through
 * notifyRefreshUserDaoDaoViewData, and setting a new listener replaces the old one.
 */
package com.yx.paopao.main.dynamic.manager;

import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.paopao.main.dynamic.adapter.ItemUserDaoDaoViewAdapter;
import com.yx.paopao.main.dynamic.http.bean.SliveMixture4ESEntity;
import com.yx.paopao.main.dynamic.manager.base.BaseDaoDaoPlayerManager;

/**
 * 用户动态页面的数据管理类
 */
public class UserDaoDaoViewDataManager extends BaseDaoDaoPlayerManager<SliveMixture4ESEntity> {
    public static UserDaoDaoViewDataManager getInstance() {
        return Singleton.INSTANCE;
    }

    private IUserDaoDaoViewDataListener mUserDaoDaoViewDataListener;

    public interface IUserDaoDaoViewDataListener{
        void notifyRefreshUserDaoDaoViewData();
    }

    private UserDaoDaoViewDataManager() {
        super();
    }

    @Override
    protected SliveMixture4ESEntity getLastPlayItem() {
        // Unlike the list managers, there is no empty or range check here, so mLastPlayPosition
        // must index mDaoDaoList.
        return mDaoDaoList.get(mLastPlayPosition);
    }

    private ItemUserDaoDaoViewAdapter mItemUserDaoDaoViewAdapter;

    /**
     * Returns null between unbind and the next bind, so base-class code that uses the adapter sees
     * null then.
     */
    @Override
    protected BaseBindAdapter getDaoDaoAdapter() {
        return mItemUserDaoDaoViewAdapter;
    }

    public void bindUserDaoDaoViewAdapter(ItemUserDaoDaoViewAdapter pItemUserDaoDaoViewAdapter) {
        this.mItemUserDaoDaoViewAdapter = pItemUserDaoDaoViewAdapter;
    }

    /**
     * Clears the reference so this long-lived singleton does not keep the page's adapter after the
     * page goes away.
     */
    public void unbindUserDaoDaoViewAdapter() {
        this.mItemUserDaoDaoViewAdapter = null;
    }

    public void setUserDaoDaoViewDataListener(IUserDaoDaoViewDataListener pUserDaoDaoViewDataListener) {
        this.mUserDaoDaoViewDataListener = pUserDaoDaoViewDataListener;
    }

    public void notifyRefreshUserDaoDaoViewData() {
        // This does nothing when no listener is registered.
        if (mUserDaoDaoViewDataListener != null) {
            mUserDaoDaoViewDataListener.notifyRefreshUserDaoDaoViewData();
        }
    }

    private static class Singleton {
        private static final UserDaoDaoViewDataManager INSTANCE = new UserDaoDaoViewDataManager();
    }
}
