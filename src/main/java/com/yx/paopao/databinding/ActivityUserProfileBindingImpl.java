/*
 * Concrete binding for activity_user_profile. A static table maps 37 view ids to slots 1 to 37 of
 * a 38-entry array, and mapBindings fills that array from the root view, with slot 0 holding the
 * root RelativeLayout. The private constructor then casts each slot into the matching parent
 * field. Bindable variables are stored by the setters, or by setVariable, which dispatches on BR
 * ids. A dirty-flag word guarded by the instance lock is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, and no view property is written here.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.iv_back goes to slot
     * 27, which the constructor casts to ImageView and passes as the ivBack argument. Slot 0 is
     * not listed, because it holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sticky_nav_layout, 1);
        sViewsWithIds.put(R.id.sticky_nav_head_view, 2);
        sViewsWithIds.put(R.id.user_head_iv, 3);
        sViewsWithIds.put(R.id.cl_signing, 4);
        sViewsWithIds.put(R.id.imageView17, 5);
        sViewsWithIds.put(R.id.sticky_nav_tab_bar, 6);
        sViewsWithIds.put(R.id.user_name_tv, 7);
        sViewsWithIds.put(R.id.linearLayout3, 8);
        sViewsWithIds.put(R.id.tv_sex_age, 9);
        sViewsWithIds.put(R.id.tv_age_star, 10);
        sViewsWithIds.put(R.id.iv_purchase_level, 11);
        sViewsWithIds.put(R.id.btv_kh_level, 12);
        sViewsWithIds.put(R.id.btv_ta_level, 13);
        sViewsWithIds.put(R.id.tv_online, 14);
        sViewsWithIds.put(R.id.view_dot, 15);
        sViewsWithIds.put(R.id.ll_ta_voice_play, 16);
        sViewsWithIds.put(R.id.view_voice_bg, 17);
        sViewsWithIds.put(R.id.iv_play, 18);
        sViewsWithIds.put(R.id.tv_duration, 19);
        sViewsWithIds.put(R.id.voice_wave_view, 20);
        sViewsWithIds.put(R.id.imageView15, 21);
        sViewsWithIds.put(R.id.tv_delete_ta_voice, 22);
        sViewsWithIds.put(R.id.view13, 23);
        sViewsWithIds.put(R.id.id_stickynavlayout_indicator, 24);
        sViewsWithIds.put(R.id.sticky_nav_tab_view, 25);
        sViewsWithIds.put(R.id.ll_title, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.right_iv, 28);
        sViewsWithIds.put(R.id.cl_top_group, 29);
        sViewsWithIds.put(R.id.iv_top_head, 30);
        sViewsWithIds.put(R.id.tv_top_nickname, 31);
        sViewsWithIds.put(R.id.view_top_dot, 32);
        sViewsWithIds.put(R.id.tv_top_online, 33);
        sViewsWithIds.put(R.id.layout_operaion, 34);
        sViewsWithIds.put(R.id.rl_guanzhu, 35);
        sViewsWithIds.put(R.id.iv_guanzhu, 36);
        sViewsWithIds.put(R.id.iv_siliao, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 38 slots are the 37 mapped ids plus slot 0 for the root. mapBindings walks the tree
     * under root and places each view in the slot its id maps to.
     */
    public ActivityUserProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the parameter order of the parent constructor. The 0 local field count
     * means no observable fields are tracked, which matches onFieldChange always returning false.
     */
    private ActivityUserProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yx.ui.view.BorderTextView) bindings[12]
            , (com.yx.ui.view.BorderTextView) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (com.yx.paopao.view.sticky.layout.StickyNavScrollLayout) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (com.yx.paopao.view.sticky.StickyTabViewPager) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[17]
            , (com.yx.paopao.main.dynamic.widget.VoiceWaveView) bindings[20]
            );
        // Slot 0 is the root layout, kept in mboundView0 so its tag can be reset.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read for slot 0, before setRootTag stores this binding
        // on root.
        this.mboundView0.setTag(null);
        // Tags root with this binding so that DataBindingUtil.getBinding(root) can return this
        // instance later.
        setRootTag(root);
        // Runs only after every field is assigned. The dirty word was all ones from its
        // initializer, and invalidateAll replaces it with 0x8 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings read under the
        // same monitor.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock. The base class schedules the rebind instead of running it
        // inside this block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Right after construction the word is 0x8, so this
            // returns true until executeBindings zeroes it.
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

    /**
     * Stores the reference only. None of the three setters touches mDirtyFlags or requests a
     * rebind.
     */
    @Override
    public void setRoomInfo(@Nullable com.yx.paopao.live.http.bean.LiveRoomBean RoomInfo) {
        this.mRoomInfo = RoomInfo;
    }
    @Override
    public void setUserInfo(@Nullable com.yx.paopaobase.data.login.UserInfoResult UserInfo) {
        this.mUserInfo = UserInfo;
    }
    @Override
    public void setViewModel(@Nullable com.yx.paopao.user.profile.mvvm.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With zero local fields nothing is observed, so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so hasPendingBindings turns false. An
        // invalidateAll that arrives after this block sets the word again for the next pass. No
        // view property is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
