/*
 * Concrete binding for the medal page layout. It walks the inflated tree once with mapBindings,
 * filling a 22-slot array with the root and twenty-one id-tagged views, and passes them to
 * ViewMedalPageBinding's constructor in parameter order. No variables are bound and no fields are
 * observed, so the rest is the dirty-flag cycle. invalidateAll sets a bit and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears the bits under the same lock.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.yx.paopao.R;

public class ViewMedalPageBindingImpl extends ViewMedalPageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids take slots 1 to 21 in the order listed, which is why
        // mapBindings receives 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.pb_experience, 3);
        sViewsWithIds.put(R.id.iv_experience, 4);
        sViewsWithIds.put(R.id.tv_experience, 5);
        sViewsWithIds.put(R.id.tv_next_experience, 6);
        sViewsWithIds.put(R.id.tv_medal_description, 7);
        sViewsWithIds.put(R.id.cl_list_title, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.icon_holder, 11);
        sViewsWithIds.put(R.id.line0, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.line4, 16);
        sViewsWithIds.put(R.id.line5, 17);
        sViewsWithIds.put(R.id.rv_medal, 18);
        sViewsWithIds.put(R.id.line6, 19);
        sViewsWithIds.put(R.id.iv_how_to_upgrade, 20);
        sViewsWithIds.put(R.id.tv_tip, 21);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewMedalPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewMedalPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. line6 comes from slot 19
        // even though line5 is slot 17, because rv_medal takes slot 18 between them. icon_holder
        // in slot 11 is cast to TextView, so that view in the layout must be a TextView or
        // construction fails.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.ProgressBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            );
        // Slot 0 always holds the root ConstraintLayout. Its tag is cleared before setRootTag
        // records this binding on the root view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point; invalidateAll narrows it
        // to 0x1 and schedules the first executeBindings.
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
            // Nonzero means pending; with no variables, this is true only between invalidateAll
            // and the next executeBindings.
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
            // Clears the flags inside the lock so hasPendingBindings then returns false; no view
            // property is set afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
