/*
 * Builds the concrete binding for item_family_member_list_rv. sViewsWithIds maps each view id to a
 * slot, mapBindings fills those slots from the root view, and the private constructor casts slots
 * 1 to 10 into the parent's fields and slot 0 into the root LinearLayout. A single dirty flag,
 * guarded by the lock on this, ties invalidateAll, hasPendingBindings and executeBindings
 * together.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class ItemFamilyMemberListRvBindingImpl extends ItemFamilyMemberListRvBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1; for example user_head_civ in slot 1
        // becomes userHeadCiv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_head_civ, 1);
        sViewsWithIds.put(R.id.family_shaikh_marker_tv, 2);
        sViewsWithIds.put(R.id.layout_name, 3);
        sViewsWithIds.put(R.id.user_name_tv, 4);
        sViewsWithIds.put(R.id.user_sex_iv, 5);
        sViewsWithIds.put(R.id.btv_kh_level, 6);
        sViewsWithIds.put(R.id.btv_ta_level, 7);
        sViewsWithIds.put(R.id.tv_identity, 8);
        sViewsWithIds.put(R.id.remove_family_bt, 9);
        sViewsWithIds.put(R.id.split_line_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFamilyMemberListRvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus the ten ids in sViewsWithIds, and this count must stay equal
        // to one plus the table size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFamilyMemberListRvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the parent constructor's order rather than
        // slot order, so bindings[6], btv_kh_level, comes first.
        super(bindingComponent, root, 0
            , (com.yx.ui.view.BorderTextView) bindings[6]
            , (com.yx.ui.view.BorderTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (com.yx.ui.button.OvalButton) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once mapping has used it; setRootTag then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this binding uses;
                // requestRebind is called outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is pending. executeBindings clears it, so this reports false
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step so an invalidateAll arriving in between is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
