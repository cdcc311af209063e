/*
 * Lets the host set up a PK between two users in the current live room. The host picks a PK type
 * from a list dialog, a duration from a wheel dialog, and a left and a right user from a dialog
 * listing the room's mic users. Each dialog is built on first use and reused after that.
 * mSelectUserPosition records which side the user dialog is filling, and onLiveOnlineListItemClick
 * reads it to store the pick. startPK checks both picks against LiveDataManager's on-mic list
 * before asking the view model to create the PK, and it closes the screen on success.
 */
package com.yx.paopao.live.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityLivePkSettingBinding;
import com.yx.paopao.live.adapter.PKSelectUserAdapter;
import com.yx.paopao.live.fragment.LiveOnlineListFragment;
import com.yx.paopao.live.http.bean.LiveUserBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.model.LiveModel;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.wheelview.WheelView;
import com.yx.paopao.view.wheelview.adapter.WheelAdapter;
import com.yx.ui.dialog.CommonDialog;
import com.yx.ui.dialog.ListItemDialog;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * describe：直播设置PK页面
 */

public class LivePKSettingActivity extends PaoPaoMvvmActivity<ActivityLivePkSettingBinding, LiveViewModel>
        implements LiveOnlineListFragment.ILiveOnlineListListener {

    private CommonDialog mSelectTimeDialog;
    /**
     * Index into mPkTimes and into the wheel's label array; the default of 1 matches the wheel's
     * first selected item and gives 60.
     */
    private int mSelectTimePosition = 1;
    /**
     * PK type sent to the server, one-based: list position 0 becomes type 1.
     */
    private int mSelectPKType = 1;
    private ListItemDialog mSelectTypeDialog;
    private CommonDialog mSelectPKUserDialog;
    private PKSelectUserAdapter mPKSelectUserAdapter;
    private KnifeService mKnifeService;
    private LiveUserBean mLeftSelectUser;
    private LiveUserBean mRightSelectUser;
    /**
     * Set to 0 while picking the left user and to 1 for the right user.
     */
    private int mSelectUserPosition = 0;

    /**
     * Durations sent by startPK, indexed by mSelectTimePosition in step with the labels from
     * R.array.app_live_pk_time.
     */
    private final int[] mPkTimes = {
            30,
            60,
            120,
            180,
            300,
            600,
            1200
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_pk_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.setActivity(this);
        LiveModel model = new LiveModel(getApplication());
        mViewModel = new LiveViewModel(getApplication(), model);
    }

    @Override
    protected boolean isStatusBarDarkMode() {
        return false;
    }

    public void selectPKType() {
        // Built once; the click listener captures pkTypes, so later shows reuse the same labels.
        if(mSelectTypeDialog == null){
            mSelectTypeDialog = new ListItemDialog(this);
            String[] pkTypes = StringUtils.formatArray(R.array.app_live_pk_type_select);
            mSelectTypeDialog.setItems(Arrays.asList(pkTypes));
            mSelectTypeDialog.setItemClickListener(position -> {
                mBinding.pkTypeTv.setText(pkTypes[position]);
                mSelectPKType = position + 1;
            });
        }
        mSelectTypeDialog.show();
    }

    public void selectPKUser1() {
        // 选择哪个位置用户
        mSelectUserPosition = 0;
        showSelectUserDialog();
    }

    public void selectPKUser2() {
        mSelectUserPosition = 1;
        showSelectUserDialog();
    }

    private void showSelectUserDialog() {

        // The dialog, adapter and loading state are created only on the first call, but the mic
        // list is fetched again on every call.
        if(mSelectPKUserDialog == null) {
            mSelectPKUserDialog = new CommonDialog.Builder(this)
                    .setContentView(R.layout.fragment_live_online_list)
                    .setWidth(ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(this, 48f))
                    .setOnclickListener(R.id.iv_close, v -> mSelectPKUserDialog.dismiss())
                    .create();

            TextView titleTv = mSelectPKUserDialog.findViewById(R.id.tv_online_number);
            titleTv.setText(StringUtils.getString(R.string.app_live_pk_select_user_title));
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            RecyclerView onlineListRv = mSelectPKUserDialog.findViewById(R.id.rv_online_list);
            onlineListRv.setLayoutManager(new LinearLayoutManager(this));
            // The activity is passed to the adapter, and item clicks arrive in
            // onLiveOnlineListItemClick.
            mPKSelectUserAdapter = new PKSelectUserAdapter(this);
            onlineListRv.setAdapter(mPKSelectUserAdapter);
            mKnifeService = LoadKnifeHelper.attach(onlineListRv);
        }

        // Each call observes a new request result; when the result is null the observer does
        // nothing.
        mViewModel.getRoomMicList(LiveDataManager.getInstance().getRoomId())
                .observe(this, liveOnlineListBean -> {
                    if(liveOnlineListBean != null) {
                        // 防止后台数据为空
                        if(liveOnlineListBean.onPhoneUsers == null) {
                            // Replaced with an empty list so the filtering and refresh below still
                            // have a list to work on.
                            liveOnlineListBean.onPhoneUsers = new ArrayList<>();
                            PLog.logLive("live pk on line is empty");
                        }
                        mKnifeService.showLoadSuccess();
                        // 过滤一下左右两方玩家
                        filterListUserData(liveOnlineListBean.onPhoneUsers);
                        mPKSelectUserAdapter.refreshData(liveOnlineListBean.onPhoneUsers);

                        // Checked after filtering, so a list whose users were all filtered out or
                        // already picked still shows the empty state.
                        if(CommonUtils.isEmpty(liveOnlineListBean.onPhoneUsers)) {
                            mKnifeService.showEmpty();
                        }
                    }
                });
        mSelectPKUserDialog.show();
    }

    private void filterListUserData(ArrayList<LiveUserBean> onlineList) {

        if(!CommonUtils.isEmpty(onlineList)) {
            // Removing inside an index loop shifts later items left, so i and size are both
            // decremented to examine the item that moved into the removed slot.
            for (int i = 0, size = onlineList.size(); i < size; i++) {
                LiveUserBean user = onlineList.get(i);
                // Users with onPhoneFlag 0 are dropped unless their role is 2.
                if(user.onPhoneFlag == 0 && user.role != 2) {
                    onlineList.remove(user);
                    i--;
                    size--;
                }
            }
        }

        // The users already chosen for either side are left out of the list, so one user cannot
        // fill both sides.
        onlineList.remove(mLeftSelectUser);
        onlineList.remove(mRightSelectUser);
    }

    public void selectPKTime() {
        if(mSelectTimeDialog == null) {
            mSelectTimeDialog = new CommonDialog.Builder(this)
                    .setContentView(R.layout.pickerview_time)
                    .setText(R.id.tvTitle, StringUtils.getString(R.string.app_live_pk_select_time))
                    .setViewVisible(R.id.month, View.GONE)
                    .setViewVisible(R.id.day, View.GONE)
                    .setViewVisible(R.id.hour, View.GONE)
                    .setViewVisible(R.id.min, View.GONE)
                    .setViewVisible(R.id.second, View.GONE)
                    .fullWidth()
                    .fromBottom()
                    .create();

            // The year wheel is reused to show the durations; the other wheels are hidden by the
            // builder above.
            String[] pkTimes = StringUtils.formatArray(R.array.app_live_pk_time);
            WheelView timeWv = mSelectTimeDialog.findViewById(R.id.year);
            timeWv.setAdapter(new WheelAdapter<String>() {
                @Override
                public int getItemsCount() {
                    return pkTimes.length;
                }

                @Override
                public String getItem(int index) {
                    return pkTimes[index];
                }

                @Override
                public int indexOf(String o) {
                    return 0;
                }
            });
            timeWv.setCyclic(false);
            timeWv.setTextSize(16f);

            mSelectTimeDialog.setOnclickListener(R.id.btnCancel, v -> mSelectTimeDialog.dismiss());
            mSelectTimeDialog.setOnclickListener(R.id.btnSubmit, v -> {
                mSelectTimeDialog.dismiss();
                // The wheel index is stored so startPK sends the matching mPkTimes value; for
                // example, index 3 sends 180.
                mSelectTimePosition = timeWv.getCurrentItem();
                mBinding.pkTimeTv.setText(pkTimes[mSelectTimePosition]);
            });
            // Starts on index 1 to match the default of mSelectTimePosition.
            timeWv.setCurrentItem(1);
        }
        mSelectTimeDialog.show();
    }

    @Override
    public boolean injectable() {
        return false;
    }

    @Override
    public void onLiveOnlineListItemConnectMic(int pAvailableMicSeq, LiveUserBean liveUserBean) {

    }

    @Override
    public void onLiveOnlineListItemClick(LiveUserBean liveUserBean) {
        // Stores the pick for the side chosen by selectPKUser1 or selectPKUser2 and loads its
        // avatar, with a placeholder image.
        mSelectPKUserDialog.dismiss();
        // 根据选择左右两位玩家
        if(mSelectUserPosition == 0) {
            // 左边
            mLeftSelectUser = liveUserBean;
            ImageLoadUtil.loadCircleNormal(mBinding.livePkHead1, mLeftSelectUser.headPortraitUrl,
                    R.drawable.blankpage_man);
        } else if(mSelectUserPosition == 1) {
            // 右边
            mRightSelectUser = liveUserBean;
            ImageLoadUtil.loadCircleNormal(mBinding.livePkHead2, mRightSelectUser.headPortraitUrl,
                    R.drawable.blankpage_man);
        }

        mPKSelectUserAdapter.getData().remove(mRightSelectUser);
        mPKSelectUserAdapter.getData().remove(mLeftSelectUser);
        mPKSelectUserAdapter.notifyDataSetChanged();
    }

    public void startPK() {

        // Both sides must be chosen before anything is sent.
        if(mLeftSelectUser == null || mRightSelectUser == null) {
            showShortToast(R.string.app_live_pk_select_user_tip);
            return;
        }

        // The mic list is read at start time, so a user who left the mic after being picked is
        // caught here. The left side is checked first, and only the failing side's pick and avatar
        // are cleared.
        List<OnMicBean> micUsers = LiveDataManager.getInstance().getOnMicUserList();
        if(!userOnMic(micUsers, mLeftSelectUser)) {
            showShortToast(R.string.app_live_pk_user_no_mic_tip);
            mBinding.livePkHead1.setImageResource(R.drawable.blankpage_man);
            mLeftSelectUser = null;
            return;
        }

        boolean rightOnMic = userOnMic(micUsers, mRightSelectUser);
        if(!rightOnMic) {
            showShortToast(R.string.app_live_pk_user_no_mic_tip);
            mRightSelectUser = null;
            mBinding.livePkHead2.setImageResource(R.drawable.blankpage_man);
            return;
        }

        // Sends the room id, both uids, the one-based type and the duration from mPkTimes; for
        // example, the default position 1 sends 60. The screen closes only on a true result.
        mViewModel.startCreatePK(LiveDataManager.getInstance().getRoomId(), mLeftSelectUser.uid, mRightSelectUser.uid,
                mSelectPKType, mPkTimes[mSelectTimePosition]).observe(this, result -> {
                    if(result) {
                        showLongToast(R.string.app_live_pk_create_success_tip);
                        finish();
                    }
        });
    }

    private boolean userOnMic(List<OnMicBean> micUsers, LiveUserBean userBean) {

        // A user with role 2 passes without a lookup; any other user must match an on-mic entry by
        // uid.
        if(userBean.role == 2) {
            return true;
        }

        for (OnMicBean micUser : micUsers) {
            if(micUser.uid == userBean.uid) {
                return true;
            }
        }
        return false;
    }

    public void startRecordActivity() {
        // Opens LivePKRecordActivity, which lists this room's PK records.
        startActivity(LivePKRecordActivity.class);
    }
}
