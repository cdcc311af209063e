/*
 * Carries a list of TaAccompanyUser, which extends UserInfoResult.UserInfo with call status, the
 * call's room id, name and tag, an album list, and isPlaying/playTime fields. It defines equality
 * by uid alone.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;
import java.util.Objects;

public class TaAccompanyListResponse implements BaseData {

    public List<TaAccompanyUser> items;

    public static final class TaAccompanyUser extends UserInfoResult.UserInfo {

        public int onPhoneFlag;//通话标识, 0忙碌 1就绪

        public long onPhoneRoomId;//通话中的直播间Id，就绪状态下为0

        public String onPhoneRoomName;//通话中直播间名称

        public String onPhoneRoomTag;//通话中直播间标签

        public List<AlbumList.Picture> albumList;

        public boolean isPlaying;

        public int playTime;

        /**
         * Two objects are equal only when both are exactly TaAccompanyUser (getClass, so a
         * subclass instance never matches) and share the same uid. Status, album and playback
         * fields are ignored, so list lookups such as indexOf or contains match a refreshed copy
         * of the same user.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TaAccompanyUser that = (TaAccompanyUser) o;
            if (uid != that.uid) return false;
            return true;
        }

        /**
         * Hashes uid alone, which keeps it consistent with equals.
         */
        @Override
        public int hashCode() {
            return Objects.hash(uid);
        }
    }
}
