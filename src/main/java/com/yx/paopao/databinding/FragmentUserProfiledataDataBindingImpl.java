/*
 * Concrete binding for the profile data layout; it pushes room info into three views and records
 * pending changes in a bit mask. The constructor maps the inflated tree into a 19-slot array,
 * passes the slots to the parent, clears the binding tags and marks everything dirty. setRoomInfo
 * sets a dirty bit and requests a rebind. executeBindings later copies and clears the mask under
 * the lock, then writes the room title, label and short id. Only roomInfo reaches the views;
 * userInfo and viewModel are just stored.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class FragmentUserProfiledataDataBindingImpl extends FragmentUserProfiledataDataBinding  {

    /**
     * The layout has no included layouts, so mapBindings relies only on the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because
        // those views are found by their binding tags: the root scroll view, the two views with no
        // id, and tvRoomId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_room, 4);
        sViewsWithIds.put(R.id.iv_room_image, 5);
        sViewsWithIds.put(R.id.family_layout, 6);
        sViewsWithIds.put(R.id.tv_family, 7);
        sViewsWithIds.put(R.id.family_info_layout, 8);
        sViewsWithIds.put(R.id.iv_family_image, 9);
        sViewsWithIds.put(R.id.tv_family_name, 10);
        sViewsWithIds.put(R.id.tv_family_member, 11);
        sViewsWithIds.put(R.id.iv_image_list, 12);
        sViewsWithIds.put(R.id.tv_image_size, 13);
        sViewsWithIds.put(R.id.photo_arrow, 14);
        sViewsWithIds.put(R.id.rv_photo_layout, 15);
        sViewsWithIds.put(R.id.rv_photo, 16);
        sViewsWithIds.put(R.id.layout_photo_empty, 17);
        sViewsWithIds.put(R.id.user_dao_dao_view, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentUserProfiledataDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering indices 0 to 18; 18 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfiledataDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.android.library.YLCircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.yx.paopao.main.dynamic.widget.UserDaoDaoView) bindings[18]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.idStickynavlayoutInnerscrollview.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRoomId.setTag(null);
        // Stores this binding as the root view's tag, so DataBindingUtil.getBinding or a later
        // bind call on that view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even when no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing in the bit. 0x8 is the full-refresh bit, and
                // executeBindings tests 0x9, so this bit alone refreshes every view. Any pending
                // bits it replaces are covered by that refresh.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings to run later instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomInfo == variableId) {
            setRoomInfo((com.yx.paopao.live.http.bean.LiveRoomBean) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.yx.paopaobase.data.login.UserInfoResult) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.yx.paopao.user.profile.mvvm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable com.yx.paopao.live.http.bean.LiveRoomBean RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // 0x1 is the roomInfo bit. Because executeBindings tests 0x9, this bit alone causes a
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that roomInfo changed before the rebind is requested.
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable com.yx.paopaobase.data.login.UserInfoResult UserInfo) {
        // Only stores the value. No bit is set and no rebind is requested, and executeBindings
        // reads no user info.
        this.mUserInfo = UserInfo;
    }

    @Override
    public void setViewModel(@Nullable com.yx.paopao.user.profile.mvvm.ProfileViewModel ViewModel) {
        // Stored only; no view reads the view model in executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during binding
            // sets a fresh bit and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long shortRoomId = 0;
        com.yx.paopao.live.http.bean.LiveRoomBean roomInfo = mRoomInfo;
        java.lang.String roomInfoTitle = null;

        // 0x9 is the roomInfo bit (0x1) plus the full-refresh bit (0x8). Example: after
        // setRoomInfo, dirtyFlags is 0x1, and 0x1 & 0x9 = 0x1, so the views update. A mask of only
        // 0x2 gives 0x2 & 0x9 = 0, and nothing is written.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null roomInfo leaves roomInfoTitle null and shortRoomId 0, and those defaults
                // are still passed to the views below.
                if (roomInfo != null) {
                    // read roomInfo.shortRoomId
                    shortRoomId = roomInfo.shortRoomId;
                    // read roomInfo.title
                    roomInfoTitle = roomInfo.title;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same mask is tested again. All reads happen before any write, so the three views
            // get values from one snapshot of roomInfo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomInfoTitle);
            // The label and the id go through the app's own binding helpers. The label helper gets
            // the whole bean, which may be null, and the id helper gets the raw id, which may be
            // 0.
            com.yx.paopao.user.profile.bind.BindingAdpaters.showRoomLabel(this.mboundView2, roomInfo);
            com.yx.paopao.user.profile.bind.BindingAdpaters.showRoomId(this.tvRoomId, shortRoomId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
