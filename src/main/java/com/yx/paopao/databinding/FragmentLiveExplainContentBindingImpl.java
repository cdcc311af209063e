/*
 * Binds fragment_live_explain_content. Its views are a back ImageView, a ScrollView with a help
 * TextView, a PaoPaoRefreshRecyclerView inside a container, another LinearLayout, and title and
 * bottom TextViews. Eight ids are resolved into slots 1 to 8 and passed to the base class in that
 * order, with slot 0 holding the LinearLayout root. Like the other variable-free layouts, the
 * class keeps a single dirty bit that the constructor sets and executeBindings clears, so it never
 * writes values into these views.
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
 * Concrete binding for fragment_live_explain_content: the views are looked up by id, the root is bindings[0].
 */
public class FragmentLiveExplainContentBindingImpl extends FragmentLiveExplainContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.help_sv, 2);
        sViewsWithIds.put(R.id.help_tv, 3);
        sViewsWithIds.put(R.id.record_container, 4);
        sViewsWithIds.put(R.id.record_rv, 5);
        sViewsWithIds.put(R.id.second_container, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        // The slot order here is the argument order below. For example, record_rv in slot 5 is
        // cast to PaoPaoRefreshRecyclerView, so moving an id without moving its cast throws
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.tv_bottom, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveExplainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLiveExplainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // until executeBindings runs.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Rejects every variable id.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
