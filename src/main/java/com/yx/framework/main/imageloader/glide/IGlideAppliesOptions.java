/*
 * Lets a loading strategy configure the GlideBuilder, given a context, before Glide is built.
 */
package com.yx.framework.main.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * An image loading strategy that also sets Glide's options (caches, pools) before Glide starts.
 */
public interface IGlideAppliesOptions {
    void applyGlideOptions(Context context, GlideBuilder builder);
}
