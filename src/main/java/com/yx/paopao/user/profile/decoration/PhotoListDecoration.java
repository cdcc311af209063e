/*
 * Sets only the right offset of each item, from its adapter position against the layout state's
 * item count.
 */
package com.yx.paopao.user.profile.decoration;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap between the photos of a horizontal photo row; none after the last one.
 */
public class PhotoListDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public PhotoListDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The count comes from the layout state, so it matches the data being laid out; with 0 or
        // 1 items no item gets a gap, and a view with no position (-1) gets none either.
        int count = state.getItemCount();
        outRect.set(0, 0, position >= 0 && position < count - 1 ? mSpace : 0, 0);
    }
}
