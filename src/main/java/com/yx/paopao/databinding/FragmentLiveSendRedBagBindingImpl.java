/*
 * Concrete binding for fragment_live_send_red_bag. It finds the layout's views once, hands them to
 * FragmentLiveSendRedBagBinding, and keeps a dirty-flag word for the rebind cycle. Construction
 * runs mapBindings into a 17-slot array (slot 0 is the root ConstraintLayout, slots 1 to 16 are
 * the ids in sViewsWithIds), tags the root and schedules a first pass. No fields are watched and
 * setVariable stores nothing, so executeBindings only clears the flags.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public class FragmentLiveSendRedBagBindingImpl extends FragmentLiveSendRedBagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.et_red_bag_number
        // goes to slot 7, which the constructor passes on as etRedBagNumber.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_whole_bg, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_red_bag_number_bg, 4);
        sViewsWithIds.put(R.id.tv_red_bag_number_prefix, 5);
        sViewsWithIds.put(R.id.tv_red_bag_number_right_suffix, 6);
        sViewsWithIds.put(R.id.et_red_bag_number, 7);
        sViewsWithIds.put(R.id.iv_red_bag_diamond_bg, 8);
        sViewsWithIds.put(R.id.tv_red_bag_diamond_prefix, 9);
        sViewsWithIds.put(R.id.tv_red_bag_diamond_right_suffix, 10);
        sViewsWithIds.put(R.id.et_red_bag_diamond, 11);
        sViewsWithIds.put(R.id.tv_red_bag_diamond_remain, 12);
        sViewsWithIds.put(R.id.tv_red_bag_input_tip, 13);
        sViewsWithIds.put(R.id.tv_red_bag_diamond_recharge, 14);
        sViewsWithIds.put(R.id.tv_send_red_bag, 15);
        sViewsWithIds.put(R.id.tv_red_bag_tip, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLiveSendRedBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 covers the root at slot 0 plus the sixteen slots 1 to 16 mapped above,
        // so it must grow if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSendRedBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. Arguments follow the parent's
        // parameter order, not slot order; slot 11 comes first because etRedBagDiamond is the
        // first parameter.
        super(bindingComponent, root, 0
            , (EditText) bindings[11]
            , (EditText) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to recognise the layout, before setRootTag
        // records this binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1. Any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. It runs outside the lock, so it cannot block other threads
        // that touch mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are all ones before the constructor's invalidateAll and 0x1 after it; only
            // executeBindings resets them to 0, the one state that returns false.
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
        // The count of local fields passed up is 0, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses, so an invalidation
        // cannot slip in between the read and the reset. No expressions follow to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
