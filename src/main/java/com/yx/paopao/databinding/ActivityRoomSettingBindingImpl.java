/*
 * Binds the room settings screen and wires its click targets to the activity. The constructor maps
 * fourteen slots: 1 to 10 go to the parent binding, while the root and the three text rows 11 to
 * 13 are kept here. setActivity and setViewModel store their variable, raise bits 0x1 and 0x2 and
 * request a rebind; invalidateAll raises 0x4. executeBindings ignores which bits were set: every
 * pass installs listeners that forward clicks to the activity held at that moment, and the view
 * model is never read.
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
 * Concrete binding for activity_room_setting: the views are looked up by id, the root is bindings[0];
 * the switches, the clear button and the three entry rows (11 to 13) call the activity.
 */
public class ActivityRoomSettingBindingImpl extends ActivityRoomSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_content_iv, 1);
        sViewsWithIds.put(R.id.hd_audio_iv, 2);
        sViewsWithIds.put(R.id.hd_audio_tv, 3);
        sViewsWithIds.put(R.id.manage_container_view, 4);
        sViewsWithIds.put(R.id.password_switch_iv, 5);
        sViewsWithIds.put(R.id.phone_mic_renqi, 6);
        sViewsWithIds.put(R.id.phone_mic_renqi_iv, 7);
        sViewsWithIds.put(R.id.room_name_et, 8);
        sViewsWithIds.put(R.id.room_password_tv, 9);
        // Only views with ids appear here; slots 11 to 13 carry no id and are reached only through
        // the bindings array.
        sViewsWithIds.put(R.id.room_tag_fl, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;

    public ActivityRoomSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, ten id views and three id-less rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityRoomSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.yx.paopao.view.ReinforceEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.yx.paopao.view.flowlayout.FlowLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the two variable bits, so a full invalidate is told apart from a
            // single setter call.
            mDirtyFlags = 0x4L;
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
        // activity is checked first, then viewModel; an unknown id leaves both untouched and
        // yields false.
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.live.setting.RoomSettingActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.yx.paopao.live.setting.RoomSettingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.yx.paopao.live.setting.RoomSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.yx.paopao.live.setting.RoomSettingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps earlier bits: flags are 0x1 after setActivity and 0x3 after this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so every pass rebinds all listeners
            // regardless of which variable changed.
            mDirtyFlags = 0;
        }
        final com.yx.paopao.live.setting.RoomSettingActivity activity = mActivity;
        // With no activity yet, the views keep whatever listeners they already had; a later
        // setActivity fills them in on the next pass.
        if (activity != null) {
            // Both the lambdas and the method references close over the local activity, not the
            // field, so a newly set activity reaches clicks only after the next rebind; the three
            // switches receive the clicked view, the other targets take no argument.
            this.clearContentIv.setOnClickListener(v -> activity.clearRoomTitle());
            this.hdAudioIv.setOnClickListener(activity::hdAudioSwitch);
            this.passwordSwitchIv.setOnClickListener(activity::passwordSwitch);
            this.phoneMicRenqiIv.setOnClickListener(activity::renqiSwitch);
            // Rows 11 to 13 open the background setting, manager list and black list, in that
            // order.
            this.mboundView11.setOnClickListener(v -> activity.jumpRoomBgSetting());
            this.mboundView12.setOnClickListener(v -> activity.jumpManagerList());
            this.mboundView13.setOnClickListener(v -> activity.jumpBlackList());
        }
    }

    /**
     * This initializer runs before the constructor body, so invalidateAll's 0x4 replaces the
     * all-ones value before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
