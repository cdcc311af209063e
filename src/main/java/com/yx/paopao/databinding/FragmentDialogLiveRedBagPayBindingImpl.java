/*
 * Binds a payment dialog layout with a LinearLayout root and ten id-mapped TextViews, passing them
 * to the base class in the slot order set by sViewsWithIds. The layout has no variables. The dirty
 * field starts with all bits set and is reduced to 0x1 by the constructor's invalidateAll.
 * executeBindings only clears that state, so hasPendingBindings turns false once the first
 * scheduled pass has run.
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
 * Concrete binding for fragment_dialog_live_red_bag_pay: the views are looked up by id, the root is bindings[0].
 */
public class FragmentDialogLiveRedBagPayBindingImpl extends FragmentDialogLiveRedBagPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view52, 1);
        sViewsWithIds.put(R.id.text_view54, 2);
        sViewsWithIds.put(R.id.text_view55, 3);
        sViewsWithIds.put(R.id.text_view57, 4);
        sViewsWithIds.put(R.id.text_view58, 5);
        sViewsWithIds.put(R.id.tv_all_price, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
        sViewsWithIds.put(R.id.tv_nick_name, 9);
        // The slots run from 1 to 10, and the super constructor takes bindings[1] through
        // bindings[10] in this same order, so reordering an entry here would hand a different
        // TextView to the base class.
        sViewsWithIds.put(R.id.tv_user_id, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDialogLiveRedBagPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: slot 0 for the root LinearLayout plus the ten mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDialogLiveRedBagPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All ten children are cast to TextView; a layout view of any other type at one of these
        // ids fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root that mapBindings matched for this layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag so it no longer carries the layout identifier.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one bind pass pending, which hasPendingBindings reports until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 0x1 is the bit this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate; resetting the flag is its only effect.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs right after the super call and before the constructor body, so
     * invalidateAll then replaces this all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
