/*
 * List row view over the ui_list_item_double_line layout that exposes title, description and tips
 * text views by id. Each getter searches the view tree again on every call. Unlike
 * DoubleLineHeadItem it offers no image, and doInit changes nothing.
 */
package com.yx.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseViewGroup;

public class DoubleLineItem extends BaseViewGroup {

    public DoubleLineItem(Context context) {
        super(context);
    }

    public DoubleLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleLineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_list_item_double_line;
    }

    @Override
    public void doInit() {
    }

    public TextView getTitle() {
        return findView(R.id.ui_tv_title);
    }

    public TextView getDesc() {
        return findView(R.id.ui_tv_desc);
    }

    public TextView getTips() {
        return findView(R.id.ui_tv_tips);
    }
}
