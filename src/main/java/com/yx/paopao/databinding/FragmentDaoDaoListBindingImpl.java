/*
 * Binds the fragment_dao_dao_list layout to a DaoDaoListFragment, with one click target, the
 * search icon, which calls the fragment's jumpSearch. Construction resolves twelve view slots
 * through mapBindings and requests the first rebind. mDirtyFlags, guarded by synchronized(this),
 * records what executeBindings still has to do. The single listener forwards each click to
 * _internalCallbackOnClick, which looks up the fragment at that moment.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class FragmentDaoDaoListBindingImpl extends FragmentDaoDaoListBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 hold views found by id; slot 0 is the RelativeLayout root, and slot 1, the
        // search icon, is located by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_daodao_title, 2);
        sViewsWithIds.put(R.id.refresh_rv, 3);
        sViewsWithIds.put(R.id.tiv_radio, 4);
        sViewsWithIds.put(R.id.tiv_friend, 5);
        sViewsWithIds.put(R.id.tiv_dynamic, 6);
        sViewsWithIds.put(R.id.menu_container, 7);
        sViewsWithIds.put(R.id.add_scale_view, 8);
        sViewsWithIds.put(R.id.iv_sign_entrance, 9);
        sViewsWithIds.put(R.id.ll_teenagers, 10);
        sViewsWithIds.put(R.id.tv_teenagers_close, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentDaoDaoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDaoDaoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView) bindings[3]
            , (com.yx.paopao.main.dynamic.widget.TitleItemView) bindings[6]
            , (com.yx.paopao.main.dynamic.widget.TitleItemView) bindings[5]
            , (com.yx.paopao.main.dynamic.widget.TitleItemView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Drops the lookup tags on the search icon and on the root once their references are
        // stored.
        this.ivSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, whose only effect in executeBindings is attaching the search listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones value held before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.fragment yields false with no side effects.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.yx.paopao.main.dynamic.fragment.DaoDaoListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.yx.paopao.main.dynamic.fragment.DaoDaoListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: with flags at 0 this leaves 0x1, which executeBindings tests against 0x2
            // and skips, so no view changes; the new fragment still receives the next search
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then reset, inside the lock; bits that another thread sets after this
            // point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.main.dynamic.fragment.DaoDaoListFragment fragment = mFragment;
        // Runs on the first pass or after invalidateAll; the listener looks up the fragment by
        // itself, so attaching it once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivSearch.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.yx.paopao.main.dynamic.fragment.DaoDaoListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        // sourceId is not checked because only one listener exists. A null fragment turns the
        // click into a no-op, and the local copy keeps the check and the call on the same object.
        if (fragmentJavaLangObjectNull) {




            fragment.jumpSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
