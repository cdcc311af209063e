/*
 * Declares the Room access for table_live_bgm: insert-or-replace one track, delete tracks by
 * musicId, read one track by musicId as a blocking call, and watch the whole table as a Flowable
 * list.
 */
package com.yx.paopao.database.bgm;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface LiveBgmDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBgm(LiveBgmInfo bgmInfo);

    @Query("delete from table_live_bgm where musicId = :pMusicId")
    void deleteById(int pMusicId);

    @Query("select * from table_live_bgm")
    Flowable<List<LiveBgmInfo>> queryAllBgm();

    @Query("select * from table_live_bgm where musicId = :pMusicId")
    LiveBgmInfo queryBgmById(int pMusicId);
}
