/*
 * Keeps the profile header views in step with a UserInfoResult: setUserInfo and observer callbacks
 * only set bits in mDirtyFlags and ask for a rebind, and executeBindings later reads those bits,
 * fetches just the affected values and pushes them through the BindingAdpaters helpers. The bits
 * are 0x1 baseInfo changed as a whole, 0x2 level changed as a whole, 0x4 userInfo replaced, 0x8
 * nickname, 0x10 signature, 0x20 purchase, 0x40 rich, 0x80 charm and 0x100 invalidateAll. Observer
 * slot 0 watches userInfo.baseInfo and slot 1 watches baseInfo.level. The statistics object is
 * read but never observed, so follower counts refresh only after setUserInfo or invalidateAll.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

/**
 * Concrete binding behind IncludeProfileHeadBinding; the superclass holds the public view fields
 * and mUserInfo, while this class owns the dirty-flag bookkeeping.
 */
public class IncludeProfileHeadBindingImpl extends IncludeProfileHeadBinding  {

    /**
     * Null because this layout binds no included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression; they take slots 13 to 21, after the bound views at 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_bg_person_iv, 13);
        sViewsWithIds.put(R.id.user_profile_head_info, 14);
        sViewsWithIds.put(R.id.ta_accompany_layout, 15);
        sViewsWithIds.put(R.id.tv_ta_upload_voice, 16);
        sViewsWithIds.put(R.id.ll_ta_voice_play, 17);
        sViewsWithIds.put(R.id.voice_ta_wave, 18);
        sViewsWithIds.put(R.id.tv_ta_voice_desc, 19);
        sViewsWithIds.put(R.id.tv_re_upload_ta_voice, 20);
        sViewsWithIds.put(R.id.iv_sign_symbol, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;

    public IncludeProfileHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 22-slot array, so every index used below (0
        // to 21) must be filled by either a tag or an entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeProfileHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 and 1 passed to
        // updateRegistration; each cast assumes that slot holds the view type the layout declares
        // there.
        super(bindingComponent, root, 2
            , (com.yx.ui.view.BorderTextView) bindings[7]
            , (com.yx.ui.view.BorderTextView) bindings[8]
            , (com.yx.paopao.user.widget.GenderAgeStarView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.yx.paopao.view.CustomSvgView) bindings[1]
            , (com.yx.paopao.view.GlideImageView) bindings[13]
            , (com.yx.paopao.main.dressup.widget.HeadDressUpView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.yx.paopao.main.dynamic.widget.VoiceWaveView) bindings[18]
            );
        // Clears the tag that mapBindings used to find each bound view; the id-only views in slots
        // 13 to 21 are not touched.
        this.btvKhLevel.setTag(null);
        this.btvTaLevel.setTag(null);
        this.genderAgeStarView.setTag(null);
        this.ivPurchaseLevel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.tvAttentionNumber.setTag(null);
        this.tvFansNumber.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserSign.setTag(null);
        this.userBgPersonCsv.setTag(null);
        this.userHeadIv.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Schedules the first full bind so the views show the initial state before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x100 alone is enough because every mask tested in
                // executeBindings includes it, so all values are recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.userInfo belongs to this layout; any other id returns false so the caller knows
        // the variable was not taken, and a value of the wrong type fails the cast.
        if (BR.userInfo == variableId) {
            setUserInfo((com.yx.paopaobase.data.login.UserInfoResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.yx.paopaobase.data.login.UserInfoResult UserInfo) {
        // The field is written before the flag so executeBindings, which reads mUserInfo after
        // taking the flags, sees the new object.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x4 is in every mask below, so replacing userInfo recomputes every view.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the userInfo property changed.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // marks the binding dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoBaseInfo((com.yx.paopaobase.data.login.UserInfoResult.UserInfo) object, fieldId);
            case 1 :
                return onChangeUserInfoBaseInfoLevel((com.yx.paopaobase.data.login.UserInfoResult.LevelEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoBaseInfo(com.yx.paopaobase.data.login.UserInfoResult.UserInfo UserInfoBaseInfo, int fieldId) {
        // BR._all means the whole baseInfo reported a change; bit 0x1 sits in every
        // baseInfo-dependent mask, so all its fields and the level are reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.signature) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoBaseInfoLevel(com.yx.paopaobase.data.login.UserInfoResult.LevelEntity UserInfoBaseInfoLevel, int fieldId) {
        // Bit 0x2 sits in all level masks (0x1e7, 0x127, 0x147, 0x187), so all three level values
        // are reread together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.purchase) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.rich) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.charm) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being bound
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null and 0, are what the helpers receive when userInfo or a nested
        // object is null.
        java.lang.String userInfoBaseInfoNickname = null;
        int userInfoBaseInfoLevelRich = 0;
        com.yx.paopaobase.data.login.UserInfoResult.Statistics userInfoStatistics = null;
        com.yx.paopaobase.data.login.UserInfoResult.LevelEntity userInfoBaseInfoLevel = null;
        int userInfoStatisticsAttentionCnt = 0;
        com.yx.paopaobase.data.login.UserInfoResult.UserInfo userInfoBaseInfo = null;
        com.yx.paopaobase.data.login.UserInfoResult userInfo = mUserInfo;
        int userInfoBaseInfoLevelPurchase = 0;
        int userInfoBaseInfoLevelCharm = 0;
        int userInfoStatisticsFansCnt = 0;
        java.lang.String userInfoBaseInfoSignature = null;
        long userInfoBaseInfoShortRoomId = 0;

        // 0x1ff is all nine bits; with no bits set nothing is read or pushed.
        if ((dirtyFlags & 0x1ffL) != 0) {

                    if (userInfo != null) {
                        // read userInfo.baseInfo
                        userInfoBaseInfo = userInfo.baseInfo;
                    }
                    // Points slot 0's listener at the current baseInfo on each pass; null drops
                    // the listener, so a replaced userInfo stops reporting changes from its old
                    // baseInfo.
                    updateRegistration(0, userInfoBaseInfo);

            // 0x115 is invalidateAll, signature, userInfo replaced, or baseInfo as a whole.
            if ((dirtyFlags & 0x115L) != 0) {

                        if (userInfoBaseInfo != null) {
                            // read userInfo.baseInfo.signature
                            userInfoBaseInfoSignature = userInfoBaseInfo.signature;
                        }
            }
            // 0x1e7 covers the three level bits plus 0x4, 0x2 and 0x1; a nickname-only pass skips
            // it, leaving the slot 1 registration as it was.
            if ((dirtyFlags & 0x1e7L) != 0) {

                        if (userInfoBaseInfo != null) {
                            // read userInfo.baseInfo.level
                            userInfoBaseInfoLevel = userInfoBaseInfo.level;
                        }
                        // Slot 1 follows whichever level object the current baseInfo holds, and is
                        // cleared when there is none.
                        updateRegistration(1, userInfoBaseInfoLevel);

                if ((dirtyFlags & 0x127L) != 0) {

                        if (userInfoBaseInfoLevel != null) {
                            // read userInfo.baseInfo.level.purchase
                            userInfoBaseInfoLevelPurchase = userInfoBaseInfoLevel.purchase;
                        }
                }
                if ((dirtyFlags & 0x147L) != 0) {

                        if (userInfoBaseInfoLevel != null) {
                            // read userInfo.baseInfo.level.rich
                            userInfoBaseInfoLevelRich = userInfoBaseInfoLevel.rich;
                        }
                }
                if ((dirtyFlags & 0x187L) != 0) {

                        if (userInfoBaseInfoLevel != null) {
                            // read userInfo.baseInfo.level.charm
                            userInfoBaseInfoLevelCharm = userInfoBaseInfoLevel.charm;
                        }
                }
            }
            // shortRoomId has no bit of its own, so it is reread only when userInfo is replaced,
            // baseInfo changes as a whole, or on invalidateAll (0x105).
            if ((dirtyFlags & 0x105L) != 0) {

                    if (userInfoBaseInfo != null) {
                        // read userInfo.baseInfo.shortRoomId
                        userInfoBaseInfoShortRoomId = userInfoBaseInfo.shortRoomId;
                    }
            }
            if ((dirtyFlags & 0x10dL) != 0) {

                    if (userInfoBaseInfo != null) {
                        // read userInfo.baseInfo.nickname
                        userInfoBaseInfoNickname = userInfoBaseInfo.nickname;
                    }
            }
            // 0x104 is userInfo replaced or invalidateAll; if statistics is null both counts stay
            // 0.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.statistics
                        userInfoStatistics = userInfo.statistics;
                    }


                    if (userInfoStatistics != null) {
                        // read userInfo.statistics.attentionCnt
                        userInfoStatisticsAttentionCnt = userInfoStatistics.attentionCnt;
                        // read userInfo.statistics.fansCnt
                        userInfoStatisticsFansCnt = userInfoStatistics.fansCnt;
                    }
            }
        }
        // Worked case: a rich change sets 0x40, which passes 0x1ff, 0x1e7 and 0x147 and fails the
        // rest, so showKhLevel is the only helper called.
        if ((dirtyFlags & 0x147L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showKhLevel(this.btvKhLevel, userInfoBaseInfoLevelRich);
        }
        if ((dirtyFlags & 0x187L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showTaLevel(this.btvTaLevel, userInfoBaseInfoLevelCharm);
        }
        // These helpers get the whole baseInfo, which may be null.
        if ((dirtyFlags & 0x105L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showGenderAgeStar(this.genderAgeStarView, userInfoBaseInfo);
            com.yx.paopao.user.profile.bind.BindingAdpaters.showRoomId(this.tvUserId, userInfoBaseInfoShortRoomId);
            com.yx.paopao.user.profile.bind.BindingAdpaters.dressUpBg(this.userBgPersonCsv, userInfoBaseInfo);
            com.yx.paopao.user.profile.bind.BindingAdpaters.dressUpHead(this.userHeadIv, userInfoBaseInfo);
        }
        if ((dirtyFlags & 0x127L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showPurchaseLevel(this.ivPurchaseLevel, userInfoBaseInfoLevelPurchase);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // showFinaTa gets the whole userInfo, which may be null; mboundView12 has no public
            // field.
            com.yx.paopao.user.profile.bind.BindingAdpaters.showFinaTa(this.mboundView12, userInfo);
            com.yx.paopao.user.profile.bind.BindingAdpaters.adapterNumber(this.tvAttentionNumber, userInfoStatisticsAttentionCnt);
            com.yx.paopao.user.profile.bind.BindingAdpaters.adapterNumber(this.tvFansNumber, userInfoStatisticsFansCnt);
        }
        if ((dirtyFlags & 0x10dL) != 0) {

            // A null nickname is passed as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoBaseInfoNickname);
        }
        if ((dirtyFlags & 0x115L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showSignature(this.tvUserSign, userInfoBaseInfoSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
