// Stand-in for com.hedgehog.ratingbar.RatingBar (library not served): a small working star bar of five text
// stars; tapping a star sets the rating to it and tells the OnRatingChangeListener.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private OnRatingChangeListener onRatingChangeListener;
    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Always five text stars; attrs go unread, so the library's XML star count and star images
        // have no effect.
        for (int i = 0; i < STAR_COUNT; i++) {
            final int value = i + 1;
            TextView starView = new TextView(context);
            starView.setTextSize(20);
            starView.setTextColor(Color.parseColor("#FFB300"));
            starView.setPadding(4, 0, 4, 0);
            starView.setOnClickListener(v -> {
                setStar(value);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(star);
                }
            });
            addView(starView);
        }
        updateStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public void setStar(float starCount) {
        star = Math.max(0, Math.min(STAR_COUNT, starCount));
        updateStars();
    }

    private void updateStars() {
        // Whole stars only: 2.5 shows three filled, where the library can draw half stars.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < Math.round(star) ? "\u2605" : "\u2606");
        }
    }
}
