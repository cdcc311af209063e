/*
 * Implements the phone-verification binding. The constructor pulls thirteen views out of the
 * layout by index, creates six click callbacks with source ids 1 to 6, and schedules a first
 * rebind. That rebind, in executeBindings, attaches the callbacks to six views. Each click then
 * lands in _internalCallbackOnClick, which picks an activity method by source id and skips the
 * call when no activity is set. Dirty bits in mDirtyFlags, guarded by the object lock, record what
 * changed: 0x1 for the activity and 0x4 for a full rebind.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityRequestPhoneVerificationBindingImpl extends ActivityRequestPhoneVerificationBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 are found by view id; slots 0 to 6 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView45, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
        sViewsWithIds.put(R.id.ll_current_time, 9);
        sViewsWithIds.put(R.id.tv_current_time, 10);
        sViewsWithIds.put(R.id.codeEditView, 11);
        sViewsWithIds.put(R.id.textView24, 12);
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Slot 5 has no public field, so this class keeps its own reference in order to attach a click
     * listener to it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The field numbers do not match the source ids: mCallback18 to mCallback23 carry ids 1 to 6
     * in order, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityRequestPhoneVerificationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRequestPhoneVerificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, codeEditView comes from
        // slot 11, olbRestRequestVerification from slot 1, userAgreement from slot 2, userPrivacy
        // from slot 3, and the two image views from slots 4 and 6.
        super(bindingComponent, root, 0
            , (com.yx.paopao.view.codeeditview.CodeEditView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on each view mapped from slots 0 to 6 once the fields hold them.
        this.imageView19.setTag(null);
        this.imageView20.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.olbRestRequestVerification.setTag(null);
        this.userAgreement.setTag(null);
        this.userPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.yx.paopao.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        // The listeners are not attached yet; this schedules the pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only 0x4, so a full invalidation is what attaches the
                // listeners.
                mDirtyFlags = 0x4L;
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
        // Returns true for BR.activity and BR.viewModel, and false for any other id.
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.login.PhoneVerificationActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.yx.paopao.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.login.PhoneVerificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets the activity bit and requests a rebind, although clicks already read mActivity
            // at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.yx.paopao.login.model.LoginViewModel ViewModel) {
        // Only stores the field. No dirty bit is set, no property change is notified and no rebind
        // is requested, so nothing in the views reacts to it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched, consistent with the local field
        // count of 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes made while binding are picked up in the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.yx.paopao.login.PhoneVerificationActivity activity = mActivity;


        if ((dirtyFlags & 0x4L) != 0) {

            // These pairings fix which source id each view reports. For example, a tap on
            // imageView19 uses mCallback21, id 4, and so reaches wxLogin.
            this.imageView19.setOnClickListener(mCallback21);
            this.imageView20.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback22);
            this.olbRestRequestVerification.setOnClickListener(mCallback18);
            this.userAgreement.setOnClickListener(mCallback19);
            this.userPrivacy.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity at click time and returns quietly if it is null.
        switch(sourceId) {
            // Id 1 comes from olbRestRequestVerification.
            case 1: {
                // localize variables for thread safety
                // activity
                com.yx.paopao.login.PhoneVerificationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.requestPhoneVerification();
                }
                break;
            }
            // Id 6 comes from imageView20.
            case 6: {
                // localize variables for thread safety
                // activity
                com.yx.paopao.login.PhoneVerificationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.uidLogin();
                }
                break;
            }
            // Id 3 comes from userPrivacy.
            case 3: {
                // localize variables for thread safety
                // activity
                com.yx.paopao.login.PhoneVerificationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.jumpUserPrivacy();
                }
                break;
            }
            // Ids 4 and 5, from imageView19 and mboundView5, both call wxLogin.
            case 4: {
                // localize variables for thread safety
                // activity
                com.yx.paopao.login.PhoneVerificationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.wxLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.yx.paopao.login.PhoneVerificationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.wxLogin();
                }
                break;
            }
            // Id 2 comes from userAgreement.
            case 2: {
                // localize variables for thread safety
                // activity
                com.yx.paopao.login.PhoneVerificationActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.jumpUserAgreement();
                }
                break;
            }
        }
    }
}
