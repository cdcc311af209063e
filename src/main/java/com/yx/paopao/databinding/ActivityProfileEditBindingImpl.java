/*
 * Binds the profile-edit layout to one UserInfo object and keeps its views in step with it.
 * setUserInfo stores the object, watches it in local slot 0 and sets dirty bit 0. Property changes
 * reported by that object arrive through onFieldChange and set one bit each for the photo,
 * nickname, gender, birthday or signature. executeBindings takes and clears the bits under a lock,
 * then reads and writes only the views whose mask matches. Bit 0 (new object) and bit 6
 * (invalidate all) are in every mask, so either one refreshes every view.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the views that have ids but no bound expressions are listed here (slots 8 to 11);
     * mapBindings finds slots 1 to 7 through the tags on views that have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.agearrow, 8);
        sViewsWithIds.put(R.id.select_specialty_tv, 9);
        sViewsWithIds.put(R.id.record_voice_tv, 10);
        sViewsWithIds.put(R.id.record_voice_iv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ActivityProfileEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, seven views with expressions at 1 to 7 and four id-only views
        // at 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, used by userInfo at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, so they hold no
        // leftover tag after mapping.
        this.age.setTag(null);
        this.gender.setTag(null);
        this.head.setTag(null);
        // Slots 0, 3 and 5 have expressions but no public field, so the binding keeps them
        // privately; slot 3 is the row whose enabled state follows genderModifyFlag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.nickname.setTag(null);
        this.signature.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 6, whose bit appears in every mask in executeBindings, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 6 already covers every view, so earlier pending
                // bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setters and executeBindings use to
            // change them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.userInfo is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.userInfo == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.userInfo.
            setUserInfo((com.yx.paopaobase.data.login.UserInfoResult.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.yx.paopaobase.data.login.UserInfoResult.UserInfo UserInfo) {
        // Moves the slot-0 watch from the old object to the new one, so later property changes on
        // it reach onFieldChange with localFieldId 0.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0 stands for a new object and is part of every view mask, so all values are read
            // again from it.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its userInfo property changed.
        notifyPropertyChanged(BR.userInfo);
        // Schedules executeBindings instead of running it at once, so several changes made
        // together lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched object; any other slot returns false and starts no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.yx.paopaobase.data.login.UserInfoResult.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.yx.paopaobase.data.login.UserInfoResult.UserInfo UserInfo, int fieldId) {
        // A BR._all change means any property may have changed, so it sets bit 0, the same as a
        // new object, and refreshes every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        else if (fieldId == BR.headPortraitUrl) {
            synchronized(this) {
                    // Each named property sets only its own bit, for example BR.nickname sets 0x4,
                    // so just the matching view is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.signature) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties with no view in this layout, genderModifyFlag among them, are ignored here
        // and start no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set by a change during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get while userInfo is null: null strings and 0 ints
        // are still passed to the setters.
        int userInfoGender = 0;
        java.lang.String userInfoSignature = null;
        int userInfoGenderModifyFlag = 0;
        java.lang.String userInfoHeadPortraitUrl = null;
        java.lang.String userInfoBirthday = null;
        boolean userInfoGenderModifyFlagInt1 = false;
        // Read once into a local so every view in this pass sees the same object even if
        // setUserInfo runs meanwhile.
        com.yx.paopaobase.data.login.UserInfoResult.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoNickname = null;

        // 0x7f covers bits 0 to 6; if none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is bit 6 (invalidate), bit 4 (birthday) and bit 0 (new object), so a
            // gender-only change (0x8) skips this read.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.birthday
                        userInfoBirthday = userInfo.birthday;
                    }
            }
            // 0x43 combines invalidate, headPortraitUrl and new object.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.headPortraitUrl
                        userInfoHeadPortraitUrl = userInfo.headPortraitUrl;
                    }
            }
            // Example: a gender change sets 0x8, and 0x8 & 0x49 is non-zero, so gender is read;
            // 0x8 & 0x45 is zero, so the nickname is not.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.gender
                        userInfoGender = userInfo.gender;
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.nickname
                        userInfoNickname = userInfo.nickname;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.signature
                        userInfoSignature = userInfo.signature;
                    }
            }
            // 0x41 has no per-property bit because genderModifyFlag changes start no rebind; it is
            // only read when the whole object is new or everything is invalidated.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.genderModifyFlag
                        userInfoGenderModifyFlag = userInfo.genderModifyFlag;
                    }


                    // gender can only be changed while genderModifyFlag != 1
                    userInfoGenderModifyFlagInt1 = (userInfoGenderModifyFlag) != (1);
            }
        }
        // Writes use the same masks as the reads above, so a view is only updated when its value
        // was read in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showAge(this.age, userInfoBirthday);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showGender(this.gender, userInfoGender);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.yx.paopao.user.profile.bind.BindingAdpaters.showRoomCover(this.head, userInfoHeadPortraitUrl);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // One mask controls two effects: the enabled state of the gender row and the arrow
            // view in slot 5, which receives the raw flag value.
            this.mboundView3.setEnabled(userInfoGenderModifyFlagInt1);
            com.yx.paopao.user.profile.bind.BindingAdpaters.showGenderArrow(this.mboundView5, userInfoGenderModifyFlag);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Nickname and signature use the stock TextViewBindingAdapter; the other views go
            // through custom static adapters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userInfoNickname);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.signature, userInfoSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): userInfo.headPortraitUrl
        flag 2 (0x4L): userInfo.nickname
        flag 3 (0x8L): userInfo.gender
        flag 4 (0x10L): userInfo.birthday
        flag 5 (0x20L): userInfo.signature
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
