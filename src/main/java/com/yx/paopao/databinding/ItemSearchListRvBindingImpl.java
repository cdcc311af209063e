/*
 * Binds the search list row layout by finding its views once, with no data variables. The static
 * table gives ten view ids slots 1 to 10, and mapBindings fills an eleven-slot array from the
 * root. The private constructor passes each slot, cast to its view type, to the
 * ItemSearchListRvBinding constructor in that class's parameter order. mDirtyFlags is the only
 * mutable state: it is written by invalidateAll and executeBindings and read by hasPendingBindings
 * under the same lock.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

public class ItemSearchListRvBindingImpl extends ItemSearchListRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is absent because the root LinearLayout is read from bindings[0]; the top index
        // of 10 is why 11 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_head_civ, 1);
        sViewsWithIds.put(R.id.user_name_tv, 2);
        sViewsWithIds.put(R.id.user_sex_iv, 3);
        sViewsWithIds.put(R.id.btv_kh_level, 4);
        sViewsWithIds.put(R.id.btv_ta_level, 5);
        sViewsWithIds.put(R.id.room_layout_container, 6);
        sViewsWithIds.put(R.id.room_tag_iv, 7);
        sViewsWithIds.put(R.id.room_introduce_tv, 8);
        sViewsWithIds.put(R.id.room_id_tv, 9);
        sViewsWithIds.put(R.id.split_line_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchListRvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchListRvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (room_id_tv) comes before slot 8 (room_introduce_tv) because roomIdTv sorts first
        // among the parent's fields. The 0 is the local field count, matching the empty
        // onFieldChange switch.
        super(bindingComponent, root, 0
            , (com.yx.ui.view.BorderTextView) bindings[4]
            , (com.yx.ui.view.BorderTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and asks for a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable id is handled; the value is ignored and true is returned for any id.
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
        // Taking and zeroing the flags under the lock is the whole pass, as no view takes bound
        // data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
