/*
 * Builds the concrete binding for view_first_page_head. A static table maps each view id to a
 * slot. The public constructor lets mapBindings fill a 16-slot array from the inflated root, and
 * the private constructor casts those slots into the parent's fields. The layout binds no
 * variables, so the dirty flags only record whether a rebind is pending: the constructor and
 * invalidateAll set them, hasPendingBindings reads them and executeBindings clears them, all under
 * the same lock.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

public class ViewFirstPageHeadBindingImpl extends ViewFirstPageHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids here fill slots 1 to 15; for example
        // R.id.rv_radio maps to 5, and bindings[5] is later cast to CustomRecyclerView and passed
        // on as rvRadio.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_radio, 1);
        sViewsWithIds.put(R.id.view_divider_radio, 2);
        sViewsWithIds.put(R.id.tiv_radio, 3);
        sViewsWithIds.put(R.id.fl_radio, 4);
        sViewsWithIds.put(R.id.rv_radio, 5);
        sViewsWithIds.put(R.id.cl_radio_empty, 6);
        sViewsWithIds.put(R.id.ui_empty_image, 7);
        sViewsWithIds.put(R.id.ui_empty_text, 8);
        sViewsWithIds.put(R.id.group_friend, 9);
        sViewsWithIds.put(R.id.view_divider_friend, 10);
        sViewsWithIds.put(R.id.tiv_friend, 11);
        sViewsWithIds.put(R.id.rv_friend, 12);
        sViewsWithIds.put(R.id.group_dynamic, 13);
        sViewsWithIds.put(R.id.view_divider_dynamic, 14);
        sViewsWithIds.put(R.id.tiv_dynamic, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewFirstPageHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewFirstPageHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.support.constraint.Group) bindings[13]
            , (android.support.constraint.Group) bindings[9]
            , (android.support.constraint.Group) bindings[1]
            , (com.yx.paopao.view.CustomRecyclerView) bindings[12]
            , (com.yx.paopao.view.CustomRecyclerView) bindings[5]
            , (com.yx.paopao.main.dynamic.widget.TitleItemView) bindings[15]
            , (com.yx.paopao.main.dynamic.widget.TitleItemView) bindings[11]
            , (com.yx.paopao.main.dynamic.widget.TitleItemView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // bindings[0] is the root view itself; its plain tag is cleared, and setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind as soon as the binding is built, so
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces every bit, including the all-ones starting value; any
                // nonzero value works because readers only compare against zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A 64-bit long is not guaranteed to be read or written atomically, so reading it
            // under the same lock that the writers use keeps a half-updated value from being seen.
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
        // Takes and zeroes the flags in one locked step; with no variables to apply, clearing them
        // is the only effect, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
