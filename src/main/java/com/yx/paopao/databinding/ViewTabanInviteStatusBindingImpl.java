/*
 * Gives typed access to the views of the invite-status layout, which has no bound variables. A
 * static table maps 25 view ids to slots 1 to 25 of a bindings array, and slot 0 holds the root
 * ConstraintLayout. The constructor casts each slot into the view fields of the superclass. A
 * single dirty flag is shared under the object lock: it starts as all ones, invalidateAll sets it
 * to 1, hasPendingBindings reads it, and executeBindings clears it. With nothing to bind,
 * setVariable and onFieldChange do no work.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public class ViewTabanInviteStatusBindingImpl extends ViewTabanInviteStatusBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings fills the slots only from the id table
        // below.
        sIncludes = null;
        // Each number is a slot index in the bindings array, and it must match the cast in the
        // private constructor. For example, R.id.tv_cancel maps to 24, and bindings[24] becomes
        // the fourth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_taban_invite_entrance, 1);
        sViewsWithIds.put(R.id.tv_type_desc, 2);
        sViewsWithIds.put(R.id.tv_invite, 3);
        sViewsWithIds.put(R.id.cl_taban_invite_status, 4);
        sViewsWithIds.put(R.id.iv_opposite_head, 5);
        sViewsWithIds.put(R.id.tv_opposite_type_desc, 6);
        sViewsWithIds.put(R.id.tv_finish_order, 7);
        sViewsWithIds.put(R.id.tv_connect, 8);
        sViewsWithIds.put(R.id.view_line1, 9);
        sViewsWithIds.put(R.id.view_dot1, 10);
        sViewsWithIds.put(R.id.tv_order_to_confirm, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.view_dot2, 13);
        sViewsWithIds.put(R.id.tv_order_to_serve, 14);
        sViewsWithIds.put(R.id.view_line3, 15);
        sViewsWithIds.put(R.id.view_dot3, 16);
        sViewsWithIds.put(R.id.tv_order_proceeding, 17);
        sViewsWithIds.put(R.id.view_line4, 18);
        sViewsWithIds.put(R.id.view_dot4, 19);
        sViewsWithIds.put(R.id.tv_order_finished, 20);
        sViewsWithIds.put(R.id.view_line5, 21);
        sViewsWithIds.put(R.id.tv_status_text, 22);
        sViewsWithIds.put(R.id.tv_ok, 23);
        sViewsWithIds.put(R.id.tv_cancel, 24);
        sViewsWithIds.put(R.id.tv_right_status_text, 25);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewTabanInviteStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 is one slot for the root plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewTabanInviteStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The view arguments follow the superclass
        // parameter order rather than slot order, so changing either list hands views to the wrong
        // fields and can make a cast fail.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag(root) links that view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0 exists, so assigning 1 covers every state this layout has.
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
    public boolean setVariable(int variableId
        , @Nullable Object variable) {
        // Returns true for every id without storing the value, because the flag mapping lists no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call reaches the false return.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set during this pass stays
        // for the next one; the copy is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
