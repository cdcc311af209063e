/*
 * Holds the list of users a given uid follows. Each entry reuses the shared profile fields and
 * adds the voice room the user is currently in.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

public class AttentionListResponse implements BaseData {

    public List<AttentionUser> attentionList;

    public static class AttentionUser extends UserInfoResult.UserInfo implements BaseData {

        public long onPhoneRoomId;
        public String onPhoneRoomTagIcon;
        public String onPhoneRoomIntoduce;

        /** 本地使用的属性 */
        public boolean isSelect;

        /**
         * Equality uses only nickname and uid, so the room fields and the local isSelect flag
         * never affect it.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AttentionUser that = (AttentionUser) o;
            return CommonUtils.equals(nickname, that.nickname) && CommonUtils.equals(uid, that.uid);
        }
    }
}
