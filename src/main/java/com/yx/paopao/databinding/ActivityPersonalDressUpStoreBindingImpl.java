/*
 * Concrete binding for the dress-up store layout: it finds nineteen views in one mapping pass,
 * keeps the root ConstraintLayout privately and hands the other eighteen to the parent
 * constructor. The layout has no variables or binding expressions, so executeBindings has nothing
 * to apply and only clears the pending flag. Bit 0x1 is the only flag, and invalidateAll sets it.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class ActivityPersonalDressUpStoreBindingImpl extends ActivityPersonalDressUpStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All eighteen non-root views are located by id because none carries a binding expression;
        // the index each id maps to is the slot cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_root_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_help, 4);
        sViewsWithIds.put(R.id.iv_user_info_bg, 5);
        sViewsWithIds.put(R.id.csvg_view_bg_effect, 6);
        sViewsWithIds.put(R.id.head_dress_up_view, 7);
        sViewsWithIds.put(R.id.view_dress_up_drive, 8);
        sViewsWithIds.put(R.id.tv_dress_up_drive_empty, 9);
        sViewsWithIds.put(R.id.tv_my_dress_up_empty_tip, 10);
        sViewsWithIds.put(R.id.tv_my_dress_up_see_more, 11);
        sViewsWithIds.put(R.id.indicator_view, 12);
        sViewsWithIds.put(R.id.vp_dress_up_store, 13);
        sViewsWithIds.put(R.id.iv_bottom_bg, 14);
        sViewsWithIds.put(R.id.iv_remain_money_icon, 15);
        sViewsWithIds.put(R.id.tv_remain_money, 16);
        sViewsWithIds.put(R.id.tv_dress_up_buy, 17);
        sViewsWithIds.put(R.id.tv_dress_up_donate, 18);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Reset to 0x1 by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalDressUpStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: index 0 is the root, and 1 to 18 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDressUpStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yx.paopao.view.CustomSvgView) bindings[6]
            , (com.yx.paopao.main.dressup.widget.HeadDressUpView) bindings[7]
            , (com.yx.paopao.view.indicator.TrackIndicatorView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.yx.paopao.view.GlideImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.yx.paopao.main.dressup.widget.HeadDressUpView) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[13]
            );
        // The root is held here rather than in the parent class, and its tag is cleared once
        // mapping is done.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a pass that only clears the flag, since nothing is bound.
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
        // No observable fields are tracked (the count is 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so that hasPendingBindings turns false
            // after the pass. The snapshot is not used further because there are no bindings to
            // apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
