/*
 * Carries the ban rows for one uid. Each row pairs a closure type code and its display name with
 * an isClosure flag of 0 or 1.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class AuditUserResponse implements BaseData {

    public List<AuditItem> items;

    public static class AuditItem implements BaseData {
        /**
         * 封禁类型 0:封对应账号(uid) ， 1:封对应房间号(roomId) 2：从后宫移除(uid) 4:不能登录直播（roomId）
         */
        public int closureType;
        /**
         * 封禁类型的中文描述
         */
        public String closureName;
        /**
         * 是否封禁 0=否 1=是
         */
        public int isClosure;
    }

}
