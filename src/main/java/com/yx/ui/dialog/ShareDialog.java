/*
 * Wraps a ShareView in a bottom-anchored dialog with half dimming. The ShareView reports taps with
 * an integer type. doInit installs a handler that only dismisses, and setOnShareListener replaces
 * it with one that forwards the type to the caller and then dismisses. setItemVisible maps the
 * same type numbers to individual share items.
 */
package com.yx.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;

import com.yx.ui.R;
import com.yx.ui.base.BaseDialog;
import com.yx.ui.share.ShareView;

public class ShareDialog extends BaseDialog {

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    public ShareDialog(@NonNull Context context, int themeResId) {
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
        return R.layout.ui_dialog_base_share;
    }

    @Override
    public void doInit() {
        getShareView().setShareClickListener(new ShareView.IShareClick() {
            @Override
            public void onClickShareView(int type) {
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

    /**
     * Looked up on each call, not cached.
     */
    private ShareView getShareView() {
        return (ShareView) findView(R.id.ui_shareview);
    }

    @Override
    protected boolean isCancelableDialog() {
        return true;
    }

    /**
     * Forwards the title to the ShareView and returns this for chaining.
     */
    public ShareDialog setTitle(String title) {
        getShareView().setShareTitle(title);
        return this;
    }

    /**
     * Replaces the doInit handler rather than adding to it. A null listener keeps the dismiss-only
     * behaviour.
     */
    public ShareDialog setOnShareListener(final ShareView.IShareClick listener) {
        getShareView().setShareClickListener(new ShareView.IShareClick() {
            @Override
            public void onClickShareView(int type) {
                if (listener != null) {
                    listener.onClickShareView(type);
                }
                dismissCustomDialog();
            }
        });
        return this;
    }

    /**
     * visibility is a View constant such as View.GONE. Types 0 to 4 each select one item, and any
     * other value changes nothing. For example, setItemVisible(3, View.GONE) hides the view
     * returned by getWeiboItem.
     */
    public ShareDialog setItemVisible(int type, int visibility) {
        switch (type) {
            case 0:
                getShareView().getWxFriendsItem().setVisibility(visibility);
                break;
            case 1:
                getShareView().getWxPyqItem().setVisibility(visibility);
                break;
            case 2:
                getShareView().getQqZoneItem().setVisibility(visibility);
                break;
            case 3:
                getShareView().getWeiboItem().setVisibility(visibility);
                break;
            case 4:
                getShareView().getQqItem().setVisibility(visibility);
                break;
        }
        return this;
    }
}
