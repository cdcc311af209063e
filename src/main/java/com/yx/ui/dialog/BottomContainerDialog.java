/*
 * Provides a cancelable, non-full-screen dialog of wrap-content height. Its layout has a root, a
 * title row with left and right slots, a title, a description, a divider, a positive button and a
 * content frame. Callers fill the content frame through either addContentView overload. Each
 * overload validates its input, adds the view at full width and height, and returns the dialog for
 * chaining. Each getter looks up its view by id through findView on every call and casts the
 * result to the expected widget type.
 */
package com.yx.ui.dialog;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseDialog;

public class BottomContainerDialog extends BaseDialog {

    public BottomContainerDialog(@NonNull Context context) {
        super(context);
    }

    public BottomContainerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_dialog_bottom_container;
    }

    @Override
    public void doInit() {
    }

    @Override
    protected boolean isCancelableDialog() {
        return true;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BottomContainerDialog addContentView(@LayoutRes int layout){
        // Valid resource ids are positive, so 0 or a negative id is rejected before any inflation.
        if (layout<=0){
            throw new IllegalArgumentException("layout is invalid");
        }
        // Inflating with no parent drops the layout root's own layout params, so the explicit
        // MATCH_PARENT params on the next line decide its size.
        View v = LayoutInflater.from(getContext()).inflate(layout,null);
        getContentContainer().addView(v,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        return this;
    }

    public BottomContainerDialog addContentView(View v){
        if (v==null){
            throw new IllegalArgumentException("view is invalid");
        }
        // Views are appended, not replaced, so two calls to either overload stack both children
        // inside the FrameLayout.
        getContentContainer().addView(v,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }


    public LinearLayout getRootView() {
        return (LinearLayout) findView(R.id.ui_dialog_root);
    }

    public LinearLayout getTitleLayout(){return (LinearLayout) findView(R.id.ll_title);}

    public FrameLayout getTitleLeftContainer() {
        return (FrameLayout) findView(R.id.ui_dialog_title_left);
    }

    public FrameLayout getTitleRightContainer() {
        return (FrameLayout) findView(R.id.ui_dialog_title_right);
    }

    public FrameLayout getContentContainer() {
        return (FrameLayout) findView(R.id.ui_dialog_container);
    }

    public TextView getTitle() {
        return (TextView) findView(R.id.ui_tv_title);
    }

    public TextView getTitleDesc() {
        return (TextView) findView(R.id.ui_tv_desc);
    }

    public View getHorizontalDivider() {
        return findView(R.id.ui_message_horizontal_divider);
    }

    public TextView getButton() {
        return (TextView) findView(R.id.ui_meesage_dialog_button_positive);
    }
}
