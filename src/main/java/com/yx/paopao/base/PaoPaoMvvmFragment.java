/*
 * Base fragment for the app's MVVM screens that can paint a shared top-image drawable behind the
 * inflated layout and can start an activity from just its class.
 */
package com.yx.paopao.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.main.base.component.BaseMvvmFragment;
import com.yx.framework.main.mvvm.model.IViewModel;
import com.yx.paopao.R;

public abstract class PaoPaoMvvmFragment<DB extends ViewDataBinding, VM extends IViewModel> extends BaseMvvmFragment<DB, VM>
        implements FragmentViewFinder {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.createView(inflater, container, savedInstanceState);
        // The drawable is applied only when the superclass produced a view, the subclass opted in,
        // and the layout set no background of its own, so an explicit layout background always
        // wins.
        if (root != null && isTopImageBackground() && root.getBackground() == null) {
            root.setBackgroundResource(R.drawable.base_top_image_background);
        }
        return root;
    }

    /**
     * Whether the page shows the top image background behind its layout.
     */
    protected boolean isTopImageBackground() {
        return false;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
