/*
 * Shows one user's voice posts, where each item is the entity itself and one user object, set
 * through setUserInfo, is returned for every row. Every row therefore reads and writes the same
 * expand status. The like count comes from statistics.likeCnt, or 0 when statistics is null, and
 * taps go to the UserDaoDaoListManager singleton.
 */
package com.yx.paopao.main.dynamic.adapter;

import com.yx.paopao.main.dynamic.http.bean.SliveMixture4ESEntity;
import com.yx.paopao.main.dynamic.manager.UserDaoDaoListManager;
import com.yx.paopao.main.dynamic.manager.base.BaseDaoDaoListManager;
import com.yx.paopaobase.data.login.UserInfoResult;

public class ItemUserDaoDaoListAdapter extends BaseItemDaoDaoListAdapter<SliveMixture4ESEntity> {
    private UserInfoResult.UserInfo mUserInfo;

    /**
     * Until this is called, every row binds with a null user, so the header block is skipped.
     */
    public void setUserInfo(UserInfoResult.UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    @Override
    protected UserInfoResult.UserInfo getItemUserInfo(SliveMixture4ESEntity item) {
        return mUserInfo;
    }

    @Override
    protected SliveMixture4ESEntity getItemSliveMixture4ESEntity(SliveMixture4ESEntity item) {
        return item;
    }

    @Override
    protected long getItemCreateTime(SliveMixture4ESEntity sliveMixture4ESEntity) {
        return sliveMixture4ESEntity.crateTime;
    }

    @Override
    protected int getItemLikeNumber(SliveMixture4ESEntity sliveMixture4ESEntity) {
        return sliveMixture4ESEntity.statistics == null ? 0 : sliveMixture4ESEntity.statistics.likeCnt;
    }

    @Override
    protected BaseDaoDaoListManager getManager() {
        return UserDaoDaoListManager.getInstance();
    }

    @Override
    protected boolean isNeedClickHead() {
        return false;
    }
}
