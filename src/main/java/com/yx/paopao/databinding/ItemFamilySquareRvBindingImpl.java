/*
 * Holds the views of one family-square row under a LinearLayout root: six text views, two images,
 * an inner LinearLayout and a divider. It binds no variables. The constructor fills an eleven-slot
 * array from the tree, passes slots 1 to 10 to the superclass, registers on the root and marks a
 * pending bit that executeBindings clears.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

public class ItemFamilySquareRvBindingImpl extends ItemFamilySquareRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids take slots 1 to 10. For example, tv_number at slot 10 becomes the last
        // superclass argument.
        sViewsWithIds.put(R.id.family_temporary_tv, 1);
        sViewsWithIds.put(R.id.iv_family_image, 2);
        sViewsWithIds.put(R.id.layout_right, 3);
        sViewsWithIds.put(R.id.rank_icon_iv, 4);
        sViewsWithIds.put(R.id.rank_number_tv, 5);
        sViewsWithIds.put(R.id.split_line_view, 6);
        sViewsWithIds.put(R.id.tv_family_name, 7);
        sViewsWithIds.put(R.id.tv_family_number, 8);
        sViewsWithIds.put(R.id.tv_gap, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The constructor's invalidateAll narrows this all-ones value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemFamilySquareRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemFamilySquareRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots (1, 5, 7, 8, 9, 10) are TextViews, so a wrong slot number among them would
        // swap texts without a cast error. Slots 2 and 4 are both ImageViews in the same way.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending bind until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites, since 0x1 is the only bit.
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
        // Every id returns false: no variable is held.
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
            // No view is updated. The pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
}
