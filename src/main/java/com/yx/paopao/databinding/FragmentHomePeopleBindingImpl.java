/*
 * Ties the home people fragment layout to five views held by the superclass (a FrameLayout, a
 * LinearLayout, an ImageView, a PaoPaoIndicator and a ViewPager), taken from slots 1 to 5 of the
 * array mapBindings builds, with the untyped root in slot 0. Only a dirty-flag word changes after
 * construction: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * both do so under the instance lock.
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
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;

/**
 * Binding of fragment_home_people: the views come from the ids in sViewsWithIds.
 */
public class FragmentHomePeopleBindingImpl extends FragmentHomePeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_teenagers_root, 1);
        sViewsWithIds.put(R.id.ll_people, 2);
        sViewsWithIds.put(R.id.search_iv, 3);
        sViewsWithIds.put(R.id.title_indicator_view, 4);
        // The slot numbers decide the casts; fl_teenagers_root at 1 must stay the FrameLayout cast
        // first in the constructor.
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    @NonNull
    private final View mboundView0;

    public FragmentHomePeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 5 for view_pager plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHomePeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (PaoPaoIndicator) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        // Clearing the root's plain tag precedes setRootTag, which may store the binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Read under the same lock that invalidateAll and executeBindings use, since a plain
            // 64-bit long write is not guaranteed to be seen whole or at all by another thread.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
