/*
 * Binds the mic-group layout: a LinearLayout root holding three LinearLayout groups and seven
 * LiveMicView views. All of these are found once at construction through the id table and passed
 * to the parent constructor. The layout has no variables or observable fields, so the dirty-flag
 * cycle only tracks whether a rebind is pending. The constructor calls invalidateAll, which sets
 * one bit and requests a rebind; executeBindings later clears the bits under the same lock that
 * hasPendingBindings reads.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.R;

public class ViewLiveMicGroupBindingImpl extends ViewLiveMicGroupBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 10 and mapBindings is sized 11; views whose ids are absent here
        // are not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mic_group_1, 1);
        sViewsWithIds.put(R.id.live_mic_view1, 2);
        sViewsWithIds.put(R.id.mic_group_2, 3);
        sViewsWithIds.put(R.id.live_mic_view8, 4);
        sViewsWithIds.put(R.id.live_mic_view2, 5);
        sViewsWithIds.put(R.id.live_mic_view3, 6);
        sViewsWithIds.put(R.id.mic_group_3, 7);
        sViewsWithIds.put(R.id.live_mic_view4, 8);
        sViewsWithIds.put(R.id.live_mic_view5, 9);
        sViewsWithIds.put(R.id.live_mic_view6, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewLiveMicGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewLiveMicGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. Slot 4
        // (live_mic_view8) is passed seventh, after slots 2, 5, 6, 8, 9 and 10, and a wrong index
        // here would hand the wrong view on or fail the cast at runtime.
        super(bindingComponent, root, 0
            , (com.yx.paopao.live.widget.LiveMicView) bindings[2]
            , (com.yx.paopao.live.widget.LiveMicView) bindings[5]
            , (com.yx.paopao.live.widget.LiveMicView) bindings[6]
            , (com.yx.paopao.live.widget.LiveMicView) bindings[8]
            , (com.yx.paopao.live.widget.LiveMicView) bindings[9]
            , (com.yx.paopao.live.widget.LiveMicView) bindings[10]
            , (com.yx.paopao.live.widget.LiveMicView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point; this narrows
        // it to 0x1 and schedules the first executeBindings pass.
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
            // Any nonzero bit counts as pending, so this is true from construction or
            // invalidateAll until executeBindings clears the flags.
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
            // Reads and clears the flags in one locked step, so hasPendingBindings returns false
            // afterwards until the next invalidateAll; the method sets no view properties.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
