/*
 * A red TextView on a GradientDrawable that starts hidden. showDot and showNumberText set the
 * text, the corner radius and, when layout params exist, the size, then make the badge visible.
 * The radius is always half the height, so a dot is a circle and a count is a pill. applyTo moves
 * the badge into a new frame that replaces the target in its parent, and setBadgeMargin then
 * offsets the badge from that frame's top right corner.
 */
package com.yx.paopao.view.bubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unread mark: a small dot (showDot) or a count bubble (showNumberText), hidden by dismiss. It can
 * sit in a layout itself or be attached to the top right corner of another view with applyTo.
 */
public class BadgeView extends TextView {
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mDotSize;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 8 dp in pixels, so 16 px at density 2. setDotSize takes pixels and only affects later
        // showDot calls.
        mDotSize = (int) (8 * density);
        mBackground.setShape(GradientDrawable.RECTANGLE);
        mBackground.setColor(Color.RED);
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        // Padding is horizontal only, so a longer count widens the pill while its height stays
        // fixed.
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
        setVisibility(GONE);
    }

    public void setDotSize(int dotSize) {
        mDotSize = dotSize;
    }

    public void setBadgeColor(int color) {
        mBackground.setColor(color);
        invalidate();
    }

    /**
     * Offsets from the top right corner of the view this badge was applied to.
     */
    public void setBadgeMargin(int horizontalMargin, int verticalMargin) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before applyTo the badge may have no params, or params without margins, and then nothing
        // changes. applyTo also replaces the params, so margins must be set after it.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).rightMargin = horizontalMargin;
            ((ViewGroup.MarginLayoutParams) params).topMargin = verticalMargin;
            setLayoutParams(params);
        }
    }

    /**
     * Puts the badge over the top right corner of target (target is wrapped in a frame in its
     * parent).
     */
    public void applyTo(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        // The target's own params move to the frame, so the frame takes the target's place and
        // size in the parent while the target fills the frame.
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        // Reusing index keeps the frame in the target's old position, so sibling order in the
        // parent is unchanged.
        parent.addView(container, index, targetParams);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A badge already placed elsewhere is detached first, since a view can have only one
        // parent.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void showDot() {
        setText("");
        mBackground.setCornerRadius(mDotSize / 2f);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Params are null before the badge is in a layout; the minimum sizes below still keep it
        // at least dot-sized.
        if (params != null) {
            params.width = mDotSize;
            params.height = mDotSize;
            setLayoutParams(params);
        }
        setMinWidth(mDotSize);
        setMinHeight(mDotSize);
        setVisibility(VISIBLE);
    }

    public void showNumberText(String text) {
        setText(text);
        float density = getResources().getDisplayMetrics().density;
        // At 16 dp and density 2 this is a 32 px tall bubble with radius 16: a circle for one
        // digit and a pill for more.
        int height = (int) (16 * density);
        mBackground.setCornerRadius(height / 2f);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = height;
            setLayoutParams(params);
        }
        setMinWidth(height);
        setMinHeight(height);
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
