/*
 * Base single-line list row over the ui_list_item_single_line layout that exposes icon, title,
 * description, arrow, a right-hand BaseButton and a LinearLayout container. Each child is looked
 * up by id on every call. SingleIconButtonItem, SingleIconTextItem and SingleInfoItem extend it
 * and hide children in their doInit after calling super.doInit.
 */
package com.yx.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;
import com.yx.ui.base.BaseViewGroup;

public class SingleLineItem extends BaseViewGroup {

    public SingleLineItem(Context context) {
        super(context);
    }

    public SingleLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_list_item_single_line;
    }

    /**
     * Left empty, but the three subclasses call it first, so any setup added here runs before
     * their own hiding.
     */
    @Override
    public void doInit() {
    }

    public ImageView getIcon() {
        return findView(R.id.ui_iv_icon);
    }

    public TextView getTitle() {
        return findView(R.id.ui_tv_title);
    }

    public TextView getDesc() {
        return findView(R.id.ui_tv_desc);
    }

    public ImageView getArrow() {
        return findView(R.id.ui_iv_arrow);
    }

    public BaseButton getButton() {
        return findView(R.id.ui_btn_right);
    }

    public LinearLayout getContainer() {
        return findView(R.id.ui_ll_container);
    }
}
