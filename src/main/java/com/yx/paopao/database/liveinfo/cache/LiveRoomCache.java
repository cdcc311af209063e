/*
 * Stores cached display data for one live room as a row of table_live_room_cache, keyed by an
 * auto-assigned dbId; roomId is an ordinary column, so nothing here keeps it unique.
 */
package com.yx.paopao.database.liveinfo.cache;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.yx.framework.common.utils.JSONUtils;

import java.io.Serializable;

@Entity(tableName = "table_live_room_cache")
public class LiveRoomCache implements Serializable{

    @PrimaryKey(autoGenerate = true)
    public int dbId;
    //房间id
    public long roomId;
    //房主头像
    public String roomOwnerHeadUrl;
    //房间背景图
    public String roomBgPic;
    //房间Title
    public String roomTitle;
    //房间标签
    public String roomTagIcon;
    //房间简介标题
    public String roomIntroduceTitle;

    public String toJSON() {
        return JSONUtils.toJson(this);
    }
}
