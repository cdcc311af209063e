/*
 * Binds the coin-to-diamond trade layout to its activity, and the only behavior it wires up is the
 * confirm button's click. The constructor maps the inflated views into an array, keeps the root
 * layout and the button, builds one click callback and calls invalidateAll. setActivity stores the
 * activity and sets bit 0x1, and invalidateAll sets bit 0x2; both ask for a rebind.
 * executeBindings takes and clears the flags under the object lock and attaches the callback only
 * when bit 0x2 is set. A click reaches _internalCallbackOnClick, which calls sureChangeDiamond on
 * the current activity if there is one.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityCoinTradeDiamondBindingImpl extends ActivityCoinTradeDiamondBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array handed to the superclass: 2 is the
        // coin edit text, 3 the diamond number text and 4 the balance text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coin_number_et, 2);
        sViewsWithIds.put(R.id.domain_number_tv, 3);
        sViewsWithIds.put(R.id.coins_balance_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCoinTradeDiamondBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 for the root layout, 1 for the confirm button, and 2 to 4 for
        // the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCoinTradeDiamondBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange has nothing to react
        // to and returns false.
        super(bindingComponent, root, 0
            , (com.yx.paopao.view.ReinforceEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.yx.ui.button.OvalButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sureChangeBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        // The all-ones start value is replaced here by 0x2, which makes the first executeBindings
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 bit, but executeBindings only acts on 0x2, so no
                // work is skipped.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the activity variable is known here; any other id leaves state unchanged and
        // reports false.
        if (BR.activity == variableId) {
            // A value of another type throws ClassCastException from the cast.
            setActivity((com.yx.paopao.user.wallet.CoinTradeDiamondActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.user.wallet.CoinTradeDiamondActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is set but nothing in executeBindings reads it, because the click handler
            // reads mActivity at click time instead.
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
            // Copying and clearing under the lock means a setActivity on another thread during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.user.wallet.CoinTradeDiamondActivity mActivity = this.mActivity;
        // True on the first pass and after each invalidateAll, so the listener is set again only
        // then.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sureChangeBt.setOnClickListener(mCallback105);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.yx.paopao.user.wallet.CoinTradeDiamondActivity mActivity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // A click before setActivity, or after it is given null, does nothing.
        activityJavaLangObjectNull = (mActivity) != (null);
        if (activityJavaLangObjectNull) {
            mActivity.sureChangeDiamond();
        }
    }

}
