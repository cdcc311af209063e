/*
 * Works out each cell's offsets from its span index so every column ends up the same width. Each
 * cell gets the full gap below it and a left/right share chosen so the outer edges get the full
 * gap and the gap between two columns is split between them.
 */
package com.yx.paopao.view.decoration;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of the two-column live grid of the home page: the given gap between and around the
 * cells; full-width rows (the header) get none.
 */
public class HomeLiveItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public HomeLiveItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (!(manager instanceof GridLayoutManager)) {
            return;
        }
        // The cast holds because GridLayoutManager lays its children out with these params.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((GridLayoutManager) manager).getSpanCount();
        if (params.getSpanSize() == spanCount) {
            return;
        }
        int column = params.getSpanIndex();
        // With 2 spans and space 20, column 0 gets left 20 and right 10, and column 1 gets left 10
        // and right 20. The outer edges show 20 and the middle shows 10 + 10 = 20.
        outRect.left = mSpace - column * mSpace / spanCount;
        outRect.right = (column + 1) * mSpace / spanCount;
        // No top offset is set, so the first row has no gap above it.
        outRect.bottom = mSpace;
    }
}
