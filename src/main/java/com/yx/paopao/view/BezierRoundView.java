/*
 * Draws the indicator from two values fed by the pager's scroll callbacks: the page at the left
 * edge and the scroll fraction toward the next page. The page count comes from the banner's
 * adapter when a BannerView was attached, otherwise from the pager's adapter.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.yx.paopao.view.banner.BannerView;

/**
 * Page dots under a pager: one small dot per page and a bigger one that slides (stretching
 * between two dots) as the pages scroll.
 */
public class BezierRoundView extends View implements ViewPager.OnPageChangeListener {
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFocusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private BannerView mBannerView;
    private int mPosition;
    private float mOffset;

    public BezierRoundView(Context context) {
        this(context, null);
    }

    public BezierRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotPaint.setColor(0x66FFFFFF);
        mFocusPaint.setColor(0xFFFFFFFF);
    }

    public void attach2ViewPage(ViewPager viewPager) {
        attach(viewPager);
        mBannerView = null;
    }

    public void attach2ViewPage(BannerView bannerView) {
        attach(bannerView.getViewPager());
        mBannerView = bannerView;
    }

    /**
     * Unregisters from any earlier pager so one view never follows two pagers, then starts drawing
     * from that pager's current page.
     */
    private void attach(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mPosition = viewPager.getCurrentItem();
        mOffset = 0;
        invalidate();
    }

    private int count() {
        if (mBannerView != null) {
            return mBannerView.getAdapter() == null ? 0 : mBannerView.getAdapter().getCount();
        }
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        // Zero or one page draws nothing.
        if (count <= 1) {
            return;
        }
        // Width is split into equal slots with a dot centred in each. For width 300, height 40 and
        // 3 pages: step is 100, dots sit at 50, 150 and 250, radius is min(100, 40) / 5 = 8, and
        // the focus radius is 12.
        float step = getWidth() / (float) count;
        float radius = Math.min(step, getHeight()) / 5f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(step * (i + 0.5f), cy, radius, mDotPaint);
        }
        // The modulo keeps a pager position at or beyond the page count inside the dot range.
        int current = mPosition % count;
        float from = step * (current + 0.5f);
        float to = step * ((current + 1) % count + 0.5f);
        // On the last page the focus stays on its dot instead of stretching back to the first.
        if (current == count - 1) {
            to = from;
        }
        // The head reaches the next dot in the first half of the scroll, and the tail follows in
        // the second half. With dots at 50 and 150, offset 0.25 gives a pill from 50 to 100, and
        // offset 0.75 a pill from 100 to 150, each widened by the focus radius.
        float head = from + (to - from) * Math.min(1f, mOffset * 2);
        float tail = from + (to - from) * Math.max(0f, mOffset * 2 - 1);
        float focusRadius = radius * 1.5f;
        canvas.drawRoundRect(Math.min(head, tail) - focusRadius, cy - focusRadius, Math.max(head, tail) + focusRadius,
                cy + focusRadius, focusRadius, focusRadius, mFocusPaint);
    }

    /**
     * Each scroll step stores the position and offset and redraws. Selection and scroll state
     * changes need nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
