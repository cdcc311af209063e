/*
 * Binds the coins balance layout to a CoinsBalanceFragment and wires two clickable views to its
 * methods. The constructor resolves every view once through mapBindings, then schedules a first
 * pass. Pending work lives in mDirtyFlags under synchronized(this): invalidateAll and setFragment
 * set bits and request a rebind, and executeBindings takes and clears those bits. Clicks reach
 * _internalCallbackOnClick with a source id, and that method reads the current fragment, so
 * replacing the fragment needs no rewiring.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class FragmentCoinsBalanceBindingImpl extends FragmentCoinsBalanceBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots in the bindings array;
        // slot 0 is the root, and slots 1 and 2, the two click targets, are found by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.coin_balance_bg_iv, 4);
        sViewsWithIds.put(R.id.coin_balance_info, 5);
        sViewsWithIds.put(R.id.coins_balance_tv, 6);
        sViewsWithIds.put(R.id.coins_transform_money_desc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public FragmentCoinsBalanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: the root plus seven views, in slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCoinsBalanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.yx.ui.button.OvalButton) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then records
        // this binding on the root.
        this.coinsTransformDiamondBt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userWithdrawalBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        // These ids are the sourceId values that the click switch tests: 1 calls
        // coinsTransformDiamond and 2 calls userWithdrawal.
        mCallback107 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, because the 0x2 bit alone makes
                // executeBindings attach both listeners, which is all it does.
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
        // Only BR.fragment is recognised; any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.yx.paopao.user.wallet.CoinsBalanceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.yx.paopao.user.wallet.CoinsBalanceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks flag 0 only, so flags at 0 become 0x1. executeBindings acts only on the 0x2
            // bit, so a new fragment by itself changes no view and is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is nothing here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set while the views are being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.user.wallet.CoinsBalanceFragment fragment = mFragment;
        // Trace: after construction and setFragment the flags are 0x3, and 0x3 & 0x2 is nonzero,
        // so both listeners are set; a later setFragment leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.coinsTransformDiamondBt.setOnClickListener(mCallback107);
            this.userWithdrawalBt.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.yx.paopao.user.wallet.CoinsBalanceFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is copied once into the local, so the null check and the call use the same
        // object. With no fragment bound, a click does nothing, and a sourceId other than 1 or 2
        // is ignored.
        switch(sourceId) {
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.userWithdrawal();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.coinsTransformDiamond();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
