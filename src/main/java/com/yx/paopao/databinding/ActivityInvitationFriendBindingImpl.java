/*
 * Binds the activity_invitation_friend layout to an InvitationFriendActivity and routes four click
 * targets to it. The constructor hands a 24-slot view array to the base class, clears the tags of
 * the clickable views, builds four click listeners and calls invalidateAll. executeBindings
 * attaches the listeners only on a full invalidation, and each click reaches
 * _internalCallbackOnClick with the listener's id. That method reads mActivity when the click
 * happens, so a later setActivity affects clicks without reattaching anything. Two of the four
 * targets lead to the same invitation action.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopao.generated.callback.OnClickListener;
import com.yx.paopao.user.invitation.InvitationFriendActivity;
import com.yx.ui.view.BorderTextView;

public class ActivityInvitationFriendBindingImpl extends ActivityInvitationFriendBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 23 are found by view id; slots 0 to 4 hold the views the constructor reads
        // directly: the root, mboundView1, mboundView2, leftContainer in slot 3 and rightIv in
        // slot 4.
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.header_bg_iv, 6);
        sViewsWithIds.put(R.id.user_head_iv, 7);
        sViewsWithIds.put(R.id.user_name_tv, 8);
        sViewsWithIds.put(R.id.btv_kh_level, 9);
        sViewsWithIds.put(R.id.invitation_user_number_tv, 10);
        sViewsWithIds.put(R.id.user_masker_tv, 11);
        sViewsWithIds.put(R.id.add_master_tv, 12);
        sViewsWithIds.put(R.id.withdraw_detail_tv, 13);
        sViewsWithIds.put(R.id.money_tv, 14);
        sViewsWithIds.put(R.id.invited_list, 15);
        sViewsWithIds.put(R.id.tv_person_nums, 16);
        sViewsWithIds.put(R.id.iv_title_bg, 17);
        sViewsWithIds.put(R.id.rl_title, 18);
        sViewsWithIds.put(R.id.left_iv, 19);
        sViewsWithIds.put(R.id.user_profile_title, 20);
        sViewsWithIds.put(R.id.title_layout, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.add_qrcode_tv, 23);
    }
    // bit 0: activity changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    /**
     * Built once in the constructor with ids 3, 4, 1 and 2 in declaration order; the id selects
     * the case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback82;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback81;

    public ActivityInvitationFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indexes 0 to 23, the highest being add_qrcode_tv at 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, for example leftContainer is the eighth
        // argument taken from slot 3 and rightIv the twelfth from slot 4; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (Button) bindings[23]
            , (BorderTextView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[19]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (ImageView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[13]
            );
        // Clears the tags of the views that get click bindings after mapBindings has placed them,
        // then setRootTag marks the root with this binding.
        this.leftContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.rightIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 3);
        mCallback83 = new OnClickListener(this, 4);
        mCallback80 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 2);
        // Starts with the full-invalidate bit so the first executeBindings attaches all four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping any pending activity bit; executeBindings only
                // tests bit 1, so the outcome is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.activity and returns false for any other id; a value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((InvitationFriendActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable InvitationFriendActivity Activity) {
        // Storing the field first means both the pending rebind and any click handled from now on
        // see the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the activity property, then schedules executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setActivity during this pass sets a new
        // bit and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitationFriendActivity activity = mActivity;

        // Runs only on a full invalidation; a later setActivity alone (0x1) skips it. Mapping:
        // leftContainer gets id 3, mboundView1 id 1, mboundView2 id 2 and rightIv id 4.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftContainer.setOnClickListener(mCallback82);
            this.mboundView1.setOnClickListener(mCallback80);
            this.mboundView2.setOnClickListener(mCallback81);
            this.rightIv.setOnClickListener(mCallback83);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Cases 1 and 2, from the TextView mboundView1 and the Button mboundView2, both call
        // immediateInvitation; case 3 from leftContainer calls finish and case 4 from rightIv
        // calls rightIconClick. Any other id, or a null activity, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean activityJavaLangObjectNull = false;
                InvitationFriendActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.immediateInvitation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean activityJavaLangObjectNull = false;
                InvitationFriendActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.immediateInvitation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean activityJavaLangObjectNull = false;
                InvitationFriendActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean activityJavaLangObjectNull = false;
                InvitationFriendActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.rightIconClick();
                }
                break;
            }
        }
    }
}
