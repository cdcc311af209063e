/*
 * Binds the phone-login layout to a PhoneLoginActivity. It locates the layout's views, wires six
 * click listeners once, and sends each click back to a method on the current activity. The
 * constructor maps the views into an array, resets their tags, creates the listeners and calls
 * invalidateAll. The rebind that follows runs executeBindings, which attaches the listeners while
 * bit 0x4 of mDirtyFlags is set. Clicks pass through _internalCallbackOnClick, which reads
 * mActivity at click time, so the activity can be set or replaced without rewiring any listener.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityLogin3BindingImpl extends ActivityLogin3Binding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView16, 7);
        sViewsWithIds.put(R.id.textView44, 8);
        sViewsWithIds.put(R.id.constraintLayout10, 9);
        sViewsWithIds.put(R.id.textView53, 10);
        sViewsWithIds.put(R.id.textView14, 11);
        sViewsWithIds.put(R.id.view12, 12);
        sViewsWithIds.put(R.id.user_phone_et, 13);
        sViewsWithIds.put(R.id.phone_error, 14);
        sViewsWithIds.put(R.id.textView24, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback29;

    public ActivityLogin3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indices 0–15, matching the highest slot used below; mapBindings
        // fills it by walking the view tree with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLogin3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange never has anything to react to. Each
        // slot is cast to the view type the layout holds there; a slot index that disagrees with
        // the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.yx.paopao.view.ReinforceEditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // mapBindings has already placed these views in the array, so their tags are reset to null
        // here.
        this.imageView19.setTag(null);
        this.imageView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.olbRequest.setTag(null);
        this.sv.setTag(null);
        this.userAgreement.setTag(null);
        this.userPrivacy.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 6, which _internalCallbackOnClick switches
        // on; mCallback27 just above uses id 1.
        mCallback30 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.yx.paopao.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        // Runs after every listener field is assigned, so the first executeBindings never attaches
        // a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x4 instead of ORing it in, which also drops the
                // initial all-ones value; 0x4 is the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setActivity, even though
            // executeBindings does no view work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can detect a
        // wrong id; a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.login.PhoneLoginActivity) variable);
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
    public void setActivity(@Nullable com.yx.paopao.login.PhoneLoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed. The rebind it triggers finds no view work,
            // because the click handlers read mActivity directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.yx.paopao.login.model.LoginViewModel ViewModel) {
        // Only stores the view model: it sets no dirty bit and requests no rebind, and nothing in
        // this class reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter running during
        // this pass sets bits for the next pass instead of losing them. Example: after
        // construction the flags are 0x4, so the listeners are attached. After a later setActivity
        // they are 0x1, and 0x1 & 0x4 is 0, so nothing is rewired.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.login.PhoneLoginActivity activity = mActivity;
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView19.setOnClickListener(mCallback28);
            this.imageView20.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback29);
            this.olbRequest.setOnClickListener(mCallback27);
            this.userAgreement.setOnClickListener(mCallback31);
            this.userPrivacy.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.yx.paopao.login.PhoneLoginActivity activity = mActivity;



        // sourceId is the id each listener received in the constructor. 1 (olbRequest) calls
        // requestPhoneVerification, 2 (imageView19) and 3 (mboundView3) both call wxLogin, 4
        // (imageView20) calls uidLogin, 5 calls jumpUserAgreement and 6 calls jumpUserPrivacy. The
        // activity is read once into a local, and a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.requestPhoneVerification();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.wxLogin();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.wxLogin();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.uidLogin();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.jumpUserAgreement();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.jumpUserPrivacy();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
