// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView (library not served): an ImageView that
// takes the playback calls, renders nothing, and reports play progress to its SVGACallback (onRepeat per loop,
// onFinished after the last loop or on stop, onPause on pause), timed by the entity's frames and rate.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private int duration;
    private SVGACallback callback;
    private boolean animating;
    private int loopsDone;
    private final Runnable loopEnd = this::onLoopEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    /** Length of one loop in milliseconds; 0 keeps the entity's own length. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return animating;
    }

    private SVGAVideoEntity entity() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? ((SVGADrawable) drawable).getVideoItem() : null;
    }

    private long loopMillis(SVGAVideoEntity entity) {
        if (duration > 0) {
            return duration;
        }
        return entity.getFPS() <= 0 ? 1000L : entity.getFrames() * 1000L / entity.getFPS();
    }

    /**
     * Calls onStep only once, with (0, 0), and then once per loop, whereas SVGAPlayer calls onStep
     * for every frame it plays; with loops at 0 or below no timer is posted, so the play only ends
     * on stop or pause.
     */
    public void startAnimation() {
        SVGAVideoEntity entity = entity();
        if (entity == null) {
            return;
        }
        removeCallbacks(loopEnd);
        animating = true;
        loopsDone = 0;
        if (callback != null) {
            callback.onStep(0, 0d);
        }
        if (loops > 0) {
            postDelayed(loopEnd, loopMillis(entity));
        }
    }

    private void onLoopEnd() {
        if (!animating) {
            return;
        }
        loopsDone++;
        SVGAVideoEntity entity = entity();
        if (entity == null || loopsDone >= loops) {
            stopAnimation();
            return;
        }
        if (callback != null) {
            callback.onRepeat();
        }
        postDelayed(loopEnd, loopMillis(entity));
    }

    public void pauseAnimation() {
        removeCallbacks(loopEnd);
        if (animating) {
            animating = false;
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    public void stopAnimation() {
        removeCallbacks(loopEnd);
        if (animating) {
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    public void stepToFrame(int frame, boolean andPlay) {
        SVGAVideoEntity entity = entity();
        if (entity == null) {
            return;
        }
        pauseAnimation();
        if (callback != null) {
            int frames = Math.max(1, entity.getFrames());
            callback.onStep(frame, (double) (frame + 1) / frames);
        }
        if (andPlay) {
            startAnimation();
        }
    }

    public void stepToPercentage(double percentage, boolean andPlay) {
        SVGAVideoEntity entity = entity();
        if (entity == null) {
            return;
        }
        int frame = (int) (entity.getFrames() * percentage);
        if (frame >= entity.getFrames() && frame > 0) {
            frame = entity.getFrames() - 1;
        }
        stepToFrame(frame, andPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopEnd);
        animating = false;
        super.onDetachedFromWindow();
    }
}
