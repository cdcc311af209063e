/*
 * Draws one filled rounded bar along the bottom of this view that slides between the children of a
 * linked LinearLayout as a pager scrolls. setTextContainer registers a layout listener that
 * records the bounds of each visible child after every layout. onPageScrolled then blends the
 * bar's left and right edges between the current and next child's centered slot and invalidates,
 * and onDraw paints the resulting rectangle. The two edges use separate interpolators, so they can
 * move at different rates and stretch the bar mid-swipe. Positions past either end are
 * extrapolated from the first or last child, and nothing is drawn until a container is set, laid
 * out and a scroll reported.
 */
package com.yx.ui.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面切换指示器
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * Anti-aliased fill, black until setColor changes it.
     */
    private Paint mPaint;
    private static final String TAG = "LinePagerIndicator";
    /**
     * Recomputed on every scroll; before the first scroll it is all zeros, so nothing is drawn.
     */
    private RectF mLineRect;

    /**
     * 默认的指示器宽度
     */
    private static final int DEFAULT_WIDTH = 25;
    /**
     * Width in pixels; the default is 25 dp converted by screen density.
     */
    private int mLineWidth;

    /**
     * Default bar height in dp, converted in init.
     */
    private static final int DEFAULT_HEIGHT = 2;
    private int mLineHeight;
    /**
     * Defaults to 0, which gives square corners.
     */
    private float mRoundRadius;
    /**
     * The start interpolator moves the left edge and the end interpolator moves the right edge.
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();

    /**
     * Only visible children are kept, in child order, and list index i is matched to pager
     * position i, so a hidden child shifts every later mapping.
     */
    private List<PositionData> mPositionDataList;
    private LinearLayout llTextContainer;


    public LinePagerIndicator(Context context) {
        super(context);
        // Built before init so the rectangle exists before any scroll callback arrives.
        mLineRect = new RectF();
        init(context);
    }


    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mLineWidth = dip2px(context, DEFAULT_WIDTH);
        mLineHeight = dip2px(context, DEFAULT_HEIGHT);
    }

    /**
     * A null context yields 0; otherwise rounds to nearest, e.g. 25 dp at density 3.0 gives 75.5,
     * truncated to 75 px.
     */
    private int dip2px(Context context, float dip) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * 设置当前的指示器宽度
     *
     * @param lineWidth 线的宽度，单位像素
     */
    public void setLineWidth(final int lineWidth) {
        mLineWidth = lineWidth;
    }

    /**
     * 设置指示器线的高度
     */
    public void setLineHeight(final int lineHeight) {
        mLineHeight = lineHeight;
    }

    /**
     * 设置文字容器
     */
    public void setTextContainer(final LinearLayout textContainer) {
        // A null container is ignored. Each call adds another listener and leaves any earlier
        // container's listener in place.
        if (textContainer == null) {
            return;
        }
        llTextContainer = textContainer;

        llTextContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Bounds are read after layout finishes, so they reflect the children's final
                // positions.
                preparePositionData();
            }
        });
    }

    /**
     * 文字容器中文字布局信息
     */
    private void preparePositionData() {
        // With no children the previously recorded positions are kept.
        if (llTextContainer == null || llTextContainer.getChildCount() == 0) {
            return;
        }

        if (mPositionDataList == null) {
            mPositionDataList = new ArrayList<>();
        } else {
            mPositionDataList.clear();
        }

        for (int i = 0, j = llTextContainer.getChildCount(); i < j; i++) {
            PositionData data = new PositionData();
            View v = llTextContainer.getChildAt(i);
            if (v != null) {
                // Coordinates are relative to the container and are used as-is on this view's
                // canvas.
                data.mLeft = v.getLeft();
                data.mTop = v.getTop();
                data.mRight = v.getRight();
                data.mBottom = v.getBottom();
            }

            // Invisible or gone children are left out of the list.
            if (v.getVisibility() == View.VISIBLE) {
                mPositionDataList.add(data);
            }

        }

    }

    /**
     * 设置指示器的圆角
     */
    public void setRoundRadius(final float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /**
     * 设置指示器的颜色
     */
    public void setColor(final int color) {
        mPaint.setColor(color);
    }

    /**
     * A null interpolator falls back to linear movement.
     */
    public void setStartInterpolator(final Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
        if (mStartInterpolator == null) {
            mStartInterpolator = new LinearInterpolator();
        }
    }

    public void setEndInterpolator(final Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
        if (mEndInterpolator == null) {
            mEndInterpolator = new LinearInterpolator();
        }
    }

    @Override
    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
        // Scroll calls before the container has been laid out are ignored.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }

        PositionData current = getImitativePositionData(mPositionDataList, position);
        // On the last page position + 1 is past the list end and is filled in by extrapolation.
        PositionData next = getImitativePositionData(mPositionDataList, position + 1);

        // Centers the bar within the child: a child at left 100 with width 200 and a bar width of
        // 50 gives left 175 and right 225.
        float leftX = current.mLeft + (current.width() - mLineWidth) / 2;
        float nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;

        float rightX = current.mLeft + (current.width() + mLineWidth) / 2;
        float nextRightX = next.mLeft + (next.width() + mLineWidth) / 2;

        // At offset 0.5 with linear interpolation and a next left of 375, the left edge is 175 +
        // 200 * 0.5 = 275.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);
        // The bar sits flush with the bottom edge of this view and is mLineHeight tall.
        mLineRect.top = getHeight() - mLineHeight;
        mLineRect.bottom = getHeight();
        invalidate();
    }

    /**
     * 绘制指示器线条
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    /**
     * 根据文字布局信息，产生第一个和最后一个文字的左右偏移，
     * 仅仅为了获取第一个文字居中的坐标，和最后一个文字的居中坐标。
     */
    private PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        // An index inside the list returns the stored entry itself.
        if (index >= 0 && index <= positionDataList.size() - 1) {
            return positionDataList.get(index);
        } else {
            PositionData result = new PositionData();
            PositionData referenceData;
            int offset;
            // Out-of-range indexes are shifted by whole widths from the nearest end: with three
            // entries, index 3 is the last entry moved right one width, and index -1 is the first
            // entry moved left one width.
            if (index < 0) {
                offset = index;
                referenceData = positionDataList.get(0);
            } else {
                offset = index - positionDataList.size() + 1;
                referenceData = positionDataList.get(positionDataList.size() - 1);
            }

            result.mLeft = referenceData.mLeft + offset * referenceData.width();
            result.mTop = referenceData.mTop;
            result.mRight = referenceData.mRight + offset * referenceData.width();
            result.mBottom = referenceData.mBottom;
            return result;
        }
    }
}
