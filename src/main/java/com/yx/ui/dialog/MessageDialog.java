/*
 * Builds a centred confirm dialog with a message line and positive and negative buttons, separated
 * by horizontal and vertical dividers. doInit gives both buttons a dismiss-only handler.
 * setPositiveListener and setNegativeListener replace that handler with one that runs the caller's
 * code and then dismisses. The view getters look views up on each call, so subclasses such as
 * SingleButtonDialog can restyle or hide them.
 */
package com.yx.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseDialog;

public class MessageDialog extends BaseDialog {



    public MessageDialog(@NonNull Context context) {
        super(context);
    }

    public MessageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_dialog_message;
    }


    @Override
    public void doInit() {
        getPositiveView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCustomDialog();
            }
        });

        getNegativeView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCustomDialog();
            }
        });
    }

    @Override
    protected int getWindowAnimations() {
        return -1;
    }

    /**
     * Both width and height wrap the content, and the side padding comes from a dimension
     * resource.
     */
    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.3f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowHorizontalPadding() {
        // getDimensionPixelSize converts the dimension to whole pixels for the current display.
        return getContext().getResources().getDimensionPixelSize(R.dimen.ui_dialog_horizontal_padding);
    }




    /**
     * This replaces the doInit handler, because a view keeps only one click listener. The caller's
     * code runs before dismissal, and a null listener leaves a dismiss-only button.
     */
    public MessageDialog setNegativeListener(final View.OnClickListener listener) {
        getNegativeView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismissCustomDialog();
            }
        });
        return this;
    }

    /**
     * Same contract as setNegativeListener, applied to the positive button.
     */
    public MessageDialog setPositiveListener(final View.OnClickListener listener) {
        getPositiveView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismissCustomDialog();
            }
        });
        return this;
    }

    /**
     * The text setters only change labels and leave the click handlers in place.
     */
    public MessageDialog setMessage(String message) {
        getMessageView().setText(message);
        return this;
    }

    public MessageDialog setNegativeText(String negative) {
        getNegativeView().setText(negative);
        return this;
    }

    public MessageDialog setPositiveText(String positive) {
        getPositiveView().setText(positive);
        return this;
    }


    public TextView getMessageView() {
        return (TextView) findView(R.id.ui_message_dialog_message);
    }

    public TextView getNegativeView() {
        return (TextView) findView(R.id.ui_message_dialog_button_negative);
    }

    public TextView getPositiveView() {
        return (TextView) findView(R.id.ui_meesage_dialog_button_positive);
    }

    /**
     * The dividers are exposed so that a subclass can hide them when a button is removed, as
     * SingleButtonDialog does with the vertical one.
     */
    public View getHorizontalDivider() {
        return findView(R.id.ui_message_horizontal_divider);
    }

    public View getVerticalDivider() {
        return findView(R.id.ui_message_vertical_divider);
    }
}
