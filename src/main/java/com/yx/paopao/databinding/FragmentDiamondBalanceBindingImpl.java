/*
 * Binds a wallet layout with four id-mapped views and one extra TextView at slot 5, and routes
 * that TextView's clicks to the bound fragment's userRecharge. Two dirty bits are used: 0x2 is
 * raised only by invalidateAll and causes executeBindings to attach the click listener, while 0x1
 * is raised by setFragment. The listener reads mFragment when the click happens, so replacing the
 * fragment needs no new listener. For example, construction leaves 0x2 set, so the first pass
 * attaches mCallback1; a later setFragment sets only 0x1, and the next pass clears it without
 * touching the view.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class FragmentDiamondBalanceBindingImpl extends FragmentDiamondBalanceBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.diamond_balance_bg_iv, 1);
        sViewsWithIds.put(R.id.diamond_balance_info, 2);
        sViewsWithIds.put(R.id.diamond_balance_tv, 3);
        // Slots 1 to 4 go to the super constructor; slot 5 has no entry here, so mapBindings fills
        // it from the layout's own binding markers.
        sViewsWithIds.put(R.id.first_recharge_iv, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor with source id 1; _internalCallbackOnClick dispatches on
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public FragmentDiamondBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four id-mapped views at 1 to 4, and the extra TextView at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDiamondBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.yx.paopao.view.GlideImageView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This TextView is not passed to the base class; it is kept here because executeBindings
        // attaches the click callback to it.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // mCallback1 must be assigned before invalidateAll, because the bind pass scheduled by
        // invalidateAll reads it.
        mCallback1 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x2 bit is set here, and it is the one executeBindings checks before
            // attaching the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.fragment is the only recognised id; the value is cast to DiamondBalanceFragment, so
        // an object of another type throws ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.yx.paopao.user.wallet.DiamondBalanceFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.yx.paopao.user.wallet.DiamondBalanceFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // The bit is ORed in so that a 0x2 bit already waiting for the next pass is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // The rebind clears the 0x1 bit without changing any view, because the listener resolves
        // the fragment when clicked.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock; only the local copy is tested
            // below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when invalidateAll has run since the last pass; a pass
        // triggered by setFragment alone leaves the listener unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The fragment is read into a local once, so the null check and the call use the
                // same reference; with no fragment set, the click does nothing.
                com.yx.paopao.user.wallet.DiamondBalanceFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.userRecharge();
                }
                break;
            }
        }
    }
}
