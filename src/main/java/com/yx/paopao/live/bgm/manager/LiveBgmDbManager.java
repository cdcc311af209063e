/*
 * Lazily created singleton over the background-music DAO of the app database. The full-list query
 * returns a Flowable that runs on the io scheduler and delivers on the Android main thread.
 * Lookups, inserts and deletes run synchronously on the caller's thread. An insert replaces any
 * row with the same musicId by deleting that row first.
 */
package com.yx.paopao.live.bgm.manager;

import com.yx.paopao.database.BasePaoPaoDbManager;
import com.yx.paopao.database.bgm.LiveBgmInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveBgmDbManager extends BasePaoPaoDbManager{

    private LiveBgmDbManager() {
    }

    /**
     * Holder class, so INSTANCE is built by class initialization on the first getInstance call.
     */
    private static class Singleton {
        private static final LiveBgmDbManager INSTANCE = new LiveBgmDbManager();
    }

    public static LiveBgmDbManager getInstance() {
        return LiveBgmDbManager.Singleton.INSTANCE;
    }

    /**
     * 查询表里所有数据
     */
    public Flowable<List<LiveBgmInfo>> queryAllBgm() {
        // Subscribers receive the list on the main thread; the DAO query itself runs on an io
        // thread.
        return getPaoPaoDataBase().getLiveBgmDao().queryAllBgm().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 根据id 查找 特定的一条播放数据
     */
    public LiveBgmInfo queryBgmById(int pMusicId){
        return getPaoPaoDataBase().getLiveBgmDao().queryBgmById(pMusicId);
    }

    /**
     * 根据id 判断播放列表中是否存在该数据
     */
    public boolean isExistInPlayList(int pMusicId){
        // A null lookup result is the only signal that the id is absent.
        return queryBgmById(pMusicId) != null;
    }

    /**
     * 插入新的数据 ，会把相同id的进行覆盖原来的数据
     */
    public void insertBgm(LiveBgmInfo liveBgmInfo) {
        if(liveBgmInfo != null){
            int musicId = liveBgmInfo.musicId;
            // The delete runs before the insert, so a repeated musicId replaces the old row
            // instead of adding a second one.
            getPaoPaoDataBase().getLiveBgmDao().deleteById(musicId);
            getPaoPaoDataBase().getLiveBgmDao().insertBgm(liveBgmInfo);
        }
    }

    /**
     * 根据id 删除 特定的一条播放数据
     */
    public void deleteById(int musicId) {
        getPaoPaoDataBase().getLiveBgmDao().deleteById(musicId);
    }

}
