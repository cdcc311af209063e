/*
 * Binds the content sending screen: a send button, text field, back icon, photo list with its
 * container, a number text view, and the activity variable. The constructor maps eight slots,
 * hands 1 to 7 to the parent binding and keeps the root as a plain View. setActivity stores the
 * activity and raises bit 0x1, and invalidateAll raises 0x2. executeBindings only copies and
 * clears the bits, so no view is written or wired by this binding.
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
import android.databinding.Bindable;
import com.yx.paopao.activity.SendDynamicActivity;

/**
 * Binding of activity_send_content: the views come from the ids in sViewsWithIds, the variables are kept for the screen.
 */
public class ActivitySendContentBindingImpl extends ActivitySendContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_send, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rl_root, 4);
        sViewsWithIds.put(R.id.rv_photo, 5);
        sViewsWithIds.put(R.id.rv_photo_layout, 6);
        // Slots follow the order of these ids, and the parent constructor receives the views in
        // that same order, 1 to 7.
        sViewsWithIds.put(R.id.tv_content_number, 7);
    }

    @NonNull
    private final View mboundView0;

    public ActivitySendContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySendContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value, so once the constructor finishes only
                // this bit is pending until the first pass.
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
        // Any id other than activity is rejected with false.
        if (BR.activity == variableId) {
            setActivity((SendDynamicActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable SendDynamicActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // OR keeps a pending 0x2; both bits can be set at once, 0x3, and one pass clears them
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // The activity is only stored; no listener in this binding depends on it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copied bits are not read further; the pass serves only to reset the pending state,
        // so hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
