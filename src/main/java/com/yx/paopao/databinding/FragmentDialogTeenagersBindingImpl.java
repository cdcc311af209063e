/*
 * Binds a dialog layout in which two ImageViews, a RelativeLayout and two TextViews are found by
 * id under a root View and handed to the base class in slot order. No variables or expressions
 * exist, so the binding only tracks whether its first bind pass has run. The trailing dirty field
 * is initialised before the constructor body, and invalidateAll then replaces its value with 0x1.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of fragment_dialog_teenagers: the views come from the ids in sViewsWithIds.
 */
public class FragmentDialogTeenagersBindingImpl extends FragmentDialogTeenagersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_teenagers_close, 1);
        sViewsWithIds.put(R.id.iv_teenagers_open, 2);
        sViewsWithIds.put(R.id.rl_teenagers, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        // Slots 1 to 5 correspond, in order, to the ImageView, ImageView, RelativeLayout, TextView
        // and TextView arguments of the super constructor.
        sViewsWithIds.put(R.id.tv_ok, 5);
    }

    @NonNull
    private final View mboundView0;

    public FragmentDialogTeenagersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDialogTeenagersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view type in the layout that differs from its cast here throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root stays a plain View because no root-specific API is used.
        this.mboundView0 = (View) bindings[0];
        // Clears the root's marker tag after mapBindings has matched it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind pass; hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit.
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            // The layout declares no variables, so the id is never recognised.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock prevents a concurrent
        // invalidateAll from being lost between the read and the reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
