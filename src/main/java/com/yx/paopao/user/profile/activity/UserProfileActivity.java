/*
 * Reads the uid from the launching Intent, builds the data, skill and gift pages under a tab
 * strip, then fills the header in two steps: the cached profile first, the network answer after.
 * showUserInfo is the only writer of mUserInfoResult and redraws head, name, age, levels, online
 * state, voice card and follow icon from it. The follow, chat, voice and edit actions all read
 * mUserInfoResult and do nothing until it is set. Coming back from the edit screen requests the
 * profile again, which arrives through the same observer.
 */
package com.yx.paopao.user.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.database.userinfo.ProfileInfoData;
import com.yx.paopao.databinding.ActivityUserProfileBinding;
import com.yx.paopao.fragment.UserProfileDataFragment;
import com.yx.paopao.fragment.UserProfileGiftFragment;
import com.yx.paopao.fragment.UserProfileSkillFragment;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.ta.accompany.voice.ShortVoiceListPlayer;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.user.report.ReportDialog;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.indicator.paopaoindicator.ViewPagerHelper;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.UIUtil;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.CommonNavigator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title.ScaleTransitionPagerPaoPaoSkil2lTitleView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's home page: head, name, gender and age, levels and online state on top, and the
 * data, skill and gift pages below. Others' pages offer follow and chat; the own page offers
 * editing.
 */
public class UserProfileActivity extends PaoPaoMvvmActivity<ActivityUserProfileBinding, ProfileViewModel> {

    /**
     * Intent extra keys; the two boolean ones only choose which page opens first.
     */
    private static final String EXTRA_UID = "uid";
    private static final String EXTRA_IS_GIFT = "isGift";
    private static final String EXTRA_IS_SKILL = "isSkill";

    /**
     * Pager indexes; they must match the order in which initPages adds the fragments and the
     * titles.
     */
    private static final int PAGE_DATA = 0;
    private static final int PAGE_SKILL = 1;
    private static final int PAGE_GIFT = 2;

    /**
     * Request code for the edit screen; onActivityResult reloads the profile on it whatever the
     * result code is.
     */
    private static final int REQUEST_EDIT_PROFILE = 0x200;

    /**
     * The uid whose page this is; the pages read it.
     */
    public long mFriendUid;
    /**
     * A super account may manage photos of any user.
     */
    public boolean mIsSuperUser;
    /**
     * Last profile shown, null until the cache or the network delivers one; every click handler
     * checks it, and the fields inside it, before acting.
     */
    public UserInfoResult mUserInfoResult;
    /**
     * The cached profile (user, room, album) read before the network answers.
     */
    public ProfileInfoData mProfileInfoData;

    /**
     * True when the uid is the logged-in user's; it hides layoutOperaion, turns the right button
     * into edit instead of report and shows the voice delete control.
     */
    private boolean mIsSelf;
    /** The voice introduction's player and whether it plays; the data page stops it. */
    public boolean mIsPlayStatus;
    public ShortVoiceListPlayer mVoicePlayer;

    public static void startUserProfileActivity(Context context, long uid) {
        context.startActivity(getIntent(context, uid));
    }

    public static void startUserProfileActivityforSkill(Context context, long uid) {
        Intent intent = getIntent(context, uid);
        intent.putExtra(EXTRA_IS_SKILL, true);
        context.startActivity(intent);
    }

    public static void startUserProfileActivityforGift(Context context, long uid) {
        Intent intent = getIntent(context, uid);
        intent.putExtra(EXTRA_IS_GIFT, true);
        context.startActivity(intent);
    }

    /**
     * A context that is not an Activity, such as the Application, has no task to start into, so
     * Android requires FLAG_ACTIVITY_NEW_TASK there.
     */
    private static Intent getIntent(Context context, long uid) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_profile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra yields uid 0, which is then compared with the logged-in uid like any
        // other value.
        mFriendUid = getIntent().getLongExtra(EXTRA_UID, 0);
        mIsSelf = mFriendUid == LoginUserManager.instance().getUid();
        mIsSuperUser = LoginUserManager.instance().isSuperAccount();

        // Created and bound before the observers below subscribe to it.
        mViewModel = mViewModelFactory.create(ProfileViewModel.class);
        mBinding.setViewModel(mViewModel);

        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.layoutOperaion.setVisibility(mIsSelf ? View.GONE : View.VISIBLE);
        mBinding.rightIv.setOnClickListener(v -> onClickRight());
        mBinding.rlGuanzhu.setOnClickListener(v -> onClickFollow());
        mBinding.ivSiliao.setOnClickListener(v -> onClickChat());
        mBinding.llTaVoicePlay.setOnClickListener(v -> playTaVoice());

        // Runs after the uid and mIsSelf are set, because the page arguments are copied from them.
        initPages();

