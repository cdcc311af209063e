/*
 * View group that exposes an image and a text child from the ui_layout_dialog_empty layout through
 * two getters. Each getter calls findView by id on every call and nothing is cached. doInit is
 * empty, so both children keep whatever state the layout gives them.
 */
package com.yx.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseViewGroup;

public class EmptyDialogLayout extends BaseViewGroup {

    public EmptyDialogLayout(Context context) {
        super(context);
    }

    public EmptyDialogLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyDialogLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_layout_dialog_empty;
    }

    @Override
    public void doInit() {
    }

    public ImageView getImage() {
        return findView(R.id.ui_empty_image);
    }

    public TextView getText() {
        return findView(R.id.ui_empty_text);
    }
}
