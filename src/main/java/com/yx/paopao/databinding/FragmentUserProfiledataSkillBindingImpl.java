/*
 * Holds the views of a profile skill section: a constraint layout, an image view, two refreshable
 * recycler views and three text views. It binds no variables. Construction maps the tree, hands
 * the seven views to the superclass, registers on the root and marks one dirty bit. The later bind
 * pass only clears that bit, so the mask matters only to hasPendingBindings.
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
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

/**
 * Binding of fragment_user_profiledata_skill: the views come from the ids in sViewsWithIds.
 */
public class FragmentUserProfiledataSkillBindingImpl extends FragmentUserProfiledataSkillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers fix the order of the superclass arguments, and slot 0 stays reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout9, 1);
        sViewsWithIds.put(R.id.iv_expand_status, 2);
        sViewsWithIds.put(R.id.rv_comment, 3);
        sViewsWithIds.put(R.id.rv_skill, 4);
        sViewsWithIds.put(R.id.text_view23, 5);
        sViewsWithIds.put(R.id.text_view41, 6);
        sViewsWithIds.put(R.id.tv_evaluation_nums, 7);
    }

    @NonNull
    private final View mboundView0;

    public FragmentUserProfiledataSkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfiledataSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] and bindings[4] are both PaoPaoRefreshRecyclerView, for rv_comment and
        // rv_skill. Swapping those two ids in the map would swap the lists with no cast error.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (PaoPaoRefreshRecyclerView) bindings[3]
            , (PaoPaoRefreshRecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the plain tag the mapping pass matched on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with all bits set, and this call narrows it to 0x1 before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the single bit this class uses.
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
        // Every id returns false, since no variable is held.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a concurrent invalidateAll is either
            // cleared here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
