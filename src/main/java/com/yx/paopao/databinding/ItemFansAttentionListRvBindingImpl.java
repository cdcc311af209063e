/*
 * Implements the binding for item_fans_attention_list_rv. A static table gives each of thirteen
 * view ids a slot from 1 to 13, and mapBindings collects the views from the root into a 14-slot
 * array. The private constructor casts those slots into the parent's fields, and slot 0 becomes
 * the root LinearLayout. One dirty-flag word, guarded by the lock on this, tracks pending work:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class ItemFansAttentionListRvBindingImpl extends ItemFansAttentionListRvBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this table, not the parent's field order; attention_tv is slot 11
        // here but the first view the parent constructor receives.
        sViewsWithIds.put(R.id.user_head_civ, 1);
        sViewsWithIds.put(R.id.category_name_tv, 2);
        sViewsWithIds.put(R.id.user_sex_iv, 3);
        sViewsWithIds.put(R.id.iv_purchase_level, 4);
        sViewsWithIds.put(R.id.btv_kh_level, 5);
        sViewsWithIds.put(R.id.btv_ta_level, 6);
        sViewsWithIds.put(R.id.room_layout_container, 7);
        sViewsWithIds.put(R.id.live_play_iv, 8);
        sViewsWithIds.put(R.id.room_tag_iv, 9);
        sViewsWithIds.put(R.id.room_introduce_tv, 10);
        sViewsWithIds.put(R.id.attention_tv, 11);
        sViewsWithIds.put(R.id.invitation_share_tv, 12);
        sViewsWithIds.put(R.id.split_line_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFansAttentionListRvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen table entries, so adding an id means raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFansAttentionListRvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. Each cast must match the view's real class; if slot 8 held
        // anything but a MusicRectangleView, this constructor would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.yx.ui.view.BorderTextView) bindings[5]
            , (com.yx.ui.view.BorderTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.yx.paopao.view.MusicRectangleView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root, and invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, replacing the all-ones initial value; requestRebind runs
                // after the lock is released.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and object, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so an invalidateAll racing with this
        // call is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
