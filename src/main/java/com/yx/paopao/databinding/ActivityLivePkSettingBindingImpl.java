/*
 * Wires the PK settings screen's clickable views to methods on LivePKSettingActivity. The
 * constructor resolves every view into a 16-slot array with mapBindings and passes the id-bearing
 * views to the parent. It also creates seven click callbacks, each carrying a source id from 1 to
 * 7. mDirtyFlags, guarded by synchronizing on this, records pending work: invalidateAll sets 0x2,
 * setActivity ORs in 0x1, and executeBindings attaches listeners only when 0x2 is set. A click
 * reaches _internalCallbackOnClick, which switches on the source id and calls the matching
 * activity method if an activity is set.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

/**
 * Acts as the Listener for every callback built here, so each click is routed back to
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityLivePkSettingBindingImpl extends ActivityLivePkSettingBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 7 have no entry here;
     * mapBindings fills them itself, and the constructor later clears those views' tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.root_view, 9);
        sViewsWithIds.put(R.id.left_iv, 10);
        sViewsWithIds.put(R.id.title_tv, 11);
        sViewsWithIds.put(R.id.live_pk_head_1, 12);
        sViewsWithIds.put(R.id.live_pk_head_2, 13);
        sViewsWithIds.put(R.id.pk_type_tv, 14);
        sViewsWithIds.put(R.id.pk_time_tv, 15);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView5;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView6;
    @NonNull
    private final com.yx.ui.button.OvalButton mboundView7;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback95;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback97;

    public ActivityLivePkSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLivePkSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange always returns false. Slot 1
        // becomes leftContainer and slot 2 rightTv; the other id views come from slots 8 to 15.
        super(bindingComponent, root, 0
                , (com.yx.paopao.view.GlideImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        // Runs after super, so the public fields are already assigned; it clears the tag that
        // mapBindings used to locate the view.
        this.leftContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.constraint.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.constraint.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.yx.ui.button.OvalButton) bindings[7];
        this.mboundView7.setTag(null);
        this.rightTv.setTag(null);
        // Marks root as owned by this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback100 = new com.yx.paopao.generated.callback.OnClickListener(this, 6);
        mCallback101 = new com.yx.paopao.generated.callback.OnClickListener(this, 7);
        mCallback95 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback99 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        mCallback96 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback97 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        // Comes after the callbacks are created, so the first executeBindings pass attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x2 alone covers all listener work, and bit 0x1 needs no
            // action in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. For example, it stays true with 0x1 after setActivity until the
     * next executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.activity is accepted; any other id returns false. A value of the wrong type for that
     * id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.yx.paopao.live.activity.LivePKSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.yx.paopao.live.activity.LivePKSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Always false because the constructor registered no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a flag set while the bindings run is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.live.activity.LivePKSettingActivity Activity = mActivity;
        // Only 0x2 triggers work, attaching the seven listeners. A setActivity on its own (flags
        // 0x1) changes nothing here, because each callback reads mActivity when it is clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftContainer.setOnClickListener(mCallback95);
            this.mboundView3.setOnClickListener(mCallback97);
            this.mboundView4.setOnClickListener(mCallback98);
            this.mboundView5.setOnClickListener(mCallback99);
            this.mboundView6.setOnClickListener(mCallback100);
            this.mboundView7.setOnClickListener(mCallback101);
            this.rightTv.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        boolean ActivityJavaLangObjectNull = false;

        // Source ids map to targets as follows. 1 is leftContainer and finishes the activity; 2 is
        // rightTv and starts recording. 3 and 4 are mboundView3 and mboundView4 and pick the two
        // PK users. 5 is mboundView5 for the type, 6 is mboundView6 for the time, and 7 is
        // mboundView7, which starts the PK. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // Activity != null
                // Activity.finish()
                com.yx.paopao.live.activity.LivePKSettingActivity Activity = mActivity;
                // Every case reads mActivity at click time; if no activity has been set, or null
                // was set, the click is ignored.
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.finish();
                }
                break;
            }
            case 2: {
                // Activity != null
                // Activity.startRecordActivity()
                com.yx.paopao.live.activity.LivePKSettingActivity Activity = mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.startRecordActivity();
                }
                break;
            }
            case 3: {
                // Activity != null
                // Activity.selectPKUser1()
                com.yx.paopao.live.activity.LivePKSettingActivity Activity = mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.selectPKUser1();
                }
                break;
            }
            case 4: {
                // Activity != null
                // Activity.selectPKUser2()
                com.yx.paopao.live.activity.LivePKSettingActivity Activity = mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.selectPKUser2();
                }
                break;
            }
            case 5: {
                // Activity != null
                // Activity.selectPKType()
                com.yx.paopao.live.activity.LivePKSettingActivity Activity = mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.selectPKType();
                }
                break;
            }
            case 6: {
                // Activity != null
                // Activity.selectPKTime()
                com.yx.paopao.live.activity.LivePKSettingActivity Activity = mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.selectPKTime();
                }
                break;
            }
            case 7: {
                // Activity != null
                // Activity.startPK()
                com.yx.paopao.live.activity.LivePKSettingActivity Activity = mActivity;
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {


                    Activity.startPK();
                }
                break;
            }
        }
    }

}
