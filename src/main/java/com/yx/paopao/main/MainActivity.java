package com.yx.paopao.main;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.microquation.linkedme.android.LinkedME;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.SmartBarUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.TeenagersTipActivity;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityMainBinding;
import com.yx.paopao.fragment.HomeGroupFragment;
import com.yx.paopao.fragment.HomeMessageFragment;
import com.yx.paopao.fragment.HomePeopleFragment;
import com.yx.paopao.im.fragment.MessageListFragment;
import com.yx.paopao.jpush.TagAliasOperatorHelper;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.adapter.GameListAdapter;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.event.ShowMiniEvent;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.miniplayer.MiniPlayer;
import com.yx.paopao.live.miniplayer.MiniPlayerView;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.login.entity.TeensStatusResult;
import com.yx.paopao.login.event.LoginSucceedEvent;
import com.yx.paopao.login.event.UserExitEvent;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.main.dynamic.manager.DaoDaoListManager;
import com.yx.paopao.main.dynamic.widget.NewUserRoomRecommendListView;
import com.yx.paopao.main.event.CloseNewUserSignDialogEvent;
import com.yx.paopao.main.find.fragment.HomeLiveGroupFragment;
import com.yx.paopao.main.menu.MineFragment;
import com.yx.paopao.main.privacy.PrivacyDialog;
import com.yx.paopao.main.sign.NewUserSignFragment;
import com.yx.paopao.main.teenagers.TeenagersDialog;
import com.yx.paopao.notification.NotifyConstant;
import com.yx.paopao.notification.NotifyManager;
import com.yx.paopao.ta.accompany.handler.TabanMiniPlayerHandler;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.setting.CalculateDiskCacheTask;
import com.yx.paopao.user.setting.ClearDiskCacheTask;
import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.permission.PermissionUtils;
import com.yx.push.PushManager;
import com.yx.ui.dialog.BottomContainerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.voiceengine.AudioDeviceManager;

