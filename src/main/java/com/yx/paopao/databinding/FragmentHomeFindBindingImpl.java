/*
 * Binds the home find fragment layout: mapBindings walks the inflated tree into an eight-slot
 * array, and the private constructor passes slots 1 to 7 to the superclass in table order while
 * keeping slot 0 as the root LinearLayout. The binding accepts no variables and observes no
 * fields, so its only state is a dirty-flag word that invalidateAll sets and executeBindings
 * clears under the instance lock.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

public class FragmentHomeFindBindingImpl extends FragmentHomeFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_teenagers, 1);
        sViewsWithIds.put(R.id.refresh_rv, 2);
        sViewsWithIds.put(R.id.top_ceiling_choice, 3);
        sViewsWithIds.put(R.id.top_ceiling_choice_more_tv, 4);
        sViewsWithIds.put(R.id.top_ceiling_friend, 5);
        sViewsWithIds.put(R.id.top_ceiling_friend_more_tv, 6);
        // Slots run 1 to 7 with no gaps; adding an id means a new slot, a larger count in the
        // constructor call and one more cast in the same position.
        sViewsWithIds.put(R.id.tv_teenagers_close, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentHomeFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentHomeFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
