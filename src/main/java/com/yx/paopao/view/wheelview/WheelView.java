/*
 * Draws the items of a WheelAdapter as rows and lets a vertical drag change the selected row.
 * mCurrentItem and mScrollOffset are the shared state. onTouchEvent changes the offset and,
 * through move, steps the current item each time the offset passes half a row; onDraw places every
 * row from those two values. Row height is the text size times the line spacing multiplier, and
 * onMeasure asks for five rows of that height.
 */
package com.yx.paopao.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.yx.paopao.view.wheelview.adapter.WheelAdapter;

/**
 * Vertical picker wheel: the items of a WheelAdapter in rows, the centre row (between two lines)
 * is the current item; dragging scrolls and settles on the nearest row. Cyclic wheels wrap around.
 */
public class WheelView extends View {
    /**
     * The measured height fits this many rows; onDraw paints one extra row above and below so that
     * rows sliding in during a drag are already drawn.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private boolean mCyclic = true;
    private float mLineSpacingMultiplier = 1.6f;
    /**
     * Index of the item in the centre band; setCurrentItem clamps it and move keeps it within
     * 0..count-1.
     */
    private int mCurrentItem;
    /**
     * Pixels the rows are shifted down from their resting place during a drag; the move loops keep
     * it within plus or minus half a row, and it is 0 at rest.
     */
    private float mScrollOffset;
    /**
     * Touch y of the previous event, so each ACTION_MOVE adds only the distance since then.
     */
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(0xFFA8A8A8);
        mCenterPaint.setColor(0xFF2A2A2A);
        mLinePaint.setColor(0xFFD5D5D5);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    /**
     * A new adapter starts at its first item with no offset, and the view is measured and drawn
     * again.
     */
    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        // Converting from sp makes the size follow the user's font scale; both paints share it,
        // and the row height derives from it.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(px);
        mCenterPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Values below 1 are raised to 1, so a row is never shorter than the text size.
        mLineSpacingMultiplier = Math.max(1f, lineSpacingMultiplier);
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        int count = count();
        // Out-of-range indexes are clamped, not wrapped, even on a cyclic wheel: with 10 items, 12
        // becomes 9 and -3 becomes 0. setAdapter resets this to 0, so call it after setting the
        // adapter.
        mCurrentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        mScrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        // Row height in pixels: a 16sp size that maps to 32px with the default 1.6 gives a 51.2px
        // row.
        return mCenterPaint.getTextSize() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows, so 256px for 51.2px rows; resolveSize lets an exact spec, or a smaller
        // at-most spec, from the parent win.
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // The two lines bound the centre row, one row high around the view's vertical middle.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mLinePaint);
        // half is 3, so rows -3..3 are drawn: the five visible rows plus one partly shown row at
        // each edge while dragging.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                // The double modulo keeps negative indexes in range: with 10 items, -2 gives ((-2
                // % 10) + 10) % 10 = 8.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Object item = mAdapter.getItem(index);
            String text = item == null ? "" : item.toString();
            // Rows sit one row height apart around the centre, and all of them move together by
            // the drag offset.
            float y = centerY + i * itemHeight + mScrollOffset;
            // At a non-cyclic end the offset can be clamped to exactly half a row, and the centre
            // row is then drawn with the grey paint.
            Paint paint = i == 0 && Math.abs(mScrollOffset) < itemHeight / 2 ? mCenterPaint : mTextPaint;
            // Subtracting half of descent plus ascent (ascent is negative) centres the glyphs
            // vertically on y instead of putting the baseline there.
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) {
            // With no items the gesture is not consumed, so it passes to the views behind.
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Keeps ancestors from intercepting the rest of this gesture, so a scrolling
                // parent does not take over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down past half a row steps to the previous item and moves the offset up
                // by one row, so the same rows stay under the finger: with 50px rows, an offset of
                // 70 becomes the previous item with an offset of 20. Looping handles fast moves
                // that cross several rows.
                while (mScrollOffset > itemHeight / 2) {
                    if (!move(-1)) {
                        // At the first item of a non-cyclic wheel, the offset stops at half a row
                        // instead of wrapping.
                        mScrollOffset = Math.min(mScrollOffset, itemHeight / 2);
                        break;
                    }
                    mScrollOffset -= itemHeight;
                }
                // Dragging up does the same the other way, stopping at the last item of a
                // non-cyclic wheel.
                while (mScrollOffset < -itemHeight / 2) {
                    if (!move(1)) {
                        mScrollOffset = Math.max(mScrollOffset, -itemHeight / 2);
                        break;
                    }
                    mScrollOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The loops kept the offset within half a row, so dropping it on release snaps to
                // the current item, which is already the nearest row.
                mScrollOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Steps mCurrentItem and reports whether it moved: a cyclic wheel always wraps (0 minus 1
     * gives count-1), while a non-cyclic one refuses to leave 0..count-1. Callers check first that
     * the count is not 0, because the modulo would divide by zero.
     */
    private boolean move(int step) {
        int count = count();
        int next = mCurrentItem + step;
        if (mCyclic) {
            mCurrentItem = ((next % count) + count) % count;
            return true;
        }
        if (next < 0 || next >= count) {
            return false;
        }
        mCurrentItem = next;
        return true;
    }
}
