/*
 * Feed item that pairs a UserInfo with a SliveMixture4ESEntity; equality depends only on the
 * entity's did.
 */
package com.yx.paopao.main.dynamic.http.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

public class DynamicBean implements BaseData {
    public UserInfoResult.UserInfo userInfo;
    public SliveMixture4ESEntity sliveMixture4ES;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DynamicBean that = (DynamicBean) obj;
        if (that == null) return false;
        // A bean with a null entity equals no other bean, not even another bean whose entity is
        // also null.
        if (that.sliveMixture4ES == null || sliveMixture4ES == null) return false;
        return sliveMixture4ES.did == that.sliveMixture4ES.did ? true : false;
    }
}
