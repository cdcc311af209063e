/*
 * Offers one image-loading entry for the app. It is injected with the configured strategy,
 * forwards every load, clear and download call to it, and allows the strategy to be replaced while
 * running.
 */
package com.yx.framework.main.imageloader;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bumptech.glide.request.RequestListener;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Front of image loading: every call goes to the strategy the app configured.
 */
@Singleton
public final class ImageLoader {
    /**
     * Not final, because setLoadImgStrategy can replace it; calls made afterwards go to the new
     * strategy.
     */
    private BaseImageLoaderStrategy mStrategy;

    @Inject
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    /**
     * The strategy is held as a raw type, so the compiler does not check that the config type
     * matches what the strategy expects.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseImageConfig> void loadImage(Fragment fragment, T config) {
        mStrategy.loadImage(fragment, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseImageConfig> void clear(Context context, T config) {
        mStrategy.clear(context, config);
    }

    /**
     * The listener's file type comes from Glide, so only Glide-style strategies fit this call.
     */
    public void downloadImage(Context context, String url, RequestListener<File> listener) {
        mStrategy.downloadImage(context, url, listener);
    }

    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }
}
