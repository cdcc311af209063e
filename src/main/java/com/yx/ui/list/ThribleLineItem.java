/*
 * Three-line list row over the ui_list_item_trible_line layout that exposes a head image, a title,
 * two description texts, a right-hand BaseButton and a LinearLayout container. Each child is
 * looked up by id on every getter call. doInit is empty, so unlike the SingleLineItem variants
 * nothing is hidden by default.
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

public class ThribleLineItem extends BaseViewGroup {

    public ThribleLineItem(Context context) {
        super(context);
    }

    public ThribleLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThribleLineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_list_item_trible_line;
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

    public TextView getDesc() {
        return findView(R.id.ui_tv_desc);
    }

    /**
     * Second description line, held in a separate view with its own id from the one getDesc
     * returns.
     */
    public TextView getSecondDesc() {
        return findView(R.id.ui_tv_desc_second);
    }

    public BaseButton getButton() {
        return findView(R.id.ui_btn_right);
    }

    public LinearLayout getContainer() {
        return findView(R.id.ui_ll_container);
    }
}
