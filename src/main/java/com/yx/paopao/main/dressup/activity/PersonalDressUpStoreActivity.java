/*
 * Runs the dress-up store screen. It has three pages (head frame, drive, background effect) in a
 * ViewPager, a preview area, the diamond balance, and buy and donate actions. initData gets the
 * view model, builds the pages, wires the clicks and starts four LiveData loads: worn accessories,
 * owned items, wallet and the current tab's list. A click on a page item comes back through
 * onItemDressUpStoreClick, which stores mSelectItem and previews it. Changing page clears that
 * selection and shows the worn items again. Buying runs through a confirm dialog, then a view
 * model call. EventBus events from other screens reload the wallet, the worn items or the owned
 * list.
 */
package com.yx.paopao.main.dressup.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.databinding.ActivityPersonalDressUpStoreBinding;
import com.yx.paopao.live.adapter.CommonViewPagerAdapter;
import com.yx.paopao.main.dressup.adapter.ItemDressUpStoreAdapter;
import com.yx.paopao.main.dressup.adapter.StoreTabTitleAdapter;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.main.dressup.event.MyDressUpChangeEvent;
import com.yx.paopao.main.dressup.fragment.DriveShowFragment;
import com.yx.paopao.main.dressup.manager.HeadDressUpManager;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModel;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.main.dressup.widget.StoreBgEffectListView;
import com.yx.paopao.main.dressup.widget.StoreDriveListView;
import com.yx.paopao.main.dressup.widget.StoreHeadFrameListView;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.view.bubble.BadgeView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.dialog.CenterContainerDialog;
import com.yx.ui.dialog.ImageMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type 个人装扮商店.
 */
