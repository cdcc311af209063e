/*
 * Draws a filled rounded rectangle whose horizontal span moves between the current title and the
 * next one as the pager scrolls. The navigator hands over title bounds through
 * onPositionDataProvide. Each onPageScrolled call then picks a colour, computes the rectangle from
 * those bounds and invalidates, so onDraw paints it. The rectangle is only computed once both a
 * bounds list and a scroll callback have arrived.
 */
package com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.yx.ui.view.indicator.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * Line under the selected title that slides to the next one while the pager scrolls. Width by
 * mode: the title's width (MODE_MATCH_EDGE, MODE_WRAP_CONTENT) or the fixed line width centred
 * under the title (MODE_EXACTLY). Its left and right edges follow the start and end
 * interpolators, which gives the stretching movement.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Mode matters only in onPageScrolled: MODE_EXACTLY centres mLineWidth under the title and
     * every other mode spans the title's full bounds, so MODE_WRAP_CONTENT and MODE_MATCH_EDGE
     * give the same line here.
     */
    private int mMode = MODE_MATCH_EDGE;
    /**
     * Applied to positionOffset for the left edge, while mEndInterpolator does the same for the
     * right edge; different curves make the line stretch and then shrink as it moves.
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    /**
     * Distance in pixels between the bottom of the line and the bottom edge of this view.
     */
    private float mYOffset;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    /**
     * Optional colour per page, chosen by position modulo the list size.
     */
    private List<Integer> mColors;
    /**
     * Bounds of each title as measured by the navigator, held by reference and not copied.
     */
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        // Default height of 3dp and width of 10dp converted to pixels with the screen density,
        // e.g. 9px and 30px at density 3.
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // mLineRect changes only in onPageScrolled, so before the first scroll callback it is the
        // all-zero rectangle and nothing visible is drawn.
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without title bounds there is nothing to measure against, so the previous rectangle and
        // colour are kept.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            // Math.abs keeps the index non-negative for a negative position; with three colours,
            // position 4 uses colour 1.
            mPaint.setColor(mColors.get(Math.abs(position) % mColors.size()));
        }
        // When the pager rests on the last page, position + 1 is past the last title, and data()
        // makes up bounds one title width further right.
        PositionData current = data(position);
        PositionData next = data(position + 1);
        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mMode == MODE_EXACTLY) {
            // Centres a line of mLineWidth under each title: a title from 100 to 200 with a 30px
            // line gives left 135 and right 165.
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            rightX = current.mLeft + (current.width() + mLineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + mLineWidth) / 2;
        } else {
            leftX = current.mLeft;
            nextLeftX = next.mLeft;
            rightX = current.mRight;
            nextRightX = next.mRight;
        }
        // Interpolates from the current title to the next one: at offset 0.5, with linear
        // interpolators and lefts of 0 and 100, the left edge lands at 50.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);
        // Vertical placement does not depend on the titles: the line is mLineHeight tall and sits
        // mYOffset above the bottom of this view.
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    /**
     * Position data of a tab; past the last tab an imaginary tab of the same width is used.
     */
    private PositionData data(int index) {
        if (index >= 0 && index < mPositionDataList.size()) {
            return mPositionDataList.get(index);
        }
        // For a negative index the first title is extended to the left instead, so index -1 shifts
        // the first title's bounds left by one title width.
        PositionData last = mPositionDataList.get(index < 0 ? 0 : mPositionDataList.size() - 1);
        // offset counts title widths beyond the end: with 4 titles, index 5 gives 5 - 4 + 1 = 2
        // widths past the last title.
        int offset = index < 0 ? index : index - mPositionDataList.size() + 1;
        PositionData result = new PositionData();
        result.mLeft = last.mLeft + offset * last.width();
        result.mRight = last.mRight + offset * last.width();
        // Top and bottom are copied unchanged; only the horizontal bounds shift.
        result.mTop = last.mTop;
        result.mBottom = last.mBottom;
        return result;
    }

    /**
     * Selection and scroll-state changes need no action, because the line follows onPageScrolled
     * alone.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Only stores the list; the line moves at the next onPageScrolled call.
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        // Any value other than the three mode constants is rejected with an
        // IllegalArgumentException.
        if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // null falls back to a linear curve, so onPageScrolled never calls a null interpolator.
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        // Arrays.asList wraps the passed array; a call with no colours leaves an empty list, and
        // the paint colour is then left as it was.
        mColors = Arrays.asList(colors);
    }

    /**
     * These size setters take pixels and show at the next onPageScrolled, since none of them
     * invalidates the view.
     */
    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    /**
     * Used as both the x and y corner radius in onDraw; 0 gives square corners.
     */
    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }
}
