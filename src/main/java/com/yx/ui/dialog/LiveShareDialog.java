/*
 * Presents a bottom-anchored share sheet with five share targets and a cancel entry. Each target's
 * click handler, installed in doInit, reports a fixed integer code to the listener in mShareClick
 * and then dismisses the dialog. The listener is read at click time, so setOnShareListener works
 * whether it is called before or after doInit. A null listener still lets every entry dismiss.
 */
package com.yx.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yx.ui.R;
import com.yx.ui.base.BaseDialog;
import com.yx.ui.share.ShareView;

public class LiveShareDialog extends BaseDialog {
    public LiveShareDialog(@NonNull Context context) {
        super(context);
    }

    public LiveShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_layout_live_share;
    }

    /**
     * This field is optional. When it is null, clicks only dismiss the dialog.
     */
    private ShareView.IShareClick mShareClick;

    @Override
    public void doInit() {

        // Cancel never calls the listener.
        findView(R.id.ui_tv_cancel_share_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCustomDialog();
            }
        });

        // The codes 0, 1, 2 and 4 used below match the numbering that ShareDialog.setItemVisible
        // uses for the same targets. Code 7 has no case there.
        findView(R.id.ui_llayout_share_paopao_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClick != null) {
                    mShareClick.onClickShareView(7);
                }
                dismissCustomDialog();
            }
        });

        findView(R.id.ui_llayout_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClick != null) {
                    mShareClick.onClickShareView(0);
                }
                dismissCustomDialog();
            }
        });

        findView(R.id.ui_llayout_share_qq_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClick != null) {
                    mShareClick.onClickShareView(4);
                }
                dismissCustomDialog();
            }
        });

        findView(R.id.ui_llayout_share_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClick != null) {
                    mShareClick.onClickShareView(1);
                }
                dismissCustomDialog();
            }
        });

        findView(R.id.ui_llayout_share_qq_zone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClick != null) {
                    mShareClick.onClickShareView(2);
                }
                dismissCustomDialog();
            }
        });

    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected boolean isCancelableDialog() {
        return true;
    }


    /**
     * A new listener takes effect on the next click, because the handlers read mShareClick each
     * time. Returns this for chaining.
     */
    public LiveShareDialog setOnShareListener(ShareView.IShareClick listener) {
        mShareClick = listener;
        return this;
    }




}
