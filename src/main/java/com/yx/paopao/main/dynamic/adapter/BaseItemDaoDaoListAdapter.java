/*
 * Binds each row of a voice-post list. A subclass maps its item type T onto the shared layout
 * through the abstract getters, and convert fills the avatar, name, sex and age badge, level
 * badges, expandable title, duration and like count from the user info and the entity. Like, play
 * and more taps pass the bind-time position and entity to the manager from getManager, but only
 * after a login check. The constructor starts parsing two follow-state SVGA assets into shared
 * fields, and showFollowStaticUi parses again on demand while a field is still null. Per-row flags
 * such as isPlaying and isLikeAnim are read from the entity on each bind, so a row only shows a
 * change to them after it is rebound.
 */
package com.yx.paopao.main.dynamic.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.im.VibratorManager;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.main.dynamic.http.bean.SliveMixture4ESEntity;
import com.yx.paopao.main.dynamic.manager.base.BaseDaoDaoListManager;
import com.yx.paopao.main.dynamic.widget.VoiceWaveView;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.view.CustomSvgView;
import com.yx.paopao.view.expandabletextview.ExpandableTextView;
import com.yx.paopao.view.expandabletextview.model.ExpandableStatusFix;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.paopaobase.util.StatusType;
import com.yx.ui.view.BorderTextView;

public abstract class BaseItemDaoDaoListAdapter<T> extends BaseBindAdapter<T> {

    /**
     * Held in fields rather than locals and looked up again on each bind whose user has a level,
     * so they always point at the views of the most recently bound such row.
     */
    private ImageView ivPurchaseLevel;
    private BorderTextView btvKhLevel;
    private BorderTextView btvTaLevel;
    /**
     * Created lazily by getSVGAParser with the application context, so the constructor parses and
     * any later on-demand parses share one parser.
     */
    private SVGAParser mSVGAParser;
    private static final String SVGA_FOLLOW = "svga/daodao_change_to_follow.svga";
    private static final String SVGA_UN_FOLLOW = "svga/daodao_change_to_unfollow.svga";
    /**
     * Null until the matching parse completes, and still null if it fails; showFollowStaticUi
     * copes with that by parsing again before using the entity.
     */
    private SVGAVideoEntity change2FollowEntity;
    private SVGAVideoEntity change2UnFollowEntity;

    /**
     * convert reads the user info and the entity once per bind, and asks for the like count only
     * when the entity is non-null.
     */
    protected abstract long getItemCreateTime(SliveMixture4ESEntity sliveMixture4ESEntity);

    protected abstract SliveMixture4ESEntity getItemSliveMixture4ESEntity(T item);

    protected abstract UserInfoResult.UserInfo getItemUserInfo(T item);

    protected abstract int getItemLikeNumber(SliveMixture4ESEntity sliveMixture4ESEntity);

    /**
     * Every like, play/stop, more-dialog and like-animation-reset call from a row goes to this
     * manager, so the subclass decides which list state those taps change.
     */
    protected abstract BaseDaoDaoListManager getManager();

    /**
     * When false, convert sets no click listener on the avatar.
     */
    protected abstract boolean isNeedClickHead();

