/*
 * Builds the concrete binding for view_level_page. A static id-to-slot table lets mapBindings
 * collect the root and 15 tagged views into a 16-slot array. The private constructor then casts
 * each slot to the type its parent field expects. Nothing is bound from variables or observables.
 * The synchronized dirty flag therefore only tracks whether a rebind was requested: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

public class ViewLevelPageBindingImpl extends ViewLevelPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cl_kh_root, 2);
        sViewsWithIds.put(R.id.iv_kh_level_icon, 3);
        sViewsWithIds.put(R.id.iv_kh_value_icon, 4);
        sViewsWithIds.put(R.id.tv_kh_level_value, 5);
        sViewsWithIds.put(R.id.ll_ta_root, 6);
        sViewsWithIds.put(R.id.iv_ta_level_icon, 7);
        sViewsWithIds.put(R.id.tv_ta_level_value, 8);
        sViewsWithIds.put(R.id.pb_experience, 9);
        sViewsWithIds.put(R.id.iv_experience, 10);
        sViewsWithIds.put(R.id.tv_level_experience, 11);
        sViewsWithIds.put(R.id.tv_level_next_experience, 12);
        sViewsWithIds.put(R.id.view_pager_list_view, 13);
        sViewsWithIds.put(R.id.iv_how_to_upgrade, 14);
        sViewsWithIds.put(R.id.tv_level_tip, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewLevelPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers the root at index 0 plus the 15 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewLevelPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order because they follow the parent's argument order, which
        // is alphabetical, while the slots follow the table order.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.yx.ui.view.baseviewpagerlist.ViewPagerListView) bindings[13]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // bindings[0] is the root; its plain tag is cleared, and setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; 0x1 also replaces the all-ones value
                // the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matters because writes to a long are not guaranteed atomic, and the writers
        // hold the same monitor.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under one lock; there is nothing to apply afterwards, so
        // clearing is the whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
