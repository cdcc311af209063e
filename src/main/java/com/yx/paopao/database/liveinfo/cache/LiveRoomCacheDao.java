/*
 * Declares the Room access for table_live_room_cache: insert-or-replace one entry, delete every
 * entry for a roomId, and read one entry by roomId, all as blocking calls.
 */
package com.yx.paopao.database.liveinfo.cache;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

@Dao
public interface LiveRoomCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLiveRoomCache(LiveRoomCache liveRoomCache);

    @Query("delete from table_live_room_cache where roomId = :pRoomId")
    void deleteLiveRoomCacheById(long pRoomId);

    @Query("select * from table_live_room_cache where roomId = :pRoomId")
    LiveRoomCache queryLiveRoomCacheById(long pRoomId);
}
