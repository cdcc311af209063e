/*
 * Creates the concrete binding for fragment_live_gift_list. It finds all of its views in one pass
 * over the tree and hands them to the abstract parent's fields. A static table maps each view id
 * to a slot in an Object array. mapBindings fills that array from the root view, and the private
 * constructor casts each slot into the matching parent constructor parameter. No variables or
 * observable fields are declared. The dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings therefore only sets and clears mDirtyFlags and never changes a view.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLiveGiftListBindingImpl extends FragmentLiveGiftListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered from 1 because slot 0 holds the root FrameLayout, which has no entry
        // in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with R.id.luck_bag_layout lands in bindings[1], and the
        // constructor passes that slot on as the parent's luckBagLayout.
        sViewsWithIds.put(com.yx.paopao.R.id.luck_bag_layout, 1);
        sViewsWithIds.put(com.yx.paopao.R.id.live_lucky_bag_view, 2);
        sViewsWithIds.put(com.yx.paopao.R.id.cl_fragment_root, 3);
        sViewsWithIds.put(com.yx.paopao.R.id.cl_to_users, 4);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_left, 5);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_select_all, 6);
        sViewsWithIds.put(com.yx.paopao.R.id.iv_select_all, 7);
        sViewsWithIds.put(com.yx.paopao.R.id.rv_person_list, 8);
        sViewsWithIds.put(com.yx.paopao.R.id.cl_tabs, 9);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_tab_gift, 10);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_tab_gift_box, 11);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_tab_gift_packet, 12);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_tab_gift_first_charge, 13);
        sViewsWithIds.put(com.yx.paopao.R.id.iv_explain, 14);
        sViewsWithIds.put(com.yx.paopao.R.id.textView21, 15);
        sViewsWithIds.put(com.yx.paopao.R.id.tab_divider, 16);
        sViewsWithIds.put(com.yx.paopao.R.id.tab_divider_line, 17);
        sViewsWithIds.put(com.yx.paopao.R.id.tab_divider_layout, 18);
        sViewsWithIds.put(com.yx.paopao.R.id.vp_gift_container, 19);
        sViewsWithIds.put(com.yx.paopao.R.id.cl_bottom, 20);
        sViewsWithIds.put(com.yx.paopao.R.id.iv_remain_money_icon, 21);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_remain_money, 22);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_recharge, 23);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_send_number, 24);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_send, 25);
        sViewsWithIds.put(com.yx.paopao.R.id.tv_instant_recharge, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLiveGiftListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 27: one slot for the root plus the 26 ids in sViewsWithIds. sIncludes
        // is null, so no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentLiveGiftListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, ivExplain reads bindings[14] because iv_explain maps to 14. Changing a slot
        // number in the static block means changing the matching index here too. The local field
        // count passed is 0.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (com.yx.paopao.view.LiveLuckyBagView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.yx.ui.button.OvalButton) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (com.yx.ui.button.OvalButton) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.support.v4.view.ViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's view tag. setRootTag then records this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so executeBindings runs at least
        // once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The lock pairs with executeBindings, which reads and clears
                // the same field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, although nothing is stored, because this class has no
        // variable fields to receive a value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flags are reset under the lock. There is no bound
        // expression to evaluate afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