public class MainActivity extends PaoPaoMvvmActivity<ActivityMainBinding, MainViewModel>
        implements MessageListFragment.MessageShowTipListener, PermissionUtils.PermissionsCallback,
        GameListAdapter.IGameListListener {

    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    private static final int MAX_MESSAGE_SHOW_NUMBER = 99;
    public static boolean isForeground = false;
    public static int sequence = 1;
    public static int mUnreadMessageCount = 0;
    public HomePeopleFragment homePeopleFragment;
    private final int PERMISSION_CODE_READ_PHONE_STATE = 0x100;
    private HomeLiveGroupFragment mLiveFragment;
    private MineFragment mineFragment;
    private MessageListFragment mMessageFragment;
    private HomeGroupFragment homeGroupFragment;
    private HomeMessageFragment homeMessageFragment;
    private List<Fragment> mHomeFragments;
    private ViewPagerAdapter viewPagerAdapter;
    private static final String TAB_POSITION_EXTRA = "TAB_POSITION_EXTRA";
    private int mTabPosition = 0;


    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startMainActivityCheckMini(Context context) {
        if (LiveConstant.isLiveActivityExist || TabanRoomDataManager.getInstance().isTabanRoomActivityExist()) {
            EventBus.getDefault().post(new ShowMiniEvent(true));
        }
        startMainActivity(context);
    }

    public static void startMainActivity(Context context, int position) {
        if (LiveConstant.isLiveActivityExist || TabanRoomDataManager.getInstance().isTabanRoomActivityExist()) {
            EventBus.getDefault().post(new ShowMiniEvent(true));
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TAB_POSITION_EXTRA, position);
        context.startActivity(intent);
    }

    @Override
    public boolean isNeedInitMini() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            LogUtils.f(TAG, "MainActivity be restored");
            // Clearing the saved fragment state makes the support library skip re-creating the old
            // fragment instances on restore; initData builds a fresh set of tab fragments, so
            // restored copies would sit beside them detached from mHomeFragments.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onGameListItemClick(int position, GameListResponse.GameInfo item) {
        FragmentUtil.hideFragment(this, "GameListFragment");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MainViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setMainActivity(this);

        MainActivity.isForeground = true;
        //极光推送设置别名   用户Uid
        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
        bean.action = 2;
        // The static sequence is bumped before each alias request so each call to handleAction
        // gets a new sequence number within the process.
        sequence++;
        // Appending an empty string turns the numeric uid into the alias text.
        bean.alias = LoginUserManager.instance().getUid() + "";
        bean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), sequence, bean);

        mHomeFragments = new ArrayList<>();
        mLiveFragment = new HomeLiveGroupFragment();
        homeGroupFragment = new HomeGroupFragment();
        mineFragment = new MineFragment();
        homePeopleFragment = new HomePeopleFragment();
        homeMessageFragment = new HomeMessageFragment();
        // Tab order here defines the positions used elsewhere: 1 is the group tab, 2 the live tab
        // opened by default, 3 the message tab; reordering requires updating onPageSelected,
        // clickTab, onNewIntent and the bottom menu together.
        mHomeFragments.add(homePeopleFragment);
        mHomeFragments.add(homeGroupFragment);
        mHomeFragments.add(mLiveFragment);
        mHomeFragments.add(homeMessageFragment);
        mHomeFragments.add(mineFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mHomeFragments);
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 with five pages keeps every tab alive once created, so switching tabs does
        // not rebuild fragments.
        mBinding.viewPager.setOffscreenPageLimit(4);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 3 && !LoginUserManager.instance().isLogin()) {
                    startActivity(LoginActivity.class);
                    overridePendingTransition(0, 0);
                    UmengStatistics.getInstance().onEvent(mContext, "im_listshow");
                }

                if (position == 1 && !LoginUserManager.instance().isLogin()) {
                    startActivity(LoginActivity.class);
                    overridePendingTransition(0, 0);
                }

                if (position == 1 && homeGroupFragment.ivSendDynamic != null) {
                    homeGroupFragment.ivSendDynamic.setVisibility(View.GONE);
                }
            }
        });

        mViewModel.getAllBlackList();
        mBinding.mainBottomMenuView.initRedView();
        checkPhoneStatePermission();

        new CalculateDiskCacheTask(mContext, (msg, cacheSize, isFinish) -> {
            // 200 * 1024 * 1024 is 209,715,200 bytes; only a cache above that size triggers a
            // clear.
            if (cacheSize > 200 * 1024 * 1024) {
                // 200M以上
                new ClearDiskCacheTask(mContext, cacheSize, null, false).execute();
            }
        }).execute();
        // 检测更新
        PaoPaoApplication.getInstance().getUpdateHandler().query(true);

        boolean isNeedComplete = BaseApplication.get().getRepositoryComponent()
                .repositoryManager().obtainSpService(new SpCache.Config().fileName("login")).getBoolean("KEY_USER_NEED_COMPLETE_INFO");

        showPrivacyDialog(isNeedComplete);

        // 手机号为空 强制去绑定手机号
        boolean isNeedBind = TextUtils.isEmpty(LoginUserManager.instance().getMobileNumber()) &&
                TextUtils.isEmpty(LoginUserManager.instance().getLoginNumber());
        if (isNeedBind) {
            BindingPhoneActivity.startActivity(mContext, 5, false, false, false, "", true);
        }
        // Posting to the pager defers the tab switch until after the default clickTab(2) below has
        // run, so a requested tab from the intent wins. Position 0 and out-of-range values are
        // ignored, leaving tab 2 selected.
        mBinding.viewPager.post(() -> {
            mTabPosition = getIntent().getIntExtra(TAB_POSITION_EXTRA, mTabPosition);
            if (mTabPosition > 0 && mTabPosition < mHomeFragments.size()) {
                clickTab(mTabPosition);
            }
        });
        initSignEntranceSvga();

        mMiniPlayerView = new MiniPlayerView(mContext);
        FrameLayout.LayoutParams miniParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        miniParams.gravity = Gravity.BOTTOM | Gravity.END;

        // The mini player view is added to the decor view, which spans under the navigation bar,
        // so its bottom margin is raised by the bar height to keep it visible.
        miniParams.bottomMargin += SmartBarUtils.getNavigationBarHeight(mContext);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.addView(mMiniPlayerView, miniParams);

        mBinding.mainBottomMenuView.setListener(position -> {
            clickTab(position);
        });
        // The live tab is the default landing page.
        clickTab(2);
        mViewModel.getNewUserRoomRecommendResponse().observe(this, response -> {
            // A null response stops here; a null or empty list shows nothing and leaves the shown
            // flag untouched, so the dialog can still appear on a later request.
            int size = 0;
            if (response == null) {
                return;
            }
            if (response.data != null) {
                size = response.data.size();
            }
            if (size > 0) {
                BottomContainerDialog dialog = new BottomContainerDialog(mContext);
                dialog.getTitleLayout().setVisibility(View.GONE);
                dialog.getButton().setVisibility(View.GONE);
                dialog.getHorizontalDivider().setVisibility(View.GONE);
                // 背景
                dialog.getRootView().setBackgroundResource(R.drawable.shape_new_user_room_recommend_bg);
                NewUserRoomRecommendListView listView = new NewUserRoomRecommendListView(mContext);
                listView.updateUi(response.data, (position, data) -> {
                    dialog.dismissCustomDialog();
                    LiveActivity.toLiveActivity(mContext, data.roomResp.roomId, false);
                });
                dialog.addContentView(listView);
                dialog.show();
                // 标记已经展示过
                setNeedShowNewUserRoomRecommendDialog(false);
            }
        });
    }

    /**
     * The flag is stored per uid, so each account on the device sees the recommendation at most
     * once; an unset key counts as true.
     */
    private boolean isNeedShowNewUserRoomRecommendDialog() {
        return BaseApplication.get().getRepositoryComponent()
                .repositoryManager().
                        obtainSpService(new SpCache.Config().fileName("user"))
                .getBoolean("key_new_user_recommend_dialog" + LoginUserManager.instance().getUid(), true);
    }

    private void setNeedShowNewUserRoomRecommendDialog(boolean need) {
        BaseApplication.get().getRepositoryComponent()
                .repositoryManager().
                        obtainSpService(new SpCache.Config().fileName("user"))
                .put("key_new_user_recommend_dialog" + LoginUserManager.instance().getUid(), need);
    }

    @Override
    public boolean isCanShowMini() {
        return true;
    }

    /**
     * Every tab change, whether from the menu, intent or code, goes through here so the menu
     * highlight, pager page and mini player stay in step. Leaving the message tab pauses the list
     * managed by DaoDaoListManager.
     */
    public void clickTab(int position) {
        mTabPosition = position;
        mBinding.mainBottomMenuView.handleClickTab(position);
        Log.d(TAG, "clickTab: " + position);
        mBinding.viewPager.setCurrentItem(position, false);
        if (position != 3) {
            DaoDaoListManager.getInstance().handleOnPause();
        }
        checkShowMini();
    }

    private void initSignEntranceSvga() {
        mBinding.ivSignEntrance.setOnClickListener(v -> {
            if (LoginUserManager.instance().isLogin()) {
                FragmentUtil.showFragment(this, NewUserSignFragment.class.getSimpleName(), NewUserSignFragment.newInstance());
            } else {
                startActivity(LoginActivity.class);
                overridePendingTransition(0, 0);
            }
        });
    }

    private void checkNewUserSignEntrance() {
        boolean isNeedShowNewUserSignDialog = true;
        long regMillTime = DateUtil.getTimeMills(LoginUserManager.instance().getRegTime(), "yyyy-MM-dd");
        long now = System.currentTimeMillis();
        // 3 * 24 * 3600 * 1000 is 259,200,000 ms, which still fits in an int. A registration time
        // that fails to parse (zero or less) hides the entrance.
        if (regMillTime > 0 && now - regMillTime < 3 * 24 * 3600 * 1000) {
            isNeedShowNewUserSignDialog = true;
        } else {
            isNeedShowNewUserSignDialog = false;
        }

        if (isNeedShowNewUserSignDialog) {
            mBinding.ivSignEntrance.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivSignEntrance.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every resume but opens the sign page at most once per day per uid, using a
     * date-plus-uid key in the "live" store. Users who are logged out or have not agreed to
     * privacy are skipped.
     */
    private void checkIsAutoOpenSign() {
        if (!LoginUserManager.instance().isLogin() || !LoginUserManager.instance().agreePrivacy()) {
            return;
        }
        boolean isNeedShowNewUserSignDialog = true;
        long regMillTime = DateUtil.getTimeMills(LoginUserManager.instance().getRegTime(), "yyyy-MM-dd");
        long now = System.currentTimeMillis();
        if (regMillTime > 0 && now - regMillTime < 3 * 24 * 3600 * 1000) {
            isNeedShowNewUserSignDialog = true;
        } else {
            isNeedShowNewUserSignDialog = false;
        }

        if (isNeedShowNewUserSignDialog) {
            // The key uses colons, for example "2024:01:05" followed by the uid, and the flag is
            // written only after the automatic click.
            String key = DateUtil.formatDate(System.currentTimeMillis(), "yyyy:MM:dd");
            boolean toDaySingAuto = BaseApplication.get().getRepositoryComponent().repositoryManager()
                    .obtainSpService(new SpCache.Config().fileName("live"))
                    .getBoolean(key + LoginUserManager.instance().getUid());

            if (!toDaySingAuto) {
                mBinding.ivSignEntrance.performClick();
                BaseApplication.get().getRepositoryComponent().repositoryManager()
                        .obtainSpService(new SpCache.Config().fileName("live"))
                        .put(key + LoginUserManager.instance().getUid(), true);
            }
        }
    }

    private void checkPhoneStatePermission() {
        // The phone-state permission is requested only below Android 10 (Q).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PermissionUtils.checkPermissions(MainActivity.this,
                    StringUtils.getString(R.string.permission_read_phone_state),
                    PERMISSION_CODE_READ_PHONE_STATE, new String[]{Manifest.permission.READ_PHONE_STATE});
        }
    }

    @Override
    protected boolean isTopImageBackground() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSucceedEvent loginEvent) {
        mViewModel.getAllBlackList();
        showPrivacyDialog(loginEvent.isGotoCompleteInfo);
    }

    /**
     * The local "PrivacyDialog" flag is written with commit before the dialog shows, so the
     * first-run dialog appears at most once per install even if it is dismissed. Later calls show
     * it again only for a logged-in user who has not agreed.
     */
    private void showPrivacyDialog(boolean isGotoCompleteInfo) {
        //第一次进入app弹出隐私协议弹框
        SharedPreferences pref = getSharedPreferences("isShow", Context.MODE_PRIVATE);
        boolean isFirstRun = pref.getBoolean("PrivacyDialog", false);
        if (!isFirstRun) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("PrivacyDialog", true);
            editor.commit();
            PrivacyDialog.show(this, isGotoCompleteInfo);
        } else if (!LoginUserManager.instance().agreePrivacy() && LoginUserManager.instance().isLogin()) {
            //登录之后补刀一次为未勾选隐私协议的用户
            PrivacyDialog.show(this, isGotoCompleteInfo);
            TeenagersDialog.show(this);
        }
        // The teens status check runs on every call, including from the login event; a nonzero
        // isTeensOpen closes this screen and opens the teenager tip page. Network errors are
        // ignored.
        LoginRequest.getInstance().queryTeensStatus((int) LoginUserManager.instance().getUid()).subscribe(new BaseResponseObserver<TeensStatusResult>() {
            @Override
            public void onResponse(TeensStatusResult response) {
                if (response != null && response.isTeensOpen != 0) {
                    MainActivity.this.finish();
                    startActivity(TeenagersTipActivity.class);
                }
            }

            @Override
            public void onException(NetException exception) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitSuccess(UserExitEvent exitEvent) {
        PaoPaoApplication.getInstance().getTxImDispatcher().logoutTxIm();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveShowMini(ShowMiniEvent event) {
        // For a show request, change2MiniFlag runs before isCanShowMini is checked, so the flag
        // changes even when the player stays hidden.
        if (event != null) {
            if (event.isShow) {
                change2MiniFlag();
                if (isCanShowMini()) {
                    showMiniPlayer();
                } else {
                    hideMiniPlayer();
                }
            } else {
                // 隐藏迷你房窗口
                hideMiniPlayer();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEarPhonePlugIn(AudioDeviceManager.EventEarPhone event) {
        if (event != null) {
            //插上耳机后。麦克风耳麦声音下播
            if (LiveDataManager.getInstance().isInLiveRoom()) {
                // Only type 0 turns the ear-return monitor off, both in the stored state and in
                // the media handler, and only while in a live room.
                if (event.type == 0) {
                    LiveDataManager.getInstance().setEarPhoneMonitorEnable(false);
                    PaoPaoApplication.getInstance().getUgoMediaHandler().setEarPhoneMonitor(false);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCloseNewUserSignDialog(CloseNewUserSignDialogEvent event) {
        boolean isNewUser = LoginUserManager.instance().getIsNew();
        boolean isNeedShow = isNeedShowNewUserRoomRecommendDialog();
        if (isNewUser && isNeedShow) {
            mViewModel.requestNewUserRoomRecommendList();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int position = intent.getIntExtra(TAB_POSITION_EXTRA, mTabPosition);
        Log.d(TAG, "onNewIntent: " + position);
        // An intent that reaches the running activity switches only to the message or group tab;
        // other positions keep the current tab.
        if (position == 3 || position == 1) {
            clickTab(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The IM login is retried on each resume while a valid uid (above zero) exists and the IM
        // session is not logged in.
        if (!LiveConstant.isIMLogin && LoginUserManager.instance().getUid() > 0) {
            PaoPaoApplication.getInstance().getTxImDispatcher().loginTxIm(false, "MainResume");
        }
        //判断当前用户是否关闭通知
        if (NotifyConstant.isNeedCheckNotifyPermission) {
            // The flag is cleared first, so the notification permission check runs once for each
            // time it is set.
            NotifyConstant.isNeedCheckNotifyPermission = false;
            NotifyManager.checkNotificationPermission(this);
        }
        LinkedME.getInstance().setImmediate(true);
        checkIsAutoOpenSign();
    }

    @Override
    public void checkShowMini() {
        if (isCanShowMini()) {
            if (LiveDataManager.getInstance().isMini() || TabanRoomDataManager.getInstance().isTabanMini()) {
                showMiniPlayer();
            } else {
                hideMiniPlayer();
            }
        } else {
            hideMiniPlayer();
        }

        // The sign entrance follows the same gate as the mini player: it is hidden whenever the
        // mini player cannot show.
        if (isCanShowMini()) {
            checkNewUserSignEntrance();
        } else {
            mBinding.ivSignEntrance.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNumberTip(int unreadCount) {
        Log.d(TAG, "showNumberTip: " + unreadCount);
        // Counts above 99 are shown as "99+", while the full count is still stored and broadcast.
        if (unreadCount > MAX_MESSAGE_SHOW_NUMBER) {
            mBinding.mainBottomMenuView.getMessageBadgeView().showNumberText(MAX_MESSAGE_SHOW_NUMBER + "+");
        } else {
            mBinding.mainBottomMenuView.getMessageBadgeView().showNumberText(String.valueOf(unreadCount));
        }
        mUnreadMessageCount = unreadCount;
        EventBus.getDefault().post(new MessageListFragment.MessageCountEvent(unreadCount));
    }

    @Override
    public void showDotTip() {
        Log.d(TAG, "showDotTip: MainActivity");
        mBinding.mainBottomMenuView.getMessageBadgeView().showDot();
    }

    @Override
    public void dismissTip() {
        Log.d(TAG, "dismissTip: MainActivity");
        mBinding.mainBottomMenuView.getMessageBadgeView().dismiss();
        mUnreadMessageCount = 0;
        EventBus.getDefault().post(new MessageListFragment.MessageCountEvent(0));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected boolean doubleCheck() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes whichever mini player matches the current room type before hiding the view and
        // telling listeners the mini player is gone.
        if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() == TxImDispatcher.RoomType.ROOM_TYPE_LIVE) {
            MiniPlayer.getInstance().closeMiniPlayer();
        } else if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() == TxImDispatcher.RoomType.ROOM_TYPE_TABAN) {
            TabanMiniPlayerHandler.getInstance().closeMiniPlayer();
        }
        EventBus.getDefault().post(new ShowMiniEvent(false));
        hideMiniPlayer();
        super.onDestroy();
        PLog.logCommon(TAG, "OnDestory");
        PushManager.getInstance().hangUpMicByMySelf(35);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are always forwarded to the mine tab fragment, whatever fragment or activity
        // started the request.
        mineFragment.onActivityResult(requestCode, resultCode, data);
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm, List<? extends Fragment> data) {
            super(fm);
            notifyDataSetChanged();

        }

        @Override
        public Fragment getItem(int position) {
            return mHomeFragments.get(position);
        }

        @Override
        public int getCount() {
            return mHomeFragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            // The tab fragments are held in mHomeFragments and reused by getItem, so the view is
            // also pulled out of the container to keep a reused fragment from adding its view
            // twice.
            container.removeView(mHomeFragments.get(position).getView());
        }

        /**
         * Returning null keeps the pager from persisting fragment state, matching the cleared
         * fragment bundle in onCreate so a restored activity always starts from newly built tabs.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
