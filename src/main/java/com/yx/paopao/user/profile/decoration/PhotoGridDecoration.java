/*
 * Works out each grid cell's offsets from its adapter position and the grid's span count alone.
 */
package com.yx.paopao.user.profile.decoration;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gaps between the cells of a photo grid, with no gap on the outer edges: each row below
 * the first keeps one gap above it, and the column gaps are shared so every cell keeps the same
 * width.
 */
public class PhotoGridDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public PhotoGridDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position (-1) and gets no offsets.
        if (position < 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Any layout manager other than GridLayoutManager counts as one column: left and right
        // both come out 0 and only the top gap applies.
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // The column math assumes every item takes one span.
        int column = position % spanCount;
        // Example with 3 columns and space 12: left/right are 0/8, 4/4 and 8/0, so each cell gives
        // up 8 px and each inner gap is 8+4 = 12.
        outRect.left = column * mSpace / spanCount;
        outRect.right = mSpace - (column + 1) * mSpace / spanCount;
        outRect.top = position >= spanCount ? mSpace : 0;
        outRect.bottom = 0;
    }
}
