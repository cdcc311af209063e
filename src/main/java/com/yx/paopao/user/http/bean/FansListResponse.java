/*
 * Carries two lists from the fans request, fansList and newFansList. Their entries reuse the
 * shared user profile fields.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

public class FansListResponse implements BaseData {

    public List<FansUser> fansList;
    public List<FansUser> newFansList;

    public static class FansUser extends UserInfoResult.UserInfo implements BaseData {

        /**
         * Equality checks only nickname and uid, so an entry with the same values in both lists
         * compares equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FansUser that = (FansUser) o;
            return CommonUtils.equals(nickname, that.nickname) && CommonUtils.equals(uid, that.uid);
        }

    }
}
