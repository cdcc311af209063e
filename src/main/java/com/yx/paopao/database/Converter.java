/*
 * Lets Room store UserInfoResult, LiveRoomBean and AlbumList values as JSON text columns; each
 * pair of methods turns an object into a string and back through JSONUtils.
 */
package com.yx.paopao.database;

import android.arch.persistence.room.TypeConverter;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopaobase.data.login.UserInfoResult;

public class Converter {

    @TypeConverter
    public UserInfoResult stringToUserInfo(String str) {
        return JSONUtils.fromJson(str, UserInfoResult.class);
    }

    @TypeConverter
    public String userInfoToString(UserInfoResult result) {
        // A null object is stored as an empty string rather than SQL NULL; roomToString and
        // albumToString follow the same rule.
        return result == null ? "" : JSONUtils.toJson(result);
    }

    @TypeConverter
    public LiveRoomBean stringToRoom(String str) {
        return JSONUtils.fromJson(str, LiveRoomBean.class);
    }

    @TypeConverter
    public String roomToString(LiveRoomBean result) {
        return result == null ? "" : JSONUtils.toJson(result);
    }

    @TypeConverter
    public AlbumList stringToAlbum(String str) {
        return JSONUtils.fromJson(str, AlbumList.class);
    }

    @TypeConverter
    public String albumToString(AlbumList result) {
        return result == null ? "" : JSONUtils.toJson(result);
    }
}
