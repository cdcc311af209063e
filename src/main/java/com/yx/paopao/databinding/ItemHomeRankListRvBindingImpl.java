/*
 * Maps the rank list item's views into the parent binding. Eleven view ids get slots 1 to 11 in a
 * static table, mapBindings fills a 12-slot array from the inflated tree, and the private
 * constructor casts every slot into the parent constructor, including slot 0 as the parent's
 * rootView field. No variables are bound, so setVariable returns true without storing anything,
 * onFieldChange returns false and executeBindings only clears the dirty flag under the object's
 * lock.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class ItemHomeRankListRvBindingImpl extends ItemHomeRankListRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_entergame, 11);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemHomeRankListRvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven table ids; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeRankListRvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yx.ui.view.BorderTextView) bindings[6]
            , (com.yx.ui.view.BorderTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.yx.paopao.main.dressup.widget.HeadDressUpView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root's tag is cleared through the parent's rootView field, since this class keeps no
        // separate root field.
        this.rootView.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // Copies and zeroes the flag under the lock; nothing is applied afterwards because no
            // expression depends on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
