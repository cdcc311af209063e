/*
 * Binds the home virtual girl fragment layout to one PaoPaoRefreshRecyclerView at slot 1, with
 * slot 0 as a root of any View type. The two-slot array comes from mapBindings, the superclass
 * keeps the list, and a lock-guarded dirty word tells the library whether a rebind is still due;
 * executeBindings only clears it.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

/**
 * Binding of fragment_home_virtual_girl: the views come from the ids in sViewsWithIds.
 */
public class FragmentHomeVirtualGirlBindingImpl extends FragmentHomeVirtualGirlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_rv, 1);
    }

    @NonNull
    private final View mboundView0;

    public FragmentHomeVirtualGirlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only refresh_rv is mapped, so the array needs two slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHomeVirtualGirlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PaoPaoRefreshRecyclerView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 1 and requests a rebind, so a new binding always starts with one
        // pending pass.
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
        variableSet = false;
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
            dirtyFlags = mDirtyFlags;
            // Clearing to 0 is the whole pass; no view is updated, so later hasPendingBindings
            // calls return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