public class PersonalDressUpStoreActivity extends PaoPaoMvvmActivity<ActivityPersonalDressUpStoreBinding, DressUpViewModel>
        implements ViewPager.OnPageChangeListener, ItemDressUpStoreAdapter.IItemDressUpStoreListener {

    /**
     * Index of the visible page: 0 head frame, 1 drive, 2 background effect. It is set in
     * onPageSelected and also passed to the donate screen as the item's category.
     */
    private int mTab = 0;

    /**
     * The three pages are created in initViewPager with this activity as their listener, so item
     * clicks arrive at onItemDressUpStoreClick.
     */
    private StoreHeadFrameListView mStoreHeadFrameListView;
    private StoreDriveListView mDriveListView;
    private StoreBgEffectListView mBgEffectListView;
    private ArrayList<View> mViews;
    private CommonViewPagerAdapter mViewPagerAdapter;

    /**
     * Worn accessories from the last user info query. While it is null, showCurrentWearUi falls
     * back to empty urls and placeholders.
     */
    private UserInfoResult.AccessoryMapData mAccessoryMap;
    /**
     * Last wallet response received. A successful purchase only patches its balance when this is
     * non-null.
     */
    private MyWalletResponse mMyWalletResponse;

// 选中的Item ，装扮
    private ResponseDressUpStoreList.DressUpGoodsInfo mSelectItem;
// '我的装扮'新装扮提示的BadgeView
    private BadgeView mPersonalDressUpBv;

    /**
     * To personal dress up store activity.
     *
     * @param context the context
     */
    public static void toPersonalDressUpStoreActivity(Context context) {
        Intent intent = new Intent(context, PersonalDressUpStoreActivity.class);
        // With SINGLE_TOP, if this screen is already on top of the task, that instance is reused
        // instead of a second one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_dress_up_store;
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
        // The view model must exist before loadData, because every load observes a LiveData from
        // mViewModel. initViewPager also runs first so loadStoreListData finds the page views.
        this.mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(DressUpViewModel.class);
        initViewPager();
        initClickListener();
        loadData();
    }

    private void initViewPager() {
// 页签标题
        List<String> indicatorTitles = new ArrayList<>();
// 头饰框
        indicatorTitles.add(mContext.getString(R.string.text_dress_up_tab_head_frame));
// 座驾
        indicatorTitles.add(mContext.getString(R.string.text_dress_up_tab_drive));
// 特效背景
        indicatorTitles.add(mContext.getString(R.string.text_dress_up_tab_bg_effect));
        // Titles and mViews are added in the same order, so title i must match page i.
        mBinding.indicatorView.setAdapter(new StoreTabTitleAdapter(this, indicatorTitles), mBinding.vpDressUpStore);

        // Each list view gets this activity as its item-click listener.
        mStoreHeadFrameListView = new StoreHeadFrameListView(mContext, this);
        mDriveListView = new StoreDriveListView(mContext, this);
        mBgEffectListView = new StoreBgEffectListView(mContext, this);

        mViews = new ArrayList<>();
        mViews.add(mStoreHeadFrameListView);
        mViews.add(mDriveListView);
        mViews.add(mBgEffectListView);

        mViewPagerAdapter = new CommonViewPagerAdapter();
        mBinding.vpDressUpStore.setAdapter(mViewPagerAdapter);
        mBinding.vpDressUpStore.addOnPageChangeListener(this);
        // Adds a 10dp gap between adjacent pages while swiping.
        mBinding.vpDressUpStore.setPageMargin(ScreenUtil.dip2px(mContext, 10));

        // The page list is given to the adapter after it is attached to the pager.
        mViewPagerAdapter.notifyDataSetChanged(mViews);
        // The red dot on "see more" starts hidden; requestPersonalDressTip shows or dismisses it.
        mPersonalDressUpBv = new BadgeView(mContext);
        mPersonalDressUpBv.setDotSize(ScreenUtil.dip2px(mContext, 4));
        mPersonalDressUpBv.setBadgeColor(Color.RED);
        mPersonalDressUpBv.applyTo(mBinding.tvMyDressUpSeeMore);
        mPersonalDressUpBv.setBadgeMargin(ScreenUtil.dip2px(mContext, 4), ScreenUtil.dip2px(mContext, 4));
    }

    private void initClickListener() {
        mBinding.ivBack.setOnClickListener(v -> finishActivity());
        mBinding.tvTitle.setOnClickListener(v -> finishActivity());
// 帮助
        mBinding.ivHelp.setOnClickListener(v -> PaoPaoWebViewActivity.gotoActivity(mContext, HeadDressUpManager.getInstance().getHelpHtmlUrl(), "", false));
// 钻石充值
        mBinding.ivRemainMoneyIcon.setOnClickListener(v -> UserRechargeActivity.startNativeRecharge(mContext));
        mBinding.tvRemainMoney.setOnClickListener(v -> UserRechargeActivity.startNativeRecharge(mContext));
// 查看更多
        mBinding.tvMyDressUpSeeMore.setOnClickListener(v -> MyDressUpActivity.toMyDressUpActivity(this));
// 赠送
        mBinding.tvDressUpDonate.setOnClickListener(v -> {
            // Donating needs a selected item with a positive id. Otherwise a tip toast is shown,
            // which is also the case right after a page change clears the selection.
            if (mSelectItem != null && mSelectItem.id > 0) {
                DonateDressUpSearchActivity.toDonateDressUpSearchActivity(this, mSelectItem.id, mSelectItem.name,
                        mSelectItem.pic, 1, mTab, mSelectItem.staticPic);
            } else {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_dress_up_donate_tip));
            }
        });
// 购买
        mBinding.tvDressUpBuy.setOnClickListener(v -> showBuyConfirmDialog());
