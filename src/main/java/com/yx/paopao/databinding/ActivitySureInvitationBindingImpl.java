/*
 * Concrete binding for the sure-invitation layout. It maps the root LinearLayout and five views
 * with ids into a six-slot array and hands the five to the superclass. It accepts one variable, a
 * SureInvitationViewModel, which setViewModel stores and marks dirty. executeBindings only clears
 * the flags and writes nothing to the views, so setting the view model changes no view state here.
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

public class ActivitySureInvitationBindingImpl extends ActivitySureInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order matters, because the superclass constructor receives bindings[1] through
        // bindings[5] in exactly this order. cl_root must be a ConstraintLayout and user_head_civ
        // an ImageView, or the casts throw ClassCastException.
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.select_invitation_time_tv, 2);
        sViewsWithIds.put(R.id.user_head_civ, 3);
        sViewsWithIds.put(R.id.user_name_tv, 4);
        sViewsWithIds.put(R.id.user_sex_iv, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a new view model and 0x2 marks a full invalidate. Any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ActivitySureInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySureInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any id other than viewModel returns false. A value of the wrong type for viewModel
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModel viewModel) {
        // The field is assigned before the flag is set and the rebind requested, so the later pass
        // sees the new value.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
