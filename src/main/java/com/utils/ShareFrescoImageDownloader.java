/*
 * Plugs into the sharing library's image downloader base through its downloadDirectly hook, which
 * receives a URL, a file path and a listener.
 */
package com.utils;

import com.share.download.AbsImageDownloader;
import com.share.download.IImageDownloader;

public class ShareFrescoImageDownloader extends AbsImageDownloader {

    @Override
    protected void downloadDirectly(String imageUrl, final String filePath, final IImageDownloader.OnImageDownloadListener listener) {

    }

}
