/*
 * Pushes UserInfoResult fields and UserProfileCard click handlers into the user card views. Each
 * setter and each observed change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the instance lock and refreshes only the views whose
 * masks they hit. The user info's statusInfo and baseInfo are observed in slots 0 and 1, so
 * isFollow, nickname and gender changes arrive through onFieldChange without replacing the whole
 * user info. Clicks reach the card through seven reusable listener objects, one per handler.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.yx.paopao.BR;
import com.yx.paopao.R;
import com.yx.paopao.user.profile.fragment.UserProfileCard;
import com.yx.paopaobase.data.login.UserInfoResult;

public class FragmentUserCardBindingImpl extends FragmentUserCardBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 17 of the bindings array. Slots 0 to 10 belong to the views
        // that carry binding expressions in the layout, so they are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_purchase_level, 11);
        sViewsWithIds.put(R.id.btv_kh_level, 12);
        sViewsWithIds.put(R.id.btv_ta_level, 13);
        sViewsWithIds.put(R.id.operation, 14);
        sViewsWithIds.put(R.id.view_bottom_divider, 15);
        sViewsWithIds.put(R.id.view_divider_attention, 16);
        sViewsWithIds.put(R.id.view_divider_chat, 17);
    }
    // views
    @NonNull
    private final TextView mboundView5;
    // variables
    private OnClickListenerImpl mCardOnClickReportAndroidViewViewOnClickListener;
    /**
     * These listener fields, like the one above, are created on first use in executeBindings and
     * then reused; setValue points each one at the current card.
     */
    private OnClickListenerImpl1 mCardOnClickHeadAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCardOnClickHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCardOnClickFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCardOnClickSendGiftAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCardOnClickManageAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCardOnClickChatAndroidViewViewOnClickListener;

    public FragmentUserCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of slots, one for each view from index 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observed slots that updateRegistration uses for statusInfo and
        // baseInfo. Each cast takes the view at a fixed slot, for example slot 12 for btvKhLevel,
        // which comes from the id map.
        super(bindingComponent, root, 2
            , (com.yx.ui.view.BorderTextView) bindings[12]
            , (com.yx.ui.view.BorderTextView) bindings[13]
            , (com.yx.paopao.main.dressup.widget.HeadDressUpView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.yx.ui.button.OvalButton) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the binding markers that mapBindings read from these views' tags.
        this.ivHead.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAttention.setTag(null);
        this.tvChat.setTag(null);
        this.tvFansNumber.setTag(null);
        this.tvHome.setTag(null);
        this.tvManage.setTag(null);
        this.tvName.setTag(null);
        this.tvReport.setTag(null);
        this.tvSendGift.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view finds
        // it.
        setRootTag(root);
        // The first pass sets bit 0x80. Every mask in executeBindings includes that bit, so the
        // first pass fills every view.
        invalidateAll();
    }

    /**
     * Bits: 0x1 statusInfo replaced, 0x2 baseInfo replaced, 0x4 card, 0x8 user info, 0x10
     * isFollow, 0x20 nickname, 0x40 gender, 0x80 full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because 0x80 alone already forces every
                // block to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, meaning executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any variable id other than card or userInfo, nothing is stored and false is
        // returned.
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((com.yx.paopao.user.profile.fragment.UserProfileCard) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.yx.paopaobase.data.login.UserInfoResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable UserProfileCard Card) {
        // Bit 0x4 only rebinds the seven click listeners. The card itself is never registered, so
        // changes inside the card object are not picked up.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfoResult UserInfo) {
        // Bit 0x8 is part of every user info mask, so replacing the user info refreshes all text,
        // the head view and the follow label. The new statusInfo and baseInfo are registered
        // during that rebind.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for statusInfo, 1 for
        // baseInfo. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoStatusInfo((com.yx.paopaobase.data.login.UserInfoResult.StatusInfo) object, fieldId);
            case 1 :
                return onChangeUserInfoBaseInfo((com.yx.paopaobase.data.login.UserInfoResult.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoStatusInfo(UserInfoResult.StatusInfo UserInfoStatusInfo, int fieldId) {
        // BR._all means the whole object changed. Bit 0x1 reruns the status block under mask 0x99.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.isFollow) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserInfoBaseInfo(UserInfoResult.UserInfo UserInfoBaseInfo, int fieldId) {
        // 0x2 is in masks 0x8a, 0xaa and 0xca, so a whole baseInfo change refreshes the head, room
        // id, name and gender icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at its default (null, 0, 0L or false), and an adapter receives that
        // default whenever the object it would be read from is missing.
        java.lang.String userInfoStatisticsFansCntJavaLangString = null;
        com.yx.paopaobase.data.login.UserInfoResult.StatusInfo userInfoStatusInfo = null;
        com.yx.paopaobase.data.login.UserInfoResult.UserInfo userInfoBaseInfo = null;
        com.yx.paopaobase.data.login.UserInfoResult userInfo = mUserInfo;
        java.lang.String userInfoBaseInfoNickname = null;
        int userInfoStatisticsFansCnt = 0;
        com.yx.paopao.user.profile.fragment.UserProfileCard Card = mCard;
        boolean userInfoStatusInfoIsFollow = false;
        long userInfoBaseInfoShortRoomId = 0L;
        int userInfoBaseInfoGender = 0;
        com.yx.paopaobase.data.login.UserInfoResult.Statistics userInfoStatistics = null;

        View.OnClickListener cardOnClickReportAndroidViewViewOnClickListener = null;
        View.OnClickListener cardOnClickHeadAndroidViewViewOnClickListener = null;
        View.OnClickListener cardOnClickHomeAndroidViewViewOnClickListener = null;
        View.OnClickListener cardOnClickFollowAndroidViewViewOnClickListener = null;
        View.OnClickListener cardOnClickSendGiftAndroidViewViewOnClickListener = null;
        View.OnClickListener cardOnClickManageAndroidViewViewOnClickListener = null;
        View.OnClickListener cardOnClickChatAndroidViewViewOnClickListener = null;

        // Mask 0x99 hits on a full pass, a new user info, a replaced statusInfo or an isFollow
        // change.
        if ((dirtyFlags & 0x99L) != 0) {


                if (userInfo != null) {
                    // read userInfo.statusInfo
                    userInfoStatusInfo = userInfo.statusInfo;
                }
                // Runs even when statusInfo is null, so a removed or replaced object stops being
                // observed in slot 0 and the new one, if any, starts.
                updateRegistration(0, userInfoStatusInfo);


                if (userInfoStatusInfo != null) {
                    // read userInfo.statusInfo.isFollow
                    userInfoStatusInfoIsFollow = userInfoStatusInfo.isFollow;
                }
        }
        // Mask 0xea covers every baseInfo-related bit. The inner masks then read only the fields
        // whose bits are set.
        if ((dirtyFlags & 0xeaL) != 0) {


                if (userInfo != null) {
                    // read userInfo.baseInfo
                    userInfoBaseInfo = userInfo.baseInfo;
                }
                // The same re-registration for baseInfo, in slot 1.
                updateRegistration(1, userInfoBaseInfo);


                if ((dirtyFlags & 0xcaL) != 0 && userInfoBaseInfo != null) {
                    // read userInfo.baseInfo.gender
                    userInfoBaseInfoGender = userInfoBaseInfo.gender;
                }
                // shortRoomId has no property bit of its own. It is reread only on a full pass, a
                // new user info or a whole baseInfo change.
                if ((dirtyFlags & 0x8aL) != 0 && userInfoBaseInfo != null) {
                    // read userInfo.baseInfo.shortRoomId
                    userInfoBaseInfoShortRoomId = userInfoBaseInfo.shortRoomId;
                }
                if ((dirtyFlags & 0xaaL) != 0 && userInfoBaseInfo != null) {
                    // read userInfo.baseInfo.nickname
                    userInfoBaseInfoNickname = userInfoBaseInfo.nickname;
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // With no card, all seven locals stay null and the views below lose their click
                // listeners. With a card, the cached listener objects are reused and repointed at
                // it.
                if (Card != null) {
                    // read card::onClickReport
                    cardOnClickReportAndroidViewViewOnClickListener = (((mCardOnClickReportAndroidViewViewOnClickListener == null) ? (mCardOnClickReportAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCardOnClickReportAndroidViewViewOnClickListener).setValue(Card));
                    // read card::onClickHead
                    cardOnClickHeadAndroidViewViewOnClickListener = (((mCardOnClickHeadAndroidViewViewOnClickListener == null) ? (mCardOnClickHeadAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCardOnClickHeadAndroidViewViewOnClickListener).setValue(Card));
                    // read card::onClickHome
                    cardOnClickHomeAndroidViewViewOnClickListener = (((mCardOnClickHomeAndroidViewViewOnClickListener == null) ? (mCardOnClickHomeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCardOnClickHomeAndroidViewViewOnClickListener).setValue(Card));
                    // read card::onClickFollow
                    cardOnClickFollowAndroidViewViewOnClickListener = (((mCardOnClickFollowAndroidViewViewOnClickListener == null) ? (mCardOnClickFollowAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCardOnClickFollowAndroidViewViewOnClickListener).setValue(Card));
                    // read card::onClickSendGift
                    cardOnClickSendGiftAndroidViewViewOnClickListener = (((mCardOnClickSendGiftAndroidViewViewOnClickListener == null) ? (mCardOnClickSendGiftAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCardOnClickSendGiftAndroidViewViewOnClickListener).setValue(Card));
                    // read card::onClickManage
                    cardOnClickManageAndroidViewViewOnClickListener = (((mCardOnClickManageAndroidViewViewOnClickListener == null) ? (mCardOnClickManageAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCardOnClickManageAndroidViewViewOnClickListener).setValue(Card));
                    // read card::onClickChat
                    cardOnClickChatAndroidViewViewOnClickListener = (((mCardOnClickChatAndroidViewViewOnClickListener == null) ? (mCardOnClickChatAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mCardOnClickChatAndroidViewViewOnClickListener).setValue(Card));
                }
        }
        // statistics is never registered, so a fansCnt change shows only after a full pass or a
        // new user info.
        if ((dirtyFlags & 0x88L) != 0) {

                if (userInfo != null) {
                    // read userInfo.statistics
                    userInfoStatistics = userInfo.statistics;
                }


                // Example: if statistics is null, the count stays 0 and tvFansNumber shows "0".
                if (userInfoStatistics != null) {
                    // read userInfo.statistics.fansCnt
                    userInfoStatisticsFansCnt = userInfoStatistics.fansCnt;
                }


                // read String.valueOf(userInfo.statistics.fansCnt)
                userInfoStatisticsFansCntJavaLangString = java.lang.String.valueOf(userInfoStatisticsFansCnt);
        }
        // Reapplies all seven listeners together whenever the card changes.
        if ((dirtyFlags & 0x84L) != 0) {

            this.ivHead.setOnClickListener(cardOnClickHeadAndroidViewViewOnClickListener);
            this.tvAttention.setOnClickListener(cardOnClickFollowAndroidViewViewOnClickListener);
            this.tvChat.setOnClickListener(cardOnClickChatAndroidViewViewOnClickListener);
            this.tvHome.setOnClickListener(cardOnClickHomeAndroidViewViewOnClickListener);
            this.tvManage.setOnClickListener(cardOnClickManageAndroidViewViewOnClickListener);
            this.tvReport.setOnClickListener(cardOnClickReportAndroidViewViewOnClickListener);
            this.tvSendGift.setOnClickListener(cardOnClickSendGiftAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // dressUpHead receives the whole baseInfo, which may be null. showRoomId receives 0L
            // when baseInfo is missing.
            com.yx.paopao.user.profile.bind.BindingAdpaters.dressUpHead(this.ivHead, userInfoBaseInfo);
            com.yx.paopao.user.profile.bind.BindingAdpaters.showRoomId(this.mboundView5, userInfoBaseInfoShortRoomId);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            // Receives false when statusInfo is missing.
            com.yx.paopao.user.profile.bind.BindingAdpaters.showFollowText(this.tvAttention, userInfoStatusInfoIsFollow);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNumber, userInfoStatisticsFansCntJavaLangString);
        }
        if ((dirtyFlags & 0xaaL) != 0) {

            // Both this setter and the gender adapter act on tvName. When both masks hit, the text
            // is set first.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoBaseInfoNickname);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showNickNameSexPic(this.tvName, userInfoBaseInfoGender);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the card whose onClickReport handles clicks on tvReport.
         */
        private UserProfileCard value;
        /**
         * Returns null for a null card, so the view would get no listener. It returns this
         * otherwise, letting one object be reused across cards.
         */
        public OnClickListenerImpl setValue(UserProfileCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the card.
            value.onClickReport(arg0); 
        }
    }
    /**
     * Uses the same pattern and forwards clicks on ivHead to onClickHead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserProfileCard value;
        public OnClickListenerImpl1 setValue(UserProfileCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickHead(arg0); 
        }
    }
    /**
     * Uses the same pattern and forwards clicks on tvHome to onClickHome.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserProfileCard value;
        public OnClickListenerImpl2 setValue(UserProfileCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickHome(arg0); 
        }
    }
    /**
     * Uses the same pattern and forwards clicks on tvAttention to onClickFollow.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserProfileCard value;
        public OnClickListenerImpl3 setValue(UserProfileCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFollow(arg0); 
        }
    }
    /**
     * Uses the same pattern and forwards clicks on tvSendGift to onClickSendGift.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private UserProfileCard value;
        public OnClickListenerImpl4 setValue(UserProfileCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSendGift(arg0); 
        }
    }
    /**
     * Uses the same pattern and forwards clicks on tvManage to onClickManage.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private UserProfileCard value;
        public OnClickListenerImpl5 setValue(UserProfileCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickManage(arg0); 
        }
    }
    /**
     * Uses the same pattern and forwards clicks on tvChat to onClickChat.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private UserProfileCard value;
        public OnClickListenerImpl6 setValue(UserProfileCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickChat(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
