/*
 * Connects the change-pay-password layout to a ChangePayPasswordActivity through five click
 * targets and three password fields. The constructor maps sixteen view slots, creates five
 * listeners with source ids 1 to 5 and marks a full rebind. executeBindings splits its work by
 * dirty bit. Bit 0x2 (full invalidate) attaches the click listeners. Either 0x1 (activity set) or
 * 0x2 points the shared after-text watcher at the current activity. Clicks go through
 * _internalCallbackOnClick, which reads mActivity at click time, and edits go through one cached
 * AfterTextChangedImpl.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityChangePayPasswordBindingImpl extends ActivityChangePayPasswordBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 15 are found by id. Slots 0 to 8 have no entry here; mapBindings finds them
        // by layout tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_root, 9);
        sViewsWithIds.put(R.id.binding_alipay_text, 10);
        sViewsWithIds.put(R.id.alipay_account_layout, 11);
        sViewsWithIds.put(R.id.binding_name_text, 12);
        sViewsWithIds.put(R.id.binding_name_layout, 13);
        sViewsWithIds.put(R.id.sure_password_text, 14);
        sViewsWithIds.put(R.id.sure_password_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // click listeners dispatched to _internalCallbackOnClick
    @Nullable
    private final View.OnClickListener mCallback136;
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback134;
    @Nullable
    private final View.OnClickListener mCallback135;
    @Nullable
    private final View.OnClickListener mCallback138;

    public ActivityChangePayPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15, the highest being sure_password_layout at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangePayPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, slot
        // 11 becomes alipayAccountLayout and slot 1 becomes oldPasswordEt.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.yx.paopao.view.ReinforceEditText) bindings[3]
            , (com.yx.paopao.view.ReinforceEditText) bindings[1]
            , (com.yx.ui.button.OvalButton) bindings[8]
            , (com.yx.paopao.view.ReinforceEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            );
        this.clearAccountIv.setTag(null);
        this.clearNameIv.setTag(null);
        this.clearSurePasswordIv.setTag(null);
        this.forgetPasswordTv.setTag(null);
        // Slot 0 is the outermost RelativeLayout. It has no public field, so this binding keeps it
        // privately, mainly to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassswordEt.setTag(null);
        this.oldPasswordEt.setTag(null);
        this.sureBindBt.setTag(null);
        this.surePasswordEt.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // listeners
        mCallback136 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        mCallback137 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback134 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback135 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback138 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        // Overwrites the all-ones initial flags with 0x2. The first pass then attaches the
        // listeners and also sets the watchers, since 0x2 lies inside the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 and loses nothing, because 0x2
                // alone already triggers both blocks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Other ids return false, so callers can tell this layout has no such variable.
            if (BR.activity == variableId) {
                setActivity((com.yx.paopao.user.setting.ChangePayPasswordActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(@Nullable com.yx.paopao.user.setting.ChangePayPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings point the text watcher at the new activity
            // without reattaching the click listeners.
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
            // Taking and zeroing the flags under the lock means a setActivity during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.user.setting.ChangePayPasswordActivity activity = mActivity;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        // Example: setActivity(a) leaves flags 0x1. Since 0x1 & 0x3 is nonzero, the watcher is set
        // to a; since 0x1 & 0x2 is 0, the click listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the local stays null, and all three fields get a null
            // after-text callback.
            if (activity != null) {
                // read activity::onPasswordTextChanged
                activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedSetValue == null) ? (mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedSetValue = new com.yx.paopao.databinding.ActivityChangePayPasswordBindingImpl.AfterTextChangedImpl()) : mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedSetValue).setValue(activity));
            }
        }
        // Listeners are attached only on a full rebind. They need no refresh when the activity
        // changes, because each click reads mActivity.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearAccountIv.setOnClickListener(mCallback134);
            this.clearNameIv.setOnClickListener(mCallback135);
            this.clearSurePasswordIv.setOnClickListener(mCallback136);
            this.forgetPasswordTv.setOnClickListener(mCallback137);
            this.sureBindBt.setOnClickListener(mCallback138);
        }
        // All three fields share one watcher, so each edit calls onPasswordTextChanged with the
        // Editable of the field that changed. The before-text, on-text and inverse callbacks are
        // passed as null, so only after-text changes are reported.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassswordEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surePasswordEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 3 comes from clearSurePasswordIv. Every case copies mActivity to a local before
            // the null check, so a concurrent setActivity(null) cannot cause a null dereference.
            // With no activity, the click is dropped.
            case 3: {
                // localize variables for thread safety
                com.yx.paopao.user.setting.ChangePayPasswordActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.clearSurePassword();
                }
                break;
            }
            // Id 4 comes from forgetPasswordTv.
            case 4: {
                // localize variables for thread safety
                com.yx.paopao.user.setting.ChangePayPasswordActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.forgetPassword();
                }
                break;
            }
            // Id 1 comes from clearAccountIv. Case order in the switch has no effect on which
            // handler runs.
            case 1: {
                // localize variables for thread safety
                com.yx.paopao.user.setting.ChangePayPasswordActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.clearAlipayAccount();
                }
                break;
            }
            // Id 2 comes from clearNameIv.
            case 2: {
                // localize variables for thread safety
                com.yx.paopao.user.setting.ChangePayPasswordActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.clearName();
                }
                break;
            }
            // Id 5 comes from sureBindBt.
            case 5: {
                // localize variables for thread safety
                com.yx.paopao.user.setting.ChangePayPasswordActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.sureBindingClick();
                }
                break;
            }
        }
    }
    // Listeners
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The activity that receives text changes, replaced on each pass that has a non-null
         * activity.
         */
        private com.yx.paopao.user.setting.ChangePayPasswordActivity value;
        /**
         * Returns this for a non-null value and null otherwise, so the result can go straight to
         * setTextWatcher and a null activity yields no callback.
         */
        public AfterTextChangedImpl setValue(com.yx.paopao.user.setting.ChangePayPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // activity and installs only what setValue returns.
            this.value.onPasswordTextChanged(arg0);
        }
    }
    /**
     * Created on the first pass that has an activity and reused afterwards, so rebinding does not
     * allocate a new watcher.
     */
    private AfterTextChangedImpl mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChangedSetValue;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
