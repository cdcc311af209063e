/*
 * Builds the profile screen binding: it maps the inflated tree into 43 slots, stores the room and
 * user variables, and pushes their values into views through BindingAdpaters and
 * TextViewBindingAdapter. Variable setters and observable callbacks do no drawing themselves; they
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits under the lock and updates only the views whose mask matches. User data is watched at three
 * observable slots: userInfo.statusInfo, userInfo.baseInfo and the included head binding. That
 * include is invalidated, checked for pending work and executed together with this binding.
 */
package com.yx.paopao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopaobase.data.login.UserInfoResult;

public class ActivityUserProfile1BindingImpl extends ActivityUserProfile1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 slots: 0 to 9 for tagged views, 10 for the include, 11 to 42 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // include_profile_head sits inside the view at slot 3, and its binding goes to slot 10,
        // which the constructor casts to IncludeProfileHeadBinding as headInfo.
        sIncludes.setIncludes(3, 
            new String[] {"include_profile_head"},
            new int[] {10},
            new int[] { R.layout.include_profile_head});
        // Views with an id but no bound expression; mapBindings finds each by id and stores it in
        // the given slot, e.g. R.id.edit goes to slot 42, later passed as the edit TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_operaion, 11);
        sViewsWithIds.put(R.id.invitation_user, 12);
        sViewsWithIds.put(R.id.split_line_view, 13);
        sViewsWithIds.put(R.id.tv_message, 14);
        sViewsWithIds.put(R.id.sv_content, 15);
        sViewsWithIds.put(R.id.tv_room, 16);
        sViewsWithIds.put(R.id.user_dao_dao_view, 17);
        sViewsWithIds.put(R.id.family_layout, 18);
        sViewsWithIds.put(R.id.tv_family, 19);
        sViewsWithIds.put(R.id.family_info_layout, 20);
        sViewsWithIds.put(R.id.iv_family_image, 21);
        sViewsWithIds.put(R.id.tv_family_name, 22);
        sViewsWithIds.put(R.id.tv_family_member, 23);
        sViewsWithIds.put(R.id.tv_approach_anim, 24);
        sViewsWithIds.put(R.id.approach_anim_rv, 25);
        sViewsWithIds.put(R.id.layout_approach_anim_empty, 26);
        sViewsWithIds.put(R.id.approach_anim_empty_tv, 27);
        sViewsWithIds.put(R.id.photo_arrow, 28);
        sViewsWithIds.put(R.id.rv_photo_layout, 29);
        sViewsWithIds.put(R.id.rv_photo, 30);
        sViewsWithIds.put(R.id.layout_photo_empty, 31);
        sViewsWithIds.put(R.id.layout_gift_wall, 32);
        sViewsWithIds.put(R.id.rv_gift_wall, 33);
        sViewsWithIds.put(R.id.iv_title_bg, 34);
        sViewsWithIds.put(R.id.rl_title, 35);
        sViewsWithIds.put(R.id.left_container, 36);
        sViewsWithIds.put(R.id.left_iv, 37);
        sViewsWithIds.put(R.id.user_profile_title, 38);
        sViewsWithIds.put(R.id.title_layout, 39);
        sViewsWithIds.put(R.id.right_container, 40);
        sViewsWithIds.put(R.id.right_iv, 41);
        sViewsWithIds.put(R.id.edit, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * followIcon, roomInfoLayout, roomTitle and roomLabel, like rootLayout, receive bound values
     * or hold tags but have no public field in the base class, so they are kept here.
     */
    @NonNull
    private final android.widget.ImageView followIcon;
    @NonNull
    private final android.widget.LinearLayout roomInfoLayout;
    @NonNull
    private final android.widget.TextView roomTitle;
    @NonNull
    private final android.widget.ImageView roomLabel;

    public ActivityUserProfile1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an Object[43] from tags, ids and the include
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfile1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for userInfo.statusInfo, 1 for userInfo.baseInfo, 2 for headInfo,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.yx.paopao.databinding.IncludeProfileHeadBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[28]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.yx.paopao.view.CustomRecyclerView) bindings[33]
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[13]
            , (com.yx.paopao.view.CustomScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.yx.paopao.main.dynamic.widget.UserDaoDaoView) bindings[17]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the tags mapBindings used to find the tagged views (slots 0 to 9), leaving each
        // view's tag free again.
        this.ivRoomImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followIcon = (android.widget.ImageView) bindings[1];
        this.followIcon.setTag(null);
        this.roomInfoLayout = (android.widget.LinearLayout) bindings[3];
        this.roomInfoLayout.setTag(null);
        this.roomTitle = (android.widget.TextView) bindings[5];
        this.roomTitle.setTag(null);
        this.roomLabel = (android.widget.ImageView) bindings[6];
        this.roomLabel.setTag(null);
        this.titleUserHead.setTag(null);
        this.tvFollow.setTag(null);
        this.tvRoomId.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x200 and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x200 is in every mask executeBindings tests, so any
            // earlier bits are already covered.
            mDirtyFlags = 0x200L;
        }
        // The include is invalidated too, so its views are redrawn in the same pass through
        // executeBindingsOn.
        headInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, then the include is asked; either one pending
            // means true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id not used by this layout returns false and changes nothing.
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

    public void setRoomInfo(@Nullable com.yx.paopao.live.http.bean.LiveRoomBean RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x208 but outside 0x3d3, so the next pass redraws only the room
            // cover, title, label and id.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding's own roomInfo property; separate from the dirty bit
        // above.
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }
    public void setUserInfo(@Nullable com.yx.paopaobase.data.login.UserInfoResult UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x10 is in masks 0x210, 0x251, 0x292 and 0x312, so the next pass re-reads
            // statusInfo and baseInfo, moves both observers, updates headInfo and redraws follow
            // state, head image and title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.yx.paopao.user.profile.mvvm.ProfileViewModel ViewModel) {
        // Only stores the value; no bit is set and no rebind is requested, so this call changes no
        // view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so it gets the same lifecycle.
        headInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the binding
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoStatusInfo((com.yx.paopaobase.data.login.UserInfoResult.StatusInfo) object, fieldId);
            case 1 :
                return onChangeUserInfoBaseInfo((com.yx.paopaobase.data.login.UserInfoResult.UserInfo) object, fieldId);
            case 2 :
                return onChangeHeadInfo((com.yx.paopao.databinding.IncludeProfileHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoStatusInfo(UserInfoResult.StatusInfo UserInfoStatusInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isFollow) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoBaseInfo(UserInfoResult.UserInfo UserInfoBaseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.headPortraitUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadInfo(IncludeProfileHeadBinding HeadInfo, int fieldId) {
        // Any change reported by the include as a whole sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step; a change that arrives while views are
        // being set adds new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when roomInfo, userInfo or a nested object is null: 0L for the id,
        // null strings, false for follow.
        long roomInfoShortRoomId = 0L;
        java.lang.String roomInfoTitle = null;
        com.yx.paopaobase.data.login.UserInfoResult.UserInfo userInfoBaseInfo = null;
        java.lang.String roomInfoCoverPic = null;
        java.lang.String userInfoBaseInfoNickname = null;
        java.lang.String userInfoBaseInfoHeadPortraitUrl = null;
        boolean userInfoStatusInfoIsFollow = false;
        com.yx.paopao.live.http.bean.LiveRoomBean roomInfo = mRoomInfo;
        com.yx.paopaobase.data.login.UserInfoResult userInfo = mUserInfo;
        com.yx.paopaobase.data.login.UserInfoResult.StatusInfo userInfoStatusInfo = null;

        // 0x208 is roomInfo (0x8) or a full invalidate (0x200).
        if ((dirtyFlags & 0x208L) != 0) {

                if (roomInfo != null) {
                    // read roomInfo.shortRoomId
                    roomInfoShortRoomId = roomInfo.shortRoomId;
                    // read roomInfo.title
                    roomInfoTitle = roomInfo.title;
                    // read roomInfo.coverPic
                    roomInfoCoverPic = roomInfo.coverPic;
                }
        }
        // 0x3d3 is the union of every user-related bit plus 0x200, so the whole user section is
        // skipped when only roomInfo changed.
        if ((dirtyFlags & 0x3d3L) != 0) {


            // 0x251 is invalidate, isFollow, userInfo and statusInfo.
            if ((dirtyFlags & 0x251L) != 0) {

                        if (userInfo != null) {
                            // read userInfo.statusInfo
                            userInfoStatusInfo = userInfo.statusInfo;
                        }
                        // Points slot 0 at the current statusInfo, so after userInfo is replaced,
                        // callbacks come from the new object; null leaves the slot unwatched.
                        updateRegistration(0, userInfoStatusInfo);


                        if (userInfoStatusInfo != null) {
                            // read userInfo.statusInfo.isFollow
                            userInfoStatusInfoIsFollow = userInfoStatusInfo.isFollow;
                        }
            }
            // 0x392 is invalidate, nickname, headPortraitUrl, userInfo and baseInfo.
            if ((dirtyFlags & 0x392L) != 0) {

                        if (userInfo != null) {
                            // read userInfo.baseInfo
                            userInfoBaseInfo = userInfo.baseInfo;
                        }
                        // Same re-pointing for baseInfo at slot 1.
                        updateRegistration(1, userInfoBaseInfo);
                // 0x292 excludes the nickname bit, so a nickname change alone skips this read.
                if ((dirtyFlags & 0x292L) != 0) {


                        if (userInfoBaseInfo != null) {
                            // read userInfo.baseInfo.headPortraitUrl
                            userInfoBaseInfoHeadPortraitUrl = userInfoBaseInfo.headPortraitUrl;
                        }
                }
                // 0x312 excludes the head image bit, so a head URL change alone skips this read.
                if ((dirtyFlags & 0x312L) != 0) {


                        if (userInfoBaseInfo != null) {
                            // read userInfo.baseInfo.nickname
                            userInfoBaseInfoNickname = userInfoBaseInfo.nickname;
                        }
                }
            }
        }
        // 0x210: the include gets the new userInfo only when it is replaced or on a full
        // invalidate, not on nested field changes.
        if ((dirtyFlags & 0x210L) != 0) {

            this.headInfo.setUserInfo(userInfo);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showRoomCover(this.ivRoomImage, roomInfoCoverPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomTitle, roomInfoTitle);
            // Receives the whole roomInfo, which may be null when no room is set.
            com.yx.paopao.user.profile.bind.BindingAdpaters.showRoomLabel(this.roomLabel, roomInfo);
            com.yx.paopao.user.profile.bind.BindingAdpaters.showRoomId(this.tvRoomId, roomInfoShortRoomId);
        }
        // Example: statusInfo null leaves userInfoStatusInfoIsFollow false, so both adapters show
        // the not-followed state.
        if ((dirtyFlags & 0x251L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showFollowImage(this.followIcon, userInfoStatusInfoIsFollow);
            com.yx.paopao.user.profile.bind.BindingAdpaters.showProfileFollowText(this.tvFollow, userInfoStatusInfoIsFollow);
            }
        if ((dirtyFlags & 0x292L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showHeadImage(this.titleUserHead, userInfoBaseInfoHeadPortraitUrl);
        }
        // Example: nickname changed alone gives flags 0x100; 0x100 & 0x312 is non-zero, so tvTitle
        // gets the new text while the other blocks skip.
        if ((dirtyFlags & 0x312L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, userInfoBaseInfoNickname);
        }
        // The include runs its own pending bindings after this binding's views are set.
        executeBindingsOn(headInfo);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): userInfo.statusInfo
        flag 1 (0x2L): userInfo.baseInfo
        flag 2 (0x4L): headInfo
        flag 3 (0x8L): roomInfo
        flag 4 (0x10L): userInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): userInfo.statusInfo.isFollow
        flag 7 (0x80L): userInfo.baseInfo.headPortraitUrl
        flag 8 (0x100L): userInfo.baseInfo.nickname
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
