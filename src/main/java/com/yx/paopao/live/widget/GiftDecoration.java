/*
 * Paints coloured gaps around RecyclerView items and reserves room for them. getItemOffsets
 * applies only under a GridLayoutManager: it splits the horizontal gap across the columns so every
 * column stays the same width, and adds a gap below each item. onDraw fills bands above, to the
 * right of and below each visible child. Gap size and colour are resolved once at construction.
 */
package com.yx.paopao.live.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.app.PaoPaoApplication;

public class GiftDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap width in pixels, converted from the dp value passed in.
     */
    private int space;
    private Paint mPaint;
    private int color;

    public GiftDecoration(float space, int colorId) {
        this.space = ScreenUtil.dip2px(PaoPaoApplication.get(), space);
        this.color = PaoPaoApplication.get().getResources().getColor(colorId);
        mPaint = new Paint();
        mPaint.setColor(color);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Band of height space directly above the child, including its margins.
            c.drawRect(child.getLeft() - params.leftMargin, child.getTop() - params.topMargin - space, child.getRight() + params.rightMargin,
                    child.getTop() - params.topMargin - space + space, mPaint);
            // Right band running from the top band to the bottom band, so the corners are filled
            // too.
            c.drawRect(child.getRight() + params.rightMargin, child.getTop() - params.topMargin - space,
                    child.getRight() + params.rightMargin + space, child.getBottom() + params.bottomMargin + space, mPaint);

            // Band of height space directly below the child.
            c.drawRect(child.getLeft() - params.leftMargin, child.getBottom() + params.bottomMargin,
                    child.getRight() + params.rightMargin, child.getBottom() + params.bottomMargin + space, mPaint);
        }
    }

    private boolean isFirstLine(int position, int spanCount) {
        return position < spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager gets no offsets; outRect is left as it was.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            int spanCount = manager.getSpanCount();
            // pSpace is the total horizontal room each column gives up, and bSpace is how much
            // each column index shifts it left. With spanCount 3 and space 30, pSpace is 20 and
            // bSpace 10. The columns then get left/right of 0/20, 10/10 and 20/0, so each adjacent
            // pair sums to 30 and each column loses 20.
            int pSpace = (spanCount - 1) * space / spanCount;
            int bSpace = (space - pSpace);
            int left = (position % spanCount) * bSpace;
            int right = pSpace - left;
            outRect.set(left, 0, right, space);
        }

    }
}
