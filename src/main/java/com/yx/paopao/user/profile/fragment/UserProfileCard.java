/*
 * Shows another user's profile as a centered dialog card in a live room, with buttons for home
 * page, follow, chat, sending a gift, reporting and room management. newInstance packs the two
 * uids and the role flags into the fragment arguments. initViews reads those flags, sets which
 * buttons show, binds the card to the layout and loads the profile. The profile is read from the
 * local user database first and then always requested from the server, so the binding can refresh
 * twice. Management actions call the live room APIs and pass their results back through
 * IManageListener, whose holder owns the room's manager and blacklist state.
 */
package com.yx.paopao.user.profile.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.database.userinfo.ProfileInfoData;
import com.yx.paopao.database.userinfo.UserInfoDbManager;
import com.yx.paopao.databinding.FragmentUserCardBinding;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveUserBean;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.report.ReportDialog;
import com.yx.paopao.view.activity.ImageShowActivity;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.dialog.ListItemDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog fragment whose layout receives this instance through setCard; the public onClick methods
 * take the clicked View and close the card after most actions.
 */
public class UserProfileCard extends PaoPaoBindDialogFragment<FragmentUserCardBinding> {

    public static final String Fragment_TAG = "UserProfileCard";

    private long mOtherUid;     //对方uid
    private long mAnchorUid;    //房主uid

    /**
     * True when the viewing user is a manager in the room, as passed by the caller.
     */
    private boolean bSelfManager = false;
    private boolean bSelfBlacked = false;

    /**
     * Role flags of the viewed user as passed by the caller; bOtherHost is derived instead, in
     * getBundleData.
     */
    private boolean bOtherManager = false;
    private boolean bOtherHost = false;

    private boolean bOtherBlacked = false;

    /**
     * Derived in getBundleData: bSelf means the card shows the viewer's own profile, and bHost
     * means the viewer owns the room.
     */
    private boolean bSelf = false;
    private boolean bHost = false;

    /**
     * Null until the cache or the server returns a profile; click handlers check it and its
     * baseInfo before use.
     */
    private UserInfoResult mUserInfoResult;

    private IManageListener mManageListener;

    /**
     * The listener is kept in a field rather than in the arguments bundle, so it has to be set on
     * the instance that is shown.
     */
    public static UserProfileCard newInstance(long otherUid, long anchorUid, boolean selfIsManager, boolean isManager, boolean isBlacked, IManageListener listener) {
        UserProfileCard card = new UserProfileCard();
        Bundle bundle = new Bundle();
        bundle.putLong("otherUid", otherUid);
        bundle.putLong("anchorUid", anchorUid);
        bundle.putBoolean("selfManager", selfIsManager);
        bundle.putBoolean("otherManager", isManager);
        bundle.putBoolean("otherBlacked", isBlacked);
        card.setArguments(bundle);
        card.setManageListener(listener);
        return card;
    }

    public void setManageListener(IManageListener listener) {
        mManageListener = listener;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_user_card;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Order matters here: the flags must be read before showManagerButton uses them, and the
        // binding must be set before fetchUserInfo refreshes it.
        getBundleData();
        showManagerButton();
        mBinding.setCard(this);
        fetchUserInfo();
    }

    private void getBundleData() {
        // Without arguments both uids stay 0 and the flags stay false, and the comparisons below
        // still run on those defaults.
        if (getArguments() != null) {
            mOtherUid = getArguments().getLong("otherUid");
            mAnchorUid = getArguments().getLong("anchorUid");
            bSelfManager = getArguments().getBoolean("selfManager");
            bOtherManager = getArguments().getBoolean("otherManager");
            bOtherBlacked = getArguments().getBoolean("otherBlacked");
        }
        // Example: viewer uid 100, anchor 100, other 200 gives bSelf false, bHost true and
        // bOtherHost false, so the manage button shows.
        bSelf = mOtherUid == LoginUserManager.instance().getUid();
        bHost = mAnchorUid == LoginUserManager.instance().getUid();
        bOtherHost = mAnchorUid == mOtherUid;
    }

