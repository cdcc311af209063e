/*
 * Binds the invitation-friend screen layout to an InvitationFriendActivity and routes three click
 * targets to it. The constructor fills the base class from a 29-slot view array, clears the tags
 * of the views it handles, builds three click listeners and calls invalidateAll, which marks the
 * binding fully dirty and requests a rebind. executeBindings then attaches the listeners, but only
 * when the full-invalidate bit is set. Clicks come back through _internalCallbackOnClick, which
 * reads mActivity at click time, so setActivity may run before or after the listeners are
 * attached.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopao.generated.callback.OnClickListener;
import com.yx.paopao.user.invitation.InvitationFriendActivity;
import com.yx.paopao.view.GradientTextView;

public class ActivityInvitationFriend2BindingImpl extends ActivityInvitationFriend2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 4 to 28 are found by id,
        // while slots 0 to 3 are not listed here, and the constructor reads slots 0 and 1 as the
        // root layout and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.imageView11, 6);
        sViewsWithIds.put(R.id.withdraw_detail_tv, 7);
        sViewsWithIds.put(R.id.imageView12, 8);
        sViewsWithIds.put(R.id.money_tv, 9);
        sViewsWithIds.put(R.id.textView39, 10);
        sViewsWithIds.put(R.id.invited_list, 11);
        sViewsWithIds.put(R.id.imageView13, 12);
        sViewsWithIds.put(R.id.tv_person_nums, 13);
        sViewsWithIds.put(R.id.textView40, 14);
        sViewsWithIds.put(R.id.imageView14, 15);
        sViewsWithIds.put(R.id.user_name_tv, 16);
        sViewsWithIds.put(R.id.user_head_iv, 17);
        sViewsWithIds.put(R.id.textView42, 18);
        sViewsWithIds.put(R.id.invitation_user_number_tv, 19);
        sViewsWithIds.put(R.id.add_master_tv, 20);
        sViewsWithIds.put(R.id.user_masker_tv, 21);
        sViewsWithIds.put(R.id.add_qrcode_tv, 22);
        sViewsWithIds.put(R.id.iv_info, 23);
        sViewsWithIds.put(R.id.rl_title, 24);
        sViewsWithIds.put(R.id.left_iv, 25);
        sViewsWithIds.put(R.id.user_profile_title, 26);
        sViewsWithIds.put(R.id.title_layout, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
    }
    // bit 0: activity changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Button that receives mCallback124, whose id 1 leads to immediateInvitation on the activity.
     */
    @NonNull
    private final Button mboundView1;
    /**
     * The three listeners are built once in the constructor with ids 1, 2 and 3 and reused on
     * every full rebind; the id picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback124;
    @Nullable
    private final View.OnClickListener mCallback125;
    @Nullable
    private final View.OnClickListener mCallback126;

    public ActivityInvitationFriend2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one slot for each index from 0 up to 28, the highest in
        // sViewsWithIds; a null sIncludes means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationFriend2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order; the 0 is the count of
        // observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[20]
            , (Button) bindings[22]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[25]
            , (GradientTextView) bindings[9]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[24]
            , (ScrollView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[27]
            , (GradientTextView) bindings[13]
            , (TextView) bindings[28]
            , (ImageView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[7]
            );
        // The views with click bindings have their tags cleared once mapBindings has placed them
        // in their slots; setRootTag then tags the root with this binding so a later bind on the
        // same view can find it.
        this.leftContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.rightIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 1);
        mCallback125 = new OnClickListener(this, 2);
        mCallback126 = new OnClickListener(this, 3);
        // Schedules the first binding pass with the full-invalidate bit set, so executeBindings
        // attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed, so afterwards they are exactly 0x2; a
        // pending activity bit is dropped, which changes nothing because executeBindings only
        // tests bit 1.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setActivity or invalidateAll until the next executeBindings, the only
        // place the flags return to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.activity is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A value of another type makes the cast throw
        // ClassCastException.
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
        // The field is written before the dirty bit is set, so the rebind sees the new activity;
        // click handlers read the field directly, so clicks use the new activity even before the
        // rebind runs.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that activity changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setActivity arriving during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitationFriendActivity activity = mActivity;

        // Only bit 1 attaches the listeners; a plain activity change skips this block because the
        // listeners look up mActivity when clicked. Example: the constructor leaves 0x2, so the
        // listeners attach; a later setActivity gives 0x1 and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftContainer.setOnClickListener(mCallback125);
            this.mboundView1.setOnClickListener(mCallback124);
            this.rightIv.setOnClickListener(mCallback126);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id a listener was built with: 1 from the button calls
        // immediateInvitation, 2 from leftContainer calls finish, 3 from rightIv calls
        // rightIconClick. With no activity set, a click does nothing.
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
                    activity.finish();
                }
                break;
            }
            case 3: {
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
