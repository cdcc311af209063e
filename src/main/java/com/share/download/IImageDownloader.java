/*
 * Contract for fetching an image from a URL into a local file path, reporting start, success with
 * that path, or failure through a callback.
 */
package com.share.download;

import android.content.Context;

import com.share.core.error.ShareException;

public interface IImageDownloader {


    public interface OnImageDownloadListener{
        public void onStart();
        public void onSuccess(String filePath);
        public void onFailed(String msg);
    }

    public void download(Context mContext, String url, String filedstLocalPath, OnImageDownloadListener lis) throws ShareException;


}
