/*
 * Connects the user menu layout to a MineFragment so that taps on its rows and icons call methods
 * on that fragment. The constructor unpacks 56 view slots, keeps the views it needs, and creates
 * 30 click listeners, each carrying a fixed numeric source id. executeBindings attaches those
 * listeners whenever a full invalidation is pending. Each click comes back through
 * _internalCallbackOnClick, which switches on the id and calls the matching MineFragment method on
 * whatever fragment is current at that moment. The fragment is the only bound variable.
 * mDirtyFlags, read and written under synchronized(this), records whether a fragment change (0x1)
 * or a full invalidation (0x2) is pending.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

/**
 * Implements the callback Listener interface so that every OnClickListener built here can report a
 * click back to this object with its source id. The superclass supplies the public view fields and
 * mFragment, which this class writes and reads but does not declare.
 */
public class FragmentUserMenuBindingImpl extends FragmentUserMenuBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that is needed by reference but found by id rather than by
     * tag to a fixed slot in the bindings array, slots 31 through 55. The constructor's casts
     * depend on these exact slot numbers, so changing one here means changing the matching cast
     * too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load with 25 entries, numbered right after the tagged slots 0 to
        // 30.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 31 is cast to LinearLayout in the constructor; a view of another class under this
        // id would make that cast throw.
        sViewsWithIds.put(R.id.linearLayout, 31);
        // Slot 32 is cast to HeadDressUpView, not a plain ImageView, when passed to the
        // superclass.
        sViewsWithIds.put(R.id.user_head_iv, 32);
        sViewsWithIds.put(R.id.user_name_tv, 33);
        sViewsWithIds.put(R.id.user_id_tv, 34);
        sViewsWithIds.put(R.id.tv_sex_age, 35);
        sViewsWithIds.put(R.id.tv_age_star, 36);
        sViewsWithIds.put(R.id.iv_purchase_level, 37);
        sViewsWithIds.put(R.id.btv_kh_level, 38);
        sViewsWithIds.put(R.id.btv_ta_level, 39);
        sViewsWithIds.put(R.id.tv_person_content, 40);
        sViewsWithIds.put(R.id.view9, 41);
        sViewsWithIds.put(R.id.linearLayout2, 42);
        sViewsWithIds.put(R.id.user_fans_number_tv, 43);
        // Slot 44 is cast to BadgeView; slot 51 below is cast to VoiceWaveView, so both ids must
        // keep pointing at views of those classes.
        sViewsWithIds.put(R.id.fans_badge_view, 44);
        sViewsWithIds.put(R.id.user_attention_tv, 45);
        sViewsWithIds.put(R.id.iv_re_upload_ta_voice, 46);
        sViewsWithIds.put(R.id.ll_ta_voice_play, 47);
        sViewsWithIds.put(R.id.view_voice_bg, 48);
        sViewsWithIds.put(R.id.iv_play, 49);
        sViewsWithIds.put(R.id.tv_duration, 50);
        sViewsWithIds.put(R.id.voice_wave_view, 51);
        sViewsWithIds.put(R.id.imageView15, 52);
        sViewsWithIds.put(R.id.tv_ta_upload_voice, 53);
        sViewsWithIds.put(R.id.iv_upload_ta_voice, 54);
        sViewsWithIds.put(R.id.personal_dress_up_tv, 55);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundView field holds a tagged view that gets a click listener but has no field in the
     * superclass. The number in the name is the view's slot in the bindings array, and it is also
     * the source id of the listener that executeBindings gives it. For example, mboundView12 comes
     * from bindings[12] and receives mCallback44, whose id is 12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Slot 2 is the only ImageView among the mboundView fields; its listener id 2 leads to
     * jumpSettingPage.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each mCallbackN is built with source id N minus 32, so mCallback43 carries id 11. The field
     * name and the id therefore differ; read the id from the constructor, not from the name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Entry point after inflation. mapBindings walks root and fills a 56-slot array: slot 0 is the
     * outer ScrollView, slots 1 to 30 come from layout tags, and slots 31 to 55 come from the ids
     * in sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentUserMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is one more than the highest slot in use (55, for personal_dress_up_tv), so every
        // index the private constructor reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Hands 34 of the slots to the superclass in its fixed parameter order. The 0 is the count of
     * observable local fields, which fits onFieldChange always returning false.
     */
    private FragmentUserMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in that slot, or construction throws
        // ClassCastException. Indices of 31 and above come from sViewsWithIds; lower ones come
        // from layout tags.
        super(bindingComponent, root, 0
            , (com.yx.ui.view.BorderTextView) bindings[38]
            , (com.yx.ui.view.BorderTextView) bindings[39]
            , (com.yx.paopao.view.bubble.BadgeView) bindings[44]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (com.yx.paopao.main.dressup.widget.HeadDressUpView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[48]
            , (com.yx.paopao.main.dynamic.widget.VoiceWaveView) bindings[51]
            );
        // Clears the tags that mapBindings used to find views. This covers the nine superclass
        // views that get listeners and every mboundView; the id-mapped slots are left as they are.
        this.firstRechargeIv.setTag(null);
        this.ivEditPerson.setTag(null);
        this.llApply.setTag(null);
        this.llDressUp.setTag(null);
        this.llInvitationFriend.setTag(null);
        this.llMyAlbum.setTag(null);
        this.llOrder.setTag(null);
        this.llRecharge.setTag(null);
        this.llWallet.setTag(null);
        // Slot 0, the root ScrollView, is kept and has its tag cleared like the others, but
        // executeBindings gives it no listener.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so code holding only the view can get this
        // instance back.
        setRootTag(root);
        // listeners
        mCallback39 = new com.yx.paopao.generated.callback.OnClickListener(this, 7);
        // All 30 listeners must be assigned before invalidateAll schedules the first
        // executeBindings, which passes these final fields to setOnClickListener.
        mCallback43 = new com.yx.paopao.generated.callback.OnClickListener(this, 11);
        mCallback55 = new com.yx.paopao.generated.callback.OnClickListener(this, 23);
        mCallback42 = new com.yx.paopao.generated.callback.OnClickListener(this, 10);
        mCallback56 = new com.yx.paopao.generated.callback.OnClickListener(this, 24);
        mCallback44 = new com.yx.paopao.generated.callback.OnClickListener(this, 12);
        mCallback49 = new com.yx.paopao.generated.callback.OnClickListener(this, 17);
        mCallback37 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        mCallback52 = new com.yx.paopao.generated.callback.OnClickListener(this, 20);
        mCallback40 = new com.yx.paopao.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.yx.paopao.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.yx.paopao.generated.callback.OnClickListener(this, 22);
        mCallback41 = new com.yx.paopao.generated.callback.OnClickListener(this, 9);
        mCallback53 = new com.yx.paopao.generated.callback.OnClickListener(this, 21);
        mCallback47 = new com.yx.paopao.generated.callback.OnClickListener(this, 15);
        mCallback59 = new com.yx.paopao.generated.callback.OnClickListener(this, 27);
        mCallback35 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.yx.paopao.generated.callback.OnClickListener(this, 18);
        mCallback62 = new com.yx.paopao.generated.callback.OnClickListener(this, 30);
        mCallback36 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.yx.paopao.generated.callback.OnClickListener(this, 16);
        mCallback51 = new com.yx.paopao.generated.callback.OnClickListener(this, 19);
        mCallback45 = new com.yx.paopao.generated.callback.OnClickListener(this, 13);
        mCallback57 = new com.yx.paopao.generated.callback.OnClickListener(this, 25);
        mCallback33 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.yx.paopao.generated.callback.OnClickListener(this, 28);
        mCallback58 = new com.yx.paopao.generated.callback.OnClickListener(this, 26);
        mCallback34 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.yx.paopao.generated.callback.OnClickListener(this, 14);
        mCallback61 = new com.yx.paopao.generated.callback.OnClickListener(this, 29);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and requests a pass, so the
        // first executeBindings attaches every listener.
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit and overwrites rather than ORs, so a pending 0x1 is
     * dropped. Nothing is lost by this, because executeBindings does not branch on 0x1 and click
     * handlers read mFragment directly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass lead to a single run.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The check uses the same lock under which
     * executeBindings copies and clears the flags, so it never sees a half-finished update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only have a variable id. For BR.fragment it forwards to
     * setFragment and returns true; any other id is ignored and returns false. A non-null value
     * that is not a MineFragment makes the cast throw ClassCastException, while null passes the
     * cast and clears the fragment.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.yx.paopao.main.menu.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x1, notifies property observers, then asks for a pass. Right
     * after construction the flags are 0x2, so they become 0x3 and the next executeBindings still
     * attaches listeners. A later call leaves just 0x1, and that pass changes no view, because
     * each click looks up mFragment when it happens.
     */
    @Override
    public void setFragment(@Nullable com.yx.paopao.main.menu.MineFragment Fragment) {
        // Written before the lock is taken. Each click case copies mFragment into a local once, so
        // one click sees a single consistent value.
        this.mFragment = Fragment;
        synchronized(this) {
            // OR, not assignment, keeps a pending 0x2. Setting the fragment right after
            // construction therefore cannot cancel the first listener pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the fragment property hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Returns false for every field id, in line with the zero observable fields given to the
     * superclass. Changes inside the fragment never mark this binding dirty through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock, then works only from the copy. A
     * setFragment that arrives during the pass sets fresh bits for the next pass rather than being
     * wiped by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.main.menu.MineFragment fragment = mFragment;
        // Only the full-invalidation bit attaches listeners. A pass with just 0x1, for example
        // after the fragment is swapped, touches no view. Listener ids used below run from 1 to
        // 30, and each id is attached to exactly one view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstRechargeIv.setOnClickListener(mCallback62);
            this.ivEditPerson.setOnClickListener(mCallback33);
            this.llApply.setOnClickListener(mCallback47);
            this.llDressUp.setOnClickListener(mCallback39);
            this.llInvitationFriend.setOnClickListener(mCallback49);
            this.llMyAlbum.setOnClickListener(mCallback58);
            this.llOrder.setOnClickListener(mCallback37);
            this.llRecharge.setOnClickListener(mCallback43);
            this.llWallet.setOnClickListener(mCallback42);
            this.mboundView12.setOnClickListener(mCallback44);
            this.mboundView13.setOnClickListener(mCallback45);
            this.mboundView14.setOnClickListener(mCallback46);
            this.mboundView16.setOnClickListener(mCallback48);
            this.mboundView18.setOnClickListener(mCallback50);
            this.mboundView19.setOnClickListener(mCallback51);
            this.mboundView2.setOnClickListener(mCallback34);
            this.mboundView20.setOnClickListener(mCallback52);
            this.mboundView21.setOnClickListener(mCallback53);
            this.mboundView22.setOnClickListener(mCallback54);
            this.mboundView23.setOnClickListener(mCallback55);
            this.mboundView24.setOnClickListener(mCallback56);
            this.mboundView25.setOnClickListener(mCallback57);
            this.mboundView27.setOnClickListener(mCallback59);
            this.mboundView28.setOnClickListener(mCallback60);
            this.mboundView29.setOnClickListener(mCallback61);
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
            this.mboundView6.setOnClickListener(mCallback38);
            this.mboundView8.setOnClickListener(mCallback40);
            this.mboundView9.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every listener arrives here with the source id it was built with. An id outside 1 to 30
        // matches no case and does nothing. Several ids lead to the same fragment method, so
        // several views share one action. A click made while mFragment is null is dropped.
        switch(sourceId) {
            // Id 1 is attached to ivEditPerson through mCallback33.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                // Null here, before setFragment is called or after it is set to null, skips the
                // call and so ignores the tap.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpEditPage();
                }
                break;
            }
            // Id 2 comes from mboundView2, the ImageView in slot 2. Ids 18, 19 and 29 reach the
            // same settings method from other rows.
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpSettingPage();
                }
                break;
            }
            // Id 3 comes from mboundView3 in slot 3 and is the only route to jumpFansList.
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpFansList();
                }
                break;
            }
            // Id 4 comes from mboundView4 in slot 4 and is the only route to jumpAttentionList.
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpAttentionList();
                }
                break;
            }
            // Id 5 is attached to llOrder through mCallback37.
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.startOrderActivity();
                }
                break;
            }
            // Id 6 comes from mboundView6 in slot 6 and is the only route to startLiveActivity.
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.startLiveActivity();
                }
                break;
            }
            // Id 7 is attached to llDressUp through mCallback39.
            case 7: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jump2PersonalDressUp();
                }
                break;
            }
            // Id 8 comes from mboundView8 in slot 8.
            case 8: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpUserInfoActivity();
                }
                break;
            }
            // Id 9 comes from mboundView9. It and id 10 from llWallet both lead to the same wallet
            // method.
            case 9: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpWalletPage();
                }
                break;
            }
            // Id 10 is attached to llWallet through mCallback42.
            case 10: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpWalletPage();
                }
                break;
            }
            // Id 11 is attached to llRecharge through mCallback43. Ids 20, 21 and 22 share this
            // action.
            case 11: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpRechargePage();
                }
                break;
            }
            // Id 12 comes from mboundView12; id 23 from mboundView23 shares this action.
            case 12: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpFamilyPage();
                }
                break;
            }
            // Id 13 comes from mboundView13; id 27 from mboundView27 shares this action.
            case 13: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpKefuPage();
                }
                break;
            }
            // Id 14 comes from mboundView14; id 28 from mboundView28 shares this action.
            case 14: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpLevelDetail();
                }
                break;
            }
            // Id 15 is attached to llApply through mCallback47 and is the only route to
            // jumpApplyPage.
            case 15: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpApplyPage();
                }
                break;
            }
            // Id 16 comes from mboundView16; id 25 from mboundView25 shares this action.
            case 16: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpYouthModel();
                }
                break;
            }
            // Id 17 is attached to llInvitationFriend through mCallback49; id 24 from mboundView24
            // shares this action.
            case 17: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpInvitationFriend();
                }
                break;
            }
            // Id 18 comes from mboundView18 through mCallback50, a second route to the settings
            // method after id 2.
            case 18: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpSettingPage();
                }
                break;
            }
            // Id 19 comes from mboundView19 through mCallback51, a third route to the settings
            // method.
            case 19: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpSettingPage();
                }
                break;
            }
            // Id 20 comes from mboundView20 through mCallback52 and repeats the recharge action of
            // id 11.
            case 20: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpRechargePage();
                }
                break;
            }
            // Id 21 comes from mboundView21 through mCallback53 and also repeats the recharge
            // action.
            case 21: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpRechargePage();
                }
                break;
            }
            // Id 22 comes from mboundView22 through mCallback54, the fourth route to the recharge
            // method.
            case 22: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpRechargePage();
                }
                break;
            }
            // Id 23 comes from mboundView23 and has the same target as id 12.
            case 23: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpFamilyPage();
                }
                break;
            }
            // Id 24 comes from mboundView24 and has the same target as id 17.
            case 24: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpInvitationFriend();
                }
                break;
            }
            // Id 25 comes from mboundView25 and has the same target as id 16.
            case 25: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpYouthModel();
                }
                break;
            }
            // Id 26 is attached to llMyAlbum through mCallback58 and is the only id routed to
            // onClickPhoto.
            case 26: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickPhoto();
                }
                break;
            }
            // Id 27 comes from mboundView27 and has the same target as id 13.
            case 27: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpKefuPage();
                }
                break;
            }
            // Id 28 comes from mboundView28 and has the same target as id 14.
            case 28: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpLevelDetail();
                }
                break;
            }
            // Id 29 comes from mboundView29, the fourth route to the settings method after ids 2,
            // 18 and 19.
            case 29: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.jumpSettingPage();
                }
                break;
            }
            // Id 30 is attached to firstRechargeIv through mCallback62 and is the only route to
            // firstRechargePage.
            case 30: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.yx.paopao.main.menu.MineFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.firstRechargePage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
