/*
 * Shows a centered dialog with a scale animation. It holds a title, a scrollable description, a
 * single bottom button and an OK/Cancel pair, or custom content in their place. The dim level and
 * cancelability live in fields that the overridden hooks return, so the hooks report whatever the
 * setters last stored. doInit makes both OK and Cancel dismiss. setOkListener and
 * setCancelListener replace those handlers with ones that run the caller's listener first and then
 * dismiss.
 */
package com.yx.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.ui.R;
import com.yx.ui.base.BaseDialog;

public class CenterContainerDialog extends BaseDialog {

    /**
     * The defaults are a 0.3 dim and a cancelable dialog. They change only through setDimAmount
     * and setCancelableDialog.
     */
    private float mDimAmount = 0.3f;
    private boolean isCancelableDialog = true;

    public CenterContainerDialog(@NonNull Context context) {
        super(context);
    }

    public CenterContainerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_dialog_center_container;
    }

    @Override
    public void doInit() {
        // Lets the description text scroll by touch inside its TextView when it is longer than the
        // view's bounds.
        getTitleDesc().setMovementMethod(ScrollingMovementMethod.getInstance());
        // These default handlers only dismiss. They are overwritten, not chained, when
        // setOkListener or setCancelListener is called.
        getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCustomDialog();
            }
        });
        getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCustomDialog();
            }
        });
    }

    @Override
    protected boolean isCancelableDialog() {
        return isCancelableDialog;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.ui_dialog_anim_scale;
    }

    @Override
    protected float getDimAmount() {
        return mDimAmount;
    }

    public void setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
    }

    public void setCancelableDialog(boolean cancelableDialog) {
        isCancelableDialog = cancelableDialog;
    }

    public CenterContainerDialog addContentView(View v) {
        if (v == null) {
            throw new IllegalArgumentException("view is invalid");
        }
        // Hides every built-in part so that only the custom view shows: the button, title,
        // description, divider and OK/Cancel row. Setting text on those views later does not make
        // them visible again.
        getButton().setVisibility(View.GONE);
        getTitle().setVisibility(View.GONE);
        getTitleDesc().setVisibility(View.GONE);
        getHorizontalDivider().setVisibility(View.GONE);
        getBottomLeftRightRoot().setVisibility(View.GONE);
        getContentContainer().addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Visibility is set explicitly here rather than relying on whatever the layout declares
        // for the container.
        getContentContainer().setVisibility(View.VISIBLE);
        return this;
    }


    public CenterContainerDialog setCancelListener(View.OnClickListener listener) {
        getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the button still dismisses the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                dismissCustomDialog();
            }
        });
        return this;
    }

    public CenterContainerDialog setOkListener(View.OnClickListener listener) {
        getOkButton().setOnClickListener(new View.OnClickListener() {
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


    /**
     * This is the single bottom button, separate from the OK/Cancel pair inside
     * getBottomLeftRightRoot. doInit gives it no handler.
     */
    public TextView getButton() {
        return (TextView) findView(R.id.ui_dialog_bottom_button);
    }

    public LinearLayout getBottomLeftRightRoot() {
        return (LinearLayout) findView(R.id.ui_dialog_bottom_left_right);
    }

    public TextView getCancelButton() {
        return (TextView) findView(R.id.ui_dialog_bottom_button_cancel);
    }

    public TextView getOkButton() {
        return (TextView) findView(R.id.ui_dialog_bottom_button_ok);
    }

    /**
     * Passes add, the extra spacing in pixels, and mult, the line-height multiplier, straight to
     * TextView.setLineSpacing.
     */
    public void setTitleDescLineSpacing(float add, float mult) {
        getTitleDesc().setLineSpacing(add, mult);
    }

}
