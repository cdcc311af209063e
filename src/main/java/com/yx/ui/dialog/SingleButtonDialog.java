/*
 * Turns MessageDialog into a one-button dialog by hiding the negative button and the vertical
 * divider after the parent's setup has run.
 */
package com.yx.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.yx.ui.R;

public class SingleButtonDialog extends MessageDialog {

    public SingleButtonDialog(@NonNull Context context) {
        super(context);
    }

    public SingleButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void doInit() {
        // Runs first so that the positive button keeps the parent's dismiss handler.
        super.doInit();
        getNegativeView().setVisibility(View.GONE);
        getPositiveView().setBackgroundResource(R.drawable.ui_selector_single_dialog_button);
        getVerticalDivider().setVisibility(View.GONE);
    }

    /**
     * Unlike the parent's setters, this returns nothing, so it cannot be chained.
     */
    public void setButtonListener(View.OnClickListener listener) {
        setPositiveListener(listener);
    }
}
