/*
 * Concrete binding for the bottom-menu layout. At construction it walks the inflated tree once
 * with mapBindings, collecting the root and twenty-four id-tagged views into a 25-slot array, and
 * passes them to ViewMainBottomMenuBinding's constructor. No variables are bound and no fields are
 * observed, so the remaining methods only run the dirty-flag cycle. invalidateAll sets a bit and
 * requests a rebind, hasPendingBindings reports whether any bit is set, and executeBindings clears
 * the bits under the same lock.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class ViewMainBottomMenuBindingImpl extends ViewMainBottomMenuBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow this table's order, not the parent's parameter order. Slot 0 is the
        // root, so the highest slot, 24 for fl_chat_red, gives the array size of 25 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tab1, 2);
        sViewsWithIds.put(R.id.tab2, 3);
        sViewsWithIds.put(R.id.tab3, 4);
        sViewsWithIds.put(R.id.tab4, 5);
        sViewsWithIds.put(R.id.tab5, 6);
        sViewsWithIds.put(R.id.iv_dao_dao, 7);
        sViewsWithIds.put(R.id.svg_figurine, 8);
        sViewsWithIds.put(R.id.tv_dao_dao, 9);
        sViewsWithIds.put(R.id.iv_chat, 10);
        sViewsWithIds.put(R.id.svg_dynamic, 11);
        sViewsWithIds.put(R.id.tv_chat, 12);
        sViewsWithIds.put(R.id.iv_live1, 13);
        sViewsWithIds.put(R.id.cl_live_center, 14);
        sViewsWithIds.put(R.id.svg_live, 15);
        sViewsWithIds.put(R.id.csv_live, 16);
        sViewsWithIds.put(R.id.tv_live, 17);
        sViewsWithIds.put(R.id.iv_rank, 18);
        sViewsWithIds.put(R.id.svg_message, 19);
        sViewsWithIds.put(R.id.tv_rank, 20);
        sViewsWithIds.put(R.id.iv_mine, 21);
        sViewsWithIds.put(R.id.svg_mine, 22);
        sViewsWithIds.put(R.id.tv_mine, 23);
        sViewsWithIds.put(R.id.fl_chat_red, 24);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewMainBottomMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewMainBottomMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot from the table above and places it in the parent's parameter
        // order. For example, iv_bg sits in slot 1 but is the fourth argument (ivBg), and
        // fl_chat_red in slot 24 is the third (flChatRed). Renumbering the table without updating
        // these indexes would give a field the wrong view or fail a cast at runtime.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (com.yx.paopao.view.CustomSvgView) bindings[16]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (com.yx.paopao.view.CustomSvgView) bindings[11]
            , (com.yx.paopao.view.CustomSvgView) bindings[8]
            , (com.yx.paopao.view.CustomSvgView) bindings[15]
            , (com.yx.paopao.view.CustomSvgView) bindings[19]
            , (com.yx.paopao.view.CustomSvgView) bindings[22]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 always holds the root view, here a ConstraintLayout. Its tag is cleared, then
        // setRootTag records this binding on the root view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers already set mDirtyFlags to all ones; this narrows it to 0x1 and
        // schedules the first executeBindings pass.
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
            // Any nonzero bit counts as pending. With no variables, this stays true only between
            // invalidateAll and the next executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so a later hasPendingBindings sees zero; no view
            // property is set here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
