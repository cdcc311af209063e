/*
 * Binds the live bgm Wi-Fi fragment layout: ten ids map to slots 1 to 10, which the private
 * constructor casts to two ImageViews, two LinearLayouts and six TextViews in table order for the
 * superclass, and slot 0 is kept as the root LinearLayout. As there are no variables or observed
 * fields, the lock-guarded dirty-flag word is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.R;

/**
 * Concrete binding for fragment_live_bgm_wifi: the views are looked up by id, the root is bindings[0].
 */
public class FragmentLiveBgmWifiBindingImpl extends FragmentLiveBgmWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_wifi_result, 2);
        sViewsWithIds.put(R.id.ll_wifi_status, 3);
        sViewsWithIds.put(R.id.wifimanger_connect_statu_image, 4);
        sViewsWithIds.put(R.id.wifimanger_connect_statu_text, 5);
        sViewsWithIds.put(R.id.wifimanger_info_desc, 6);
        sViewsWithIds.put(R.id.wifimanger_info_ip, 7);
        sViewsWithIds.put(R.id.wifimanger_info_warn, 8);
        sViewsWithIds.put(R.id.wifimanger_upload_ip, 9);
        // Slot 10 is the largest, so the array passed below has 11 entries.
        sViewsWithIds.put(R.id.wifimanger_upload_name_content, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveBgmWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the whole inflated tree once and places each view whose id is in the
        // table at its slot; ids it does not find leave that slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentLiveBgmWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the dirty word becomes 1 and a rebind is requested only once every field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // False only after executeBindings has cleared the word and before the next invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-bits initial value is replaced by 1 through the constructor's invalidateAll before
     * construction finishes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
