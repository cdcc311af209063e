/*
 * Row model for the user_info table: one cached profile per user, found by uid, where the profile,
 * live-room and album objects are kept as text columns.
 */
package com.yx.paopao.database.userinfo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopaobase.data.login.UserInfoResult;

/**
 * A dbId of 0 means the row is not stored yet: the insert binds it through nullif(?, 0), so SQLite
 * assigns a new id.
 */
@Entity(tableName = "user_info")
public class ProfileInfoData implements BaseData {
    /**
     * 自增主键
     */
    @PrimaryKey(autoGenerate = true)
    public int dbId;

    /**
     * 用户UID
     */
    public long uid;

    /**
     * 用户具体缓存信息
     */
    public UserInfoResult info;

    /**
     * 用户直播间信息
     */
    public LiveRoomBean room;

    /**
     * 用户相册信息
     */
    public AlbumList photo;
}
