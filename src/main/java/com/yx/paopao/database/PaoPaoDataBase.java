/*
 * Declares the Room schema: three entity tables at schema version 2, with Converter handling the
 * fields stored as JSON.
 */
package com.yx.paopao.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.yx.paopao.database.bgm.LiveBgmDao;
import com.yx.paopao.database.bgm.LiveBgmInfo;
import com.yx.paopao.database.liveinfo.cache.LiveRoomCache;
import com.yx.paopao.database.liveinfo.cache.LiveRoomCacheDao;
import com.yx.paopao.database.userinfo.ProfileInfoData;
import com.yx.paopao.database.userinfo.UserInfoDao;
import com.yx.paopaobase.data.login.LoginUserManager;

/**
 * 数据库管理类
 */
@Database(entities = {LiveBgmInfo.class, ProfileInfoData.class, LiveRoomCache.class}, version = 2)
@TypeConverters(Converter.class)
public abstract class PaoPaoDataBase extends RoomDatabase {
    public abstract LiveBgmDao getLiveBgmDao();
    public abstract UserInfoDao getUserInfoDao();
    public abstract LiveRoomCacheDao getLiveRoomCacheDao();

    // The file name includes the logged-in uid, so each user gets a separate database file; a uid
    // change takes effect only when the database is opened again. Example: uid 123 gives
    // pao_pao_123.db.
    public static String getPaoPaoDbName() {
        return "pao_pao_" + LoginUserManager.instance().getUid() + ".db";
    }
}
