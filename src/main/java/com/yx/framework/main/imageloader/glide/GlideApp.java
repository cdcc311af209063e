/*
 * Gives the framework its Glide entry points. Each entry first makes sure Glide has been built,
 * once per process, with options from the configured strategy, and then returns the usual Glide
 * call. A volatile flag lets later calls skip the lock entirely. If Glide was already started some
 * other way, those defaults are kept.
 */
package com.yx.framework.main.imageloader.glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.main.imageloader.BaseImageLoaderStrategy;

import java.lang.reflect.Field;

/**
 * Entry to Glide for the framework. Before Glide is first used it is set up with the options of
 * the configured image loading strategy (when that strategy is an IGlideAppliesOptions).
 */
public final class GlideApp {
    /**
     * Volatile so a thread that sees true also sees the Glide setup done under the lock.
     */
    private static volatile boolean sInitialized = false;

    private GlideApp() {
    }

    private static void ensureInitialized(Context context) {
        if (sInitialized) {
            return;
        }
        synchronized (GlideApp.class) {
            // Checked again under the lock because another thread may have finished the setup
            // while this one waited.
            if (sInitialized) {
                return;
            }
            if (isGlideStarted()) {
                // Glide was already started directly with its defaults; restarting it would stop
                // the requests running on it.
                sInitialized = true;
                return;
            }
            // The application context is preferred so that Glide does not keep an Activity.
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            GlideBuilder builder = new GlideBuilder();
            BaseApplication application = BaseApplication.get();
            // Without an application, Glide is built with default options.
            if (application != null) {
                BaseImageLoaderStrategy strategy = application.getMainComponent().imageLoader().getLoadImgStrategy();
                if (strategy instanceof IGlideAppliesOptions) {
                    ((IGlideAppliesOptions) strategy).applyGlideOptions(appContext, builder);
                }
            }
            Glide.init(appContext, builder);
            sInitialized = true;
        }
    }

    private static boolean isGlideStarted() {
        try {
            // Reads Glide's private static instance by reflection; any failure, such as a missing
            // field, counts as not started.
            Field field = Glide.class.getDeclaredField("glide");
            field.setAccessible(true);
            return field.get(null) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static Glide get(Context context) {
        ensureInitialized(context);
        return Glide.get(context);
    }

    public static RequestManager with(Context context) {
        ensureInitialized(context);
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        ensureInitialized(activity);
        return Glide.with(activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        ensureInitialized(activity);
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        // The fragment's activity supplies the context for setup, while the request manager
        // follows the fragment itself.
        ensureInitialized(fragment.getActivity());
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        ensureInitialized(view.getContext());
        return Glide.with(view);
    }
}
