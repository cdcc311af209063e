/*
 * Binds the user-info completion screen's views and routes their clicks to a
 * UserCompleteInfoActivity. The constructor collects 35 views through mapBindings and passes the
 * views found by id to the parent class. It then creates nine click listeners, numbered 1 to 9,
 * and each one calls back into this object. executeBindings attaches those listeners on a full
 * invalidation, and _internalCallbackOnClick turns each listener number into an activity method
 * call. mDirtyFlags is guarded by synchronized(this) and records what needs rebinding: bit 0x1 for
 * a new activity, bit 0x2 for everything.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityUserCompleteInfoSpringBindingImpl extends ActivityUserCompleteInfoSpringBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_head_civ_boy, 10);
        sViewsWithIds.put(R.id.mask_body, 11);
        sViewsWithIds.put(R.id.user_head_civ_gril, 12);
        sViewsWithIds.put(R.id.mask_girl, 13);
        sViewsWithIds.put(R.id.textView15, 14);
        sViewsWithIds.put(R.id.iv_check_true, 15);
        sViewsWithIds.put(R.id.textView46, 16);
        sViewsWithIds.put(R.id.v_line_boy, 17);
        sViewsWithIds.put(R.id.imageView21, 18);
        sViewsWithIds.put(R.id.textView47, 19);
        sViewsWithIds.put(R.id.v_line_gril, 20);
        sViewsWithIds.put(R.id.imageView22, 21);
        sViewsWithIds.put(R.id.textView48, 22);
        sViewsWithIds.put(R.id.cl_01, 23);
        sViewsWithIds.put(R.id.iv_select_01, 24);
        sViewsWithIds.put(R.id.cl_02, 25);
        sViewsWithIds.put(R.id.iv_select_02, 26);
        sViewsWithIds.put(R.id.cl_03, 27);
        sViewsWithIds.put(R.id.iv_select_03, 28);
        sViewsWithIds.put(R.id.cl_04, 29);
        sViewsWithIds.put(R.id.iv_select_04, 30);
        sViewsWithIds.put(R.id.cl_05, 31);
        sViewsWithIds.put(R.id.iv_select_05, 32);
        sViewsWithIds.put(R.id.cl_06, 33);
        sViewsWithIds.put(R.id.iv_select_06, 34);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.yx.ui.button.OvalLoginButton mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public ActivityUserCompleteInfoSpringBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the length of the bindings array, one slot for each index from 0 to 34 used below,
        // so it must cover the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityUserCompleteInfoSpringBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. The views are passed in the parent constructor's order, so reordering these
        // casts would assign views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (android.support.constraint.ConstraintLayout) bindings[31]
            , (android.support.constraint.ConstraintLayout) bindings[33]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (com.yx.paopao.view.ReinforceEditText) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags that let mapBindings find these views by slot.
        this.changeUserHeadBoy.setTag(null);
        this.changeUserHeadGirl.setTag(null);
        this.clBoy.setTag(null);
        this.clGirl.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.yx.ui.button.OvalLoginButton) bindings[9];
        this.mboundView9.setTag(null);
        this.userBirthdayTv.setTag(null);
        this.userNickNameEt.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback148 = new com.yx.paopao.generated.callback.OnClickListener(this, 7);
        mCallback149 = new com.yx.paopao.generated.callback.OnClickListener(this, 8);
        mCallback146 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        mCallback150 = new com.yx.paopao.generated.callback.OnClickListener(this, 9);
        mCallback147 = new com.yx.paopao.generated.callback.OnClickListener(this, 6);
        mCallback144 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback142 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag, so the first executeBindings pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which can drop a pending 0x1. That loses nothing,
                // because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a new activity or a full
            // invalidation that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is recognised; any other id changes nothing and returns
        // false. A value of the wrong type for BR.activity fails the cast with a
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.login.UserCompleteInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.login.UserCompleteInfoActivity Activity) {
        // The activity is read at click time rather than in executeBindings, so replacing it
        // affects later clicks without reattaching listeners.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed. On its own it makes executeBindings do
            // nothing, because only 0x2 triggers listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change made while the bindings run
        // therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.login.UserCompleteInfoActivity activity = mActivity;
        // Listeners are attached only on a full invalidation. The constructor's invalidateAll sets
        // 0x2, so they are attached on the first pass, and an activity change alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.changeUserHeadBoy.setOnClickListener(mCallback143);
            this.changeUserHeadGirl.setOnClickListener(mCallback145);
            this.clBoy.setOnClickListener(mCallback148);
            this.clGirl.setOnClickListener(mCallback149);
            // mboundView1 and clBoy both lead to sexBoyClick, and mboundView3 and clGirl both lead
            // to sexGirlClick, so either view of a pair selects the same sex.
            this.mboundView1.setOnClickListener(mCallback142);
            this.mboundView3.setOnClickListener(mCallback144);
            // The OvalLoginButton in slot 9 gets listener 9, the only path to saveUserInfo.
            this.mboundView9.setOnClickListener(mCallback150);
            this.userBirthdayTv.setOnClickListener(mCallback147);
            this.userNickNameEt.setOnClickListener(mCallback146);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.yx.paopao.login.UserCompleteInfoActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity was copied into a local above, so the null check and the call use the same
        // reference even if setActivity runs in between. With no activity set, every click is
        // ignored. A number outside 1 to 9 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // activity.sexBoyClick()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.sexBoyClick();
                }
                break;
            }
            // Cases 2 and 4 both call changeUserHead, so the boy and girl head views trigger the
            // same action.
            case 2: {
                // activity.changeUserHead()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.changeUserHead();
                }
                break;
            }
            case 3: {
                // activity.sexGirlClick()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.sexGirlClick();
                }
                break;
            }
            case 4: {
                // activity.changeUserHead()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.changeUserHead();
                }
                break;
            }
            case 5: {
                // activity.nickNameClick()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.nickNameClick();
                }
                break;
            }
            case 6: {
                // activity.selectBirthday()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.selectBirthday();
                }
                break;
            }
            case 7: {
                // activity.sexBoyClick()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.sexBoyClick();
                }
                break;
            }
            case 8: {
                // activity.sexGirlClick()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.sexGirlClick();
                }
                break;
            }
            case 9: {
                // activity.saveUserInfo()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.saveUserInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
