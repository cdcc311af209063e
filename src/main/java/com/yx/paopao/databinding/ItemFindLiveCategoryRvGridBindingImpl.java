/*
 * Holds the views of one grid cell in a live-category list: a CardView, three text views, two
 * images, an inner LinearLayout and a tag text, all under a LinearLayout root. It binds no
 * variables. The constructor maps a nine-slot array, passes slots 1 to 8 to the superclass,
 * registers on the root and marks a pending bit that executeBindings clears.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

public class ItemFindLiveCategoryRvGridBindingImpl extends ItemFindLiveCategoryRvGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order of the superclass arguments, and slot 0 is the root.
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.category_name_tv, 2);
        sViewsWithIds.put(R.id.live_category_pic, 3);
        sViewsWithIds.put(R.id.live_category_tag_iv, 4);
        sViewsWithIds.put(R.id.live_id, 5);
        sViewsWithIds.put(R.id.live_online_number_tv, 6);
        sViewsWithIds.put(R.id.ll_item_root, 7);
        sViewsWithIds.put(R.id.tv_room_tag, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemFindLiveCategoryRvGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFindLiveCategoryRvGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7], mapped from ll_item_root, is an inner LinearLayout and not the root at
        // bindings[0]. bindings[1] must be a support CardView, or the cast throws.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites, since 0x1 is the only bit used.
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
        // Every id returns false: no variable is held.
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
            // No view is written. Only the pending bit is cleared.
            mDirtyFlags = 0;
        }
    }
}
