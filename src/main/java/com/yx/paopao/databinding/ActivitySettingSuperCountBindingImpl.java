/*
 * Concrete binding for the same layout. A static table maps each view id to a slot, mapBindings
 * fills an 11-slot array from the view tree, and the private constructor casts the slots and hands
 * them to the base class. There are no variables and no observed fields, so the dirty flags only
 * record that a rebind was requested, and executeBindings takes and clears them.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.ui.button.RoundCornerButton;

public class ActivitySettingSuperCountBindingImpl extends ActivitySettingSuperCountBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings returns. Slot 0 is the root
        // ScrollView, which is why ids start at 1 and the size passed below is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_roomId, 1);
        sViewsWithIds.put(R.id.btn_query, 2);
        sViewsWithIds.put(R.id.tv_query_info, 3);
        sViewsWithIds.put(R.id.rb_jingxuan_set, 4);
        sViewsWithIds.put(R.id.rb_jingxuan_cancel, 5);
        sViewsWithIds.put(R.id.btn_jingxuan_set, 6);
        sViewsWithIds.put(R.id.ed_factor, 7);
        sViewsWithIds.put(R.id.rb_robot_set, 8);
        sViewsWithIds.put(R.id.rb_robot_cancel, 9);
        sViewsWithIds.put(R.id.btn_robot_set, 10);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; invalidateAll in
     * the constructor then narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingSuperCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingSuperCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameter order. For example, slot 6
        // (btn_jingxuan_set) is the first view argument and slot 1 (ed_roomId) is the fifth. The 0
        // means there are no observable fields to track.
        super(bindingComponent, root, 0
            , (RoundCornerButton) bindings[6]
            , (RoundCornerButton) bindings[2]
            , (RoundCornerButton) bindings[10]
            , (ReinforceEditText) bindings[7]
            , (ReinforceEditText) bindings[1]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (TextView) bindings[3]
            );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the root view's tag, then setRootTag stores this binding on root, and
        // invalidateAll requests the first binding pass.
        this.scrollView.setTag(null);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
