/*
 * List row view over the ui_list_item_single_line_head layout that exposes a head image, a title
 * and a container. Each of these is found by id on every getter call. doInit is empty, so nothing
 * is hidden at setup.
 */
package com.yx.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseViewGroup;

public class SingleHeadItem extends BaseViewGroup {

    public SingleHeadItem(Context context) {
        super(context);
    }

    public SingleHeadItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleHeadItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_list_item_single_line_head;
    }

    @Override
    public void doInit() {

    }

    public ImageView getHead() {
        return findView(R.id.ui_iv_icon);
    }

    public TextView getTitle() {
        return findView(R.id.ui_tv_title);
    }

    /**
     * Returned as a LinearLayout, so callers can add their own child views to the row through it.
     */
    public LinearLayout getContainer() {
        return findView(R.id.ui_ll_container);
    }
}
