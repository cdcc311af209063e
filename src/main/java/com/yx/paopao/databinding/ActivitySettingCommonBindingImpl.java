/*
 * Concrete binding for activity_setting_common that routes clicks on three views to the bound
 * SettingCommonActivity. The constructor maps the layout into a four-slot array (the root plus
 * three views with ids) and creates one click listener per view, with source ids 1 to 3. It then
 * marks everything dirty. On the first executeBindings, the full-invalidate bit attaches those
 * listeners. Later clicks arrive in _internalCallbackOnClick, which reads mActivity at click time,
 * so a newly set or cleared activity takes effect without rebinding.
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

public class ActivitySettingCommonBindingImpl extends ActivitySettingCommonBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here decide where each view lands in the bindings array: cache_size_tv
        // at 1, shake_switch_iv at 2 and voice_switch_iv at 3. Index 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cache_size_tv, 1);
        sViewsWithIds.put(R.id.shake_switch_iv, 2);
        sViewsWithIds.put(R.id.voice_switch_iv, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a changed activity variable and bit 0x2 marks a full invalidate. Only 0x2
     * causes work in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySettingCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number passed here is the sourceId that _internalCallbackOnClick switches on. It
        // must match the case for the view this listener is attached to in executeBindings.
        mCallback1 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced. 0x2 is the bit that
            // executeBindings acts on.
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
        // Only the activity variable is accepted. Any other id returns false and leaves the state
        // untouched, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.user.setting.SettingCommonActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.user.setting.SettingCommonActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Setting the activity needs no listener work, because the listeners read mActivity when
        // clicked. This rebind only clears the 0x1 bit.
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
            // The flags are copied and cleared under the lock. A bit set concurrently by a setter
            // is either seen in this pass or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cacheSizeTv.setOnClickListener(mCallback1);
            this.shakeSwitchIv.setOnClickListener(mCallback2);
            this.voiceSwitchIv.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: a tap on voiceSwitchIv arrives with sourceId 3 and calls voiceSwitch with that
        // view. If no activity has been set, the tap is ignored.
        switch (sourceId) {
            case 1: {
                // Copying to a local means a concurrent setActivity cannot change the reference
                // between the null check and the call.
                com.yx.paopao.user.setting.SettingCommonActivity activity = mActivity;
                if (activity != null) {
                    activity.clearCache();
                }
                break;
            }
            case 2: {
                com.yx.paopao.user.setting.SettingCommonActivity activity = mActivity;
                if (activity != null) {
                    activity.shakeSwitch(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.yx.paopao.user.setting.SettingCommonActivity activity = mActivity;
                if (activity != null) {
                    activity.voiceSwitch(callbackArg_0);
                }
                break;
            }
        }
    }
}
