/*
 * Shows the signed-in user's profile card: name, avatar, id, fan and follow counts, level badges,
 * age, star sign and signature. It routes menu taps to other screens, and it records, deletes and
 * plays a short voice introduction. initData attaches observers to the view model's user-info,
 * album and family LiveData, and onResume fires the requests that feed them. Each user-info
 * response is first saved into the LoginUserManager and LevelManager singletons, because
 * showUserInfo reads only from those singletons. notifyUser then applies the fields that come only
 * with the response and stores it in mUserInfoResult. Voice playback runs a one-second countdown
 * on a polling thread that posts its UI updates back to the main thread. Many entry points are
 * first checked against a youth-mode flag stored in preferences.
 */
package com.yx.paopao.main.menu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.MyAlbumActivity;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.databinding.FragmentUserMenuBinding;
import com.yx.paopao.family.activity.FamilyDetailActivity;
import com.yx.paopao.family.activity.FamilySquareActivity;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.login.event.LoginSucceedEvent;
import com.yx.paopao.login.event.UserExitEvent;
import com.yx.paopao.main.dressup.activity.PersonalDressUpStoreActivity;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.main.dynamic.manager.UserDaoDaoViewDataManager;
import com.yx.paopao.main.help.activity.HelpActivity;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.ta.accompany.voice.ShortVoiceListPlayer;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.FansAttentionListActivity;
import com.yx.paopao.user.UserFirstChargeIntroduceActivity;
import com.yx.paopao.user.invitation.InvitationFriendActivity;
import com.yx.paopao.user.level.LevelDetailActivity;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.order.MyOrderActivity;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopao.user.profile.activity.UserPhotoActivity;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.profile.activity.UserProfileEditActivity;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopao.user.setting.SettingActivity;
import com.yx.paopao.user.wallet.MyWalletActivity;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.paopao.util.AgeUtil;
import com.yx.paopao.util.DigtalUtil;
import com.yx.paopao.util.TimerTaskUtil;
import com.yx.paopao.view.bubble.BadgeView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.permission.PermissionUtils;
import com.yx.ui.dialog.MessageDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户菜单页
 */
