/*
 * Concrete binding for the dress-up layout: it locates the ten id'd views once through mapBindings
 * and hands them to the parent constructor. The layout has no variables, includes or observed
 * fields, so the dirty-flag cycle only records that a pass is due. invalidateAll sets a bit,
 * executeBindings clears it without writing to any view, and hasPendingBindings reports whether
 * that bit is still set.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.view.CustomSvgView;
import com.yx.paopao.view.indicator.TrackIndicatorView;

public class ActivityMyDressUpBindingImpl extends ActivityMyDressUpBinding {

    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 1 to 10; slot 0 is the root ConstraintLayout, which gives the 11 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starting with every bit set makes a new binding report pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.csvg_view_bg_effect, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_help, 5);
        sViewsWithIds.put(R.id.head_dress_up_view, 6);
        sViewsWithIds.put(R.id.view_dress_up_drive, 7);
        sViewsWithIds.put(R.id.tv_dress_up_drive_empty, 8);
        sViewsWithIds.put(R.id.indicator_view, 9);
        sViewsWithIds.put(R.id.vp_my_dress_up, 10);
    }

    public ActivityMyDressUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMyDressUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
                , (CustomSvgView) bindings[2]
                , (HeadDressUpView) bindings[6]
                , (TrackIndicatorView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (HeadDressUpView) bindings[7]
                , (ViewPager) bindings[10]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, to schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because a pass here has only one thing to do: clear it.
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
        // The layout declares no variables; this returns true for any id and stores nothing.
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
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
