/*
 * Holds one background-music track as a row of table_live_bgm with an auto-assigned dbId key; two
 * further fields hold in-memory state only and are not stored.
 */
package com.yx.paopao.database.bgm;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import com.yx.framework.common.utils.JSONUtils;

import java.io.Serializable;

@Entity(tableName = "table_live_bgm")
public class LiveBgmInfo implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public int dbId;
    //歌曲id
    public int musicId;
    //歌曲名字
    public String musicName;
    //作者
    public String musicAuthor;
    //歌曲时长
    public long musicLength;
    //本地路径
    public String musicPath;

    // 是否添加
    @Ignore
    public boolean isAdded = false;

    /**
     * Not a column, so every object read back from the table starts with playStatus 0 and isAdded
     * false.
     */
    @Ignore
    public int playStatus;

    public String toJSON() {
        return JSONUtils.toJson(this);
    }
}
