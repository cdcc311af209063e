/*
 * Binds the rank list row layout by finding its views once; no data variables are bound. The
 * static table gives eleven view ids slots 1 to 11, mapBindings fills a twelve-slot array from the
 * root, and the private constructor passes each slot, cast to its view type, to the
 * ItemRankListRvBinding constructor. mDirtyFlags is the only mutable state: it is set to 1 by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the same
 * lock.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

public class ItemRankListRvBindingImpl extends ItemRankListRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 has no id here because the constructor reads the root LinearLayout from
        // bindings[0]. The top index is 11, so adding a view means a new index here, a larger
        // count in the public constructor and a new cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_number_tv, 1);
        sViewsWithIds.put(R.id.user_head_civ, 2);
        sViewsWithIds.put(R.id.user_name_tv, 3);
        sViewsWithIds.put(R.id.user_sex_iv, 4);
        sViewsWithIds.put(R.id.room_id_tv, 5);
        sViewsWithIds.put(R.id.btv_kh_level, 6);
        sViewsWithIds.put(R.id.btv_ta_level, 7);
        sViewsWithIds.put(R.id.right_container, 8);
        sViewsWithIds.put(R.id.moods_title, 9);
        sViewsWithIds.put(R.id.moods_tv, 10);
        sViewsWithIds.put(R.id.split_line_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRankListRvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRankListRvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the first argument is slot 6 (btv_kh_level) and the fifth is slot 1 (rank_number_tv).
        super(bindingComponent, root, 0
            , (com.yx.ui.view.BorderTextView) bindings[6]
            , (com.yx.ui.view.BorderTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (com.yx.paopao.main.dressup.widget.HeadDressUpView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is tracked per variable; any nonzero value
                // counts as pending.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is all this pass does, since no view takes
        // bound data; hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
