/*
 * Binds the room background setting screen: a RecyclerView of backgrounds plus one variable,
 * roomBgSettingViewModel. setVariable routes that id to its setter, which stores the view model,
 * raises bit 0x1 and asks for a rebind, while invalidateAll raises 0x2. executeBindings clears
 * every bit without reading the view model, so the variable is held on the binding but drives no
 * view here.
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

/**
 * Concrete binding for activity_room_background_setting: the views are looked up by id, the root is bindings[0].
 */
public class ActivityRoomBackgroundSettingBindingImpl extends ActivityRoomBackgroundSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_room_bg_list, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoomBackgroundSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the background list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityRoomBackgroundSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidate, apart from 0x1, which only records a new view model;
            // executeBindings treats both bits alike.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id falls through and returns false, so the caller can tell the variable was
        // not taken.
        if (BR.roomBgSettingViewModel == variableId) {
            setRoomBgSettingViewModel((com.yx.paopao.live.setting.background.RoomBackGroundSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRoomBgSettingViewModel(@Nullable com.yx.paopao.live.setting.background.RoomBackGroundSettingViewModel RoomBgSettingViewModel) {
        this.mRoomBgSettingViewModel = RoomBgSettingViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; after both calls the flags are 0x3 and
            // one pass clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomBgSettingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since no view depends on the view model.
            mDirtyFlags = 0;
        }
    }

    /**
     * Though declared after the constructors, this instance initializer runs before the
     * constructor body, so invalidateAll's 0x2 replaces the all-ones start before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
