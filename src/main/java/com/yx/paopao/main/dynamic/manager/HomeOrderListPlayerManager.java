/*
 * Singleton manager for the home page accompany list, where each entry is a SearchAnchorResponse.
 * The last played item is the entry itself, and both like hooks do nothing, so likes never change
 * a count for this list.
 */
package com.yx.paopao.main.dynamic.manager;

import com.yx.paopao.main.dynamic.http.bean.SliveMixture4ESEntity;
import com.yx.paopao.main.dynamic.manager.base.BaseOrderListManager;
import com.yx.paopao.user.order.http.response.SearchAnchorListResponse;

/**
 * 首页陪玩列表的视频管理类
 */
public class HomeOrderListPlayerManager extends BaseOrderListManager<SearchAnchorListResponse.SearchAnchorResponse> {

    public static HomeOrderListPlayerManager getInstance() {
        return HomeOrderListPlayerManager.Singleton.INSTANCE;
    }

    private HomeOrderListPlayerManager() {
        super();
    }

    @Override
    protected SearchAnchorListResponse.SearchAnchorResponse getLastPlayItem() {
        // An empty list gives null, and so does a null entry at the last played position.
        if ((mOrderList.size() != 0)) {
            SearchAnchorListResponse.SearchAnchorResponse searchAnchorResponse = mOrderList.get(mLastPlayPosition);
            if (searchAnchorResponse != null) {
                return searchAnchorResponse;
            }
            return null;
        }
        return null;
    }

    /**
     * Left empty on purpose, so like counts are not tracked for this list.
     */
    @Override
    protected void plusLikeNumber(SliveMixture4ESEntity item) {
    }

    @Override
    protected void subLikeNumber(SliveMixture4ESEntity item) {
    }

    private static class Singleton {
        private static final HomeOrderListPlayerManager INSTANCE = new HomeOrderListPlayerManager();
    }
}
