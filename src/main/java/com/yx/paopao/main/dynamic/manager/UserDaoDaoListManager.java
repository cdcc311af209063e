/*
 * Singleton list manager whose entries are SliveMixture4ESEntity objects used directly as play
 * items. It returns the last played entry only while the position is within the list, and likes
 * change statistics.likeCnt, with the count never going below zero.
 */
package com.yx.paopao.main.dynamic.manager;

import com.yx.paopao.main.dynamic.http.bean.SliveMixture4ESEntity;
import com.yx.paopao.main.dynamic.manager.base.BaseDaoDaoListManager;

public class UserDaoDaoListManager extends BaseDaoDaoListManager<SliveMixture4ESEntity> {
    public static UserDaoDaoListManager getInstance() {
        return Singleton.INSTANCE;
    }

    private UserDaoDaoListManager() {
    }

    @Override
    protected SliveMixture4ESEntity getLastPlayItem() {
        // With 3 entries, position 3 gives 2 < 3, so null is returned. Positions 0 to 2 return
        // their entry.
        if ((mDaoDaoList.size() - 1) < mLastPlayPosition) {
            return null;
        }
        return mDaoDaoList.get(mLastPlayPosition);
    }

    @Override
    protected void plusLikeNumber(SliveMixture4ESEntity item) {
        item.statistics.likeCnt = item.statistics.likeCnt + 1;
    }

    @Override
    protected void subLikeNumber(SliveMixture4ESEntity item) {
        item.statistics.likeCnt = item.statistics.likeCnt - 1;
        // Clamps at zero, so unliking at 0 leaves 0.
        if (item.statistics.likeCnt < 0) item.statistics.likeCnt = 0;
    }

    private static class Singleton {
        private static final UserDaoDaoListManager INSTANCE = new UserDaoDaoListManager();
    }

}
