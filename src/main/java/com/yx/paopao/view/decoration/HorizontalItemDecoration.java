/*
 * Spaces a horizontal RecyclerView list, converting the gap once in the constructor through the
 * application context.
 */
package com.yx.paopao.view.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.app.PaoPaoApplication;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration{

    private int mSpace;

    public HorizontalItemDecoration(float space){
        mSpace = ScreenUtil.dip2px(PaoPaoApplication.get(), space);
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int left = 0;
        int right = 0;
        // The first item gets no left offset, so gaps appear only between items; every item also
        // gets mSpace below it.
        if (itemPosition != 0){
            left = mSpace;
        }

        outRect.set(left, 0, right, mSpace);
    }
}
