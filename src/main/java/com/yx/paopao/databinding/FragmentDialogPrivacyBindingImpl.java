/*
 * Binds a privacy dialog layout: two TextViews, a LinearLayout, a ProgressBar, a plain View and a
 * WebView are found by id under a root View and passed to the base class in slot order. There are
 * no variables or expressions. The dirty field is declared last but initialised right after the
 * super call, so invalidateAll sets it to 0x1, and the first bind pass clears it.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding of fragment_dialog_privacy: the views come from the ids in sViewsWithIds.
 */
public class FragmentDialogPrivacyBindingImpl extends FragmentDialogPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_commit, 2);
        sViewsWithIds.put(R.id.ll_privacy, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.ui_message_vertical_divider, 5);
        // Slot 6 is the WebView; slots 1 to 6 match the super constructor arguments, so each slot
        // number fixes which cast applies to it.
        sViewsWithIds.put(R.id.web_view, 6);
    }

    @NonNull
    private final View mboundView0;

    public FragmentDialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and six mapped children at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: bindings[4] must be a ProgressBar and bindings[6] a
        // WebView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (View) bindings[5]
            , (WebView) bindings[6]
            );
        // The root is kept as a plain View, so the layout is not tied to a specific root container
        // type.
        this.mboundView0 = (View) bindings[0];
        // Removes the marker tag from the root once it has been matched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial value into 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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
        variableSet = false;
            // No variables are declared, so the result is always false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a concurrent invalidateAll is either consumed
        // by this pass or schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
