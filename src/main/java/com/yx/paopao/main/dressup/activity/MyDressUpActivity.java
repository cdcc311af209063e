/*
 * Shows the signed-in user's owned dress-up items on three swipeable tabs (head frame, drive,
 * background effect), above a preview of what is currently worn. initData builds the pager, wires
 * the clicks, queries user info to fill the worn preview, loads tab 0's list and asks for red-tip
 * positions. Each list view calls back into this activity for wear, donate and drive-preview
 * clicks. A successful wear request updates the preview for that tab, posts a MyDressUpChangeEvent
 * and reloads that tab's list. mTab tracks the selected page and is reused when an event from
 * another page triggers a reload.
 */
package com.yx.paopao.main.dressup.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.databinding.ActivityMyDressUpBinding;
import com.yx.paopao.live.adapter.CommonViewPagerAdapter;
import com.yx.paopao.main.dressup.adapter.ItemMyDressUpAdapter;
import com.yx.paopao.main.dressup.adapter.MyDressUpTabTitleAdapter;
import com.yx.paopao.main.dressup.event.MyDressUpChangeEvent;
import com.yx.paopao.main.dressup.fragment.DriveShowFragment;
import com.yx.paopao.main.dressup.manager.HeadDressUpManager;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModel;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.main.dressup.widget.MyDressUpListView;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.dialog.CenterContainerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDressUpActivity extends PaoPaoMvvmActivity<ActivityMyDressUpBinding, DressUpViewModel> implements ItemMyDressUpAdapter.IItemMyDressUpListener, ViewPager.OnPageChangeListener {
    private MyDressUpTabTitleAdapter mTabTitleAdapter;
    private ArrayList<View> mViews;

    private MyDressUpListView mHeadFrameListView;
    private MyDressUpListView mDriveListView;
    private MyDressUpListView mBgEffectListView;
    /**
     * Index of the selected pager page (0 to 2), set in onPageSelected; it is passed to the donate
     * screen and picks the list to reload after an external change.
     */
    private int mTab = 0;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes Android reuse an instance already on top of the task instead
     * of stacking a second copy.
     */
    public static void toMyDressUpActivity(Context context) {
        Intent intent = new Intent(context, MyDressUpActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_dress_up;
    }

    @Override
    protected boolean isStatusBarDarkMode() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The ViewModel must come from the injected factory before any loading, because every
        // later step observes LiveData returned by mViewModel.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(DressUpViewModel.class);

        // initViewPager must run first: loadMyListData and the red-tip callback both use the list
        // views and mTabTitleAdapter created there. Page 0 is loaded directly here rather than
        // through onPageSelected.
        initViewPager();
        initClickListener();
        loadCurrentWearData();
        loadMyListData(0);

        requestPersonalDressTip();
    }

    private void requestPersonalDressTip() {
        // A null response or an empty newAccessory list leaves every tab without a red tip.
        mViewModel.requestRedTips().observe(this, response -> {
            if (response != null && !CommonUtils.isEmpty(response.newAccessory)) {
                showDressUpTip(response.newAccessory);
            }
        });
    }

    private void showDressUpTip(List<Integer> newAccessory) {
        // Drains the list by removing its head on each pass, so the response's list is emptied as
        // a side effect; for example [2, 0] marks tab 2 and then tab 0.
        while (!CommonUtils.isEmpty(newAccessory)) {
            int position = newAccessory.remove(0).intValue();
            mTabTitleAdapter.showRedTip(position);
        }
    }

    private void initViewPager() {

        // Title order must match the order in which the views are added below, since the indicator
        // and the pager share positions 0, 1 and 2.
        List<String> indicatorTitles = new ArrayList<>();

        indicatorTitles.add(mContext.getString(R.string.text_dress_up_tab_head_frame));
        indicatorTitles.add(mContext.getString(R.string.text_dress_up_tab_drive));
        indicatorTitles.add(mContext.getString(R.string.text_dress_up_tab_bg_effect));

        mTabTitleAdapter = new MyDressUpTabTitleAdapter(this, indicatorTitles);
        mBinding.indicatorView.setAdapter(mTabTitleAdapter, mBinding.vpMyDressUp);

        // The third argument is the tab index that each list view hands back as pTab in the item
        // callbacks.
        mHeadFrameListView = new MyDressUpListView(mContext, this, 0);
        mDriveListView = new MyDressUpListView(mContext, this, 1);
        mBgEffectListView = new MyDressUpListView(mContext, this, 2);

        mViews = new ArrayList<>();

        mViews.add(mHeadFrameListView);
        mViews.add(mDriveListView);
        mViews.add(mBgEffectListView);

        CommonViewPagerAdapter mViewPagerAdapter = new CommonViewPagerAdapter();

        mBinding.vpMyDressUp.setAdapter(mViewPagerAdapter);
        mBinding.vpMyDressUp.addOnPageChangeListener(this);
        // The views are handed over only after the adapter is attached to the pager and the page
        // listener is registered.
        mViewPagerAdapter.notifyDataSetChanged(mViews);
    }

    private void initClickListener() {
        // The back arrow and the title both close the screen.
        mBinding.ivBack.setOnClickListener(v -> {
            finishActivity();
        });

        mBinding.tvTitle.setOnClickListener(v -> {
            finishActivity();
        });

        mBinding.ivHelp.setOnClickListener(v -> {
            // Opens the help page URL from HeadDressUpManager in the web view activity with an
            // empty title.
            PaoPaoWebViewActivity.gotoActivity(mContext, HeadDressUpManager.getInstance().getHelpHtmlUrl(), "", false);
        });

        mBinding.viewDressUpDrive.setOnClickListener(v -> {
            // The animation plays only once a drive svg URL has been stored on the view, which
            // loadCurrentWearData or updateWearSuccessUi does; it is shown at a 0.7 scale.
            if (!TextUtils.isEmpty(mBinding.viewDressUpDrive.getDressUpSvgUrl())) {
                FragmentUtil.showFragment(this, "DriveShowFragment", DriveShowFragment.newInstance(mBinding.viewDressUpDrive.getDressUpSvgUrl(), 0.7f));
            }
        });
    }

    /**
     * 佩戴
     *
     * @param pTab     页签位置
     * @param wearItem 按钮对应的item
     */
    @Override
    public void onItemMyDressUpWearClick(int pTab, UserInfoResult.MyDressUpInfo wearItem) {

        if (wearItem != null) {
            // A wearStatus of 2 is treated as currently worn, so the click asks to take the item
            // off; any other status asks to put it on.
            boolean wantTakeOff = wearItem.wearStatus == 2;
            handleWear(wantTakeOff, wearItem, pTab);
        }
    }

    /**
     * 赠送
     *
     * @param pTab        页签位置
     * @param donateItem 按钮对应的item
     */
    @Override
    public void onItemMyDressUpDonateClick(int pTab, UserInfoResult.MyDressUpInfo donateItem) {

        // Items whose accessoryId is 0 or less go no further and show a tip toast instead. The
        // selected tab mTab is passed on, not pTab.
        if (donateItem != null && donateItem.accessoryId > 0) {
            DonateDressUpSearchActivity.toDonateDressUpSearchActivity(mContext, donateItem.accessoryId, donateItem.accessoryName, donateItem.accessoryPic, 2, mTab,donateItem.accessoryStaticPic);
        } else {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_dress_up_donate_tip));
        }
    }

    /**
     * 查看飞机的动效
     *
     * @param pTab 页签位置
     * @param item 按钮对应的item
     */
    @Override
    public void onItemMyDressUpShowDriveClick(int pTab, UserInfoResult.MyDressUpInfo item) {
        if (item != null) {
            // Previews the item's accessoryPic animation in a DriveShowFragment at 0.7 scale,
            // under the same tag as the top drive preview.
            FragmentUtil.showFragment(this, "DriveShowFragment", DriveShowFragment.newInstance(item.accessoryPic, 0.7f));
        }
    }

    /**
     * 处理佩戴
     */
    private void handleWear(boolean wantTakeOff, UserInfoResult.MyDressUpInfo wearItem, int pTab) {
        // The loading dialog is dismissed on the first response, success or not; a null response
        // just closes it and changes nothing else.
        showLoadingDialog("");
        mViewModel.wearDressUp(wearItem.accessoryId, wantTakeOff).observe(this, errorResult -> {
            dismissLoadingDialog();
            if (errorResult != null) {
                if (errorResult.isSuccess) {
                    // On take-off, null is passed so updateWearSuccessUi resets that tab's preview
                    // to empty URLs.
                    updateWearSuccessUi(wantTakeOff?null:wearItem, pTab);
                } else {
                    showWearResultDialog(errorResult.errorMsg);
                }
            }
        });
    }

    /**
     * Rebuilds the preview for one tab only, and the other tabs' URLs stay "" in the posted event.
     * For example, wearing a drive on tab 1 posts the drive URLs with empty head and background
     * URLs.
     */
    private void updateWearSuccessUi(UserInfoResult.MyDressUpInfo wearItem, int pTab) {
        //更新页面UI
        String wearHeadSvgUrl = "";
        String wearDriveSvgUrl = "";
        String wearDriveStaticUrl = "";
        String wearBgEffectSvgUrl = "";
        if (pTab == 0) {
            if (wearItem != null) {
                wearHeadSvgUrl = wearItem.accessoryPic;
            }
            mBinding.headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), wearHeadSvgUrl, R.drawable.ic_stroe_tou, false, 0, R.color.white);
        } else if (pTab == 1) {
            // After a take-off these defaults stay as they are, so LoginUserManager is left with
            // drive id 0 and an empty svg and name.
            int wearDriveId = 0;
            String wearDriveName = "";
            if (wearItem != null) {
                wearDriveId = wearItem.accessoryId;
                wearDriveSvgUrl = wearItem.accessoryPic;
                wearDriveStaticUrl = wearItem.accessoryStaticPic;
                wearDriveName = wearItem.accessoryName;
            }
            LoginUserManager.instance().updateDriveId(wearDriveId);
            LoginUserManager.instance().updateDriveSvg(wearDriveSvgUrl);
            LoginUserManager.instance().updateDriveName(wearDriveName);
            mBinding.viewDressUpDrive.setDressUpSvgUrl(wearDriveSvgUrl);
            mBinding.viewDressUpDrive.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG_RECT, wearDriveStaticUrl, "", R.drawable.feiji_none, false, 0, 0);
            // Wearing a drive plays its animation at once and hides the empty-state text; a
            // take-off shows that text instead. This check uses the svg URL.
            if (!TextUtils.isEmpty(wearDriveSvgUrl)) {
                mBinding.tvDressUpDriveEmpty.setVisibility(View.GONE);
                FragmentUtil.showFragment(this, "DriveShowFragment", DriveShowFragment.newInstance(wearDriveSvgUrl, 0.7f));
            } else {
                mBinding.tvDressUpDriveEmpty.setVisibility(View.VISIBLE);
            }
        } else if (pTab == 2) {
            if (wearItem != null) {
                wearBgEffectSvgUrl = wearItem.accessoryPic;
            }
            // The background effect view is updated with an empty URL after a take-off.
            mBinding.csvgViewBgEffect.updateUi(wearBgEffectSvgUrl);
        }

        //通知装扮变更
        EventBus.getDefault().post(new MyDressUpChangeEvent(false, wearHeadSvgUrl, wearDriveSvgUrl,wearDriveStaticUrl,wearBgEffectSvgUrl, 2, pTab));

        // Reloading the tab's list lets the items show the changed wear status.
        loadMyListData(pTab);
    }

    private void showWearResultDialog(String msg) {
        // A single-button dialog with a dimmed (0.5) background shows the server's error message,
        // and OK only dismisses it.
        CenterContainerDialog dialog = new CenterContainerDialog(mContext);
        dialog.getBottomLeftRightRoot().setVisibility(View.GONE);
        dialog.getButton().setVisibility(View.VISIBLE);
        dialog.getTitle().setVisibility(View.GONE);
        dialog.setDimAmount(0.5f);
        dialog.getTitleDesc().setText(msg);
        dialog.getButton().setText(StringUtils.getString(R.string.dialog_ok));
        dialog.getButton().setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDressUpChange(MyDressUpChangeEvent event) {
        // Only events whose mFromPage is 3 cause a reload, and the reload targets the selected tab
        // mTab rather than the event's tab; the handler runs on the main thread.
        if (event != null && event.mFromPage == 3) {
            loadMyListData(mTab);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // mTab is updated first. Opening a tab refreshes its list every time and clears that tab's
        // red tip.
        mTab = position;
        loadMyListData(position);
        mTabTitleAdapter.dismissRedTip(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Maps a tab index to its list view; indexes outside 0 to 2 do nothing, and the null checks
     * cover calls made before initViewPager.
     */
    private void loadMyListData(int pTab) {
        switch (pTab) {
            case 0:
                if (mHeadFrameListView != null) {
                    mHeadFrameListView.getMyDressUpList();
                }
                break;
            case 1:
                if (mDriveListView != null) {
                    mDriveListView.getMyDressUpList();
                }
                break;
            case 2:
                if (mBgEffectListView != null) {
                    mBgEffectListView.getMyDressUpList();
                }
                break;
        }
    }

    private void loadCurrentWearData() {
        // Fills the worn preview from the user's accessoryMap, whose head, car and spec entries
        // map to tabs 0, 1 and 2.
        mViewModel.queryUserInfo(LoginUserManager.instance().getUid()).observe(this, userInfoResult -> {
            if (userInfoResult != null && userInfoResult.baseInfo != null) {
                String wearHeadSvgUrl = "";
                String wearDriveSvgUrl = "";
                String wearDriveStaticUrl = "";
                String wearBgEffectSvgUrl = "";
                UserInfoResult.AccessoryMapData accessoryMap = userInfoResult.baseInfo.accessoryMap;
                if (accessoryMap != null) {
                    UserInfoResult.MyDressUpInfo headDressUpInfo = accessoryMap.head;
                    // An item with validDays of 0 or less counts as not worn, so its URL stays
                    // empty.
                    if (headDressUpInfo != null && headDressUpInfo.validDays > 0) {
                        wearHeadSvgUrl = headDressUpInfo.accessoryPic;
                    }

                    UserInfoResult.MyDressUpInfo driveDressUpInfo = accessoryMap.car;
                    if (driveDressUpInfo != null && driveDressUpInfo.validDays > 0) {
                        wearDriveSvgUrl = driveDressUpInfo.accessoryPic;
                        wearDriveStaticUrl = driveDressUpInfo.accessoryStaticPic;
                    }

                    UserInfoResult.MyDressUpInfo bgEffectDressUpInfo = accessoryMap.spec;
                    if (bgEffectDressUpInfo != null && bgEffectDressUpInfo.validDays > 0) {
                        wearBgEffectSvgUrl = bgEffectDressUpInfo.accessoryPic;
                    }
                }

                //头像 飞机 背景等信息 获取完毕 用于展示
                mBinding.headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), wearHeadSvgUrl, R.drawable.ic_stroe_tou, false, 0, R.color.white);
                mBinding.viewDressUpDrive.setDressUpSvgUrl(wearDriveSvgUrl);
                mBinding.viewDressUpDrive.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG_RECT, wearDriveStaticUrl, "", R.drawable.feiji_none, false, 0, 0);
                // Unlike updateWearSuccessUi, the empty-state text here depends on the drive's
                // static image URL.
                if (TextUtils.isEmpty(wearDriveStaticUrl)) {
                    mBinding.tvDressUpDriveEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvDressUpDriveEmpty.setVisibility(View.GONE);
                }
                mBinding.csvgViewBgEffect.updateUi(wearBgEffectSvgUrl);

            }

        });
    }

}
