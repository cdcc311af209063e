/*
 * View group over the ui_layout_page_empty layout that exposes its image, text and
 * RoundCornerButton children, each found by id on every getter call. doInit hides the button, so a
 * caller must make it visible again before using it. A subclass that overrides doInit without
 * calling super replaces this choice.
 */
package com.yx.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseViewGroup;
import com.yx.ui.button.RoundCornerButton;

public class EmptyPageLayout extends BaseViewGroup {

    public EmptyPageLayout(Context context) {
        super(context);
    }

    public EmptyPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyPageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_layout_page_empty;
    }

    @Override
    public void doInit() {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        getButton().setVisibility(View.GONE);
    }

    public ImageView getImage() {
        return findView(R.id.ui_empty_image);
    }

    public TextView getText() {
        return findView(R.id.ui_empty_text);
    }

    public RoundCornerButton getButton() {
        return findView(R.id.ui_empty_button);
    }

    public void setImageSize(int width, int height) {
        // Reuses the image's current layout params and sets them back so the view lays out again;
        // sizes are in pixels or are the MATCH_PARENT/WRAP_CONTENT constants.
        ViewGroup.LayoutParams params = getImage().getLayoutParams();
        params.width = width;
        params.height = height;
        getImage().setLayoutParams(params);
    }

}
