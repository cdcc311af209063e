/*
 * Concrete binding for layout_item_family_billboard. A static SparseIntArray maps each child view
 * id to a slot index, and mapBindings fills a 10-element array: the LinearLayout root goes in slot
 * 0 and the nine id views go in slots 1 to 9. The private constructor casts each slot to its
 * widget type and hands them to the abstract parent in the same order. The dirty-flag methods only
 * follow the library's rebind cycle, since the layout has no variables to evaluate.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

public class LayoutItemFamilyBillboardBindingImpl extends LayoutItemFamilyBillboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Key is the view's resource id, value is its index in the bindings array; indices must
        // match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btv_kh_level, 1);
        sViewsWithIds.put(R.id.btv_ta_level, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_sex, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_gap, 6);
        sViewsWithIds.put(R.id.tv_identity, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        // Highest index is 9, which is why mapBindings is asked for 10 slots (root plus nine).
        sViewsWithIds.put(R.id.tv_rank, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutItemFamilyBillboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: 1 root + 9 ids = 10; changing the id map without changing this count would
        // leave a slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutItemFamilyBillboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; the casts follow the slot order, so bindings[1] becomes btvKhLevel and
        // bindings[9] becomes tvRank.
        super(bindingComponent, root, 0
                , (com.yx.ui.view.BorderTextView) bindings[1]
                , (com.yx.ui.view.BorderTextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used.
            mDirtyFlags = 0x1L;
        }
        // Leads to executeBindings, which clears the flag.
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
        // No variables are defined for this layout, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
