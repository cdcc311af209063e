/*
 * Spaces a two-column RecyclerView grid by splitting the horizontal gap between each pair of items
 * and putting a full gap under every item.
 */
package com.yx.paopao.view.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.yx.framework.common.utils.ScreenUtil;

public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public CommonItemDecoration(Context context, float space){
        this.mSpace = ScreenUtil.dip2px(context, space);
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int left = 0;
        int right = 0;
        // Parity picks the column. With mSpace 20, item 0 gets right 10 and item 1 gets left 10,
        // which makes a 20-pixel gap. An odd mSpace loses one pixel to integer division.
        if (itemPosition % 2 == 0){
            right = mSpace/2;
        }
        else{
            left = mSpace/2;
        }

        outRect.set(left, 0, right, mSpace);
    }
}