// 飞机点击预览
        mBinding.viewDressUpDrive.setOnClickListener(v -> {
            // The drive view only holds an svg url after an item is selected or a worn drive
            // exists. With an empty url, tapping does nothing.
            if (!TextUtils.isEmpty(mBinding.viewDressUpDrive.getDressUpSvgUrl())) {
                FragmentUtil.showFragment(this, "DriveShowFragment", DriveShowFragment.newInstance(mBinding.viewDressUpDrive.getDressUpSvgUrl(), 0.7f));
            }
        });
    }

    private void loadData() {
        // These four requests are independent, and their observers may fire in any order.
        loadCurrentWearData();
        loadHasOwnDressUp();
        loadWalletData();
        // Only the first tab's list loads at start. The other tabs load when their page is
        // selected.
        loadStoreListData(mTab);
    }

    /**
     * 加载不同tab的数据
     *
     * @param pTab tab 0头饰框，1是座驾，2是特效背景
     */
    private void loadStoreListData(int pTab) {
        // Tab values outside 0..2 are ignored.
        switch (pTab) {
            case 0:
                if (mStoreHeadFrameListView != null) {
                    mStoreHeadFrameListView.getDressUpStoreList();
                }
                break;
            case 1:
                if (mDriveListView != null) {
                    mDriveListView.getDressUpStoreList();
                }
                break;
            case 2:
                if (mBgEffectListView != null) {
                    mBgEffectListView.getDressUpStoreList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the dot reflects new items after returning from another screen.
        requestPersonalDressTip();
    }

    private void requestPersonalDressTip() {
        mViewModel.requestRedTips().observe(this, response -> {
            // A null response or an empty newAccessory hides the dot.
            if (response != null && !CommonUtils.isEmpty(response.newAccessory)) {
                mPersonalDressUpBv.showDot();
            } else {
                mPersonalDressUpBv.dismiss();
            }
        });
    }

    /**
     * 获取当前的装扮
     */
    private void loadCurrentWearData() {
        // A null result or a missing baseInfo keeps the previous mAccessoryMap and leaves the
        // preview untouched.
        mViewModel.queryUserInfo(LoginUserManager.instance().getUid()).observe(this, userInfoResult -> {
            if (userInfoResult != null && userInfoResult.baseInfo != null) {
                mAccessoryMap = userInfoResult.baseInfo.accessoryMap;
                // This redraws the whole preview from the worn data, which replaces any
                // selected-item preview.
                showCurrentWearUi();
            }
        });
    }

    /**
     * 拥有的，我的装扮列表
     */
    private void loadHasOwnDressUp() {
        mViewModel.getMyDressUpList(0, LoginUserManager.instance().getUid()).observe(this, response -> {
            // The empty tip shows when the response is null, its list is null or its list is
            // empty.
            if (response != null && response.list != null && response.list.size() > 0) {
                mBinding.tvMyDressUpEmptyTip.setVisibility(View.GONE);
            } else {
                mBinding.tvMyDressUpEmptyTip.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 我的钱包（钻石）
     */
    private void loadWalletData() {
        mViewModel.getMyWallet().observe(this, response -> {
            // A null response also sets the field to null, so a later purchase will not patch the
            // shown balance.
            mMyWalletResponse = response;
            if (mMyWalletResponse != null) {
// 缓存
                MyWalletResponse.saveCacheMyWallet(mMyWalletResponse);
                mBinding.tvRemainMoney.setText(String.valueOf(mMyWalletResponse.rechargeDiamond));
            }
        });
    }

    /**
     * 购买
     */
    private void handleBuy() {
        // Reads mSelectItem when the user confirms. showBuyConfirmDialog only opens with a
        // non-null selection whose id is positive.
        mViewModel.buyDressUp(mSelectItem.id, LoginUserManager.instance().getRoomId()).observe(this, responseBuyDressUp -> {
            if (responseBuyDressUp != null) {
                // Three outcomes: success; error code 19020, which gets the dialog with a recharge
                // button; any other error, which gets a plain OK dialog with the server message. A
                // null response shows nothing.
                if (responseBuyDressUp.mErrorResult.isSuccess){    // 购买成功
                    showBuyResultDialog(false, StringUtils.getString(R.string.text_my_dress_up_buy_success),
                            R.drawable.popup_like);
// 购买成功，刷新钻石
                    if (mMyWalletResponse != null){
                        // The balance is taken from the server's remainDiamond, not from
                        // subtracting the price locally. The cache is updated to match.
                        mMyWalletResponse.rechargeDiamond = responseBuyDressUp.remainDiamond;
                        MyWalletResponse.saveCacheMyWallet(mMyWalletResponse);
                        mBinding.tvRemainMoney.setText(String.valueOf(mMyWalletResponse.rechargeDiamond));
                    }
// 隐藏“暂无装扮”
                    mBinding.tvMyDressUpEmptyTip.setVisibility(View.GONE);
                } else if (responseBuyDressUp.mErrorResult.errorCode == 19020){
                    showBuyResultDialog(true, responseBuyDressUp.mErrorResult.errorMsg, R.drawable.popup_sad);
                } else {
                    showBuyResultDialog(false, responseBuyDressUp.mErrorResult.errorMsg, R.drawable.popup_sad);
                }
            }
        });
    }

    private void showBuyConfirmDialog() {
        if (mSelectItem != null && mSelectItem.id > 0){
            // Inflated with no parent because the dialog's container adds it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_dress_up_buy_confirm, null);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            // The item's diamond count is formatted into the price string resource.
            tvPrice.setText(StringUtils.getString(R.string.text_dress_up_price, String.valueOf(mSelectItem.diamond)));

            CenterContainerDialog dialog = new CenterContainerDialog(mContext);
            dialog.addContentView(view);
            dialog.getBottomLeftRightRoot().setVisibility(View.VISIBLE);
            dialog.setDimAmount(0.5f);
            dialog.getOkButton().setText(StringUtils.getString(R.string.text_my_dress_up_buy));
            // The dialog is dismissed before the purchase request, so the result dialog does not
            // stack on top of it.
            dialog.getOkButton().setOnClickListener(v -> {
                dialog.dismiss();
                handleBuy();
            });
            dialog.getCancelButton().setText(StringUtils.getString(R.string.dialog_cancel));
            dialog.getCancelButton().setTextColor(mContext.getResources().getColor(R.color.color_b4b4b4));
            dialog.getCancelButton().setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else {
            // With no valid selection, only a toast is shown and no dialog is built.
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_my_dress_up_buy_empty_tip));
        }
    }

    /**
     * 显示结果
     *
     * @param isShowReCharge 是否显示充值，购买失败，需要充值的
     * @param msg    购买成功、购买失败
     * @param imageRes   笑脸，难过
     */
    private void showBuyResultDialog(boolean isShowReCharge, String msg, int imageRes){
        // The image and message are set for both branches. The recharge branch then swaps the
        // image for the sad face.
        ImageMessageDialog dialog = new ImageMessageDialog(mContext);
        dialog.setImage(imageRes).setMessage(msg);
        if (isShowReCharge){
            // The positive button opens native recharge and the negative button only cancels.
            dialog.setImage(R.drawable.popup_sad).setPositiveText(StringUtils.getString(R.string.text_recharge_tip)).setNegativeText(
                    StringUtils.getString(R.string.dialog_cancel)).setPositiveListener(v -> UserRechargeActivity.startNativeRecharge(mContext)).show();
        } else {
            // Turns the dialog into a single-button style: the cancel button and divider are
            // hidden and the positive button gets the single-button background.
            dialog.setPositiveText(StringUtils.getString(R.string.dialog_ok));
            dialog.getNegativeView().setVisibility(View.GONE);
            dialog.getPositiveView().setBackgroundResource(com.yx.ui.R.drawable.ui_selector_single_dialog_button);
            dialog.getVerticalDivider().setVisibility(View.GONE);
        }
        dialog.show();
    }

    /**
     * 显示结果
     *
     * @param isShowReCharge 是否显示充值，赠送失败，需要充值的
     * @param isNeedFinish   赠送成功，需要finish
     * @param msg    赠送成功、赠送失败
     * @param imageRes   笑脸，难过
     */
    private void showDonateResultDialog(boolean isShowReCharge, boolean isNeedFinish, String msg, int imageRes){
        // Same layout rules as showBuyResultDialog. In the single-button case, closing the dialog
        // can also close this screen.
        ImageMessageDialog dialog = new ImageMessageDialog(mContext);
        dialog.setImage(imageRes).setMessage(msg);

        if (isShowReCharge){
            dialog.setImage(R.drawable.popup_sad).setPositiveText(StringUtils.getString(R.string.text_recharge_tip)).setNegativeText(
                    StringUtils.getString(R.string.dialog_cancel)).setPositiveListener(v -> UserRechargeActivity.startNativeRecharge(mContext)).show();
        } else {
            dialog.setPositiveText(StringUtils.getString(R.string.dialog_ok));
            dialog.getNegativeView().setVisibility(View.GONE);
            dialog.getPositiveView().setBackgroundResource(com.yx.ui.R.drawable.ui_selector_single_dialog_button);
            dialog.getVerticalDivider().setVisibility(View.GONE);
            // The listener is only set in the single-button branch, so the recharge variant never
            // finishes the activity.
            dialog.setOnDismissListener(dismissDialog -> {
                if (isNeedFinish){
                   finishActivity();
                }
            });
        }
        dialog.show();
    }

    /**
     * Delivered on the main thread because the handler triggers loads whose observers update
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDressUpChange(MyDressUpChangeEvent event){
        if (event != null){
            // Reloads the balance only when the event says the wallet changed.
            if (event.isNeedUpdateWallet){
                loadWalletData();
            }

// 佩戴、取消佩戴，那么“当前”对应的icon变化
            if (event.mTab == 0 || event.mTab == 1 || event.mTab == 2){
                loadCurrentWearData();
            }
// 从我的装扮里面过来的，刷新我的装扮拥有列表
            if (event.mFromPage == 3) {
                loadHasOwnDressUp();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWalletNotify(MyWalletResponse walletResponse) {
        // Only the label changes; mMyWalletResponse and the cache keep their values.
        mBinding.tvRemainMoney.setText(String.valueOf(walletResponse.rechargeDiamond));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The tab is stored first. Its list is then requested again on every selection, and the
        // preview is reset to the worn items.
        mTab = position;
        loadStoreListData(position);
        clearPreviewUi();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemDressUpStoreClick(int tab, int position, ResponseDressUpStoreList.DressUpGoodsInfo selectItem) {
        // The selection is stored before the button check so the buy and donate buttons reflect
        // this item.
        mSelectItem = selectItem;
        setDonateBuyVisible(selectItem);
// 头饰框
        if (tab == 0){
            // Selecting in one tab clears the highlight in the other two, so at most one item is
            // selected across pages.
            if (mDriveListView != null){
                mDriveListView.clearSelectStatus();
            }

            if (mBgEffectListView != null){
                mBgEffectListView.clearSelectStatus();
            }

            if (selectItem != null){
                // The preview puts the selected frame over the user's own head image.
                mBinding.headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), selectItem.pic,
                        R.drawable.ic_stroe_tou, false, 0, R.color.white);
            }
        } else if (tab == 1){
// 座驾
            if (mStoreHeadFrameListView != null){
                mStoreHeadFrameListView.clearSelectStatus();
            }

            if (mBgEffectListView != null){
                mBgEffectListView.clearSelectStatus();
            }

            if (selectItem != null){
                // The svg url is stored so a later tap on the drive view can replay it.
                mBinding.viewDressUpDrive.setDressUpSvgUrl(selectItem.pic);
                mBinding.viewDressUpDrive.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG_RECT, selectItem.staticPic, "",
                        R.drawable.feiji_none, false, 0, 0);
                // Without a static picture the placeholder shows, together with the empty tip.
                if (TextUtils.isEmpty(selectItem.staticPic)) {
                    mBinding.tvDressUpDriveEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvDressUpDriveEmpty.setVisibility(View.GONE);
                }
// svg 加载
                FragmentUtil.showFragment(this, "DriveShowFragment", DriveShowFragment.newInstance(selectItem.pic, 0.7f));
            }
        } else if (tab == 2){
// 特效背景
            if (mStoreHeadFrameListView != null){
                mStoreHeadFrameListView.clearSelectStatus();
            }

            if (mDriveListView != null){
                mDriveListView.clearSelectStatus();
            }

            if (selectItem != null){
                // The background effect view plays the selected item's svg.
                mBinding.csvgViewBgEffect.updateUi(selectItem.pic);
            }
        }
    }

    /**
     * 判断赠送、购买button显示和隐藏
     *
     * @param selectItem 当前选中的商店Item
     */
    private void setDonateBuyVisible(ResponseDressUpStoreList.DressUpGoodsInfo selectItem) {
        if (selectItem != null){
            // Type 1 shows both buttons and any other type hides both. A null selection shows
            // both, and tapping them then gives the "select first" toasts.
            boolean show = selectItem.type == 1;
            mBinding.tvDressUpDonate.setVisibility(show ? View.VISIBLE : View.GONE);
            mBinding.tvDressUpBuy.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            mBinding.tvDressUpDonate.setVisibility(View.VISIBLE);
            mBinding.tvDressUpBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击tab切换的时候，清楚预览区数据
     */
    private void clearPreviewUi(){
        // The selection is cleared first so setDonateBuyVisible receives null and shows both
        // buttons again.
        mSelectItem = null;
        if (mStoreHeadFrameListView != null){
            mStoreHeadFrameListView.clearSelectStatus();
        }

        if (mDriveListView != null){
            mDriveListView.clearSelectStatus();
        }

        if (mBgEffectListView != null){
            mBgEffectListView.clearSelectStatus();
        }
        setDonateBuyVisible(mSelectItem);
        // Restores the worn items in the preview, in place of the last selection.
        showCurrentWearUi();
    }

    /**
     * 展示当前佩戴的
     */
    private void showCurrentWearUi() {
        // Empty strings mean "nothing worn" and lead to the placeholders ic_stroe_tou and
        // feiji_none.
        String wearHeadSvgUrl = "";
        String wearDriveStaticUrl = "";
        String wearDriveSvgUrl = "";
        String wearBgEffectSvgUrl = "";
        if (mAccessoryMap != null) {
// 头饰框，有效期大于0，为佩戴的，其他默认值
            UserInfoResult.MyDressUpInfo headDressUpInfo = mAccessoryMap.head;
            // An item counts as worn only when validDays > 0. For example, a car with validDays 0
            // keeps wearDriveStaticUrl "", so the empty tip becomes visible.
            if (headDressUpInfo != null && headDressUpInfo.validDays > 0) {
                wearHeadSvgUrl = headDressUpInfo.accessoryPic;
            }

            UserInfoResult.MyDressUpInfo driveDressUpInfo = mAccessoryMap.car;
            if (driveDressUpInfo != null && driveDressUpInfo.validDays > 0) {
// 座驾的静态图展示
                wearDriveStaticUrl = driveDressUpInfo.accessoryStaticPic;
                wearDriveSvgUrl = driveDressUpInfo.accessoryPic;
            }

            UserInfoResult.MyDressUpInfo bgEffectDressUpInfo = mAccessoryMap.spec;
            if (bgEffectDressUpInfo != null && bgEffectDressUpInfo.validDays > 0) {
                wearBgEffectSvgUrl = bgEffectDressUpInfo.accessoryPic;
            }
        }
// 头像框
        mBinding.headDressUpView.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG, LoginUserManager.instance().getHead(), wearHeadSvgUrl,
                R.drawable.ic_stroe_tou, false, 0, R.color.white);
// 座驾
        mBinding.viewDressUpDrive.setDressUpSvgUrl(wearDriveSvgUrl);
// 座驾静图展
        mBinding.viewDressUpDrive.updateHeadUi(HeadDressUpView.HeadType.TYPE_BIG_RECT, wearDriveStaticUrl, "",
                R.drawable.feiji_none, false, 0, 0);
// 空tip
        if (TextUtils.isEmpty(wearDriveStaticUrl)) {
            // The empty tip depends on the static picture only, not on the svg url.
            mBinding.tvDressUpDriveEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDressUpDriveEmpty.setVisibility(View.GONE);
        }
// 特效背景
        mBinding.csvgViewBgEffect.updateUi(wearBgEffectSvgUrl);
    }
}
