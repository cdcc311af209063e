/*
 * Binds the publish layout: resolves its views into the superclass fields, then routes taps on
 * ivPlay and tvPublish to the activity's clickPlay and clickPublish. mDirtyFlags tracks pending
 * work: bit 0x1 marks a changed activity and bit 0x2 marks a full rebind. The constructor sets 0x2
 * through invalidateAll, so the first executeBindings attaches both listeners. The listeners read
 * mActivity only when a click arrives, so setActivity needs no new listeners, and a click before
 * any activity is set does nothing.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityPublishDaoDaoBindingImpl extends ActivityPublishDaoDaoBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 to 9 are views found by id. Indices 0, 1 and 2 have no entry; they are the
        // root, ivPlay and tvPublish, the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.rl_root, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.button_send, 5);
        sViewsWithIds.put(R.id.et_dao_dao_desc, 6);
        sViewsWithIds.put(R.id.view_voice_bg, 7);
        sViewsWithIds.put(R.id.voice_wave_view, 8);
        sViewsWithIds.put(R.id.tv_duration, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public ActivityPublishDaoDaoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one for each index from 0 to 9, filled by mapBindings from the id table and
        // the view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPublishDaoDaoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.yx.paopao.view.MessageEditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.yx.ui.button.OvalButton) bindings[2]
            , (android.view.View) bindings[7]
            , (com.yx.paopao.main.dynamic.widget.VoiceWaveView) bindings[8]
            );
        // After mapBindings has found these views, their tags are cleared. The root instead gets
        // the binding's own tag from setRootTag.
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback133 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so a pending 0x1 is dropped. Nothing
                // is lost, because executeBindings never tests 0x1.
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
            if (BR.activity == variableId) {
                setActivity((com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // This bit on its own makes executeBindings do nothing, since it only checks 0x2. The
            // rebind request still runs a pass, and that pass clears the flags.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setActivity that runs during
            // this pass raises new flags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity mActivity = this.mActivity;
        // Only a full rebind attaches listeners. Example: after setActivity the flags are 0x1,
        // this test fails, and the listeners already attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivPlay.setOnClickListener(mCallback132);
            this.tvPublish.setOnClickListener(mCallback133);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from ivPlay's callback and case 2 from tvPublish's; any other sourceId
            // is ignored. Reading mActivity once means a setActivity(null) between the null check
            // and the call cannot cause a NullPointerException.
            case 1: {
                // localize variables for thread safety
                // activity
                com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.clickPlay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.clickPublish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
        flag mapping end*/
}
