/*
 * Connects the Alipay binding layout to a BindAlipayAccountActivity, routing six clickable views
 * to six activity methods. Construction maps twenty view slots, casts them into the superclass
 * fields, creates listeners with source ids 1 through 6, and then calls invalidateAll. The first
 * executeBindings after that sees dirty bit 0x2 and attaches each listener to its view. Later
 * clicks arrive in _internalCallbackOnClick with the listener's id and call the matching method on
 * whatever activity mActivity holds at that moment. setActivity only records the activity and sets
 * bit 0x1; all access to the dirty flags is synchronized on this.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityBindingAlipayBindingImpl extends ActivityBindingAlipayBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 19 are the views reached by id; slots 0 to 6 are the root and the six click
        // targets, which have no id entry here.
        sViewsWithIds.put(R.id.view_root, 7);
        sViewsWithIds.put(R.id.binding_alipay_text, 8);
        sViewsWithIds.put(R.id.alipay_account_layout, 9);
        sViewsWithIds.put(R.id.binding_alipay_et, 10);
        sViewsWithIds.put(R.id.binding_name_text, 11);
        sViewsWithIds.put(R.id.binding_name_layout, 12);
        sViewsWithIds.put(R.id.binding_name_et, 13);
        sViewsWithIds.put(R.id.binding_id_card_text, 14);
        sViewsWithIds.put(R.id.binding_id_card_layout, 15);
        sViewsWithIds.put(R.id.binding_id_card_et, 16);
        sViewsWithIds.put(R.id.binding_phone_verification, 17);
        sViewsWithIds.put(R.id.phone_verification_layout, 18);
        sViewsWithIds.put(R.id.binding_phone_verification_et, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityBindingAlipayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, indices 0 to 19, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBindingAlipayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor's parameters, not slot order:
        // for example, clearAccountIv is slot 1, clearNameIv slot 2 and clearIdCardIv slot 3, so
        // editing one cast means checking both its index and its position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.yx.paopao.view.ReinforceEditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.yx.paopao.view.ReinforceEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.yx.paopao.view.ReinforceEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.yx.paopao.view.ReinforceEditText) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (com.yx.ui.button.OvalButton) bindings[5]
            , (com.yx.ui.button.OvalButton) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            );
        this.clearAccountIv.setTag(null);
        this.clearIdCardIv.setTag(null);
        this.clearNameIv.setTag(null);
        this.clearVerificationIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestPhoneVerification.setTag(null);
        this.sureBindBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.yx.paopao.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending 0x1 bit; executeBindings
                // ignores that bit, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, and again after setActivity or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; an object that is not a BindAlipayAccountActivity
        // under BR.activity fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.user.wallet.BindAlipayAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.user.wallet.BindAlipayAccountActivity Activity) {
        // The field is written before the lock is taken; executeBindings and the click handler
        // each copy mActivity into a local before use.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered there is nothing to react to, so no field change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means that a setActivity landing during this
            // pass sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.yx.paopao.user.wallet.BindAlipayAccountActivity Activity = mActivity;

        // A tap on clearNameIv fires mCallback9, whose id 2 selects case 2 and calls clearName; a
        // tap on sureBindBt fires mCallback13, whose id 6 calls sureBindingClick. Bit 0x1 alone
        // never re-runs this block, because the handlers read the activity on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearAccountIv.setOnClickListener(mCallback8);
            this.clearIdCardIv.setOnClickListener(mCallback10);
            this.clearNameIv.setOnClickListener(mCallback9);
            this.clearVerificationIv.setOnClickListener(mCallback11);
            this.requestPhoneVerification.setOnClickListener(mCallback12);
            this.sureBindBt.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.yx.paopao.user.wallet.BindAlipayAccountActivity Activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Each case repeats the null check, so a click before setActivity, or after the activity
        // is set to null, is silently ignored; ids outside 1 to 6 match no case.
        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    Activity.clearName();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    Activity.sureBindingClick();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    // Reached from the requestPhoneVerification button through mCallback12, id 5.
                    Activity.requestPhoneVerification();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    Activity.clearVerification();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    Activity.clearAlipayAccount();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    // Reached from clearIdCardIv through mCallback10, id 3.
                    Activity.clearIdCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
