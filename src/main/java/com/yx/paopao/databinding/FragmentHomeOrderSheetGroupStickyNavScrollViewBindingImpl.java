/*
 * Binds a home order-sheet group layout built on a StickyNavScrollView: the id table puts
 * sticky_nav_layout in slot 1, mapBindings fills a two-slot array, and the private constructor
 * passes that view to the superclass and keeps slot 0 as the root LinearLayout. Nothing is bound
 * from data, so the dirty-flag word only records whether the library still has a rebind to run.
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

public class FragmentHomeOrderSheetGroupStickyNavScrollViewBindingImpl extends FragmentHomeOrderSheetGroupStickyNavScrollViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sticky_nav_layout, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentHomeOrderSheetGroupStickyNavScrollViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor only builds the array; all field setup happens in the private one
        // it delegates to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHomeOrderSheetGroupStickyNavScrollViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yx.paopao.view.sticky.StickyNavScrollView) bindings[1]
        );
        // Throws ClassCastException unless the root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // No variable id is ever accepted; the return is always false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the superclass is told of zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
