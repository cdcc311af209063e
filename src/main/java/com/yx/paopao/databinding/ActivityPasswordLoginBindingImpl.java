/*
 * Concrete binding for the password login screen: it maps ten view slots, wires four click targets
 * and two text-change callbacks to the bound activity, and tracks pending work in a dirty-flag
 * word. Setters and invalidateAll set bits and request a rebind. executeBindings later snapshots
 * and clears those bits under the instance lock and reapplies only the parts whose bits were set.
 * Bit 0x1 marks a new activity and 0x4 marks a full refresh; clicks reach the activity through
 * _internalCallbackOnClick, keyed by source ids 1 to 4.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityPasswordLoginBindingImpl extends ActivityPasswordLoginBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 are views that have ids but no binding expressions; slots 1 to 6 are found
        // by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout12, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.view_soft_holder, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Cached across rebinds, so a new activity reuses the same adapter object and only swaps its
     * target.
     */
    private OnTextChangedImpl mActivityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPasswordLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: indices 0 through 9, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.yx.paopao.view.ReinforceEditText) bindings[3]
            , (com.yx.paopao.view.ReinforceEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags drops the layout markers used to find these views during mapping.
        this.imageView18.setTag(null);
        this.loginBt.setTag(null);
        this.sv.setTag(null);
        this.tvPassword.setTag(null);
        this.tvRoomId.setTag(null);
        this.userAgreement.setTag(null);
        this.userPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with 0x4, so click listeners and text watchers are attached
        // even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, yet the activity work still runs
                // because executeBindings tests 0x5, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails its cast with ClassCastException.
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

    @Override
    public void setActivity(@Nullable com.yx.paopao.login.PasswordLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: right after construction the flags are 0x4. Setting the activity makes them
            // 0x5, so the next pass runs both the text-watcher blocks and the click-listener
            // block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.yx.paopao.login.model.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are no field
        // changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so a concurrent setActivity cannot swap the activity partway through the
        // pass.
        com.yx.paopao.login.PasswordLoginActivity activity = mActivity;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged activityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // Runs on a new activity (0x1) or a full refresh (0x4); with a null activity, both
        // callbacks stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                // setValue returns the cached adapter itself here because activity is non-null.
                if (activity != null) {
                    // read activity::onIdTextChanged
                    activityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mActivityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mActivityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mActivityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(activity));
                    // read activity::onPasswordTextChanged
                    activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mActivityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(activity));
                }
        }
        // Only a full refresh rebinds clicks. The listeners never change because the activity is
        // looked up at click time, so a later setActivity alone (flags 0x1) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView18.setOnClickListener(mCallback63);
            this.loginBt.setOnClickListener(mCallback64);
            this.userAgreement.setOnClickListener(mCallback65);
            this.userPrivacy.setOnClickListener(mCallback66);
        }
        // Passing null for the unused hooks leaves only onTextChanged. If the activity is null,
        // every hook is null and the field's previous watcher is removed.
        if ((dirtyFlags & 0x5L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPassword
                    , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , ((android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)activityOnPasswordTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged)
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , (android.databinding.InverseBindingListener)null);
                // tvRoomId is paired with onIdTextChanged, while tvPassword above gets
                // onPasswordTextChanged.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRoomId
                    , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , ((android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)activityOnIdTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged)
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , (android.databinding.InverseBindingListener)null);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity != null
        boolean activityJavaLangObjectNull1 = false;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;
        // activity != null
        boolean activityJavaLangObjectNull3 = false;
        // activity
        com.yx.paopao.login.PasswordLoginActivity activity = mActivity;

        activityJavaLangObjectNull = false;
        activityJavaLangObjectNull1 = false;
        activityJavaLangObjectNull2 = false;
        activityJavaLangObjectNull3 = false;

        // A null activity makes every click do nothing, and an unknown sourceId matches no case
        // and also does nothing.
        switch(sourceId) {
            case 1: {

                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {




                    activity.finish();
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.passwordLogin();
                }
                break;
            }
            case 3: {

                activityJavaLangObjectNull2 = (activity) != (null);
                if (activityJavaLangObjectNull2) {




                    activity.jumpUserAgreement();
                }
                break;
            }
            case 4: {

                activityJavaLangObjectNull3 = (activity) != (null);
                if (activityJavaLangObjectNull3) {




                    activity.jumpUserPrivacy();
                }
                break;
            }
        }
    }
    /**
     * Adapter aimed at the activity's onIdTextChanged. setValue returns null for a null activity,
     * so its result can be handed straight to setTextWatcher.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.yx.paopao.login.PasswordLoginActivity value;
        public OnTextChangedImpl setValue(com.yx.paopao.login.PasswordLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence charSequence,int i,int i1,int i2){
            // Passes the TextWatcher arguments through unchanged: the text, the start index, the
            // length replaced and the length added.
            this.value.onIdTextChanged(charSequence, i, i1, i2);

        }
    }
    /**
     * Same as OnTextChangedImpl but targets onPasswordTextChanged, so each text field holds its
     * own adapter.
     */
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.yx.paopao.login.PasswordLoginActivity value;
        public OnTextChangedImpl1 setValue(com.yx.paopao.login.PasswordLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence charSequence,int i,int i1,int i2){
            this.value.onPasswordTextChanged(charSequence, i, i1, i2);

        }
    }
}