public class MineFragment extends PaoPaoMvvmFragment<FragmentUserMenuBinding, UserMenuFragmentViewModel>
        implements PermissionUtils.PermissionsCallback, TimerTaskUtil.ITimerTaskListener {
    /**
     * Request code that onPermissionsGranted accepts but acts on with an empty case.
     */
    private static final int REQUEST_CODE_MULTI_IMAGE_SELECT = 100;
    /**
     * Passed by both onClickEdit overloads; for this code onActivityResult reads a map of changed
     * fields from the "edit" extra.
     */
    public static final int REQUEST_CODE_EDIT = 101;
    /**
     * For this code onActivityResult reads "audio_path" and an "audio_duration" in milliseconds,
     * which it stores in whole seconds.
     */
    private static final int REQUEST_CODE_RECORD_AUDIO = 102;
    /**
     * Sent with the record-audio and storage permission request in startRecordVoice(); when both
     * are granted, onPermissionsGranted calls startRecordVoice() again so the recorder opens.
     */
    private static final int REQUEST_RECORD_PERMISSION_CODE = 103;
    private static final int PERMISSION_STORAGE_CODE = 100;
    /**
     * Polling period in milliseconds; each tick takes one from currentTaVoiceTime, so that counter
     * counts seconds.
     */
    private static final int TASK_REMAIN_TIME_STEP = 1000;//轮询时间间隔
    /**
     * Assigned only in notifyUser and null until the first user-info response; the voice methods
     * dereference its baseInfo without a null check, so they need a response to have arrived.
     */
    private UserInfoResult mUserInfoResult;//用户个人信息
    private BadgeView mPersonalDressUpBv;
    /**
     * Re-read from the "login" preferences on every guarded tap, so a change to youth mode applies
     * at once without reloading this fragment.
     */
    private boolean isTeenagers;
    /**
     * Null until the view model delivers a family result; until then jumpFamilyPage returns
     * without doing anything.
     */
    private FamilyDetailResult mFamilyInfoResult;
    /**
     * Set from the record-activity result and cleared to an empty string by deleteRecordVoice; a
     * non-empty value makes startRecordVoice(View) offer delete instead of add.
     */
    private String mRecordVoicePath = null;
    private int mRecordDuration = 0;
    /**
     * Created lazily by startRemainTimePolling and destroyed and set to null by
     * stopRemainTimePolling, so each playback gets a fresh timer.
     */
    private TimerTaskUtil mRemainTimeTask;
    /**
     * Toggle for playTBVoice: true while the intro plays, so the next tap stops it;
     * releaseVoicePlayStatus resets it.
     */
    private boolean mIsPlayStatus = false;
    private ShortVoiceListPlayer mVoicePlayer;//播放器
    /**
     * Seconds left in the playback countdown; set on the main thread in playTBVoice and
     * decremented in doPollingTaskInThread.
     */
    private int currentTaVoiceTime = 0;
    /**
     * Starts as an empty list so startPhotoActivity can open the photo screen before the album
     * response; notifyAlbum replaces it only with non-null results.
     */
    private AlbumList mAlbumList = new AlbumList();

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData and onResume both dereference mViewModel, so it must be created before either
        // of them runs.
        mViewModel = mViewModelFactory.create(UserMenuFragmentViewModel.class);
    }

    @Override
    public boolean useEventBus() {
        // The @Subscribe handlers below depend on this fragment being registered for EventBus
        // delivery.
        return true;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // Hands this fragment to the layout binding before the observers are attached.
        mBinding.setFragment(this);
        // 获取用户相册列表
        mViewModel.requestPhotoInfo(LoginUserManager.instance().getUid());

        // Runs for every user-info emission, whether it comes from onResume's request or from a
        // head-portrait edit. The singletons are written first because showUserInfo reads from
        // them rather than from the response.
        mViewModel.getUserInfoData().observe(this, userInfoResult -> {
            // A null emission is ignored, so the last values shown and stored stay in place.
            if (userInfoResult == null) {
                return;
            }

            //存储用户信息到 LoginUserManager
            LoginUserManager.instance().saveLoginUserInfo(userInfoResult);

            //存储用户等级到 LevelManager
            if (userInfoResult.baseInfo != null && userInfoResult.baseInfo.level != null) {
                // Maps rich to the Kh level, charm to the Ta level and purchase to the purchase
                // level; showUserInfo reads all three back for the name colour and the badges.
                LevelManager.getInstance().saveMyKhLevel(userInfoResult.baseInfo.level.rich);
                LevelManager.getInstance().saveMyTaLevel(userInfoResult.baseInfo.level.charm);
                LevelManager.getInstance().saveMyPurchaseLevel(userInfoResult.baseInfo.level.purchase);
            }

            // 界面数据显示
            showUserInfo();
            // Runs after showUserInfo, so it overrides the name colour from this response's rich
            // level (same rule as before) and sets mUserInfoResult.
            notifyUser(userInfoResult);
        });

        //初始化相册数据
        mViewModel.getAlbumListMediatorLiveData().observe(this, this::notifyAlbum);

        // Only stores the result for jumpFamilyPage; nothing on screen changes.
        mViewModel.getFamilyResult().observe(this, familyDetailResult ->
                //初始化家族数据
                mFamilyInfoResult = familyDetailResult);

        // The fans dot is set up once (4dp, red, dot shown) and then hidden, so requestFansList
        // only has to switch its visibility.
        mBinding.fansBadgeView.setDotSize(ScreenUtil.dip2px(mContext, 4));
        mBinding.fansBadgeView.setBadgeColor(Color.RED);
        mBinding.fansBadgeView.showDot();
        mBinding.fansBadgeView.setVisibility(View.INVISIBLE);
        // The dress-up badge is built in code and attached to personalDressUpTv;
        // requestPersonalDressTip shows or dismisses its dot.
        mPersonalDressUpBv = new BadgeView(mContext);
        mPersonalDressUpBv.setDotSize(ScreenUtil.dip2px(mContext, 4));
        mPersonalDressUpBv.setBadgeColor(Color.RED);
        mPersonalDressUpBv.applyTo(mBinding.personalDressUpTv);
        mPersonalDressUpBv.setBadgeMargin(ScreenUtil.dip2px(mContext, 4), ScreenUtil.dip2px(mContext, 4));
        // onResume calls this again, so a change in the flag takes effect when the user returns.
        initGs();
    }

    /**
     * getIsGs 为真时隐藏装扮、邀请好友、充值、钱包入口
     */
    private void initGs() {
        // Both branches set all four entries, so each call fully rewrites their visibility.
        if (LoginUserManager.instance().getIsGs()) {
            mBinding.llDressUp.setVisibility(View.GONE);
            mBinding.llInvitationFriend.setVisibility(View.GONE);
            mBinding.llRecharge.setVisibility(View.GONE);
            mBinding.llWallet.setVisibility(View.GONE);
        } else {
            mBinding.llDressUp.setVisibility(View.VISIBLE);
            mBinding.llInvitationFriend.setVisibility(View.VISIBLE);
            mBinding.llRecharge.setVisibility(View.VISIBLE);
            mBinding.llWallet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 跳转至编辑页面
     */
    public void onClickEdit() {
        // Does nothing until the first user-info response sets mUserInfoResult; the View overload
        // reads LoginUserManager instead.
        if (mUserInfoResult != null) {
            UserProfileEditActivity.startEditProfileActivity(getActivity(), mUserInfoResult.baseInfo, REQUEST_CODE_EDIT);
            UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_edit", "" + LoginUserManager.instance().getUid());
        }
    }

    /**
     * Stores info as mUserInfoResult and shows the signature and name style, then the voice-intro
     * area. It assumes baseInfo is non-null whenever info is non-null.
     */
    private void notifyUser(UserInfoResult info) {
        if (info != null) {
            mUserInfoResult = info;
            // An empty or null signature shows the placeholder text instead.
            if (TextUtils.isEmpty(info.baseInfo.signature)) {
                mBinding.tvPersonContent.setText("这个人很懒什么都没有留下");
            } else {
                mBinding.tvPersonContent.setText(info.baseInfo.signature);
            }
            // With no level object, the name keeps the colour showUserInfo already gave it from
            // the cached Kh level.
            if (info.baseInfo.level != null) {
                if (info.baseInfo.level.rich > 0) {
                    mBinding.userNameTv.setTextColor(Color.parseColor("#FF4141"));
                    mBinding.userNameTv.getPaint().setFakeBoldText(true);
                } else {
                    mBinding.userNameTv.setTextColor(Color.parseColor("#2F2F2F"));
                    mBinding.userNameTv.getPaint().setFakeBoldText(false);
                }
            }
            //更新TA伴语音显示
            notifyTBShow(mUserInfoResult.baseInfo);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged in: the cached values are shown at once, then fresh requests are sent, and their
        // results arrive through the observers attached in initData and in the two helpers below.
        if (LoginUserManager.instance().isLogin()) {
            mBinding.userNameTv.setVisibility(View.VISIBLE);
            mBinding.tvPersonContent.setVisibility(View.VISIBLE);
            mBinding.ivEditPerson.setVisibility(View.VISIBLE);
            //显示用户信息
            showUserInfo();
            //入口显隐
            initGs();
            //刷新页面
            mViewModel.requestUserInfo(LoginUserManager.instance().getUid());
            mViewModel.requestMineFamilyInfo();
            // Both helpers attach an observer to the LiveData returned by their request on every
            // resume.
            requestFansList();
            requestPersonalDressTip();
        } else {
            // Logged out: the counters read 0, the name is kept in the layout but invisible, and
            // the signature and edit icon are removed from layout.
            mBinding.userNameTv.setVisibility(View.INVISIBLE);
            mBinding.tvPersonContent.setVisibility(View.GONE);
            mBinding.userFansNumberTv.setText("0");
            mBinding.userAttentionTv.setText("0");
            mBinding.userIdTv.setText("0");
            mBinding.ivEditPerson.setVisibility(View.GONE);
            // Avatar fallback: with no head URL, gender 1 and unknown genders get the boy drawable
            // and gender 2 the girl drawable; with a URL, blankpage_man is passed as the default
            // drawable instead.
            if (TextUtils.isEmpty(LoginUserManager.instance().getHead())) {
                //男
                if (LoginUserManager.instance().getGender() == 1) {
                    mBinding.userHeadIv.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), LoginUserManager.instance().getHeadDressUp(), R.drawable.sex_boy, false, 0, R.color.white);
                } else if (LoginUserManager.instance().getGender() == 2) {
                    //女
                    mBinding.userHeadIv.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), LoginUserManager.instance().getHeadDressUp(), R.drawable.sex_girl, false, 0, R.color.white);
                } else {
                    mBinding.userHeadIv.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), LoginUserManager.instance().getHeadDressUp(), R.drawable.sex_boy, false, 0, R.color.white);
                }
            } else {
                mBinding.userHeadIv.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), LoginUserManager.instance().getHeadDressUp(), R.drawable.blankpage_man, false, 0, R.color.white);
            }

        }
    }


    /**
     * A null response or an empty newAccessory list hides the dress-up dot; any entries show it.
     */
    private void requestPersonalDressTip() {
        mViewModel.requestRedTips().observe(this, response -> {
            if (response == null || CommonUtils.isEmpty(response.newAccessory)) {
                mPersonalDressUpBv.dismiss();
            } else {
                mPersonalDressUpBv.showDot();
            }
        });
    }

    private void requestFansList() {
        // The last-seen time is read from the "user" preferences under FANS_LIST_LAST_TIME_KEY and
        // sent with the constants 1 and 10.
        long lastTime = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("user")).getLong("FANS_LIST_LAST_TIME_KEY");
        mViewModel.getFansList(lastTime, 1, 10).observe(this, response -> {
            // The fans dot shows only when the response's newFansList has entries.
            if (!CommonUtils.isEmpty(response.newFansList)) {
                mBinding.fansBadgeView.setVisibility(View.VISIBLE);
            } else {
                mBinding.fansBadgeView.setVisibility(View.INVISIBLE);
            }
        });

    }


    /**
     * Reads only LoginUserManager and LevelManager, so it can run in onResume before any response
     * and shows whatever those singletons last saved.
     */
    private void showUserInfo() {
        mBinding.userNameTv.setText(LoginUserManager.instance().getName());
        // A Kh level above 0 (the saved rich level) makes the name red and fake-bold; 0 or lower
        // gives dark grey, not bold.
        if (LevelManager.getInstance().getMyKhLevel() > 0) {
            mBinding.userNameTv.setTextColor(Color.parseColor("#FF4141"));
            TextPaint paint = mBinding.userNameTv.getPaint();
            paint.setFakeBoldText(true);
        } else {
            mBinding.userNameTv.setTextColor(Color.parseColor("#2F2F2F"));
            TextPaint paint = mBinding.userNameTv.getPaint();
            paint.setFakeBoldText(false);
        }
        if (TextUtils.isEmpty(LoginUserManager.instance().getHead())) {
            //男
            if (LoginUserManager.instance().getGender() == 1) {
                mBinding.userHeadIv.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), LoginUserManager.instance().getHeadDressUp(), R.drawable.sex_boy, false, 0, R.color.white);
            } else if (LoginUserManager.instance().getGender() == 2) {
                //女
                mBinding.userHeadIv.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), LoginUserManager.instance().getHeadDressUp(), R.drawable.sex_girl, false, 0, R.color.white);
            } else {
                mBinding.userHeadIv.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), LoginUserManager.instance().getHeadDressUp(), R.drawable.sex_boy, false, 0, R.color.white);
            }
        } else {
            mBinding.userHeadIv.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), LoginUserManager.instance().getHeadDressUp(), R.drawable.blankpage_man, false, 0, R.color.white);
        }

        // Concatenating with "" hands setText a CharSequence, so the number is never taken as a
        // string resource id.
        mBinding.userIdTv.setText(LoginUserManager.instance().getShortRoomId() + "");
        mBinding.userFansNumberTv.setText(DigtalUtil.getAdaptNumber2(LoginUserManager.instance().getFansNumber()));
        mBinding.userAttentionTv.setText(DigtalUtil.getAdaptNumber2(LoginUserManager.instance().getAttentionNumber()));
        // Gender 1 shows ♂ with the male background, 2 shows ♀ with the female background, and any
        // other value falls back to ♂ and male; the age and star sign both come from the stored
        // birthday.
        if (LoginUserManager.instance().getGender() == 1) {
            mBinding.tvSexAge.setText("♂" + AgeUtil.getAge(LoginUserManager.instance().getBirthday()));
            mBinding.tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
        } else if (LoginUserManager.instance().getGender() == 2) {
            mBinding.tvSexAge.setText("♀" + AgeUtil.getAge(LoginUserManager.instance().getBirthday()));
            mBinding.tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_female_bg));
        } else {
            mBinding.tvSexAge.setBackground(mContext.getDrawable(R.drawable.tv_sex_age_male_bg));
            mBinding.tvSexAge.setText("♂" + AgeUtil.getAge(LoginUserManager.instance().getBirthday()));
        }
        mBinding.tvAgeStar.setText(AgeUtil.getStar(LoginUserManager.instance().getBirthday()));
        // All three level badges are made visible and filled from the levels LevelManager saved.
        mBinding.ivPurchaseLevel.setVisibility(View.VISIBLE);
        LevelManager.getInstance().showPuLevelUi(mBinding.ivPurchaseLevel, LevelManager.getInstance().getMyPurchaseLevel());
        mBinding.btvKhLevel.setVisibility(View.VISIBLE);
        LevelManager.getInstance().showKhLevelUi(mBinding.btvKhLevel, LevelManager.getInstance().getMyKhLevel());
        mBinding.btvTaLevel.setVisibility(View.VISIBLE);
        LevelManager.getInstance().showTaLevelUi(mBinding.btvTaLevel, LevelManager.getInstance().getMyTaLevel());

    }


    @Override
    public int contentLayout() {
        return R.layout.fragment_user_menu;
    }


    @Override
    protected boolean isTopImageBackground() {
        return true;
    }

    public void jumpUserInfoActivity() {
        // Youth-mode guard, repeated in many methods below: KEY_USER_YOUTH_MODEL is read from the
        // "login" preferences with default false, and when it is true the tap only shows a toast.
        isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            ToastUtils.showToastShortNoContext("已开启青少年模式，无法使用此功能");
        } else {
            // Opens the user's own profile by uid through the gift entry, then reports the tap.
            UserProfileActivity.startUserProfileActivityforGift(mContext, LoginUserManager.instance().getUid());
            UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_giftwall", "" + LoginUserManager.instance()
                    .getUid());
        }
    }

    public void jumpFansList() {
        isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            ToastUtils.showToastShortNoContext("已开启青少年模式，无法使用此功能");
        } else {
            FansAttentionListActivity.jumpFansList(mContext);
        }
    }

    public void jumpAttentionList() {
        isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            ToastUtils.showToastShortNoContext("已开启青少年模式，无法使用此功能");
        } else {
            FansAttentionListActivity.jumpAttentionList(mContext);
        }
    }

    /**
     * Uses getRoomId, not the short room id shown on the card; onPermissionsGranted also reaches
     * this for request code 16.
     */
    public void startLiveActivity() {
        isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            ToastUtils.showToastShortNoContext("已开启青少年模式，无法使用此功能");
        } else {
            LiveActivity.toLiveActivity(mContext, LoginUserManager.instance().getRoomId(), false);
            UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_myhouse");
        }
    }

    public void startOrderActivity() {
        isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            ToastUtils.showToastShortNoContext("已开启青少年模式，无法使用此功能");
        } else {
            Intent intent = new Intent(mContext, MyOrderActivity.class);
            startActivity(intent);
            // Reports the same statistics key as startLiveActivity.
            UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_myhouse");
        }
    }

    /**
     * Returns true at once if the user is already on the mic. Otherwise it asks for RECORD_AUDIO
     * with request code 16, and a deferred answer arrives through the permission callbacks with
     * that code.
     */
    private boolean checkRecordPermission() {
        // 如果自己在麦上，则不需要申请权限
        if (LiveDataManager.getInstance().isMeOnMic()) {
            return true;
        }
        return PermissionUtils.checkPermissions(this, StringUtils.getString(R.string.permission_rationale_request_mic), 16, Manifest.permission.RECORD_AUDIO);
    }


    public void jump2PersonalDressUp() {

        isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            ToastUtils.showToastShortNoContext("已开启青少年模式，无法使用此功能");
        } else {
            PersonalDressUpStoreActivity.toPersonalDressUpStoreActivity(mContext);
            UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_make", "" + LoginUserManager.instance()
                    .getUid());
        }
    }

    public void jumpLevelDetail() {
        // Opens the level detail screen with argument 0.
        LevelDetailActivity.toLevelDetailActivity(mContext, 0);
    }

    public void jumpWalletPage() {
        isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            ToastUtils.showToastShortNoContext("已开启青少年模式，无法使用此功能");
        } else {
            startActivity(MyWalletActivity.class);
            UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_mypurse");
        }
    }

    public void jumpMyOrder() {
        // Unlike startOrderActivity, this opens the order screen without checking the youth-mode
        // flag.
        startActivity(MyOrderActivity.class);
    }

    public void firstRechargePage() {
        UserFirstChargeIntroduceActivity.startActivity(mContext);
    }

    /**
     * Reads user info from LoginUserManager, so it works before this fragment's first response;
     * unlike the no-argument overload, it reports no statistics.
     */
    public void onClickEdit(View view) {
        if (LoginUserManager.instance().getUserInfo() != null) {
            UserProfileEditActivity.startEditProfileActivity(getActivity(), LoginUserManager.instance().getUserInfo()
                    .baseInfo, REQUEST_CODE_EDIT);
        }

    }

    public void jumpFamilyPage() {
        // Taps are ignored until a family result arrives; a user who has not joined, or has no
        // family object, goes to the family square, otherwise to that family's detail page.
        if (mFamilyInfoResult == null) {
            return;
        }
        UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_jiazu");
        if (!mFamilyInfoResult.hasJoinFamily || mFamilyInfoResult.family == null) {
            startActivity(FamilySquareActivity.class);
        } else {
            FamilyDetailActivity.startActivity(mContext, mFamilyInfoResult.family.id);
        }
    }

    public void jumpMyAlbumPage() {
        // The album screen gets the user's uid, isMyAlbum set to true, and the nickname.
        Intent intent = new Intent(getActivity(), MyAlbumActivity.class);
        intent.putExtra("uid", LoginUserManager.instance().getUid());
        intent.putExtra("isMyAlbum", true);
        intent.putExtra("nickname", LoginUserManager.instance().getName());
        startActivity(intent);
        UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_recharge");
    }

    public void jumpRechargePage() {
        isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            ToastUtils.showToastShortNoContext("已开启青少年模式，无法使用此功能");
        } else {
            UserRechargeActivity.startNativeRecharge(mContext);
            UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_recharge");
        }
    }

    /**
     * Opens the same native recharge screen as jumpRechargePage, under the same youth-mode guard
     * but with no statistics event.
     */
    public void jumpApplyPage() {

        isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            ToastUtils.showToastShortNoContext("已开启青少年模式，无法使用此功能");
        } else {
            UserRechargeActivity.startNativeRecharge(mContext);
        }
    }

    private void startPhotoActivity() {
        // Needs the first user-info response, because the nickname handed to the photo screen
        // comes from mUserInfoResult.
        if (mUserInfoResult == null || mUserInfoResult.baseInfo == null) {
            return;
        }
        if (mAlbumList == null) {
            ToastUtils.showToastShort(mContext, "网络数据出错");
        } else {
            UserPhotoActivity.startUserPhotoAcitivity(mContext, true, mUserInfoResult.baseInfo.nickname, mAlbumList);
        }
    }

    /**
     * 个人图片相册
     */
    public void onClickPhoto() {
        // A logged-out tap opens the login screen instead of the album.
        if (LoginUserManager.instance().isLogin()) {
            startPhotoActivity();
            UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_pic", "" + LoginUserManager.instance()
                    .getUid());
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }


    public void jumpEditPage() {
        // Same as onClickEdit(), including its silent return before the first user-info response.
        onClickEdit();
    }


    public void jumpKefuPage() {
        HelpActivity.toHelpActivity(mContext);
        UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_kefu", "" + LoginUserManager.instance().getUid());
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }


    public void jumpSettingPage() {
        startActivity(SettingActivity.class);
        UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_setting");
    }

    /**
     * 打开资料编辑页完善陪伴资料
     */
    public void completeTAAccompanyInfo() {

        // Reads the cached user info, then opens the edit screen with request code 1, which
        // onActivityResult has no branch for; the cast requires mContext to be an Activity.
        UserInfoResult userInfoResult = LoginUserManager.instance().getUserInfo();
        if (userInfoResult == null) {
            return;
        }

        UserProfileEditActivity.startEditProfileActivity((Activity) mContext, userInfoResult.baseInfo, 1);

    }

    public void jumpInvitationFriend() {
        isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new
                SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            ToastUtils.showToastShortNoContext("已开启青少年模式，无法使用此功能");
        } else {
            startActivity(InvitationFriendActivity.class);
            UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_invitation", "" + LoginUserManager.instance
                    ().getUid());
        }
    }

    public void jumpYouthModel() {
        startActivity(TeenagersActivity.class);
        UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_teenagers", "" + LoginUserManager.instance()
                .getUid());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 16 reopens the live room; REQUEST_RECORD_PERMISSION_CODE calls startRecordVoice(),
        // whose repeated check now passes and opens the recorder.
        switch (requestCode) {
            case 16:
                startLiveActivity();
                break;
            case REQUEST_CODE_MULTI_IMAGE_SELECT:

                break;
            case REQUEST_RECORD_PERMISSION_CODE:
                startRecordVoice();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only code 16 has a rationale, so denying any other request, including the recording one,
        // shows no dialog.
        String rationale = null;
        switch (requestCode) {
            case 16:
                rationale = StringUtils.getString(R.string.permission_rationale_request_mic);
                break;
        }
        if (!TextUtils.isEmpty(rationale)) {
            PermissionUtils.showTipDialog(mContext, rationale, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSucceedEvent loginEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitSuccess(UserExitEvent exitEvent) {
    }

    //添加或删除语音介绍
    public void startRecordVoice(View view) {
        UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_uploadtalk", "" + LoginUserManager.instance()
                .getUid());
        // Offers to add only when there is neither a local recording path nor a server voice URL;
        // otherwise it offers to delete. It dereferences mUserInfoResult, so user info must have
        // loaded.
        if (TextUtils.isEmpty(mRecordVoicePath) && TextUtils.isEmpty(mUserInfoResult.baseInfo.taVoiceIntroduce)) {
            MessageDialog addDialog = new MessageDialog(mContext);
            addDialog.setMessage(StringUtils.getString(R.string.app_ta_accompany_add_voice));
            //确定
            addDialog.setPositiveListener(v -> startRecordVoice());
            //取消
            addDialog.setNegativeListener(v -> addDialog.dismiss());
            addDialog.show();
        } else {
            MessageDialog deleteDialog = new MessageDialog(mContext);
            deleteDialog.setMessage(StringUtils.getString(R.string.app_ta_accompany_delete_voice));
            //确定
            deleteDialog.setPositiveListener(v -> deleteRecordVoice());
            //取消
            deleteDialog.setNegativeListener(v -> deleteDialog.dismiss());
            deleteDialog.show();
        }

    }

    private void deleteRecordVoice() {
        // The local recording is cleared at once; the server delete runs only if a server voice
        // URL exists.
        mRecordVoicePath = "";
        mRecordDuration = 0;
        if (!TextUtils.isEmpty(mUserInfoResult.baseInfo.taVoiceIntroduce) && mViewModel != null) {
            // On any emission, whatever its value, the local URL is cleared, the voice area is
            // redrawn through notifyUser, and any playback is stopped.
            mViewModel.deleteRecordVoice(mUserInfoResult.baseInfo.uid).observe(this, success -> {
                mUserInfoResult.baseInfo.taVoiceIntroduce = null;
                notifyUser(mUserInfoResult);
                if (mVoicePlayer != null) {
                    mVoicePlayer.stop();
                }
            });
        }
    }

    public void startRecordVoice() {
        // Asks for microphone and storage access together under REQUEST_RECORD_PERMISSION_CODE. If
        // both are already granted the recorder opens now with request code 0; otherwise
        // onPermissionsGranted re-enters this method.
        if (PermissionUtils.checkPermissions(mContext, StringUtils.getString(R.string.permission_rationale_daodao), REQUEST_RECORD_PERMISSION_CODE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            VoiceRecordActivity.startVoiceRecordActivity(getActivity(), 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTBShow(UserInfoResult.UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (userInfo.isPerfectTaAccompany()) {
            mBinding.llTaVoicePlay.setVisibility(View.GONE);
            mBinding.ivReUploadTaVoice.setVisibility(View.GONE);
            mBinding.ivUploadTaVoice.setVisibility(View.VISIBLE);
            mBinding.tvTaUploadVoice.setVisibility(View.VISIBLE);
            mBinding.tvTaUploadVoice.setOnClickListener(v -> startRecordVoice(v));
        } else {
            mBinding.ivUploadTaVoice.setVisibility(View.GONE);
            mBinding.llTaVoicePlay.setVisibility(View.VISIBLE);
            mBinding.ivReUploadTaVoice.setVisibility(View.VISIBLE);
            mBinding.tvTaUploadVoice.setVisibility(View.VISIBLE);
            mBinding.ivReUploadTaVoice.setOnClickListener(v -> startRecordVoice(v));
            updateTaVoiceTime(userInfo.taVoiceDuration);
            mBinding.llTaVoicePlay.setOnClickListener(v -> playTBVoice(userInfo));
        }
        mUserInfoResult.baseInfo = userInfo;
    }

    /**
     * 相册列表变化事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPhotoChange(UserPhotoActivity.PhotoChangeEvent event) {
        // Requests the album again; the new list arrives through the album observer in initData.
        mViewModel.requestPhotoInfo(LoginUserManager.instance().getUid());
    }

    /**
     * 用户个人信息变化事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProfileChange(UserProfileTask.UserProfileChangeEvent event) {
        // Redraws the voice area from the cached LoginUserManager info instead of waiting for a
        // new response.
        notifyTBShow(LoginUserManager.instance().getUserInfo().baseInfo);
    }

    /**
     * Formats seconds as mm:ss capped at one minute: 7 gives "00:07", 42 gives "00:42", and 75
     * gives "01:00"; 0 or less leaves the text unchanged.
     */
    private void updateTaVoiceTime(int time) {
        if (time > 0) {
            if (time >= 60) {
                mBinding.tvDuration.setText("01:00");
            } else {
                if (time >= 10) {
                    mBinding.tvDuration.setText("00:" + time);
                } else {
                    mBinding.tvDuration.setText("00:0" + time);
                }
            }
        }
    }

    /**
     * Creates the player once; completion, error and stop each call releaseVoicePlayStatus, so
     * every way playback ends resets the UI.
     */
    private void playTBVoice(UserInfoResult.UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (mVoicePlayer == null) {
            mVoicePlayer = new ShortVoiceListPlayer();
            mVoicePlayer.setPlayStateListener(new ShortVoiceListPlayer.PlayStateListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {

                }

                @Override
                public void onComplete(MediaPlayer mediaPlayer) {
                    releaseVoicePlayStatus();
                }

                @Override
                public void onError(int errorCode) {
                    releaseVoicePlayStatus();
                }

                @Override
                public void onStop() {
                    releaseVoicePlayStatus();
                }
            });
        }
        // Second tap while playing: stops the player and the countdown, and shows the full
        // duration again.
        if (mIsPlayStatus) {
            mVoicePlayer.stop();
            //停止轮训
            stopRemainTimePolling("playTBVoice");
            updateTaVoiceTime(userInfo.taVoiceDuration);
        } else {
            mIsPlayStatus = true;
            // UserDaoDaoViewDataManager.handleOnPause is called before this intro starts to play.
            UserDaoDaoViewDataManager.getInstance().handleOnPause();
            //开始轮训
            currentTaVoiceTime = userInfo.taVoiceDuration;
            mBinding.voiceWaveView.startAnim();
            mBinding.ivPlay.setSelected(true);
            startRemainTimePolling("playTBVoice");
            mVoicePlayer.playUrl(userInfo.taVoiceIntroduce);
        }
    }

    /**
     * Reads mUserInfoResult to restore the full duration, so it needs user info to be loaded.
     */
    private void releaseVoicePlayStatus() {
        //停止轮训
        stopRemainTimePolling("releaseVoicePlayStatus");
        updateTaVoiceTime(mUserInfoResult.baseInfo.taVoiceDuration);
        mIsPlayStatus = false;
        mBinding.voiceWaveView.stopAnim();
        mBinding.ivPlay.setSelected(false);
    }

    /**
     * TA伴语音时长轮询开始
     */
    public void startRemainTimePolling(String reason) {
        // Starting while a timer is already polling does nothing, so repeated calls never stack
        // timers.
        if (mRemainTimeTask == null) {
            mRemainTimeTask = new TimerTaskUtil(TAG, TimerTaskUtil.TaskType.TASK_TYPE_FRIEND_VOICE_TIME,
                    TASK_REMAIN_TIME_STEP, this);
        }
        if (!mRemainTimeTask.isPolling()) {
            PLog.logLive(TAG, "taban startRemainTimePolling, reason:" + reason);
            mRemainTimeTask.startPolling(true);
        }
    }

    /**
     * TA伴语音时长轮询结束
     */
    public void stopRemainTimePolling(String reason) {
        // Stops and destroys the timer, then drops it, so the next start builds a new one.
        if (mRemainTimeTask != null) {
            mRemainTimeTask.stopPolling();
            mRemainTimeTask.destroyPolling(reason);
            mRemainTimeTask = null;
        }
    }

    @Override
    public void doPollingTaskInThread(boolean immediately, TimerTaskUtil.TaskType pTaskType) {
        // Runs on the polling thread, so all view changes are posted to the main thread. For a
        // 3-second intro the ticks show 00:03, 00:02 and 00:01, then the tick that sees 0 stops
        // polling and resets the UI.
        if (pTaskType == TimerTaskUtil.TaskType.TASK_TYPE_FRIEND_VOICE_TIME) {
            if (currentTaVoiceTime <= 0) {
                stopRemainTimePolling("taban_remain_time_is_zero");
                // The reset is posted only when the stored duration is positive.
                if (mUserInfoResult.baseInfo.taVoiceDuration > 0) {
                    PaoPaoApplication.postInMainThread(() -> releaseVoicePlayStatus());
                }
            } else {
                PaoPaoApplication.postInMainThread(() -> updateTaVoiceTime(currentTaVoiceTime));
            }
            // Decrements after every tick, including the one that stopped polling, so the counter
            // can go below zero.
            currentTaVoiceTime--;
        }
    }


    private void notifyAlbum(AlbumList photo) {
        if (photo != null) {
            // A null emission is ignored and keeps the previous list.
            mAlbumList = photo;
            if (!CommonUtils.isEmpty(mAlbumList.data)) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The "edit" extra is cast straight to a Map of changed field names to new values.
            case REQUEST_CODE_EDIT:
                if (data != null) {
                    Map<String, Object> change = (Map<String, Object>) data.getSerializableExtra("edit");
                    updateEditInfo(change);
                }
                break;
            case REQUEST_CODE_RECORD_AUDIO:
                if (data != null) {
                    String voicePath = data.getStringExtra("audio_path");
                    mRecordVoicePath = voicePath;
                    // The duration arrives in milliseconds and is truncated to whole seconds, so
                    // 15400 is stored as 15.
                    mRecordDuration = (int) (data.getLongExtra("audio_duration", 0) / 1000);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateEditInfo(Map<String, Object> mChangedMap) {
        // Nothing happens for a null or empty change map, or before the first user-info response.
        if (mChangedMap == null || mChangedMap.size() <= 0 || mUserInfoResult == null || mUserInfoResult.baseInfo == null) {
            return;
        }

        if (mChangedMap.containsKey("gender")) {
            // A gender change is applied locally, and genderModifyFlag is set to 1 on the stored
            // profile.
            int gender = (int) mChangedMap.get("gender");
            mUserInfoResult.baseInfo.genderModifyFlag = 1;
            mUserInfoResult.baseInfo.setGender(gender);
        }

        if (mChangedMap.containsKey("headPortraitUrl")) {
            // A head portrait change triggers a fresh user-info request, since the new avatar has
            // to come from the server.
            mViewModel.requestUserInfo(LoginUserManager.instance().getUid());
        }
        //用户等级
        mViewModel.getUserInfoData().observe(this, userInfoResult -> {
            if (userInfoResult == null) {
                return;
            }
            //存储用户信息到 LoginUserManager
            LoginUserManager.instance().saveLoginUserInfo(userInfoResult);
            //存储用户等级到 LevelManager
            if (userInfoResult.baseInfo != null && userInfoResult.baseInfo.level != null) {
                LevelManager.getInstance().saveMyKhLevel(userInfoResult.baseInfo.level.rich);
                LevelManager.getInstance().saveMyTaLevel(userInfoResult.baseInfo.level.charm);
                LevelManager.getInstance().saveMyPurchaseLevel(userInfoResult.baseInfo.level.purchase);
            }

            // 界面数据显示
            showUserInfo();
            notifyUser(userInfoResult);
        });
    }
}
