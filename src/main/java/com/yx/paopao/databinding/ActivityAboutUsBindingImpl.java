/*
 * Concrete about-us binding: it locates the layout's views by index, wires three click listeners
 * and forwards each click to the current activity. Dirty flags, guarded by the instance lock,
 * record what must be applied again. setActivity and invalidateAll set bits and request a rebind,
 * and executeBindings copies and clears the flags before acting. Only the invalidate-all bit
 * attaches the listeners, because each handler reads mActivity when the click happens instead of
 * keeping a copy.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopao.generated.callback.OnClickListener;
import com.yx.paopao.user.AboutUsActivity;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 4 to 9 of the bindings array. Slots 0 to 3 hold the root and the
        // three clickable views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_name, 4);
        sViewsWithIds.put(R.id.version_name_tv, 5);
        sViewsWithIds.put(R.id.tv_company, 6);
        sViewsWithIds.put(R.id.tv_icpbeian, 7);
        sViewsWithIds.put(R.id.tv_icpzengzhi, 8);
        sViewsWithIds.put(R.id.tv_policebei, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback140;
    @Nullable
    private final View.OnClickListener mCallback141;
    @Nullable
    private final View.OnClickListener mCallback139;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one slot for each index 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked. The indexes must agree with
        // sViewsWithIds; for example, tvAppName is slot 4 in both.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for the
        // icon, and 2 and 3 for the two text views.
        mCallback140 = new OnClickListener(this, 2);
        mCallback141 = new OnClickListener(this, 3);
        mCallback139 = new OnClickListener(this, 1);
        // Schedules the first pass so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the all-ones start value. It leaves only
                // 0x2, the bit with no variable of its own that means everything is stale; 0x1 is
                // the activity bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false, telling the caller this layout
        // has no such variable.
        if (BR.activity == variableId) {
            setActivity((AboutUsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable AboutUsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only the activity bit; executeBindings checks 0x2, so no listener is attached
            // again, and the new activity is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag set while bindings run stays for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUsActivity Activity = mActivity;
        // Listeners are attached only on a full invalidate. After the constructor the flags are
        // 0x2, so this runs; a later setActivity leaves 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivIcon.setOnClickListener(mCallback139);
            this.mboundView2.setOnClickListener(mCallback140);
            this.mboundView3.setOnClickListener(mCallback141);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean activityJavaLangObjectNull = false;
                AboutUsActivity activity = mActivity;
                // Every case reads mActivity when the click happens and ignores the click while it
                // is null, such as before setActivity or after setActivity(null).
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.colorfulEgg();
                }
                break;
            }
            case 2: {
                boolean activityJavaLangObjectNull = false;
                AboutUsActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.termsOfServiceClick();
                }
                break;
            }
            case 3: {
                boolean activityJavaLangObjectNull = false;
                AboutUsActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.privacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
    flag mapping end*/
}
