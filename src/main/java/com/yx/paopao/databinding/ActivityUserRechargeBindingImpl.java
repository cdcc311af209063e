/*
 * Binds the recharge screen layout to a UserRechargeActivity. The constructor locates the views,
 * creates three click listeners and marks the whole binding dirty. executeBindings then attaches
 * those listeners to mboundView1, mboundView2 and rbPaySure. A click comes back through
 * _internalCallbackOnClick, which reads mActivity at that moment and calls onWxRbClick,
 * onAliRbClick or paySureClick on it. mDirtyFlags is the state shared between the setters,
 * invalidateAll and executeBindings, and every read or write of it happens inside
 * synchronized(this).
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityUserRechargeBindingImpl extends ActivityUserRechargeBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots start at 4 because slots 0 to 3 hold
        // the root, mboundView1, mboundView2 and rbPaySure; for example, rb_alipay lands in slot
        // 11, the last of the 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_head_civ, 4);
        sViewsWithIds.put(R.id.n_n, 5);
        sViewsWithIds.put(R.id.nickname, 6);
        sViewsWithIds.put(R.id.d_b, 7);
        sViewsWithIds.put(R.id.diamond_balance_tv, 8);
        sViewsWithIds.put(R.id.diamond_combo_rv, 9);
        sViewsWithIds.put(R.id.rb_wxpay, 10);
        sViewsWithIds.put(R.id.rb_alipay, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * Allocates 12 slots, indices 0 to 11, which covers the highest slot used in sViewsWithIds.
     */
    public ActivityUserRechargeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityUserRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its view was stored in: bindings[3] is rbPaySure and
        // bindings[4] is the user_head_civ view. Changing a slot in sViewsWithIds without changing
        // the index here would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.support.v7.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.CheckBox) bindings[11]
                , (com.yx.ui.button.RectangleButton) bindings[3]
                , (android.widget.CheckBox) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rbPaySure.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback104 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        mCallback102 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        // Sets dirty bit 0x4 and schedules a rebind, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them, which replaces the -1 start value;
            // 0x4 is the only bit executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x1 that setActivity leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.user.wallet.UserRechargeActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.yx.paopao.user.wallet.MyWalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity, sets bit 0x1, fires the BR.activity change and requests a rebind. The
     * listeners need no reattaching because each one reads mActivity only when clicked.
     */
    public void setActivity(@Nullable com.yx.paopao.user.wallet.UserRechargeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.yx.paopao.user.wallet.MyWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a setter that runs during binding
        // sets its bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.user.wallet.UserRechargeActivity activity = mActivity;
        // Listeners are attached only on a full invalidation. A dirty state of just 0x1, as after
        // setActivity, leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback102);
            this.mboundView2.setOnClickListener(mCallback103);
            this.rbPaySure.setOnClickListener(mCallback104);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch rereads mActivity, so a replaced activity takes effect without rebinding,
        // and a click while no activity is set does nothing.
        switch(sourceId) {
            case 1: {
                // activity.onWxRbClick()
                com.yx.paopao.user.wallet.UserRechargeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onWxRbClick();
                }
                break;
            }
            case 2: {
                // activity.onAliRbClick()
                com.yx.paopao.user.wallet.UserRechargeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onAliRbClick();
                }
                break;
            }
            case 3: {
                // activity.paySureClick()
                com.yx.paopao.user.wallet.UserRechargeActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.paySureClick();
                }
                break;
            }
        }
    }
}
