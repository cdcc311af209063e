/*
 * Implements the password-login binding: the constructor locates seven views by index, clears
 * their binding tags, creates three numbered click callbacks and schedules a first full bind.
 * State is a dirty-bit mask guarded by synchronized(this); setActivity sets bit 0x1 and
 * invalidateAll sets 0x4. executeBindings takes and clears the mask, attaches click listeners on a
 * full bind and re-attaches the two text watchers whenever the activity bit or the full-bind bit
 * is set. Clicks reach _internalCallbackOnClick, which dispatches on the callback id to the
 * current activity.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityPasswordLogin2BindingImpl extends ActivityPasswordLogin2Binding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only view_soft_holder needs an id lookup; it lands in slot 6 of the 7-slot bindings array,
     * while the other six views take slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_soft_holder, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Watcher adapters created on the first bind that has a non-null activity and then reused by
     * resetting their target.
     */
    private OnTextChangedImpl mActivityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPasswordLogin2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, matching the highest index 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordLogin2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ScrollView, which is also the root view; a local field count of 0 means
        // nothing observable is tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.yx.ui.button.OvalButton) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (com.yx.paopao.view.ReinforceEditText) bindings[4]
            , (com.yx.paopao.view.ReinforceEditText) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags used to locate the views keeps them from being matched again;
        // setRootTag then marks the root as belonging to this binding.
        this.loginBt.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sv.setTag(null);
        this.tvPassword.setTag(null);
        this.tvRoomId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings with the full-bind bit, so listeners and watchers
        // get attached even if no activity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x4 alone makes executeBindings run both of
                // its branches, because 0x5 includes 0x4.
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
        // Unknown variable ids leave the binding untouched and return false, letting callers tell
        // that this layout has no such variable.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.login.PasswordLoginActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.yx.paopao.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.yx.paopao.login.PasswordLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity bit, so the next pass re-wires the text watchers but leaves
            // the click listeners alone, since those look up mActivity when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.yx.paopao.login.model.LoginViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mViewModel, so the value matters only to getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters that run during this pass set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.login.PasswordLoginActivity activity = mActivity;
        OnTextChangedImpl activityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // Example: after setActivity(a) the mask is 0x1, and 0x1 & 0x5 is non-zero, so both
        // watcher adapters are pointed at a; after invalidateAll alone the mask is 0x4 and this
        // branch runs as well.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null activity both locals stay null, so the watchers below are installed
                // with no OnTextChanged callback and typing reaches no handler.
                if (activity != null) {
                    // read activity::onIdTextChanged
                    activityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mActivityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mActivityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mActivityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(activity));
                    // read activity::onPasswordTextChanged
                    activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(activity));
                }


        }
        // Click listeners need attaching only on a full bind; they stay valid because the
        // callbacks read mActivity at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginBt.setOnClickListener(mCallback26);
            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each field gets its own adapter: tvPassword reports to onPasswordTextChanged and
            // tvRoomId to onIdTextChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRoomId, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)activityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.yx.paopao.login.PasswordLoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Ids match the constructor: 1 for mboundView1, 2 for mboundView2, 3 for loginBt; any
        // other id does nothing, and a click while no activity is set is ignored.
        switch(sourceId) {
            case 1: {
                // activity::finish()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            case 2: {
                // activity::changeLoginMethod()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.changeLoginMethod();
                }
                break;
            }
            case 3: {
                // activity::passwordLogin()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.passwordLogin();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.yx.paopao.login.PasswordLoginActivity value;
        public OnTextChangedImpl setValue(com.yx.paopao.login.PasswordLoginActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings give the text watcher no
            // callback rather than one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            // setValue is only called with a non-null activity, so value is non-null whenever this
            // adapter is installed.
            this.value.onIdTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.yx.paopao.login.PasswordLoginActivity value;
        public OnTextChangedImpl1 setValue(com.yx.paopao.login.PasswordLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            // Forwards every argument unchanged to the activity; like OnTextChangedImpl, it is
            // installed only after setValue received a non-null activity.
            this.value.onPasswordTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
