/*
 * Builds the mic seat operation binding from an inflated tree. mapBindings collects eighteen
 * slots: odd slots 1 to 15 hold the operation TextViews, even slots 2 to 16 hold their dividers,
 * slot 17 is cancel and slot 0 is the root LinearLayout. The private constructor casts each slot
 * into the parent's fields in exactly that order. With no variables and no observed fields, the
 * binding's state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

/**
 * Concrete binding for fragment_live_mic_seat_operation: the views are looked up by id, the root is bindings[0].
 */
public class FragmentLiveMicSeatOperationBindingImpl extends FragmentLiveMicSeatOperationBinding {

    /**
     * No included layouts, so the mapping relies only on sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering alternates: each operation text sits at an odd slot and its divider at the
        // next even one. For example, send gift uses 1 and 2, and mute seat uses 15 and 16.
        sViewsWithIds.put(R.id.tv_operation_to_send_gift, 1);
        sViewsWithIds.put(R.id.divider_operation_to_send_gift, 2);
        sViewsWithIds.put(R.id.tv_operation_to_see_profile, 3);
        sViewsWithIds.put(R.id.divider_operation_to_see_profile, 4);
        sViewsWithIds.put(R.id.tv_operation_to_hang_up, 5);
        sViewsWithIds.put(R.id.divider_operation_to_hang_up, 6);
        sViewsWithIds.put(R.id.tv_operation_to_move_seat, 7);
        sViewsWithIds.put(R.id.divider_operation_to_move_seat, 8);
        sViewsWithIds.put(R.id.tv_operation_to_up_seat, 9);
        sViewsWithIds.put(R.id.divider_operation_to_up_seat, 10);
        sViewsWithIds.put(R.id.tv_operation_to_down_seat, 11);
        sViewsWithIds.put(R.id.divider_operation_to_down_seat, 12);
        sViewsWithIds.put(R.id.tv_operation_to_forbid_seat, 13);
        sViewsWithIds.put(R.id.divider_operation_to_forbid_seat, 14);
        sViewsWithIds.put(R.id.tv_operation_to_mute_seat, 15);
        sViewsWithIds.put(R.id.divider_operation_to_mute_seat, 16);
        // Cancel takes slot 17, the last. Together with slot 0 for the root, that makes eighteen
        // slots.
        sViewsWithIds.put(R.id.tv_operation_to_cancel, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveMicSeatOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is 17 ids plus the root. Adding a row to the layout means raising this count, adding
        // its ids to the map and adding its casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentLiveMicSeatOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Dividers are cast to plain View, so any view type fits those slots. A text slot throws
        // ClassCastException if its layout element is not a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 stands for the single pending pass. requestRebind schedules executeBindings to
            // consume it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here, since no view property is bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, then narrowed to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