    @Override
    protected int getWindowWidth() {
        // Fixed card width of 327dp, converted to pixels for the current screen density; height
        // follows the content.
        return ScreenUtil.dip2px(mContext, 327);
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    private void showManagerButton() {
        // When the login manager's GS flag is set, the gift button is hidden whichever profile is
        // shown.
        if(LoginUserManager.instance().getIsGs() == true){
            mBinding.tvSendGift.setVisibility(View.GONE);
        }
        // On the viewer's own card, report and manage become INVISIBLE so they keep their layout
        // space. Follow, chat, gift and their dividers are GONE, and home takes the single-button
        // background.
        if (bSelf) {
            mBinding.tvReport.setVisibility(View.INVISIBLE);
            mBinding.tvManage.setVisibility(View.INVISIBLE);

            mBinding.operation.setVisibility(View.VISIBLE);
            mBinding.tvHome.setBackgroundResource(R.drawable.ui_selector_single_dialog_button);
            mBinding.tvAttention.setVisibility(View.GONE);
            mBinding.viewDividerAttention.setVisibility(View.GONE);
            mBinding.tvChat.setVisibility(View.GONE);
            mBinding.viewDividerChat.setVisibility(View.GONE);
            mBinding.tvSendGift.setVisibility(View.GONE);
        } else {
            mBinding.tvHome.setBackgroundResource(R.drawable.ui_selector_message_dialog_button_left);
            // Manage rules: the room owner can manage anyone, and a room manager can manage only
            // ordinary users, so the button stays hidden on the owner's and other managers' cards.
            // Everyone else gets no manage button.
            if (bHost) {
                mBinding.tvManage.setVisibility(View.VISIBLE);
            } else if (bSelfManager) {
                if (bOtherHost) {
                    mBinding.tvManage.setVisibility(View.INVISIBLE);
                } else if (bOtherManager) {
                    mBinding.tvManage.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.tvManage.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.tvManage.setVisibility(View.INVISIBLE);
            }
            mBinding.tvReport.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Without a subscribeOn, the database read in map runs synchronously on the calling thread. In
     * RxJava 2 a null returned from map becomes a NullPointerException, so a cache miss arrives in
     * onError rather than onNext.
     */
    public void fetchUserInfo() {
        Observable.just(mOtherUid)
                .map(new Function<Long, ProfileInfoData>() {
                    @Override
                    public ProfileInfoData apply(Long uid) throws Exception {
                        return UserInfoDbManager.getInstance().getUserInfo(mOtherUid);
                    }
                })
                .subscribe(new Observer<ProfileInfoData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProfileInfoData userInfoData) {
                        if (userInfoData != null) {
                            refreshUserInfo(userInfoData.info);
                        }
                        // The server is queried even after a cache hit, and the cached row is
                        // passed on so the database update can work with it.
                        requestUserInfo(userInfoData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the cache read, including a missing row, falls back to a
                        // server request with no cached data.
                        requestUserInfo(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * On success the fresh profile is written to the database before the card is refreshed.
     * Network errors are ignored, so whatever the cache showed stays on screen.
     */
    private void requestUserInfo(final ProfileInfoData cache) {
        LoginRequest.getInstance().queryUserInfo(mOtherUid)
                .subscribe(new BaseResponseObserver<UserInfoResult>() {
                    @Override
                    public void onResponse(UserInfoResult response) {
                        UserInfoDbManager.getInstance().updateUserInfo(cache, mOtherUid, response, null, null);
                        refreshUserInfo(response);
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
    }

    /**
     * The binding receives the result even when it is null. The noble style and the level badges
     * are applied only when baseInfo is present, and hasNoblePrivilege must equal exactly 1 to
     * count as noble.
     */
    private void refreshUserInfo(UserInfoResult response) {
        mUserInfoResult = response;
        mBinding.setUserInfo(mUserInfoResult);
        if (response != null && response.baseInfo != null) {
            showNobleCard(response.baseInfo.hasNoblePrivilege == 1);
            setLevelInfo(response.baseInfo.level);
        }
    }

    /**
     * 是否展示贵族卡模式
     */
    private void showNobleCard(boolean isNobleCard) {
        // Noble style: a special background, a bottom divider inset 12dp on each side, transparent
        // action buttons with 5dp bottom padding, and 5dp bottom margins on the two button
        // dividers. This replaces the home button background set in showManagerButton.
        if (isNobleCard) {
            mBinding.llRoot.setBackgroundResource(R.drawable.bg_popup_advancedcard);

            LinearLayout.LayoutParams mViewBottomDividerParams = (LinearLayout.LayoutParams) mBinding.viewBottomDivider.getLayoutParams();
            mViewBottomDividerParams.leftMargin = ScreenUtil.dip2px(mContext, 12);
            mViewBottomDividerParams.rightMargin = ScreenUtil.dip2px(mContext, 12);
            mBinding.viewBottomDivider.setLayoutParams(mViewBottomDividerParams);

            //按钮"主页"
            mBinding.tvHome.setBackgroundResource(R.color.ui_color_transprant);
            mBinding.tvAttention.setBackgroundResource(R.color.ui_color_transprant);
            mBinding.tvChat.setBackgroundResource(R.color.ui_color_transprant);
            mBinding.tvHome.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, 5));
            mBinding.tvAttention.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, 5));
            mBinding.tvChat.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, 5));

            LinearLayout.LayoutParams mViewDividerAttentionParams = (LinearLayout.LayoutParams) mBinding.viewDividerAttention.getLayoutParams();
            mViewDividerAttentionParams.bottomMargin = ScreenUtil.dip2px(mContext, 5);
            mBinding.viewDividerAttention.setLayoutParams(mViewDividerAttentionParams);

            LinearLayout.LayoutParams mViewDividerChatParams = (LinearLayout.LayoutParams) mBinding.viewDividerChat.getLayoutParams();
            mViewDividerChatParams.bottomMargin = ScreenUtil.dip2px(mContext, 5);
            mBinding.viewDividerChat.setLayoutParams(mViewDividerChatParams);
        } else {
            // The non-noble branch resets only the root background; button backgrounds, paddings
            // and margins are left as they are.
            mBinding.llRoot.setBackgroundResource(R.drawable.ui_shape_round_corner);
        }
    }

    /**
     * 设置等级信息
     */
    private void setLevelInfo(UserInfoResult.LevelEntity levelEntity) {
        // Each of the three level values is drawn by LevelManager into its own view. With no level
        // data at all, the three views are removed from the layout.
        if (levelEntity != null) {
            LevelManager.getInstance().showPuLevelUi(mBinding.ivPurchaseLevel, levelEntity.purchase);
            LevelManager.getInstance().showKhLevelUi(mBinding.btvKhLevel, levelEntity.rich);
            LevelManager.getInstance().showTaLevelUi(mBinding.btvTaLevel, levelEntity.charm);
        } else {
            mBinding.ivPurchaseLevel.setVisibility(View.GONE);
            mBinding.btvKhLevel.setVisibility(View.GONE);
            mBinding.btvTaLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the image viewer with a one-item list holding the avatar URL, starting at index 0.
     * Does nothing until a profile with baseInfo has loaded.
     */
    public void onClickHead(View view) {
        if (mUserInfoResult == null || mUserInfoResult.baseInfo == null) {
            return;
        }
        List<String> pictures = new ArrayList<>();
        pictures.add(mUserInfoResult.baseInfo.headPortraitUrl);
        ImageShowActivity.goToImageShowActivity(view.getContext(), pictures, 0);
    }

    /**
     * 点击主页
     */
    public void onClickHome(View view) {
        UserProfileActivity.startUserProfileActivity(mContext, mOtherUid);
        dismissFragment();
    }

    /**
     * 点击关注
     */
    public void onClickFollow(View view) {
        // Follow is one-way: if the profile already shows a follow, or after a successful request,
        // a further click sends nothing.
        boolean isFollow = false;
        if (mUserInfoResult != null && mUserInfoResult.statusInfo != null) {
            isFollow = mUserInfoResult.statusInfo.isFollow;
        }
        if (!isFollow) {
            UserRequest.getInstance().attentionUser(mOtherUid)
                    .subscribe(new BaseResponseObserver<EmptyData>() {
                        @Override
                        public void onResponse(EmptyData response) {
                            // Only the in-memory status is marked as followed; failures are
                            // ignored and leave it unchanged.
                            if (mUserInfoResult != null && mUserInfoResult.statusInfo != null) {
                                mUserInfoResult.statusInfo.setFollow(true);
                            }
                        }

                        @Override
                        public void onException(NetException e) {
                        }
                    });
        }
    }

    /**
     * 点击私聊
     */
    public void onClickChat(View view) {
        // Level values are turned into strings with + "" in charm, rich, purchase order. Without
        // loaded profile data no chat opens, but the card still closes.
        if (mUserInfoResult != null && mUserInfoResult.baseInfo != null) {
            MessageActivity.startMessageActivity(mContext, -1, mOtherUid, "", mUserInfoResult.baseInfo.nickname, mUserInfoResult.baseInfo.headPortraitUrl,
                    mUserInfoResult.baseInfo.level.charm + "", mUserInfoResult.baseInfo.level.rich + "", mUserInfoResult.baseInfo.level.purchase + "", false);
        }
        dismissFragment();
    }

    /**
     * 点击送礼物
     */
    public void onClickSendGift(View view) {
        // The gift target always carries the uid. Gender, avatar and nickname are added only when
        // the profile has loaded.
        LiveUserBean liveUserBean = new LiveUserBean();
        liveUserBean.uid = mOtherUid;
        if (mUserInfoResult != null && mUserInfoResult.baseInfo != null) {
            liveUserBean.gender = mUserInfoResult.baseInfo.gender;
            liveUserBean.headPortraitUrl = mUserInfoResult.baseInfo.headPortraitUrl;
            liveUserBean.nickname = mUserInfoResult.baseInfo.nickname;
        }
        // Role code handed to the listener: 2 for the room owner, 1 for a manager, 0 otherwise.
        // The owner check comes first, so an owner also flagged as manager gets 2.
        if (bOtherHost) {
            liveUserBean.role = 2;
        } else if (bOtherManager) {
            liveUserBean.role = 1;
        } else {
            liveUserBean.role = 0;
        }
        if (mManageListener != null) {
            mManageListener.onUserProfileCardSendGift(liveUserBean);
        }
        dismissFragment();
    }

    /**
     * 点击举报
     */
    public void onClickReport(View view) {
        new ReportDialog(mContext, mOtherUid, 0, -1).showReport();
        dismissFragment();
    }

    /**
     * 点击管理
     */
    public void onClickManage(View view) {
        // The menu dialog is built with mContext and shown before the card closes, so it stays up
        // on its own after dismissal.
        showManageDialog();
        dismissFragment();
    }

    public void showManageDialog() {
        List<String> menus = new ArrayList<>();
        // Menu order decides the index mapping below. The owner gets a manager toggle at 0 and a
        // blacklist toggle at 1, while a manager gets only the blacklist toggle at 0. Example:
        // owner viewing a non-manager, non-blacklisted user sees "set manager" and "set black",
        // and tapping index 1 calls addBlack.
        if (bHost) {
            if (bOtherManager) {
                menus.add(StringUtils.getString(R.string.live_cancel_manager));
            } else {
                menus.add(StringUtils.getString(R.string.live_set_manager));
            }
        }
        if (bOtherBlacked) {
            menus.add(StringUtils.getString(R.string.live_cancel_black));
        } else {
            menus.add(StringUtils.getString(R.string.live_set_black));
        }
        // The ListItemDialog reads flags from this fragment, which has been dismissed by the time
        // an item is tapped. The flags hold the values from when the card was opened.
        ListItemDialog dialog = new ListItemDialog(mContext);
        dialog.setItems(menus);
        dialog.setItemClickListener(new ListItemDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                if (bHost) {
                    switch (index) {
                        case 0:
                            //管理管理员
                            if (bOtherManager) {
                                removeManager();
                            } else {
                                setManager();
                            }
                            break;
                        case 1:
                            //管理黑名单
                            if (bOtherBlacked) {
                                removeBlack();
                            } else {
                                addBlack();
                            }
                            break;
                    }
                } else {
                    switch (index) {
                        case 0:
                            //管理黑名单
                            if (bOtherBlacked) {
                                removeBlack();
                            } else {
                                addBlack();
                            }
                            break;
                    }
                }
            }
        });
        dialog.show();
    }

    /*****************
     * 设置管理员
     *****************/
    private void setManager() {
        // Both uids go to the server, the owner's room first. On success a toast is shown and the
        // listener learns the user is now a manager; failures are ignored.
        LiveHttpRequest.getInstance().addAssistManager(mAnchorUid, mOtherUid)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_set_manager_success));
                        if (mManageListener != null) {
                            mManageListener.onSetManage(mOtherUid, true);
                        }
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
    }

    /*****************
     * 取消管理员
     *****************/
    private void removeManager() {
        // Mirrors setManager: on success the listener receives false for the manager state, and
        // errors are ignored.
        LiveHttpRequest.getInstance().removeAssistManager(mAnchorUid, mOtherUid)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_cancel_manager_success));
                        if (mManageListener != null) {
                            mManageListener.onSetManage(mOtherUid, false);
                        }
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
    }

    /***************
     * 加入房间黑名单
     ***************/
    private void addBlack() {
        // Adds the viewed user to the room owner's blacklist. Success shows a toast and reports
        // the blacked state to the listener, and failures are ignored.
        LiveHttpRequest.getInstance().addBlackList(mAnchorUid, mOtherUid, 1)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_set_black_success));
                        if (mManageListener != null) {
                            mManageListener.onSetBlack(mOtherUid, true);
                        }
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
    }

    /***************
     * 移除房间黑名单
     ***************/
    private void removeBlack() {
        // Reverse of addBlack with the same arguments; success reports false to the listener, and
        // errors are ignored.
        LiveHttpRequest.getInstance().removeRoomBlackList(mAnchorUid, mOtherUid, 1)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_remove_black_success));
                        if (mManageListener != null) {
                            mManageListener.onSetBlack(mOtherUid, false);
                        }
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
    }

    /**
     * Implemented by the screen that opens the card, which keeps the room's manager and blacklist
     * lists and sends gifts. Each call passes the viewed uid, or the gift target, after the action
     * succeeded or was chosen.
     */
    public interface IManageListener {
        void onSetManage(long uid, boolean isSet);

        void onSetBlack(long uid, boolean isSet);

        void onUserProfileCardSendGift(LiveUserBean liveUserBean);
    }
}
