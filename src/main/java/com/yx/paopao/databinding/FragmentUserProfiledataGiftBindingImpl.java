/*
 * Holds the gift-section views of a profile screen and three variables: user info, room info and a
 * view model. A bitmask records pending changes. Each setter stores its value, sets its own bit,
 * notifies property listeners and asks for a rebind, while invalidateAll sets a separate catch-all
 * bit. executeBindings takes and clears the mask without writing to any view, so the bits only
 * affect hasPendingBindings. Setters, invalidateAll and the bind pass all touch mDirtyFlags under
 * the object lock, so calls from different threads are serialized.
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.view.CustomRecyclerView;
import com.yx.paopaobase.data.login.UserInfoResult;

/**
 * Binding of fragment_user_profiledata_gift: the views come from the ids in sViewsWithIds, the variables are kept for the screen.
 */
public class FragmentUserProfiledataGiftBindingImpl extends FragmentUserProfiledataGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // seven ids fill slots 1 to 7 in the order the superclass constructor takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.approach_anim_empty_tv, 1);
        sViewsWithIds.put(R.id.approach_anim_rv, 2);
        sViewsWithIds.put(R.id.id_stickynavlayout_innerscrollview, 3);
        sViewsWithIds.put(R.id.layout_approach_anim_empty, 4);
        sViewsWithIds.put(R.id.layout_gift_wall, 5);
        sViewsWithIds.put(R.id.rv_gift_wall, 6);
        sViewsWithIds.put(R.id.tv_approach_anim, 7);
    }

    @NonNull
    private final View mboundView0;

    public FragmentUserProfiledataGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfiledataGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. Each cast must fit the view at that slot; for example, if bindings[6] is not a
        // CustomRecyclerView, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (CustomRecyclerView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits, and invalidateAll now narrows the mask
        // to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit 3 and drops any variable bits set earlier, so a mask
                // of 0x5 becomes 0x8.
                mDirtyFlags = 0x8L;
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
        // The id is matched against three BR constants. A value of the wrong type throws
        // ClassCastException at the cast, while null passes through and is stored.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfoResult) variable);
        }
        else if (BR.roomInfo == variableId) {
            setRoomInfo((LiveRoomBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable UserInfoResult userInfo) {
        // Stored in the inherited mUserInfo before the bit is set, so a bind pass that sees bit
        // 0x1 also sees the new value.
        this.mUserInfo = userInfo;
        synchronized(this) {
            // ORs so earlier bits survive: calling setUserInfo and then setViewModel leaves 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told first, and then a rebind is scheduled.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    public void setRoomInfo(@Nullable LiveRoomBean roomInfo) {
        this.mRoomInfo = roomInfo;
        synchronized(this) {
            // Bit 1 (0x2) marks roomInfo, independent of the other setters' bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 (0x4) marks viewModel; together with 0x1 and 0x2, a full set of variable
            // changes gives 0x7.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked block, so a concurrent setter either lands
            // before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): roomInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
