/*
 * Binds the search screen, whose only bound behavior is the clear icon. The five mapped views go
 * to the parent binding, except the root, which stays here. setActivity records the activity under
 * bit 0x1 and invalidateAll raises 0x2. executeBindings installs the clear-icon listener only on a
 * full pass; the listener reads mActivity when clicked, so a later setActivity needs no new
 * listener.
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_search_content_iv, 1);
        sViewsWithIds.put(R.id.recommend_user_wrv, 2);
        sViewsWithIds.put(R.id.search_bt, 3);
        sViewsWithIds.put(R.id.user_search_et, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, clear icon, result list, search button and input field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings acts on; the constructor ends by setting it, so
            // the first pass always installs the listener.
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
        // Other ids return false, so callers can tell this layout lacks that variable.
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.main.find.SearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.main.find.SearchActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Raising 0x1 alone does not re-install the listener; it only keeps hasPendingBindings
            // true until the next pass.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps bits raised during the pass for the one after.
            mDirtyFlags = 0;
        }
        // The clear icon empties the search box through the activity set at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearSearchContentIv.setOnClickListener(v -> {
                com.yx.paopao.main.find.SearchActivity activity = mActivity;
                // A click before any activity is set does nothing.
                if (activity != null) {
                    activity.clearSearchContent();
                }
            });
        }
    }
}
