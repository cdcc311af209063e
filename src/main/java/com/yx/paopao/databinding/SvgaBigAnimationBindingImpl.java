/*
 * Concrete binding for the big SVGA animation layout. The id map assigns a close ImageView, an
 * SVGAImageView and two TextViews to slots 1 to 4 of a five-slot array, with the root, a plain
 * View, in slot 0. The private constructor passes those four views to SvgaBigAnimationBinding in
 * slot order. The dirty-flag methods only follow the library's rebind cycle, since no variables
 * are bound.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.yx.paopao.R;

public class SvgaBigAnimationBindingImpl extends SvgaBigAnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view id to bindings index; the indices must match the cast order in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.svga, 2);
        sViewsWithIds.put(R.id.tv_sender, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
    }

    @NonNull
    private final View mboundView0;

    public SvgaBigAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: root + 4 mapped ids = 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SvgaBigAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; slot 1 is the close ImageView, slot 2 the SVGAImageView, and slots 3 and
        // 4 the two TextViews.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SVGAImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Kept as View rather than a specific container type.
        this.mboundView0 = (View) bindings[0];
        // Clears the tag mapBindings matched the root on.
        this.mboundView0.setTag(null);
        // Lets later lookups on the root return this binding.
        setRootTag(root);
        // The field initializer for mDirtyFlags, at the end of the class, has already run before
        // this line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag.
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
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so never a rebind from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions; the pass just clears the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set, the same as -1L, until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
