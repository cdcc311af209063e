/*
 * Binds the main login layout to a LoginActivity. It locates the layout's views, attaches seven
 * click listeners, and routes each click to a method on the current activity. The constructor maps
 * the views into an array, resets their tags, creates the listeners and calls invalidateAll. The
 * resulting executeBindings attaches the listeners while bit 0x4 of mDirtyFlags is set.
 * _internalCallbackOnClick reads mActivity on every click, so setActivity takes effect without
 * rewiring any listener. The view model is stored but never read here.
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

public class ActivityLogin4BindingImpl extends ActivityLogin4Binding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids that have no binding expression to fixed slots 8–18. Slots 0–7 are filled
        // from the layout itself; slot 2 becomes mboundView2, which only this class holds.
        sViewsWithIds.put(R.id.imageView16, 8);
        sViewsWithIds.put(R.id.textView44, 9);
        sViewsWithIds.put(R.id.constraintLayout11, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.tv_phone_code, 13);
        sViewsWithIds.put(R.id.tv_slogan_content, 14);
        sViewsWithIds.put(R.id.tv_one_click_login, 15);
        sViewsWithIds.put(R.id.textView24, 16);
        sViewsWithIds.put(R.id.ll_loading, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityLogin4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0–18, the highest being the loading progress bar at 18;
        // mapBindings fills them by walking the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLogin4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Each slot is cast to the type the layout holds there,
        // so a slot index out of step with the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // These views are already captured in the array, so their tags are reset to null.
        this.imageView19.setTag(null);
        this.imageView20.setTag(null);
        this.ivPhoneLogin.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sv.setTag(null);
        this.userAgreement.setTag(null);
        this.userCmcc.setTag(null);
        this.userPrivacy.setTag(null);
        // Links root to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        // Listener ids run from 1 to 7, one per clickable view; mCallback2 just above uses id 2.
        // The ids are the only link to the switch in _internalCallbackOnClick.
        mCallback1 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.yx.paopao.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.yx.paopao.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        // Called last, so the first executeBindings finds all seven listener fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x4, the single bit that makes
                // executeBindings attach listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x1 from setActivity, which causes no view
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false; a known id given a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.login.LoginActivity) variable);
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
    public void setActivity(@Nullable com.yx.paopao.login.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.yx.paopao.login.model.LoginViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change made during this pass
        // triggers another pass instead of being lost. Example: after construction the flags are
        // 0x4 and the listeners are attached; after setActivity they are 0x1, and 0x1 & 0x4 is 0,
        // so the listeners stay as they are.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.login.LoginActivity activity = mActivity;
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after each
        // explicit invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView19.setOnClickListener(mCallback1);
            this.imageView20.setOnClickListener(mCallback4);
            this.ivPhoneLogin.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback2);
            this.userAgreement.setOnClickListener(mCallback5);
            this.userCmcc.setOnClickListener(mCallback7);
            this.userPrivacy.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.yx.paopao.login.LoginActivity activity = mActivity;



        // The switch maps source ids to activity methods. 1 (imageView19) and 2 (mboundView2) call
        // wxLogin, 3 (ivPhoneLogin) calls phoneLogin, 4 (imageView20) calls uidLogin, 5
        // (userAgreement) calls jumpUserAgreement, and 6 (userPrivacy) and 7 (userCmcc) both call
        // jumpUserPrivacy. A click while no activity is set, or with any other id, does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.wxLogin();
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




                    activity.phoneLogin();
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
            case 7: {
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
