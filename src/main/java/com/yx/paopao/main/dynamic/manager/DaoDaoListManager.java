/*
 * Singleton list manager for DynamicBean entries that plugs them into the shared dao-dao list
 * logic. The last played item is the SliveMixture4ESEntity inside the entry, and likes change that
 * entity's like_num. An entry can also be removed by its did, after which the adapter gets the
 * shortened list.
 */
package com.yx.paopao.main.dynamic.manager;

import com.yx.paopao.main.dynamic.http.bean.DynamicBean;
import com.yx.paopao.main.dynamic.http.bean.SliveMixture4ESEntity;
import com.yx.paopao.main.dynamic.manager.base.BaseDaoDaoListManager;

/**
 * 动态页的列表视频管理类
 */
public class DaoDaoListManager extends BaseDaoDaoListManager<DynamicBean> {
    public static DaoDaoListManager getInstance() {
        return DaoDaoListManager.Singleton.INSTANCE;
    }

    private DaoDaoListManager() {
    }

    @Override
    protected SliveMixture4ESEntity getLastPlayItem() {
        // An empty list gives null, and so does a null entry at the last played position.
        if ((mDaoDaoList.size() != 0)) {
            DynamicBean dynamicBean = mDaoDaoList.get(mLastPlayPosition);
            if (dynamicBean != null) {
                return dynamicBean.sliveMixture4ES;
            }
            return null;
        }
        return null;
    }

    @Override
    protected void plusLikeNumber(SliveMixture4ESEntity item) {
        item.like_num = item.like_num + 1;
    }

    @Override
    protected void subLikeNumber(SliveMixture4ESEntity item) {
        item.like_num = item.like_num - 1;
        // Clamps at zero, so an unlike on a count of 0 gives 0 -1 = -1, which is reset to 0.
        if (item.like_num < 0) item.like_num = 0;
    }

    /**
     * 删除本地列表中指定的动态并刷新列表
     */
    public void deleteLocalDaoDaoItem(long did) {
        if (mDaoDaoList != null) {
            boolean isFindItem = false;
            for (int i = 0; i < mDaoDaoList.size(); i++) {
                DynamicBean dynamicBean = mDaoDaoList.get(i);
                // Entries with a null bean or a null embedded entity are skipped rather than
                // matched.
                if (dynamicBean != null && dynamicBean.sliveMixture4ES != null && dynamicBean.sliveMixture4ES.did == did) {
                    mDaoDaoList.remove(i);
                    isFindItem = true;
                    // Only the first entry with a matching did is removed, and the loop stops
                    // there so the index shift from remove() is never walked over.
                    break;
                }
            }
            // The adapter is refreshed only when an entry was actually removed.
            if (isFindItem && getDaoDaoAdapter() != null) {
                getDaoDaoAdapter().refreshData(mDaoDaoList);
            }
        }
    }

    /**
     * Holder class: INSTANCE is built when the holder is first initialised, which happens on the
     * first getInstance() call.
     */
    private static class Singleton {
        private static final DaoDaoListManager INSTANCE = new DaoDaoListManager();
    }

}
