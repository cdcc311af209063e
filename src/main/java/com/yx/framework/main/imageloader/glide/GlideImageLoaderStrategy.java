/*
 * Turns an ImageConfigImpl into a Glide request, and cancels requests or empties Glide's caches
 * for one. Both loadImage overloads drop a null or unusable caller and pass a RequestManager tied
 * to a Context or a Fragment to load. load then settles, in order, gif or drawable, the source,
 * the options, the crossfade and the target. clear cancels work on the config's image views,
 * empties the disk cache on an RxJava io thread and empties the memory cache on the calling
 * thread. downloadImage fetches a url into Glide's disk cache with no view.
 */
package com.yx.framework.main.imageloader.glide;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.yx.framework.main.imageloader.BaseImageLoaderStrategy;

import java.io.File;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads pictures with Glide as an ImageConfigImpl describes them.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        if (ctx == null || config == null) {
            return;
        }
        load(GlideApp.with(ctx), config);
    }

    @Override
    public void loadImage(Fragment fragment, ImageConfigImpl config) {
        // A fragment not yet attached to an activity is skipped before Glide is asked for a
        // manager bound to it.
        if (fragment == null || config == null || fragment.getActivity() == null) {
            return;
        }
        load(GlideApp.with(fragment), config);
    }

    @SuppressWarnings("unchecked")
    private void load(RequestManager requests, ImageConfigImpl config) {
        // Gif or drawable must be chosen first, because the builder it returns fixes how the
        // source is decoded.
        RequestBuilder builder = config.isAsGif() ? requests.asGif() : requests.asDrawable();
        // Only TYPE_RES loads the resource id; every other resource type, including null, falls
        // through to the url.
        if (config.getResType() == ImageConfigImpl.ResType.TYPE_RES) {
            builder = builder.load(config.getRes());
        } else {
            builder = builder.load(config.getLoadUrl());
        }

        RequestOptions options = new RequestOptions();
        // A zero id means no placeholder, so no option is set.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        // With no error picture, the placeholder doubles as the error picture: errorpic 0 and a
        // placeholder of R.drawable.x shows x on failure; if both are 0, no error drawable is set.
        if (config.getErrorpic() != 0) {
            options = options.error(config.getErrorpic());
        } else if (config.getPlaceholder() != 0) {
            options = options.error(config.getPlaceholder());
        }
        // Both sides must be positive to force a size: 100 by 0 sets nothing, and Glide then sizes
        // the picture from its target.
        if (config.getWidth() > 0 && config.getHeight() > 0) {
            options = options.override(config.getWidth(), config.getHeight());
        }
        Transformation transformation = config.getTransformation();
        // Center crop and the custom transformation go into a single transforms call, crop first,
        // so the custom one works on the cropped bitmap; a later transform call would replace the
        // crop instead of adding to it.
        if (config.isCenterCrop() && transformation != null) {
            options = options.transforms(new CenterCrop(), transformation);
        } else if (config.isCenterCrop()) {
            options = options.centerCrop();
        } else if (transformation != null) {
            options = options.transform(transformation);
        }
        builder = builder.apply(options);
        // The crossfade is added after the options, as a transition on the builder itself.
        if (config.isCrossfade()) {
            builder = builder.transition(DrawableTransitionOptions.withCrossFade());
        }

        // A simple target wins over the image view; with neither, into is never called and nothing
        // loads.
        if (config.getSimpleTarget() != null) {
            builder.into(config.getSimpleTarget());
        } else if (config.getImageview() != null) {
            builder.into(config.getImageview());
        }
    }

    @Override
    public void clear(final Context ctx, ImageConfigImpl config) {
        if (ctx == null || config == null) {
            return;
        }
        // Clearing a view cancels its pending load and releases the resource it shows.
        if (config.getImageview() != null) {
            GlideApp.with(ctx).clear(config.getImageview());
        }
        if (config.getImageViews() != null) {
            for (ImageView imageView : config.getImageViews()) {
                GlideApp.with(ctx).clear(imageView);
            }
        }
        if (config.isClearDiskCache()) {
            // Glide clears the disk cache only off the main thread.
            Completable.fromAction(() -> GlideApp.get(ctx).clearDiskCache())
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, throwable -> { });
        }
        // Unlike the disk cache, the memory cache is cleared on the calling thread, which Glide
        // requires to be the main thread.
        if (config.isClearMemory()) {
            GlideApp.get(ctx).clearMemory();
        }
    }

    /**
     * Downloads url into Glide's disk cache; the listener gets the file.
     */
    @Override
    public void downloadImage(Context context, String url, RequestListener<File> listener) {
        if (context == null) {
            return;
        }
        // submit runs the download in the background; the listener is told of success with the
        // cached File, or of failure. Only the context is checked, so a null url still goes to
        // Glide.
        GlideApp.with(context).downloadOnly().load(url).listener(listener).submit();
    }
}
