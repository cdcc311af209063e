/*
 * Holds the views of one search-list row under a LinearLayout root: a button, a room id text, a
 * divider view, an image and a name text. It binds no variables. The constructor fills a six-slot
 * array from the tree, passes slots 1 to 5 to the superclass, registers on the root and marks a
 * pending bind that executeBindings later clears.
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

public class ItemBackyardSearchListRvBindingImpl extends ItemBackyardSearchListRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 match the order of the superclass arguments, and slot 0 is the root.
        sViewsWithIds.put(R.id.claim_master, 1);
        sViewsWithIds.put(R.id.room_id_tv, 2);
        sViewsWithIds.put(R.id.split_line_view, 3);
        sViewsWithIds.put(R.id.user_head_civ, 4);
        sViewsWithIds.put(R.id.user_name_tv, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x1 before the instance is
     * returned.
     */
    private long mDirtyFlags = -1L;

    public ItemBackyardSearchListRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemBackyardSearchListRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be an OvalButton. If the view with id claim_master has another type,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.yx.ui.button.OvalButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending bind, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x1 is the only bit used.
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
        // Every id returns false: this row holds no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here. The pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
}
