/*
 * Wraps the live-room cache DAO in a process-wide singleton, created lazily by the holder class,
 * and replaces a room's cached entry before storing a new one.
 */
package com.yx.paopao.database.liveinfo.cache;

import com.yx.paopao.database.BasePaoPaoDbManager;

/**
 * Description: 直播间信息缓存数据库
 **/
public class LiveRoomCacheDbManager extends BasePaoPaoDbManager {
    private LiveRoomCacheDbManager() {
    }

    private static final class Singleton {
        private static final LiveRoomCacheDbManager INSTANCE = new LiveRoomCacheDbManager();
    }

    public static LiveRoomCacheDbManager getInstance() {
        return Singleton.INSTANCE;
    }

    public LiveRoomCache queryLiveRoomCacheById(long pRoomId) {
        return getPaoPaoDataBase().getLiveRoomCacheDao().queryLiveRoomCacheById(pRoomId);
    }

    public void insertLiveRoomCache(LiveRoomCache liveRoomCache){
        if (liveRoomCache != null) {
            // Deleting by roomId first keeps one row per room, since a new entry's dbId of 0 never
            // clashes on insert. Example: room 42 cached as dbId 5, new entry with dbId 0, row 5
            // is deleted and a new row is inserted.
            long roomId = liveRoomCache.roomId;
            //删除旧数据
            getPaoPaoDataBase().getLiveRoomCacheDao().deleteLiveRoomCacheById(roomId);
            //插入新数据
            getPaoPaoDataBase().getLiveRoomCacheDao().insertLiveRoomCache(liveRoomCache);
        }
    }
}
