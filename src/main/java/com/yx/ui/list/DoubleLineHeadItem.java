/*
 * List row view over the ui_list_item_double_line_head layout that exposes a title, a description,
 * a tips text and a head image. Each getter looks its child up by id on every call and caches
 * nothing. doInit is empty, so all four children keep the state the layout gives them.
 */
package com.yx.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseViewGroup;

public class DoubleLineHeadItem extends BaseViewGroup {

    public DoubleLineHeadItem(Context context) {
        super(context);
    }

    public DoubleLineHeadItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleLineHeadItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_list_item_double_line_head;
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

    public ImageView getHead() {
        return findView(R.id.ui_iv_icon);
    }
}