        // The cache only draws the header while no network result has been shown, so a late cache
        // read never overwrites fresher data; mProfileInfoData is kept either way.
        mViewModel.getCacheProfileInfoData(mFriendUid).observe(this, profileInfoData -> {
            if (profileInfoData != null) {
                mProfileInfoData = profileInfoData;
                if (mUserInfoResult == null && profileInfoData.info != null) {
                    showUserInfo(profileInfoData.info);
                }
            }
        });
        // Every non-null network result replaces mUserInfoResult and redraws the whole header.
        mViewModel.getUserInfoResultMediatorLiveData().observe(this, userInfoResult -> {
            if (userInfoResult != null) {
                showUserInfo(userInfoResult);
            }
        });
        mViewModel.requestUserInfo(mFriendUid);
    }

    private void initPages() {
        List<Fragment> fragments = new ArrayList<>();
        UserProfileDataFragment dataFragment = new UserProfileDataFragment();
        Bundle dataBundle = new Bundle();
        // Argument keys differ per page: the data page gets "Self" and "friendUid", the skill page
        // only "isMe", the gift page only "friendUid".
        dataBundle.putBoolean("Self", mIsSelf);
        dataBundle.putLong("friendUid", mFriendUid);
        dataFragment.setArguments(dataBundle);
        fragments.add(dataFragment);

        UserProfileSkillFragment skillFragment = new UserProfileSkillFragment();
        Bundle skillBundle = new Bundle();
        skillBundle.putBoolean("isMe", mIsSelf);
        skillFragment.setArguments(skillBundle);
        fragments.add(skillFragment);

        UserProfileGiftFragment giftFragment = new UserProfileGiftFragment();
        Bundle giftBundle = new Bundle();
        giftBundle.putLong("friendUid", mFriendUid);
        giftFragment.setArguments(giftBundle);
        fragments.add(giftFragment);

        mBinding.stickyNavTabView.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 3 keeps every page alive, so switching tabs never rebuilds one.
        mBinding.stickyNavTabView.setOffscreenPageLimit(fragments.size());

        // Titles follow the order of the pages above.
        final List<String> titles = new ArrayList<>(3);
        titles.add(getString(R.string.user_profile_tab_data));
        titles.add(getString(R.string.user_profile_tab_skill));
        titles.add(getString(R.string.user_profile_tab_gift));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerPaoPaoSkil2lTitleView titleView = new ScaleTransitionPagerPaoPaoSkil2lTitleView(context);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setText(titles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);
                titleView.setOnClickListener(view -> mBinding.stickyNavTabView.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are given in dp and turned into pixels for this screen: a 20 by 4 dp bar
                // with 2 dp round ends.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2));
                indicator.setColors(Color.parseColor("#FEDB21"));
                return indicator;
            }
        });
        mBinding.idStickynavlayoutIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.idStickynavlayoutIndicator, mBinding.stickyNavTabView);

        // Gift wins if a caller set both extras; with neither, the data page opens.
        if (getIntent().getBooleanExtra(EXTRA_IS_GIFT, false)) {
            mBinding.stickyNavTabView.setCurrentItem(PAGE_GIFT);
        } else if (getIntent().getBooleanExtra(EXTRA_IS_SKILL, false)) {
            mBinding.stickyNavTabView.setCurrentItem(PAGE_SKILL);
        } else {
            mBinding.stickyNavTabView.setCurrentItem(PAGE_DATA);
        }
    }

    private void showUserInfo(UserInfoResult userInfoResult) {
        // Stored and bound before the baseInfo check, so a result without base info still counts
        // as shown and keeps the cache from drawing over it.
        mUserInfoResult = userInfoResult;
        mBinding.setUserInfo(userInfoResult);
        UserInfoResult.UserInfo baseInfo = userInfoResult.baseInfo;
        if (baseInfo == null) {
            return;
        }
        // Gender 2 picks the girl placeholder and, below, the girl label; any other value, unset
        // included, falls back to the boy ones.
        int placeholder = baseInfo.gender == 2 ? R.drawable.sex_girl : R.drawable.sex_boy;
        // The header and the collapsed top bar show the same head and name.
        ImageLoadUtil.loadCircleBig(mBinding.userHeadIv, baseInfo.headPortraitUrl, placeholder);
        ImageLoadUtil.loadCircleBig(mBinding.ivTopHead, baseInfo.headPortraitUrl, placeholder);
        mBinding.userNameTv.setText(baseInfo.nickname);
        mBinding.tvTopNickname.setText(baseInfo.nickname);
        // Without a birthday the gender/age and star texts keep whatever they held before; they
        // are not cleared.
        if (!TextUtils.isEmpty(baseInfo.birthday)) {
            String gender = getString(baseInfo.gender == 2 ? R.string.user_profile_gender_girl : R.string.user_profile_gender_boy);
            mBinding.tvSexAge.setText(gender + " " + AgeUtil.getAge(baseInfo.birthday));
            mBinding.tvAgeStar.setText(AgeUtil.getStar(baseInfo.birthday));
        }
        // A missing level object hides all three badges; otherwise LevelManager draws each from
        // its own number.
        if (baseInfo.level != null) {
            LevelManager.getInstance().showPuLevelUi(mBinding.ivPurchaseLevel, baseInfo.level.purchase);
            LevelManager.getInstance().showKhLevelUi(mBinding.btvKhLevel, baseInfo.level.rich);
            LevelManager.getInstance().showTaLevelUi(mBinding.btvTaLevel, baseInfo.level.charm);
        } else {
            mBinding.ivPurchaseLevel.setVisibility(View.GONE);
            mBinding.btvKhLevel.setVisibility(View.GONE);
            mBinding.btvTaLevel.setVisibility(View.GONE);
        }
        // Missing status info counts as offline; the text and the dot are set in both the header
        // and the top bar.
        boolean online = userInfoResult.statusInfo != null && userInfoResult.statusInfo.onLine;
        int onlineText = online ? R.string.user_profile_online : R.string.user_profile_offline;
        mBinding.tvOnline.setText(onlineText);
        mBinding.tvTopOnline.setText(onlineText);
        mBinding.viewDot.setSelected(online);
        mBinding.viewTopDot.setSelected(online);
        // The voice card shows only when the user recorded an introduction.
        if (TextUtils.isEmpty(baseInfo.taVoiceIntroduce)) {
            mBinding.llTaVoicePlay.setVisibility(View.GONE);
        } else {
            mBinding.llTaVoicePlay.setVisibility(View.VISIBLE);
            mBinding.tvDuration.setText(getString(R.string.user_profile_voice_duration, baseInfo.taVoiceDuration));
            // Only the owner sees the control that deletes the introduction.
            mBinding.tvDeleteTaVoice.setVisibility(mIsSelf ? View.VISIBLE : View.GONE);
        }
        // Redrawn here because the follow state lives in the same result.
        showFollow();
    }

    /** Starts the voice introduction, or stops it while it plays. */
    private void playTaVoice() {
        // Nothing to play until a profile with base info is shown.
        if (mUserInfoResult == null || mUserInfoResult.baseInfo == null) {
            return;
        }
        // The player is made once, on the first tap, and reused; its listener clears mIsPlayStatus
        // on stop, completion or error so the next tap plays again.
        if (mVoicePlayer == null) {
            mVoicePlayer = new ShortVoiceListPlayer();
            mVoicePlayer.setPlayStateListener(new ShortVoiceListPlayer.PlayStateListener() {
                @Override
                public void onStop() {
                    mIsPlayStatus = false;
                }

                @Override
                public void onComplete(MediaPlayer mp) {
                    mIsPlayStatus = false;
                }

                @Override
                public void onError(int errorCode) {
                    mIsPlayStatus = false;
                }

                @Override
                public void onPrepared(MediaPlayer mp) {
                }
            });
        }
        // The flag is not cleared here but only by the listener; it is set before playUrl, so a
        // second tap while the audio loads calls stop instead of starting playback twice.
        if (mIsPlayStatus) {
            mVoicePlayer.stop();
        } else {
            mIsPlayStatus = true;
            mVoicePlayer.playUrl(mUserInfoResult.baseInfo.taVoiceIntroduce);
        }
    }

    private void showFollow() {
        // Unknown state shows as not followed.
        boolean isFollow = mUserInfoResult != null && mUserInfoResult.statusInfo != null && mUserInfoResult.statusInfo.isFollow;
        mBinding.ivGuanzhu.setSelected(isFollow);
    }

    /**
     * Own page: edit the profile. Others' page: report the user.
     */
    private void onClickRight() {
        if (mIsSelf) {
            // Edit opens only once base info is known, since the editor receives it; its return
            // triggers a reload in onActivityResult.
            if (mUserInfoResult != null && mUserInfoResult.baseInfo != null) {
                UserProfileEditActivity.startEditProfileActivity(this, mUserInfoResult.baseInfo, REQUEST_EDIT_PROFILE);
            }
        } else {
            new ReportDialog(mContext, mFriendUid, 0, -1).showReport();
        }
    }

    private void onClickFollow() {
        // Ignored until the follow state is known, since the toggle direction is read from it.
        if (mUserInfoResult == null || mUserInfoResult.statusInfo == null) {
            return;
        }
        // Toggles by the state last shown; the icon itself changes only when showUserInfo runs
        // again with a new result.
        if (mUserInfoResult.statusInfo.isFollow) {
            mViewModel.unattention(mFriendUid);
        } else {
            mViewModel.attention(mFriendUid);
        }
    }

    private void onClickChat() {
        if (mUserInfoResult == null || mUserInfoResult.baseInfo == null) {
            return;
        }
        UserInfoResult.UserInfo baseInfo = mUserInfoResult.baseInfo;
        // Levels go to the chat screen as strings and become "0" when the profile has none; e.g.
        // charm 12 becomes "12".
        String charm = baseInfo.level == null ? "0" : baseInfo.level.charm + "";
        String rich = baseInfo.level == null ? "0" : baseInfo.level.rich + "";
        String purchase = baseInfo.level == null ? "0" : baseInfo.level.purchase + "";
        MessageActivity.startMessageActivity(mContext, -1, mFriendUid, "", baseInfo.nickname, baseInfo.headPortraitUrl,
                charm, rich, purchase, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from editing: the fresh profile is loaded again.
        if (requestCode == REQUEST_EDIT_PROFILE) {
            mViewModel.requestUserInfo(mFriendUid);
        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
