/*
 * Maps a root View plus a LinearLayout, a PaoPaoRefreshRecyclerView and a TextView found by id,
 * and passes the three children to the base class. There are no variables or expressions, so the
 * dirty field only tracks whether the first bind pass is still due. The field is declared after
 * the constructors, but its initializer still runs right after the super call, so invalidateAll
 * overwrites it.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

/**
 * Binding of fragment_circle_of_friends: the views come from the ids in sViewsWithIds.
 */
public class FragmentCircleOfFriendsBindingImpl extends FragmentCircleOfFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_teenagers, 1);
        sViewsWithIds.put(R.id.refresh_rv, 2);
        // Slots 1 to 3 feed the super constructor as LinearLayout, PaoPaoRefreshRecyclerView and
        // TextView, in that order.
        sViewsWithIds.put(R.id.tv_teenagers_close, 3);
    }

    @NonNull
    private final View mboundView0;

    public FragmentCircleOfFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 for the root and 1 to 3 for the id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCircleOfFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (PaoPaoRefreshRecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root is held as a plain View, so it can be any view type the layout uses.
        this.mboundView0 = (View) bindings[0];
        // Removes the root's layout marker tag after mapBindings has matched it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit here.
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
        // No variable ids exist for this layout, so the result is always false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared together under the lock: an invalidateAll that runs
        // first is consumed by this pass, and one that runs after it schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
