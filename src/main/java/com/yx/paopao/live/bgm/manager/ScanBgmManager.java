/*
 * Singleton helpers for building the device audio list. onCreateLoader creates a CursorLoader over
 * external MediaStore files. trans2LiveBgmInfo turns each cursor row into a LiveBgmInfo, with a
 * display name chosen by getMusicName. Scan results can be saved to and read back from the "live"
 * SpCache store as Gson JSON, keyed by the current user's uid.
 */
package com.yx.paopao.live.bgm.manager;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.database.bgm.LiveBgmInfo;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.List;

public class ScanBgmManager {

    private static final String TAG = "ScanLiveBgmManager";

    private ScanBgmManager(){

    }

    private static class Singleton {
        private static final ScanBgmManager INSTANCE = new ScanBgmManager();
    }

    public static ScanBgmManager getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * 创建CursorLoader对象进行本地歌曲扫描
     */
    public Loader<Cursor> onCreateLoader(Context mContext, int id, Bundle args,String whoCall) {
        PLog.d(TAG, "start scan local music, whoCall:" + whoCall + ", id:" + id + ", args:" + args);
        // Queries MediaStore.Files. The projection names audio columns plus bucket_display_name,
        // which is also the sort key.
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
                "bucket_display_name"
        };
        // Keeps only the two MPEG mime types with a duration strictly over 30000 ms, so a
        // 30-second clip is excluded and a 31-second clip is included.
        String selections = " mime_type in ('audio/mpeg','audio/ext-mpeg') and duration > 30000";//默认长度为30秒+

        return new CursorLoader(mContext, uri, projection, selections, null, "bucket_display_name COLLATE NOCASE");//按目录名排序,不区分大小写
    }

    /**
     * 根据游标当前行创建 LiveBgmInfo对象
     */
    public LiveBgmInfo trans2LiveBgmInfo(Cursor cursor ,String whoCall){
        // The cursor must already be on a row that has the loader's projected columns, since each
        // column is looked up by name.
        int idIndex = cursor.getInt(cursor.getColumnIndex("_id"));
        long duration = cursor.getLong(cursor.getColumnIndex("duration"));
        String filePath = cursor.getString(cursor.getColumnIndex("_data"));
        String titelName = cursor.getString(cursor.getColumnIndex("title"));
        String musicName = getMusicName(filePath,titelName);
        // bucketName is only logged and is not stored on the result.
        String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
        PLog.d(TAG, "whoCall:"+whoCall+", musicId:" + idIndex + ", musicName:" + musicName + ", musicLength:" + duration + ", musicPath:" + filePath+",   bucketDisplayName:"+bucketName);
        LiveBgmInfo liveBgmInfo = new LiveBgmInfo();
        liveBgmInfo.musicId = idIndex;
        liveBgmInfo.musicName =  musicName;
        liveBgmInfo.musicLength = duration;
        liveBgmInfo.musicPath = filePath;
        return liveBgmInfo;
    }

    /**
     * Takes the file name after the last '/' and removes every ".mp3" (case-sensitive). That name
     * is used when containsZh finds Chinese in it; otherwise the MediaStore title is used.
     * Example: "Music/晴天.mp3" gives "晴天", while "Music/song.mp3" gives the title. An empty name,
     * as for a path ending in '/', gives the unknown-song string.
     */
    private String getMusicName(String filePath ,String titelName){
        String tempFileName = "";
        if(!TextUtils.isEmpty(filePath)){
            int index = filePath.lastIndexOf("/");
            String fileNameTxt = filePath.substring(index + 1,filePath.length());
            if(!TextUtils.isEmpty(fileNameTxt)){
                tempFileName = fileNameTxt.replace(".mp3","");
            }
        }

        String musicName = "";
        if(TextUtils.isEmpty(tempFileName)){//文件名称为空,显示未知歌名
            musicName = StringUtils.getString(R.string.live_bgm_unknown);
        }else {
            if(StringUtils.containsZh(tempFileName)){//含有中文的歌名用文件名
                musicName = tempFileName;
            }else {//无中文的,用Title读取歌名
                musicName = titelName;
            }
        }
        return musicName;


    }

    /**
     * 缓存本地的扫描结果
     */
    public void saveScanResultAsCache(List<LiveBgmInfo> liveBgms) {
        // A null list is stored as an empty string, which overwrites any earlier cache.
        String cacheJsonStr = "";
        if(liveBgms == null){
            cacheJsonStr = "";
        }else {
            Gson gson = new Gson();
            cacheJsonStr =  gson.toJson(liveBgms);
        }
        BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .put("live_bgm_scan_result_cache" + LoginUserManager.instance().getUid(), cacheJsonStr);
    }

    /**
     * 读取缓存的扫描结果
     */
    public List<LiveBgmInfo> getCacheScanResult() {
        String cacheJsonStr = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .getString("live_bgm_scan_result_cache" + LoginUserManager.instance().getUid());
        // The unchecked cast relies on the TypeToken's List<LiveBgmInfo> type matching the Gson
        // JSON written by saveScanResultAsCache.
        List<LiveBgmInfo> cacheResults = (List<LiveBgmInfo>)JSONUtils.fromJson(cacheJsonStr, new TypeToken<List<LiveBgmInfo>>() {}.getType());
        return cacheResults;
    }

}
