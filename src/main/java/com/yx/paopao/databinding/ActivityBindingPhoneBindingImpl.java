/*
 * Connects the phone-binding layout to a BindingPhoneActivity. The constructor locates seven
 * views, creates two click listeners and marks a full rebind. executeBindings takes the dirty bits
 * under a lock and attaches the listeners to the clear-phone icon and the request button only when
 * bit 0x2 (full invalidate) is set. Clicks pass through _internalCallbackOnClick, which reads the
 * current activity at click time. As a result, setActivity (bit 0x1) needs no view update to take
 * effect.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 6 of the bindings array. Slots 0 to 2 have no entry here;
        // mapBindings finds them by their layout tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.binding_phone_et, 4);
        sViewsWithIds.put(R.id.phone_error, 5);
        sViewsWithIds.put(R.id.view_soft_holder, 6);
    }
    // click listeners dispatched to _internalCallbackOnClick
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback121;

    public ActivityBindingPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6. mapBindings fills the array before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yx.paopao.view.ReinforceEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.yx.ui.button.OvalLoginButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the views can hold other
        // tags.
        this.clearPhoneIv.setTag(null);
        this.olbRequest.setTag(null);
        this.sv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 bit, which executeBindings does
                // not read anyway.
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
            // Any other id returns false, so the caller knows this layout has no such variable.
            if (BR.activity == variableId) {
                setActivity((com.yx.paopao.user.wallet.BindingPhoneActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(@Nullable com.yx.paopao.user.wallet.BindingPhoneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings has no view work for it, because
            // click handlers read mActivity only when a click happens.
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
            // Flags are copied and zeroed under the lock. A change made while binding then sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.user.wallet.BindingPhoneActivity activity = mActivity;
        // Example: after construction the flags are 0x2, so the listeners attach. A later
        // setActivity leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearPhoneIv.setOnClickListener(mCallback120);
            this.olbRequest.setOnClickListener(mCallback121);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 1 comes from the clear-phone icon. The activity is copied to a local before the
            // null check, so a concurrent setActivity(null) cannot cause a null dereference, and a
            // click with no activity does nothing.
            case 1: {
                // localize variables for thread safety
                com.yx.paopao.user.wallet.BindingPhoneActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.clearPhoneNumber();
                }
                break;
            }
            // Id 2 comes from the request button and, like id 1, is ignored while no activity is
            // set.
            case 2: {
                // localize variables for thread safety
                com.yx.paopao.user.wallet.BindingPhoneActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.requestPhoneVerification();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
