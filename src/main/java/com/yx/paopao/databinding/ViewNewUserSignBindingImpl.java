/*
 * Wraps the new-user sign layout: three daily sign images, their gift images and gift texts, a
 * SignProgressBar, a PaoPaoTextView and a close ImageView. The constructor fetches all twelve
 * views with ids plus the LinearLayout root in one mapBindings pass and forwards them to
 * ViewNewUserSignBinding in slot order. The binding carries no variables, so its dirty flag only
 * records that a rebind was requested.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

public class ViewNewUserSignBindingImpl extends ViewNewUserSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        // Slots follow the id names in alphabetical order, not day order: day one is 2, day three
        // is 3 and day two is 4. The gift texts (5 to 7) and gift images (8 to 10) repeat the same
        // one, three, two pattern.
        sViewsWithIds.put(R.id.sign_day_one_iv, 2);
        sViewsWithIds.put(R.id.sign_day_three_iv, 3);
        sViewsWithIds.put(R.id.sign_day_two_iv, 4);
        sViewsWithIds.put(R.id.sign_gift_info_one_tv, 5);
        sViewsWithIds.put(R.id.sign_gift_info_three_tv, 6);
        sViewsWithIds.put(R.id.sign_gift_info_two_tv, 7);
        sViewsWithIds.put(R.id.sign_gift_one_iv, 8);
        sViewsWithIds.put(R.id.sign_gift_three_iv, 9);
        sViewsWithIds.put(R.id.sign_gift_two_iv, 10);
        sViewsWithIds.put(R.id.sign_progress_bar, 11);
        sViewsWithIds.put(R.id.sign_tv, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewNewUserSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus twelve views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewNewUserSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order, so the parent's constructor receives the three day images as
        // one, three, two; casting the wrong slot here would bind the wrong view to a field.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (com.yx.paopao.main.sign.widget.SignProgressBar) bindings[11]
                , (com.yx.paopao.view.PaoPaoTextView) bindings[12]
        );
        // Slot 0 is the root LinearLayout, kept privately because it has no id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with the flag at 0x1 and a rebind queued.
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

    /**
     * Always false; the layout has no variables, and the sign views are driven only through the
     * fields.
     */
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

    /**
     * Clears the flag only; no sign view is touched here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
