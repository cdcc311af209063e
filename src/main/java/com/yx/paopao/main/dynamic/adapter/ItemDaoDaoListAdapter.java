/*
 * Adapts DynamicBean items for the shared voice-post row: user info and entity come straight from
 * the bean, the create time and like count from the entity's create_time and like_num fields, and
 * every tap goes to the DaoDaoListManager singleton.
 */
package com.yx.paopao.main.dynamic.adapter;

import com.yx.paopao.main.dynamic.http.bean.DynamicBean;
import com.yx.paopao.main.dynamic.http.bean.SliveMixture4ESEntity;
import com.yx.paopao.main.dynamic.manager.DaoDaoListManager;
import com.yx.paopao.main.dynamic.manager.base.BaseDaoDaoListManager;
import com.yx.paopaobase.data.login.UserInfoResult;

public class ItemDaoDaoListAdapter extends BaseItemDaoDaoListAdapter<DynamicBean> {

    @Override
    protected UserInfoResult.UserInfo getItemUserInfo(DynamicBean item) {
        return item.userInfo;
    }

    @Override
    protected SliveMixture4ESEntity getItemSliveMixture4ESEntity(DynamicBean item) {
        return item.sliveMixture4ES;
    }

    @Override
    protected long getItemCreateTime(SliveMixture4ESEntity sliveMixture4ESEntity) {
        return sliveMixture4ESEntity.create_time;
    }

    @Override
    protected int getItemLikeNumber(SliveMixture4ESEntity sliveMixture4ESEntity) {
        return sliveMixture4ESEntity.like_num;
    }

    @Override
    protected BaseDaoDaoListManager getManager() {
        return DaoDaoListManager.getInstance();
    }

    @Override
    protected boolean isNeedClickHead() {
        return true;
    }
}
