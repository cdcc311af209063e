/*
 * Binds an image detail layout whose root is a relative layout holding a pager and an indicator
 * row, with no variables. The public constructor maps views by id, and the private one passes the
 * root and both views straight to the base class. A dirty flag tracks whether the empty binding
 * pass is still owed.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yx.paopao.R;
import com.yx.paopao.view.FixedViewPager;

/**
 * Concrete binding for the image detail screen: the root container and the two views looked up by
 * id; no variables.
 */
public class ActivityImageDetailBindingImpl extends ActivityImageDetailBinding {

    /**
     * With no includes, only the root and the ids below are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The pager goes to slot 1 and the indicator row to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_image, 1);
        sViewsWithIds.put(R.id.vp_indicator, 2);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as a RelativeLayout, so the layout root must be that class
        // or the cast throws.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (FixedViewPager) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // rlvLayout is read from the base class, so its tag is cleared only after the super call
        // has run.
        this.rlvLayout.setTag(null);
        setRootTag(root);
        // The pending pass is requested only after the tags are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag under the lock before a rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass does no view work and only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
