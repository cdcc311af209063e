/*
 * Routes eleven clickable rows of the settings screen to the settings activity through numbered
 * callbacks. The constructor maps fifteen slots, gives 1 to 9 to the parent binding, keeps the
 * root and the id-less text rows 10 to 14, then creates callbacks numbered 1 to 11.
 * executeBindings attaches those callbacks only on a full invalidate, bit 0x2. Each click lands in
 * _internalCallbackOnClick, which picks the action by number and reads mActivity at that moment,
 * so setActivity only records the activity under bit 0x1 and no listener has to change when it is
 * replaced.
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
 * The Listener interface is what the numbered callbacks, built with this binding, use to reach
 * _internalCallbackOnClick.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_logout, 1);
        sViewsWithIds.put(R.id.layout_super, 2);
        sViewsWithIds.put(R.id.pay_phone_bind_layout, 3);
        sViewsWithIds.put(R.id.phone_bind_layout, 4);
        sViewsWithIds.put(R.id.tv_password, 5);
        sViewsWithIds.put(R.id.tv_pay_password, 6);
        sViewsWithIds.put(R.id.tv_pay_phone, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        // Slots 10 to 14 have no id entry and are kept as the mboundView fields below.
        sViewsWithIds.put(R.id.tv_version, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * One callback per clickable target; the number it is built with selects the matching case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, nine id views and five id-less text rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.support.constraint.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // The final callback fields must be assigned in the constructor, and they are created
        // before invalidateAll, so they exist when the first pass attaches them.
        mCallback1 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.yx.paopao.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.yx.paopao.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.yx.paopao.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.yx.paopao.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.yx.paopao.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.yx.paopao.generated.callback.OnClickListener(this, 11);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that attaches listeners; the constructor's call here is what
            // makes the rows clickable after the first pass.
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
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.user.setting.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.user.setting.SettingActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // 0x1 triggers a pass but changes no listener, because the callbacks read mActivity on
            // each click.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps bits raised during this pass for the next one.
            mDirtyFlags = 0;
        }
        // Callbacks map to views as follows: 1 password, 2 pay password, 3 pay phone row, 4 super
        // layout, 5 version, 6 logout frame, and 7 to 11 the text rows 10 to 14. A
        // setActivity-only pass (0x1) skips this block, and the listeners already attached keep
        // working because they hold no activity.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvPassword.setOnClickListener(mCallback1);
            this.tvPayPassword.setOnClickListener(mCallback2);
            this.payPhoneBindLayout.setOnClickListener(mCallback3);
            this.layoutSuper.setOnClickListener(mCallback4);
            this.tvVersion.setOnClickListener(mCallback5);
            this.flLogout.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback9);
            this.mboundView13.setOnClickListener(mCallback10);
            this.mboundView14.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mActivity into a local once, so the null check and the call see the
        // same object even if the field is replaced meanwhile; with no activity the click is
        // dropped.
        switch (sourceId) {
            case 1: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    // Cases 1 to 3 pass the clicked view on; the other cases call methods without
                    // arguments.
                    activity.setPassword(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.setPayPassword(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    // Callback 3 is the one set on payPhoneBindLayout; phoneBindLayout, slot 4,
                    // gets no listener from this binding.
                    activity.bindPhone(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    // Callback 4 comes from layoutSuper and callback 5 from tvVersion.
                    activity.settingSuperAccount();
                }
                break;
            }
            case 5: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.checkVersion();
                }
                break;
            }
            case 6: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    // Callback 6 is the one attached to flLogout.
                    activity.setUnRegisterAccount();
                }
                break;
            }
            case 7: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    // Cases 7 to 11 belong to the id-less rows mboundView10 to mboundView14, in
                    // that order.
                    activity.settingBlacklistJump();
                }
                break;
            }
            case 8: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.settingCommonJump();
                }
                break;
            }
            case 9: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.jumpYouthModel();
                }
                break;
            }
            case 10: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    activity.settingAboutJump();
                }
                break;
            }
            case 11: {
                com.yx.paopao.user.setting.SettingActivity activity = mActivity;
                if (activity != null) {
                    // The last row, mboundView14, calls userExit; a sourceId outside 1 to 11
                    // matches no case and is ignored.
                    activity.userExit();
                }
                break;
            }
        }
    }
}
