/*
 * Base for load-status pages: statusViewAttach first calls the optional attach callback, then the
 * subclass's onViewAttach, so callback code always runs before the subclass sets up the view.
 */
package com.yx.paopao.view.status;

import android.view.View;

import com.yx.ui.view.status.core.ILoadStatus;

public abstract class AbstractStatus implements ILoadStatus {
    protected OnAttachCallback mCallback;

    public void setOnAttachCallback(OnAttachCallback callback) {
        mCallback = callback;
    }

    @Override
    public void statusViewAttach(View statusView) {
        if (mCallback != null) {
            mCallback.onAttach(statusView);
        }

        onViewAttach(statusView);
    }

    protected abstract void onViewAttach(View statusView);

    public interface OnAttachCallback {
        void onAttach(View statusView);
    }
}
