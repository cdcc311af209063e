/*
 * Binds the request-binding-verification layout to one activity variable. The constructor locates
 * six views by index, and the first rebind attaches one click listener to
 * olbRestRequestVerification. A click goes through the shared OnClickListener callback into
 * _internalCallbackOnClick, which reads the current activity and calls requestPhoneVerification on
 * it if one is set. Pending work is tracked in mDirtyFlags under the object lock: setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes the bits and clears them.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityRequestBindingVerificationBindingImpl extends ActivityRequestBindingVerificationBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 of the bindings array are found by view id. Slots 0 and 1, the root and the
        // button, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_send, 2);
        sViewsWithIds.put(R.id.codeEditView, 3);
        sViewsWithIds.put(R.id.ll_current_time, 4);
        sViewsWithIds.put(R.id.tv_current_time, 5);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x2. Bit
     * 0x1 marks a changed activity and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    public ActivityRequestBindingVerificationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRequestBindingVerificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yx.paopao.view.codeeditview.CodeEditView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.yx.ui.button.OvalLoginButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags on the root and the button are cleared once the views are mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.olbRestRequestVerification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which is where the listener is actually attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits. 0x2 alone is enough
                // because executeBindings tests only that bit.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.activity returns false, telling the caller this layout has no such
        // variable.
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.login.BindingVerificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.login.BindingVerificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Setting bit 0x1 alone does not reattach the listener; the click path reads mActivity
            // when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.yx.paopao.login.BindingVerificationActivity activity = mActivity;


        if ((dirtyFlags & 0x2L) != 0) {

            // This happens only on a full rebind; the same listener stays valid when the activity
            // changes.
            this.olbRestRequestVerification.setOnClickListener(mCallback94);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.yx.paopao.login.BindingVerificationActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // If no activity has been set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.requestPhoneVerification();
        }
    }
}
