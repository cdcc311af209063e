/*
 * Plays a gift animation over an activity. showGiftAnimation maps the gift id to a file through
 * the configured IResourceMap, adds a full-window SVGAImageView to the decor view, and starts
 * playback once parsing completes. Every path that ends the animation removes the view and reports
 * through the callback. Until config() has run, every call reports onError.
 */
package com.yx.svga;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.svga.util.SvgaRelease;

import java.io.File;

/**
 * Plays the SVGA animation of a big gift over the whole activity, once, and reports the end (or a
 * missing / unreadable file) to the caller.
 */
public class SvgaManager {
    /**
     * Declared volatile so a thread that passes the unlocked check sees a fully built instance,
     * not a partly constructed one.
     */
    private static volatile SvgaManager sInstance;
    private SvgaConfig mConfig;

    public interface AnimationCallBack {
        void onFinished();

        void onError();
    }

    public static SvgaManager getInstance() {
        // Double-checked locking means the lock is taken only until the instance exists.
        if (sInstance == null) {
            synchronized (SvgaManager.class) {
                if (sInstance == null) {
                    sInstance = new SvgaManager();
                }
            }
        }
        return sInstance;
    }

    public void config(SvgaConfig config) {
        mConfig = config;
    }

    public void showGiftAnimation(final Activity activity, int giftId, String name, String toName, String giftName,
                                  int giftNumber, final AnimationCallBack callBack) {
        // The path is null when no config or no map is set; the map itself may also return null or
        // an empty string.
        String path = mConfig == null || mConfig.getResourceMap() == null ? null
                : mConfig.getResourceMap().convertIdToPath(giftId);
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(path) || !new File(path).exists()) {
            if (callBack != null) {
                callBack.onError();
            }
            return;
        }
        // Adding the view to the decor view puts the animation above the activity's content and
        // lets it fill the window.
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final SVGAImageView imageView = new SVGAImageView(activity);
        // The animation plays once, so onFinished follows a single play.
        imageView.setLoops(1);
        decor.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // Release clears the callback, stops playback and drops the drawable before the
                // view leaves the hierarchy.
                SvgaRelease.release(imageView);
                decor.removeView(imageView);
                if (callBack != null) {
                    callBack.onFinished();
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        try {
            new SVGAParser(activity).parse(new File(path).toURI().toURL(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    imageView.setVideoItem(videoItem);
                    imageView.startAnimation();
                }

                @Override
                public void onError() {
                    // Parsing failed after the view was added, so the view is taken out again
                    // before the error is reported.
                    decor.removeView(imageView);
                    if (callBack != null) {
                        callBack.onError();
                    }
                }
            });
        } catch (Exception e) {
            // Catches errors thrown while building the file URL or starting the parse.
            decor.removeView(imageView);
            if (callBack != null) {
                callBack.onError();
            }
        }
    }
}
