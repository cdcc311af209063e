/*
 * Download skeleton for share images: it checks the arguments and signals start. It then reports a
 * non-empty file already at the target path as a success, and otherwise hands the work to a
 * subclass's downloadDirectly. That subclass is then responsible for calling the listener's
 * finishing callback.
 */
package com.share.download;

import android.content.Context;
import android.text.TextUtils;

import com.share.core.error.ShareException;

import java.io.File;

/**
 * Downloader base: an image already saved at the target path is reported at once; otherwise the
 * subclass fetches it in downloadDirectly.
 */
public abstract class AbsImageDownloader implements IImageDownloader {

    @Override
    public void download(Context mContext, String url, String filedstLocalPath, OnImageDownloadListener lis)
            throws ShareException {
        // Bad arguments throw before the listener is told anything, so onStart is only called for
        // a download that is actually attempted.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filedstLocalPath)) {
            throw new ShareException("image url or local path is empty");
        }
        if (lis != null) {
            lis.onStart();
        }
        File file = new File(filedstLocalPath);
        // A zero-length file at the path is not treated as done, so the image is fetched again.
        if (file.exists() && file.length() > 0) {
            if (lis != null) {
                lis.onSuccess(filedstLocalPath);
            }
            return;
        }
        // Runs on the calling thread; whether the download itself is asynchronous depends on the
        // subclass.
        downloadDirectly(url, filedstLocalPath, lis);
    }

    protected abstract void downloadDirectly(String imageUrl, String filePath, OnImageDownloadListener listener);
}
