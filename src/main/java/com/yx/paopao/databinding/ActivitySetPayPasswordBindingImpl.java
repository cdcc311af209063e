/*
 * Implements the pay-password screen binding: it locates the layout's views, attaches text
 * watchers and click listeners, and routes their events to the SetPayPasswordActivity held in
 * mActivity. Its state is a bit mask, mDirtyFlags, guarded by synchronizing on this: bit 0x1 marks
 * a changed activity and bit 0x2 a full invalidation. setActivity and invalidateAll set bits and
 * request a rebind, and executeBindings later consumes the mask to reapply only what it marks.
 * Clicks come back through _internalCallbackOnClick with the numeric id given to each listener.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivitySetPayPasswordBindingImpl extends ActivitySetPayPasswordBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions get slots 6 to 9 in the array built by
        // mapBindings; slots 0 to 5 hold the root and the views the constructor un-tags below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.binding_alipay_text, 6);
        sViewsWithIds.put(R.id.alipay_account_layout, 7);
        sViewsWithIds.put(R.id.binding_name_text, 8);
        sViewsWithIds.put(R.id.binding_name_layout, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    private AfterTextChangedImpl mActivityAfterTextChanged;

    public ActivitySetPayPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views, one slot per index used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetPayPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.yx.paopao.view.ReinforceEditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.yx.paopao.view.ReinforceEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.yx.ui.button.OvalButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then tags the root
        // so the binding can be found from its view.
        this.bindingAlipayEt.setTag(null);
        this.bindingNameEt.setTag(null);
        this.clearAccountIv.setTag(null);
        this.clearNameIv.setTag(null);
        this.sureBindBt.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings installs both the listeners and the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also drops the all-ones initial value; 0x2
                // passes both the 0x3 and the 0x2 tests in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is known; any other id leaves the binding unchanged and
        // returns false so the caller can tell.
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.user.setting.SetPayPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.user.setting.SetPayPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass rebuilds the text watchers but leaves the click
            // listeners alone; those read mActivity when clicked and need no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field changes mark nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a setActivity arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.user.setting.SetPayPasswordActivity activity = mActivity;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityAfterTextChanged = null;

        // Example: after setActivity alone the mask is 0x1; 0x1 & 0x3 is nonzero so the watchers
        // are rebuilt, while 0x1 & 0x2 is zero so the click listeners are kept.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // activity::onPasswordTextChanged
                    if (mActivityAfterTextChanged == null) {
                        // One AfterTextChangedImpl is reused across passes; setValue retargets it
                        // at the current activity.
                        mActivityAfterTextChanged = new AfterTextChangedImpl();
                    }
                    activityAfterTextChanged = mActivityAfterTextChanged.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both edit texts share the same callback, so onPasswordTextChanged receives edits
            // from either field; with a null activity the after-text-changed argument is null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bindingAlipayEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterTextChanged, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bindingNameEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityAfterTextChanged, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearAccountIv.setOnClickListener(mCallback129);
            this.clearNameIv.setOnClickListener(mCallback130);
            this.sureBindBt.setOnClickListener(mCallback131);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mActivity, so a click while no activity is set does nothing.
        boolean callbackArg_0_boolean = false;
        switch(sourceId) {
            case 1: {
                // activity
                com.yx.paopao.user.setting.SetPayPasswordActivity activity = mActivity;
                // activity != null
                callbackArg_0_boolean = activity != null;
                // activity != null
                if (callbackArg_0_boolean) {
                    activity.clearAlipayAccount();
                }
                break;
            }
            case 2: {
                // activity
                com.yx.paopao.user.setting.SetPayPasswordActivity activity = mActivity;
                // activity != null
                callbackArg_0_boolean = activity != null;
                // activity != null
                if (callbackArg_0_boolean) {
                    activity.clearName();
                }
                break;
            }
            case 3: {
                // activity
                com.yx.paopao.user.setting.SetPayPasswordActivity activity = mActivity;
                // activity != null
                callbackArg_0_boolean = activity != null;
                // activity != null
                if (callbackArg_0_boolean) {
                    activity.sureBindingClick();
                }
                break;
            }
        }
    }
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * setValue returns null rather than this when given null, so a missing activity yields no
         * callback instead of one that would dereference null in afterTextChanged.
         */
        private com.yx.paopao.user.setting.SetPayPasswordActivity value;
        public AfterTextChangedImpl setValue(com.yx.paopao.user.setting.SetPayPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onPasswordTextChanged(arg0);
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
