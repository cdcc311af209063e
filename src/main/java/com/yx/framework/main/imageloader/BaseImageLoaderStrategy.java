/*
 * Strategy for loading images into views from a Context or Fragment, clearing a request, and
 * downloading a URL to a File reported through a Glide listener.
 */
package com.yx.framework.main.imageloader;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * <p>代理 接口<p/>
 * 加上泛型不与某一个实现类有使用上的耦合只与接口有关
 */
public interface BaseImageLoaderStrategy<T extends BaseImageConfig> {
    void loadImage(Context ctx, T img);
    void loadImage(Fragment fragment, T img);//加载图片
    void clear(Context ctx, T img);
    void downloadImage(Context context, String url, RequestListener<File> listener);//下载图片
}