    public BaseItemDaoDaoListAdapter() {
        super(R.layout.item_dao_dao_list, null);
        // Both assets are parsed up front so the entities are usually ready before they are
        // needed; onError does nothing and leaves the field null.
        getSVGAParser().parse(SVGA_FOLLOW, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                change2FollowEntity = svgaVideoEntity;
            }

            @Override
            public void onError() {

            }
        });
        getSVGAParser().parse(SVGA_UN_FOLLOW, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                change2UnFollowEntity = svgaVideoEntity;
            }

            @Override
            public void onError() {

            }
        });
    }

    private SVGAParser getSVGAParser() {
        if (mSVGAParser == null) {
            mSVGAParser = new SVGAParser(PaoPaoApplication.get());
        }
        return mSVGAParser;
    }

    /**
     * isUnFollow selects the change-to-follow asset and false selects the change-to-unfollow
     * asset. If that entity is cached, the view is set and stepped to frame at once. Otherwise the
     * asset is parsed, cached in its field, and only then set and stepped, so the view updates
     * after the parse finishes. A parse error leaves the view as it was, and a null view does
     * nothing.
     */
    private void showFollowStaticUi(SVGAImageView svgView, boolean isUnFollow, int frame, boolean andPlay) {
        if (svgView != null) {
            if (isUnFollow) {
                if (change2FollowEntity == null) {
                    getSVGAParser().parse(SVGA_FOLLOW, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            change2FollowEntity = svgaVideoEntity;
                            svgView.setVideoItem(change2FollowEntity);
                            svgView.stepToFrame(frame, andPlay);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    svgView.setVideoItem(change2FollowEntity);
                    svgView.stepToFrame(frame, andPlay);
                }
            } else {
                if (change2UnFollowEntity == null) {
                    getSVGAParser().parse(SVGA_UN_FOLLOW, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            change2UnFollowEntity = svgaVideoEntity;
                            svgView.setVideoItem(change2UnFollowEntity);
                            svgView.stepToFrame(frame, andPlay);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    svgView.setVideoItem(change2UnFollowEntity);
                    svgView.stepToFrame(frame, andPlay);
                }
            }
        }
    }

    /**
     * Plays whatever video item the view already holds exactly once (setLoops(1)) and reports
     * through callback; a null view is ignored.
     */
    private void startFollowAnimation(SVGAImageView svgView, CustomSvgView.CustomSvgCallback callback) {
        if (svgView != null) {
            svgView.setCallback(callback);
            svgView.setLoops(1);
            svgView.startAnimation();
        }
    }

    /**
     * A uid of zero or less never counts as the current user, even when getUid returns the same
     * value.
     */
    private boolean isMe(long itemUid) {
        boolean isMe = false;
        if (itemUid > 0 && itemUid == LoginUserManager.instance().getUid()) {
            isMe = true;
        }
        return isMe;
    }

    /**
     * Opens the login screen when nobody is logged in and returns false, so callers skip their
     * action; the tap is not resumed after login.
     */
    private boolean checkLogin(Context context) {
        boolean isLogin = LoginUserManager.instance().isLogin();
        if (!isLogin) {
            final Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
        return isLogin;
    }

    @Override
    public void convert(BaseViewHolder holder, T item, final int position) {
        HeadDressUpView ivUserHead = holder.findViewById(R.id.iv_user_head);
        TextView tvUserName = holder.findViewById(R.id.tv_user_name);
        TextView tvSexAge = holder.findViewById(R.id.tv_sex_age);
        ExpandableTextView tvDaodaoDesc = holder.findViewById(R.id.expandable_text);
        TextView tvDuration = holder.findViewById(R.id.tv_duration);
        TextView tvLike = holder.findViewById(R.id.tv_like);
        ImageView ivLike = holder.findViewById(R.id.iv_like);
        CustomSvgView svgLike = holder.findViewById(R.id.svg_like);
        ImageView ivMore = holder.findViewById(R.id.iv_more);
        ImageView ivPlay = holder.findViewById(R.id.iv_play);
        ConstraintLayout clPlay = holder.findViewById(R.id.cl_play);
        VoiceWaveView voiceWaveView = holder.findViewById(R.id.voice_wave_view);

        // Either value may be null. A null user skips the header block, and the click lambdas then
        // fall back to uid 0 or the string "0".
        final UserInfoResult.UserInfo userInfo = getItemUserInfo(item);
        final SliveMixture4ESEntity sliveMixture4ESEntity = getItemSliveMixture4ESEntity(item);

        if (userInfo != null) {
            // The expand or collapse state is stored on userInfo.status, so it survives view
            // recycling for as long as the same user object is bound.
            tvDaodaoDesc.bind(new ExpandableStatusFix() {
                @Override
                public void setStatus(StatusType status) {
                    userInfo.status = status;
                }

                @Override
                public StatusType getStatus() {
                    return userInfo.status;
                }
            });
            String headUrl = userInfo.headPortraitUrl;//用户头像地址
            String headSvgUrl = "";//用户头像挂件
            // The head accessory is only shown while validDays is positive; otherwise headSvgUrl
            // stays empty.
            if (userInfo.accessoryMap != null && userInfo.accessoryMap.head != null && userInfo.accessoryMap.head.validDays > 0) {
                headSvgUrl = userInfo.accessoryMap.head.accessoryPic;
            }
            String userName = userInfo.nickname;
            tvUserName.setText(userName);
            // Gender 1 is male, 2 is female, and any other value falls back to the male badge and
            // default avatar.
            if (userInfo.gender == 1) {
                tvSexAge.setText("♂ " + AgeUtil.getAge(userInfo.birthday));
                tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
                ivUserHead.updateHeadUi(HeadDressUpView.HeadType.TYPE_LARGE, headUrl, headSvgUrl, R.drawable.sex_boy, false, 0, 0);
            } else if (userInfo.gender == 2) {
                tvSexAge.setText("♀ " + AgeUtil.getAge(userInfo.birthday));
                tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_female_bg));
                ivUserHead.updateHeadUi(HeadDressUpView.HeadType.TYPE_LARGE, headUrl, headSvgUrl, R.drawable.sex_girl, false, 0, 0);
            } else {
                ivUserHead.updateHeadUi(HeadDressUpView.HeadType.TYPE_LARGE, headUrl, headSvgUrl, R.drawable.sex_boy, false, 0, 0);
                tvSexAge.setText("♂ " + AgeUtil.getAge(userInfo.birthday));
                tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
            }
            //显示等级
            if (userInfo.level != null) {
                ivPurchaseLevel = holder.findViewById(R.id.iv_purchase_level);
                btvKhLevel = holder.findViewById(R.id.btv_kh_level);
                btvTaLevel = holder.findViewById(R.id.btv_ta_level);

                // A rich level above zero turns the name red and bold; the else branch resets
                // both, because a recycled view may still carry them from another row.
                if (userInfo.level.rich > 0) {
                    tvUserName.setTextColor(Color.parseColor("#FF4141"));
                    tvUserName.getPaint().setFakeBoldText(true);
                } else {
                    tvUserName.setTextColor(Color.parseColor("#2F2F2F"));
                    tvUserName.getPaint().setFakeBoldText(false);
                }
                ivPurchaseLevel.setVisibility(View.VISIBLE);
                LevelManager.getInstance().showPuLevelUi(ivPurchaseLevel, userInfo.level.purchase);
                btvKhLevel.setVisibility(View.VISIBLE);
                LevelManager.getInstance().showKhLevelUi(btvKhLevel, userInfo.level.rich);
                btvTaLevel.setVisibility(View.VISIBLE);
                LevelManager.getInstance().showTaLevelUi(btvTaLevel, userInfo.level.charm);
            } else {
                // Same reset as the zero-rich case, for users with no level object.
                tvUserName.setTextColor(Color.parseColor("#2F2F2F"));
                tvUserName.getPaint().setFakeBoldText(false);
            }
        }

        if (sliveMixture4ESEntity != null) {
            String desc = sliveMixture4ESEntity.title;

            tvDaodaoDesc.setContent(desc);

            int duration = sliveMixture4ESEntity.duration;
            // Durations are shown as mm:ss capped at one minute: 75 gives "01:00", 42 gives
            // "00:42", 7 gives "00:07".
            if (duration >= 60) {
                tvDuration.setText("01:00");
            } else if (duration > 9) {
                tvDuration.setText("00:" + duration);
            } else {
                tvDuration.setText("00:0" + duration);
            }

            int likeNumber = getItemLikeNumber(sliveMixture4ESEntity);
            tvLike.setText(String.valueOf(likeNumber));
            // liked == 1 selects the filled like icon; any other value shows it unselected.
            ivLike.setSelected(sliveMixture4ESEntity.liked == 1);
        }

        // The play icon's selected state and the wave animation follow isPlaying, so they only
        // change when the manager flips the flag and the row is rebound.
        if (sliveMixture4ESEntity.isPlaying) {
            ivPlay.setSelected(true);
            voiceWaveView.startAnim();
        } else {
            ivPlay.setSelected(false);
            voiceWaveView.stopAnim();
        }

        // A set isLikeAnim plays the like animation once and vibrates; the flag is then handed
        // back to the manager so a later rebind does not replay it.
        if (sliveMixture4ESEntity.isLikeAnim) {
            //执行like动画
            svgLike.showLocalSvg("svga/daodao_like_anim.svga", 1, new CustomSvgView.CustomSvgCallback() {
                @Override
                public void onFinished() {
                    // Uses the position captured at bind time, which may be stale if the list
                    // changed while the animation ran.
                    getManager().resetLikeAnimFlag(position, sliveMixture4ESEntity);
                }
            });
            VibratorManager.getInstance().vibrator();
        }

        if (isNeedClickHead()) {
            // Opens the poster's profile and logs an analytics event keyed by that uid.
            ivUserHead.setOnClickListener(view -> {
                UserProfileActivity.startUserProfileActivity(view.getContext(), userInfo == null ? 0 : userInfo.uid);
                UmengStatistics.getInstance().onEvent(mContext, "circle_by_headpic", userInfo == null ? "0" : "" + userInfo.uid);
            });

        }
        tvUserName.setOnClickListener(view -> {
            UserProfileActivity.startUserProfileActivity(view.getContext(), userInfo == null ? 0 : userInfo.uid);
        });
        // Like, play and more taps all require a login first; the manager gets the bind-time
        // position and the entity.
        ivLike.setOnClickListener(view -> {
            if (checkLogin(view.getContext())) {
                getManager().handleLike(position, sliveMixture4ESEntity);
                UmengStatistics.getInstance().onEvent(mContext, "circle_by_zan", userInfo == null ? "0" : "" + userInfo.uid);
            }
        });
        clPlay.setOnClickListener(view -> {
            if (checkLogin(view.getContext())) {
                getManager().handlePlayStop(position, sliveMixture4ESEntity);
                UmengStatistics.getInstance().onEvent(mContext, "circle_by_talk", userInfo == null ? "0" : "" + userInfo.uid);
            }
        });
        ivMore.setOnClickListener(view -> {
            if (checkLogin(view.getContext())) {
                getManager().showMoreDialog(view.getContext(), position, sliveMixture4ESEntity, userInfo);
            }
        });
    }
}
