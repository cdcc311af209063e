/*
 * Completes the activity_main binding. The constructor fills the three base view fields from id
 * slots, keeps the root as a plain View and marks the layout dirty. setVariable routes BR ids to
 * the two setters, and each setter stores its value, sets its dirty bit, notifies property
 * listeners and requests a rebind. executeBindings takes and clears the collected bits, but no
 * view here reads either variable.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.yx.paopao.BR;
import com.yx.paopao.R;
import android.databinding.Bindable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.MainViewModel;
import com.yx.paopao.main.dynamic.widget.MainBottomMenuView;

/**
 * Binding of activity_main: the views come from the ids in sViewsWithIds, the variables are kept for the screen.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sign_entrance, 1);
        sViewsWithIds.put(R.id.main_bottom_menu_view, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    private final View mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MainBottomMenuView) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Held as a View, so this cast succeeds whatever the root's type is.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the one not tied to a variable; bits set earlier by the setters
                // are overwritten, not kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id picks one setter. A value of the wrong type throws ClassCastException before
        // anything is stored, and an unknown id returns false with no change.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (BR.mainActivity == variableId) {
            setMainActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in bit 0 so that a pending mainActivity change in bit 1 survives. For example,
            // calling both setters before a rebind leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setMainActivity(@Nullable MainActivity mainActivity) {
        this.mMainActivity = mainActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step, so a setter that runs while
            // bindings execute sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): mainActivity
        flag 2 (0x4L): null
    flag mapping end*/
}
