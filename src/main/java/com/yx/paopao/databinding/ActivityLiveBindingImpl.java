/*
 * Binds the live-room screen layout. It locates 54 views in the inflated hierarchy, hands them to
 * the ActivityLiveBinding base fields, and sends clicks on nineteen of them to methods of a
 * LiveActivity. A click travels from the view to one of the shared OnClickListener objects, which
 * carries a fixed source id, then back into _internalCallbackOnClick, which switches on that id
 * and calls the activity. The setters and invalidateAll set bits in mDirtyFlags under a lock on
 * this, and executeBindings copies and clears those bits before attaching listeners. The activity
 * is read only when a click fires, so it may be set before or after the listeners are attached.
 */
package com.yx.paopao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yx.paopao.BR;
import com.yx.paopao.R;

/**
 * Implements the callback Listener so that each per-view OnClickListener built in the constructor
 * reports its click here, tagged with the source id it was built with.
 */
public class ActivityLiveBindingImpl extends ActivityLiveBinding implements com.yx.paopao.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is told the layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views found by id. Slots 20
     * through 53 come from this map. Slots 0 through 19 hold the root and the nineteen clickable
     * views, which are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_room_bg, 20);
        sViewsWithIds.put(R.id.csvg_view_bg_effect, 21);
        sViewsWithIds.put(R.id.layout_info, 22);
        sViewsWithIds.put(R.id.mrv_wave_icon, 23);
        sViewsWithIds.put(R.id.tv_room_title, 24);
        sViewsWithIds.put(R.id.tag_container, 25);
        sViewsWithIds.put(R.id.iv_room_tag, 26);
        sViewsWithIds.put(R.id.tv_room_id, 27);
        sViewsWithIds.put(R.id.tv_online_number, 28);
        sViewsWithIds.put(R.id.iv_lock, 29);
        sViewsWithIds.put(R.id.live_emoji, 30);
        sViewsWithIds.put(R.id.iv_room_introduce, 31);
        sViewsWithIds.put(R.id.tv_room_introduce, 32);
        sViewsWithIds.put(R.id.iv_living_announce_arrow, 33);
        sViewsWithIds.put(R.id.iv_room_contribution, 34);
        sViewsWithIds.put(R.id.tv_room_contribution, 35);
        sViewsWithIds.put(R.id.cl_network_status, 36);
        sViewsWithIds.put(R.id.iv_network, 37);
        sViewsWithIds.put(R.id.tv_network_delay, 38);
        sViewsWithIds.put(R.id.cl_mic_root, 39);
        sViewsWithIds.put(R.id.live_owner_in_radio_mode_view, 40);
        sViewsWithIds.put(R.id.live_mic_view_group, 41);
        sViewsWithIds.put(R.id.msg_list_wrv, 42);
        sViewsWithIds.put(R.id.iv_water_mark, 43);
        sViewsWithIds.put(R.id.fl_bgm_mini_player_drag_range, 44);
        sViewsWithIds.put(R.id.fl_enter_anim_container, 45);
        sViewsWithIds.put(R.id.fl_red_bag_anim_container, 46);
        sViewsWithIds.put(R.id.layout_notify, 47);
        sViewsWithIds.put(R.id.smash_egg_barrage_view, 48);
        sViewsWithIds.put(R.id.banner_layout, 49);
        sViewsWithIds.put(R.id.banner_view, 50);
        sViewsWithIds.put(R.id.bezier_indicator_brv, 51);
        sViewsWithIds.put(R.id.game_web_view, 52);
        sViewsWithIds.put(R.id.game_mini_view, 53);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    /**
     * One listener per clickable view. The numeric suffix minus 150 is the source id it passes
     * back. For example, mCallback164 carries 14, which ends in onClickExpression.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    /**
     * mapBindings walks root and fills a 54-slot array, one slot per view index used by the
     * private constructor, before that constructor unpacks it.
     */
    public ActivityLiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to track. Each
        // array slot is handed to the base class in its constructor's parameter order. A cast
        // throws ClassCastException if a view's type in the layout no longer matches, so layout
        // edits and this list must change together.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[49]
            , (com.yx.paopao.view.banner.BannerView) bindings[50]
            , (com.yx.paopao.view.BezierRoundView) bindings[51]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (com.yx.paopao.view.CustomSvgView) bindings[21]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[46]
            , (com.yx.paopao.live.widget.GameMiniView) bindings[53]
            , (com.yx.paopao.live.widget.GameWebView) bindings[52]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (com.yx.paopao.view.GlideImageView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[43]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (com.yx.paopao.live.widget.LiveNotifyLayout) bindings[47]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.yx.paopao.live.widget.LiveEmojiLayout) bindings[30]
            , (com.yx.paopao.live.widget.LiveMicViewGroup) bindings[41]
            , (com.yx.paopao.live.widget.LiveOwnerInRadioModeView) bindings[40]
            , (com.yx.paopao.view.MusicRectangleView) bindings[23]
            , (com.yx.paopao.view.recyclerview.NotifyRefreshRecyclerView) bindings[42]
            , (com.yx.paopao.view.LiveSmashEggBarrageView) bindings[48]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the binding tags on the nineteen views in slots 1 through 19, which mapBindings
        // has already used to locate them.
        this.clRoomContribution.setTag(null);
        this.clRoomInfo.setTag(null);
        this.clRoomIntroduce.setTag(null);
        this.ivBottomComment.setTag(null);
        this.ivBottomEmoji.setTag(null);
        this.ivBottomExpression.setTag(null);
        this.ivBottomGift.setTag(null);
        this.ivBottomMessage.setTag(null);
        this.ivBottomMic.setTag(null);
        this.ivBottomMore.setTag(null);
        this.ivBottomRoomMute.setTag(null);
        this.ivEgg.setTag(null);
        this.ivGame.setTag(null);
        this.ivLiveOff.setTag(null);
        this.ivLiveShare.setTag(null);
        this.ivRoomOwnerHead.setTag(null);
        this.ivSendRedBag.setTag(null);
        this.leftIv.setTag(null);
        this.listNewChatTipTv.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is held only in this class and is untagged like
        // the others.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback164 = new com.yx.paopao.generated.callback.OnClickListener(this, 14);
        // Each listener stores this binding and a fixed source id from 1 to 19. Creation order
        // does not matter, because the id, not the field, selects the switch case.
        mCallback152 = new com.yx.paopao.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.yx.paopao.generated.callback.OnClickListener(this, 3);
        mCallback165 = new com.yx.paopao.generated.callback.OnClickListener(this, 15);
        mCallback158 = new com.yx.paopao.generated.callback.OnClickListener(this, 8);
        mCallback162 = new com.yx.paopao.generated.callback.OnClickListener(this, 12);
        mCallback159 = new com.yx.paopao.generated.callback.OnClickListener(this, 9);
        mCallback151 = new com.yx.paopao.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.yx.paopao.generated.callback.OnClickListener(this, 13);
        mCallback168 = new com.yx.paopao.generated.callback.OnClickListener(this, 18);
        mCallback156 = new com.yx.paopao.generated.callback.OnClickListener(this, 6);
        mCallback160 = new com.yx.paopao.generated.callback.OnClickListener(this, 10);
        mCallback157 = new com.yx.paopao.generated.callback.OnClickListener(this, 7);
        mCallback169 = new com.yx.paopao.generated.callback.OnClickListener(this, 19);
        mCallback161 = new com.yx.paopao.generated.callback.OnClickListener(this, 11);
        mCallback166 = new com.yx.paopao.generated.callback.OnClickListener(this, 16);
        mCallback154 = new com.yx.paopao.generated.callback.OnClickListener(this, 4);
        mCallback155 = new com.yx.paopao.generated.callback.OnClickListener(this, 5);
        mCallback167 = new com.yx.paopao.generated.callback.OnClickListener(this, 17);
        // Must run after every listener exists. It replaces the all-ones initial value of
        // mDirtyFlags with 0x4 and schedules executeBindings, which attaches these listeners.
        // Without this call, no view gets a click handler.
        invalidateAll();
    }

    /**
     * Bit 0x4 is the full-rebind flag. Assigning it instead of OR-ing drops any pending 0x1 bit,
     * which changes nothing because executeBindings acts only on 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which zeroes the flags.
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
     * Dispatches by BR id to the typed setters. For any other id it returns false, telling the
     * caller the variable does not belong to this layout. Passing the wrong object type for a
     * known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveActivity == variableId) {
            setLiveActivity((com.yx.paopao.live.activity.LiveActivity) variable);
        }
        else if (BR.liveViewModel == variableId) {
            setLiveViewModel((com.yx.paopao.live.viewmodel.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 0x1 under the lock, notifies observers of BR.liveActivity,
     * then requests a rebind. Clicks read mLiveActivity when they fire, so a new activity takes
     * effect on the next click. Passing null makes all nineteen handlers do nothing.
     */
    @Override
    public void setLiveActivity(@Nullable com.yx.paopao.live.activity.LiveActivity LiveActivity) {
        this.mLiveActivity = LiveActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveActivity);
        super.requestRebind();
    }
    /**
     * Only stores the reference. Unlike setLiveActivity, it sets no dirty bit, sends no
     * notification and requests no rebind.
     */
    @Override
    public void setLiveViewModel(@Nullable com.yx.paopao.live.viewmodel.LiveViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
    }

    /**
     * No observable fields are registered, since the base was given a count of 0, so this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one synchronized block. A setter that runs concurrently
     * sets its bit for the next pass instead of having it lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yx.paopao.live.activity.LiveActivity liveActivity = mLiveActivity;

        // Listeners are attached only on a full invalidation (bit 0x4), such as the one from the
        // constructor. A pass with only 0x1, from setLiveActivity, leaves them as they are; that
        // is enough because each listener looks up the activity at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // Pairs each view with the listener whose source id picks its handler. For example,
            // clRoomContribution gets mCallback157, id 7, which calls openRankList.
            this.clRoomContribution.setOnClickListener(mCallback157);
            this.clRoomInfo.setOnClickListener(mCallback152);
            this.clRoomIntroduce.setOnClickListener(mCallback156);
            this.ivBottomComment.setOnClickListener(mCallback159);
            this.ivBottomEmoji.setOnClickListener(mCallback161);
            this.ivBottomExpression.setOnClickListener(mCallback164);
            this.ivBottomGift.setOnClickListener(mCallback166);
            this.ivBottomMessage.setOnClickListener(mCallback160);
            this.ivBottomMic.setOnClickListener(mCallback163);
            this.ivBottomMore.setOnClickListener(mCallback165);
            this.ivBottomRoomMute.setOnClickListener(mCallback162);
            this.ivEgg.setOnClickListener(mCallback169);
            this.ivGame.setOnClickListener(mCallback168);
            this.ivLiveOff.setOnClickListener(mCallback155);
            this.ivLiveShare.setOnClickListener(mCallback154);
            this.ivRoomOwnerHead.setOnClickListener(mCallback153);
            this.ivSendRedBag.setOnClickListener(mCallback167);
            this.leftIv.setOnClickListener(mCallback151);
            this.listNewChatTipTv.setOnClickListener(mCallback158);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // liveActivity
        com.yx.paopao.live.activity.LiveActivity liveActivity = mLiveActivity;
        // liveActivity != null
        boolean liveActivityJavaLangObjectNull = false;



        // mLiveActivity was read once into a local, so the null check and the call see the same
        // object even if setLiveActivity runs on another thread in between. Each case does nothing
        // when the activity is null. An id outside 1 to 19 matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from leftIv through mCallback151 and calls onBackPressed.
            case 1: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onBackPressed();
                }
                break;
            }
            // Id 2 comes from clRoomInfo and passes a fixed 0 to onClickShowOnlineList. Only this
            // case and id 16 pass an argument.
            case 2: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickShowOnlineList(0);
                }
                break;
            }
            case 3: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickRoomOwnerHead();
                }
                break;
            }
            case 4: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickShare();
                }
                break;
            }
            case 5: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickLiveOff();
                }
                break;
            }
            case 6: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickRoomIntroduce();
                }
                break;
            }
            case 7: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.openRankList();
                }
                break;
            }
            case 8: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.listScrollToBottom();
                }
                break;
            }
            case 9: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickShowCommentInput();
                }
                break;
            }
            case 10: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickMessage();
                }
                break;
            }
            case 11: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickEmoji();
                }
                break;
            }
            case 12: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickRoomMute();
                }
                break;
            }
            case 13: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickMuteSelfMic();
                }
                break;
            }
            case 14: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickExpression();
                }
                break;
            }
            case 15: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickMore();
                }
                break;
            }
            // Id 16 comes from ivBottomGift. The -1 passed to onClickShowGiftList is fixed here
            // and is not taken from the clicked view.
            case 16: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickShowGiftList(-1);
                }
                break;
            }
            case 17: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickRedBag();
                }
                break;
            }
            case 18: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickGameIcon();
                }
                break;
            }
            // Id 19, the highest, comes from ivEgg through mCallback169. Adding a clickable view
            // needs a new id, a listener field built with it in the constructor, a
            // setOnClickListener under bit 0x4 and a case here.
            case 19: {
                liveActivityJavaLangObjectNull = (liveActivity) != (null);
                if (liveActivityJavaLangObjectNull) {




                    liveActivity.onClickEggIcon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
