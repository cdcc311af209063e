/*
 * Extends the shared Glide loader strategy so that Glide's disk cache becomes a
 * DiskLruCacheWrapper at PathUtil.PATH_CACHE_DELETE, limited to 1024 * 1024 * 200 = 209,715,200
 * bytes (200 MiB).
 */
package com.yx.paopao.app.impls;

import android.content.Context;
import android.support.annotation.Nullable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.yx.framework.common.utils.FileHelper;
import com.yx.framework.main.imageloader.glide.GlideImageLoaderStrategy;
import com.yx.framework.main.imageloader.glide.IGlideAppliesOptions;
import com.yx.paopaobase.data.PathUtil;

import java.io.File;

public class GlideImageStrategy extends GlideImageLoaderStrategy implements IGlideAppliesOptions {
    @Override
    public void applyGlideOptions(Context context, final GlideBuilder builder) {
        // The factory does nothing until Glide calls build(), so FileHelper.makeDirs and the
        // opening of the cache happen then, not when these options are applied.
        builder.setDiskCache(new DiskCache.Factory() {
            @Nullable
            @Override
            public DiskCache build() {
                return DiskLruCacheWrapper.get(FileHelper.makeDirs(new File(PathUtil.PATH_CACHE_DELETE)), 1024 * 1024 * 200);
            }
        });
    }
}
