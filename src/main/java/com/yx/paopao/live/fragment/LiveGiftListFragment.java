/*
 * Bottom-sheet dialog for choosing and sending gifts from a live room, a private message or the
 * taban room, chosen by a from-type argument. initData runs a fixed sequence: read the arguments
 * and filter the on-mic recipients, apply per-source styling (which also rewrites the shared
 * static tab indexes), build the recipient strip, build the pager pages, prepare the quantity
 * popup, then observe the view model for gift, package and wallet data. Gift taps record one
 * selected bean per tab, and person taps maintain a uid-keyed selection map. The send button
 * routes the selection to a lucky-bag, box or ordinary send request, whose result reaches the
 * caller's ILiveGiftListListener and updates the wallet text or the cached package counts.
 */
package com.yx.paopao.live.fragment;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmDialogFragment;
import com.yx.paopao.databinding.FragmentLiveGiftListBinding;
import com.yx.paopao.live.adapter.CommonViewPagerAdapter;
import com.yx.paopao.live.adapter.LiveGiftListAdapter;
import com.yx.paopao.live.adapter.LiveGiftNumberListAdapter;
import com.yx.paopao.live.adapter.LiveGiftPersonListAdapter;
import com.yx.paopao.live.event.GiftFragmentDismissEvent;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.LiveGiftNumberListBean;
import com.yx.paopao.live.http.bean.LiveGiftRecorder;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.model.LiveGiftModel;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel;
import com.yx.paopao.live.widget.LiveFirstChargeView;
import com.yx.paopao.live.widget.LiveGiftListView;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.view.LiveLuckyBagView;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own pager listener, gift-item listener, click handler and recipient-item listener,
 * so every UI event lands in one of the methods below and shares the fields declared here.
 */
public class LiveGiftListFragment extends PaoPaoMvvmDialogFragment<FragmentLiveGiftListBinding, LiveGiftViewModel>
        implements ViewPager.OnPageChangeListener, LiveGiftListAdapter.ILiveGiftListAdapterListener, View.OnClickListener, LiveGiftPersonListAdapter.ILiveGiftPersonListListener {

    /**
     * Source codes stored in the arguments; they select styling, which tabs exist, which gift
     * types are requested and the fromType number sent with a gift.
     */
    public static final int FROM_TYPE_LIVE_ALL = 0;
    public static final int FROM_TYPE_LIVE_ONE = 1;
    public static final int FROM_TYPE_MESSAGE = 2;
    public static final int FROM_TYPE_TABAN = 3;
    public static final String TAG = "LiveGiftListFragment";

    /**
     * Bundle keys read back by initParams; the on-mic list travels as a Serializable ArrayList.
     */
    private static final String KEY_PARAMS_FROM_TYPE = "key_params_from_type";
    private static final String KEY_PARAMS_ROOM_ID = "key_room_id";
    private static final String KEY_PARAMS_ON_MIC_LIST = "key_on_mic_list";

    // 礼物 tab
    public static int TAB_GIFT = 0;
    // 礼包 tab
    public static int TAB_GIFT_PACKET = 1;
    // 首充 tab
    public static int TAB_GIFT_FIRST_CHARGE = 2;
    /**
     * Pages handed to CommonViewPagerAdapter in tab order; a page's position doubles as the tab
     * index, because onPageSelected copies the position straight into mCurrentTab.
     */
    private ArrayList<View> viewPagerDatas;
    //当前选中的 tab
    private int mCurrentTab = TAB_GIFT;
    //从哪个页面进入的礼物列表
    private int mFromType;
    //房间id
    private long mRoomId;
    // 在麦列表
    private ArrayList<OnMicBean> mOnMicBeanList;
    //监听
    private ILiveGiftListListener mLiveGiftListListener;
    private MyWalletResponse mMyWalletResponse;
    /**
     * Recipients currently ticked, keyed by uid so re-selecting a person does not add them twice;
     * only the FROM_TYPE_LIVE_ALL send path reads it for the target list.
     */
    private HashMap<Long, OnMicBean> mSelectPersonList = new HashMap<>();
    private PopupWindow mPopupWindow;
    private LiveGiftNumberListAdapter liveGiftNumberListAdapter;
    //普通礼物列表
    private LiveGiftListView mGiftListView;
    //礼包列表
    private LiveGiftListView mGiftPacketListView;
    //宝箱列表
    private LiveGiftListView mGiftBoxListView;
    private LiveGiftPersonListAdapter mPersonListAdapter;
    private CommonViewPagerAdapter mViewPagerAdapter;
    /**
     * Quantity per recipient for ordinary sends; starts at 1 and is changed only by the quantity
     * popup.
     */
    private int giftNum = 1;
    /**
     * After any gift-list tap only one of these three selections is non-null, because
     * onLiveGiftListAdapterItemClick clears the others.
     */
    private LiveGiftBean mSelectGiftBean;
    private LiveGiftBean mSelectPackageBean;
    private LiveGiftBean mSelectBoxBean;
    /**
     * Values passed as the send type; getIsGs users override it with 3 in handleLiveGiftSendClick.
     */
    private static final int SEND_TYPE_GIFT = 1;
    private static final int SEND_TYPE_PACKAGE = 2;
    /**
     * Mutable copy of the package list shown on the package page; counts are decremented in place
     * after a successful package send so the page updates without a new request.
     */
    private ArrayList<LiveGiftBean> mCachePackageGiftList = new ArrayList<>();
    private LiveFirstChargeView mFirstChargeView;


    /**
     * Convenience overload for a single recipient: wraps the uid in a one-element OnMicBean list
     * and delegates, so both overloads build the same arguments.
     */
    public static LiveGiftListFragment newInstance(int fromType, long roomId, long toUid, ILiveGiftListListener listener) {
        OnMicBean bean = new OnMicBean();
        bean.uid = toUid;
        ArrayList<OnMicBean> beans = new ArrayList<>();
        beans.add(bean);
        return newInstance(fromType, roomId, beans, listener);
    }


    public static LiveGiftListFragment newInstance(int fromType, long roomId, ArrayList<OnMicBean> onMicList, ILiveGiftListListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PARAMS_FROM_TYPE, fromType);
        bundle.putLong(KEY_PARAMS_ROOM_ID, roomId);
        // A null list is only logged; initParams then sees no list, the recipient strip is empty
        // and sends are refused with the empty-recipient toast.
        if (onMicList != null) {
            bundle.putSerializable(KEY_PARAMS_ON_MIC_LIST, onMicList);
        } else {
            PLog.d(TAG, "params are missing");
        }
        LiveGiftListFragment liveGiftListFragment = new LiveGiftListFragment();
        liveGiftListFragment.setArguments(bundle);
        // The listener is kept in a field on this instance rather than in the Bundle.
        liveGiftListFragment.setLiveGiftListListener(listener);
        return liveGiftListFragment;
    }


    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        // Fills the screen below the status bar, e.g. a 2340 px screen with a 90 px status bar
        // gives a 2250 px tall window anchored to the bottom.
        return ScreenUtil.getScreenHeight(mContext) - ScreenUtil.getStatusBarHeight(mContext);
    }

    @Override
    protected float getDimAmount() {
        // No dimming behind the dialog.
        return 0;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_gift_list;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Without an injected factory the view model and its model are built directly on the
        // application instance, so no ViewModelProviders scoping applies in that case.
        if (mViewModelFactory == null) {//没有工厂时直接创建VM
            Application app = PaoPaoApplication.getInstance();
            LiveGiftModel model = new LiveGiftModel(app);
            mViewModel = new LiveGiftViewModel(app, model);
        } else {
            mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(LiveGiftViewModel.class);
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initParams fills mOnMicBeanList before initPersonList shows it, and
        // initUiStyle sets the static tab indexes before initTabDatas passes them to the list
        // views.
        initParams();
        setListener();
        initUiStyle();

        //第一步：初始化人员列表
        initPersonList();
        //第二步：初始化标签列表
        initTabDatas();

        //第三步：初始化数量选择popupWindow
        initPopupWindow();

        //第四步：加载列表数据
        loadData();
    }

    /**
     * Binds every clickable control to onClick; the lucky-bag listener below detaches the
     * lucky-bag layout's click while the lucky-bag view is showing so a tap there cannot dismiss
     * the dialog mid-animation.
     */
    private void setListener() {
        mBinding.tvSelectAll.setOnClickListener(this);
        mBinding.tvTabGift.setOnClickListener(this);
        mBinding.tvTabGiftPacket.setOnClickListener(this);
        mBinding.tvTabGiftBox.setOnClickListener(this);
        mBinding.tvTabGiftFirstCharge.setOnClickListener(this);
        mBinding.tvRemainMoney.setOnClickListener(this);
        mBinding.ivRemainMoneyIcon.setOnClickListener(this);
        mBinding.tvRecharge.setOnClickListener(this);
        mBinding.tvSendNumber.setOnClickListener(this);
        mBinding.tvSend.setOnClickListener(this);
        mBinding.tvSendNumber.setOnClickListener(this);
        mBinding.ivExplain.setOnClickListener(this);
        mBinding.tvInstantRecharge.setOnClickListener(this);
        mBinding.luckBagLayout.setOnClickListener(this);

        // onShow removes the dismiss handler and onDismiss restores it, keeping luckBagLayout
        // clicks paired with the lucky-bag view's visibility.
        mBinding.liveLuckyBagView.setLiveLuckyBagDismissListener(new LiveLuckyBagView.LiveLuckyBagDismissListener() {
            @Override
            public void onShow() {
                mBinding.luckBagLayout.setOnClickListener(null);
            }

            @Override
            public void onDismiss() {
                mBinding.luckBagLayout.setOnClickListener(LiveGiftListFragment.this);
            }
        });

    }

    /**
     * Reads the from-type, room id and recipient list, marks preselected recipients and syncs the
     * select-all control for the live-all source.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFromType = bundle.getInt(KEY_PARAMS_FROM_TYPE);
            mRoomId = bundle.getLong(KEY_PARAMS_ROOM_ID);
            // For getIsGs users the recipient list is narrowed to uids that appear both in
            // getGsAc().toUids and in the passed mic list, ordered by toUids and then by mic-list
            // order.
            if (LoginUserManager.instance().getIsGs()) {
                //如果是王者 只显示他自己点击的, 并且在麦上的人
                ArrayList<OnMicBean> mic_list = (ArrayList<OnMicBean>) bundle.getSerializable(KEY_PARAMS_ON_MIC_LIST);
                mOnMicBeanList = new ArrayList<>();
                for (int toUid : LoginUserManager.instance().getGsAc().toUids) {
                    for (OnMicBean micBean : mic_list) {

                        if (toUid == micBean.uid) {
                            mOnMicBeanList.add(micBean);
                        }
                    }
                }
            } else {
                mOnMicBeanList = (ArrayList<OnMicBean>) bundle.getSerializable(KEY_PARAMS_ON_MIC_LIST);
            }
            // adjustMicPSqe is applied to the chosen list before selection state is read.
            LiveDataManager.getInstance().adjustMicPSqe(mOnMicBeanList);
            if (mOnMicBeanList != null) {
                int personNum = 0;
                for (int i = 0; i < mOnMicBeanList.size(); i++) {
                    OnMicBean onMicBean = mOnMicBeanList.get(i);
                    if (onMicBean != null) {
                        // LiveGiftRecorder keeps isSelectAll across dialog openings, so if the
                        // last dialog ended in select-all state every recipient starts ticked;
                        // each ticked bean also enters mSelectPersonList, where a repeated uid
                        // replaces the earlier entry.
                        if (LiveGiftRecorder.getInstance().isSelectAll) {
                            onMicBean.isSelect = true;
                        }
                        if (onMicBean != null && onMicBean.isSelect) {
                            mSelectPersonList.put(onMicBean.uid, onMicBean);
                            personNum++;
                        }
                    }

                }
            }

            // Select-all shows as on only when at least one person is ticked and the map holds as
            // many entries as the list; an empty list therefore shows it off.
            if (mFromType == FROM_TYPE_LIVE_ALL) {
                if (mSelectPersonList.size() > 0 && mSelectPersonList.size() == mOnMicBeanList.size()) {
                    changeSelectAllUi(true);
                } else {
                    changeSelectAllUi(false);
                }
            }
        }
    }

    /**
     * Styles the sheet per source and resets the static tab indexes; because these are static
     * fields, a value written here is seen by every instance of this fragment.
     */
    private void initUiStyle() {

        switch (mFromType) {
            case FROM_TYPE_LIVE_ALL:
            case FROM_TYPE_LIVE_ONE:
                // Live sources use three tabs in the order gift, package, first charge, and show
                // the first-charge label only when isNeedShowTabFirstCharge holds.
                TAB_GIFT = 0;
                TAB_GIFT_PACKET = 1;
                TAB_GIFT_FIRST_CHARGE = 2;

                mBinding.clToUsers.setVisibility(View.GONE);
                mBinding.clFragmentRoot.setBackgroundResource(R.drawable.bg_living_gift);
                mBinding.tabDivider.setBackgroundResource(R.color.color_ffffff_15);
                mBinding.clBottom.setBackgroundResource(R.color.live_fragment_gift_bottom_color);
                mBinding.tvRemainMoney.setTextColor(mContext.getResources().getColor(R.color.live_gift_text_color1));
                mBinding.tvSendNumber.setBackgroundResource(R.drawable.drawable_live_gift_send_number_bg1);
                mBinding.tvSendNumber.setTextColor(mContext.getResources().getColor(R.color.live_gift_text_color1));
                setSendNumberArrow(mBinding.tvSendNumber, R.drawable.ic_living_gift_number_arrow);
                // Alpha 229 of 255 leaves the live background slightly see-through.
                mBinding.clFragmentRoot.getBackground().setAlpha(229);
                mBinding.ivExplain.setVisibility(View.VISIBLE);
                mBinding.tabDividerLine.setVisibility(View.VISIBLE);
                mBinding.tvTabGiftFirstCharge.setVisibility(isNeedShowTabFirstCharge() ? View.VISIBLE : View.GONE);
                break;
            // Message source uses a white theme and hides the box tab and explain icon;
            // TAB_GIFT_FIRST_CHARGE keeps whatever value it last had.
            case FROM_TYPE_MESSAGE:
                TAB_GIFT = 0;
                TAB_GIFT_PACKET = 1;

                mBinding.clToUsers.setVisibility(View.GONE);
                mBinding.clFragmentRoot.setBackgroundColor(Color.WHITE);
                mBinding.clBottom.setBackgroundColor(Color.WHITE);
                mBinding.tabDivider.setBackgroundResource(R.color.color_f1f1f1);
                mBinding.tvRemainMoney.setTextColor(mContext.getResources().getColor(R.color.live_gift_text_color2));
                mBinding.tvRecharge.setTextColor(mContext.getResources().getColor(R.color.live_gift_text_color2));
                mBinding.tvSendNumber.setBackgroundResource(R.drawable.drawable_live_gift_send_number_bg2);
                mBinding.tvSendNumber.setTextColor(mContext.getResources().getColor(R.color.live_gift_text_color2));
                setSendNumberArrow(mBinding.tvSendNumber, R.drawable.ic_home_leaderboard_go);
                mBinding.textView21.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor2));
                mBinding.ivExplain.setVisibility(View.GONE);
                mBinding.tvTabGiftBox.setVisibility(View.GONE);
                mBinding.tabDividerLine.setVisibility(View.VISIBLE);
                break;
            // Taban source hides the tab row and recipient strip and shows only the gift page at a
            // fixed height.
            case FROM_TYPE_TABAN:
                TAB_GIFT = 0;
                mBinding.clFragmentRoot.setBackgroundResource(R.drawable.shape_taban_gift_list_bg);
                mBinding.tvRemainMoney.setTextColor(mContext.getResources().getColor(R.color.live_gift_text_color1));
                mBinding.tvSendNumber.setTextColor(mContext.getResources().getColor(R.color.live_gift_text_color1));
                mBinding.clToUsers.setVisibility(View.GONE);
                mBinding.clTabs.setVisibility(View.GONE);
                // Pager height is forced to 240 dp, e.g. 720 px on a density-3 screen.
                ViewGroup.LayoutParams params = mBinding.vpGiftContainer.getLayoutParams();
                params.height = ScreenUtil.dip2px(mContext, 240f);
                mBinding.vpGiftContainer.setLayoutParams(params);
                mBinding.tabDividerLine.setVisibility(View.GONE);
                mBinding.tabDividerLayout.setVisibility(View.VISIBLE);
                // In taban mode tapping the divider area closes the sheet.
                mBinding.tabDivider.setOnClickListener(v-> dismissFragment());

                break;
            default:
                break;
        }


    }

    /**
     * Puts the arrow drawable on the right of the quantity label; a non-positive resource id
     * leaves the label unchanged.
     */
    private void setSendNumberArrow(TextView tvSendNumber, int resid) {
        if (resid > 0) {
            Drawable drawable = PaoPaoApplication.get().getResources().getDrawable(resid);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // own minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSendNumber.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    //是否需要展示礼包 item
    private boolean isNeedShowTabPackage() {
        // Package page exists for both live sources and the message source, not for taban.
        return mFromType == FROM_TYPE_LIVE_ALL
                || mFromType == FROM_TYPE_LIVE_ONE
                || mFromType == FROM_TYPE_MESSAGE;
    }

    //是否需要展示宝箱 item
    private boolean isNeedShowTabBox() {
        // Box tab is tied to the two live sources only.
        return mFromType == FROM_TYPE_LIVE_ALL || mFromType == FROM_TYPE_LIVE_ONE;
    }

    //是否需要展示首充 item
    private boolean isNeedShowTabFirstCharge() {
        // First-charge page needs a live source and the login manager's isFirstCharge flag; both
        // initTabDatas and requestGiftListData check this.
        return (mFromType == FROM_TYPE_LIVE_ALL || mFromType == FROM_TYPE_LIVE_ONE) && LoginUserManager.instance().isFirstCharge();
    }


    /**
     * 初始化tab对应的view
     */
    private void initTabDatas() {
        // Builds the pager pages: gift always, then package and first-charge only for non-getIsGs
        // users when the source allows them, then picks the starting tab.
        viewPagerDatas = new ArrayList<>();


        //礼物列表
        mGiftListView = new LiveGiftListView(mContext, TAB_GIFT, mFromType);
        mGiftListView.setLiveGiftListListener(this);
        viewPagerDatas.add(mGiftListView);
        // getIsGs users get a single gift page, and the package and first-charge labels are hidden
        // at the end of this method.
        if (!LoginUserManager.instance().getIsGs()) {
            //礼包列表
            if (isNeedShowTabPackage()) {
                mGiftPacketListView = new LiveGiftListView(mContext, TAB_GIFT_PACKET, mFromType);
                mGiftPacketListView.setLiveGiftListListener(this);
                viewPagerDatas.add(mGiftPacketListView);
            }

            //首充页面
            if (isNeedShowTabFirstCharge()) {
                mFirstChargeView = new LiveFirstChargeView(mContext);
                mFirstChargeView.setOnClickListener(v -> UserRechargeActivity.startNativeRecharge(mContext));
                viewPagerDatas.add(mFirstChargeView);
            }
        }

        // The adapter is set and the page listener attached before the data is pushed, so the
        // later setCurrentItem reaches onPageSelected.
        mViewPagerAdapter = new CommonViewPagerAdapter();
        mBinding.vpGiftContainer.setAdapter(mViewPagerAdapter);
        mBinding.vpGiftContainer.addOnPageChangeListener(this);
        mViewPagerAdapter.notifyDataSetChanged(viewPagerDatas);
        // When the first-charge page exists, it opens first only while the stored per-user flag is
        // true; onDismiss clears that flag, so it is preselected on the first opening only.
        if (isNeedShowTabFirstCharge()) {
            //需要展示首充 则要根据配置项选择
            if (isNeedSelectFirstChargeTab()) {
                mCurrentTab = TAB_GIFT_FIRST_CHARGE;
            } else {
                mCurrentTab = TAB_GIFT;
            }
        } else {
            mCurrentTab = TAB_GIFT;
        }
        setSelectTab(mCurrentTab);
        mBinding.vpGiftContainer.setCurrentItem(mCurrentTab);

        // Hides the package and first-charge labels for getIsGs users even if initUiStyle made the
        // first-charge label visible.
        if (LoginUserManager.instance().getIsGs()) {
            mBinding.tvTabGiftPacket.setVisibility(View.GONE);
            mBinding.tvTabGiftFirstCharge.setVisibility(View.GONE);
        }
    }


    /**
     * Removes the first LiveFirstChargeView found in the pages, refreshes the adapter and hides
     * its label; with no such page nothing changes.
     */
    private void removeFirstChargeView() {
        boolean isNeedRefresh = false;
        for (int i = 0; i < viewPagerDatas.size(); i++) {
            View view = viewPagerDatas.get(i);
            // The loop breaks right after remove, so the index shift from removal never affects
            // iteration.
            if (view != null && view instanceof LiveFirstChargeView) {
                viewPagerDatas.remove(i);
                isNeedRefresh = true;
                break;
            }
        }
        if (isNeedRefresh) {
            mViewPagerAdapter.notifyDataSetChanged(viewPagerDatas);
            mBinding.tvTabGiftFirstCharge.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化人员列表
     */
    private void initPersonList() {
        // Horizontal strip of recipients; the adapter calls back onLiveGiftPersonListItemClick
        // with the tapped position and uid.
        mPersonListAdapter = new LiveGiftPersonListAdapter(mBinding.rvPersonList, this);
        mBinding.rvPersonList.setAdapter(mPersonListAdapter);
        mBinding.rvPersonList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Shares the same OnMicBean objects as mOnMicBeanList, so toggling isSelect on a bean
        // changes what the strip draws after notifyDataSetChanged.
        mPersonListAdapter.setNewData(mOnMicBeanList);
    }

    /**
     * 初始化礼物数量popupWindow
     */
    private void initPopupWindow() {
        // Builds the quantity popup once; its rows are filled later by showPopupWindow so the
        // package count reflects the current selection.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_live_gift_number_list, null, false);
        RecyclerView rvGiftNumberList = contentView.findViewById(R.id.rv_gift_number_list);
        liveGiftNumberListAdapter = new LiveGiftNumberListAdapter(rvGiftNumberList, new LiveGiftNumberListAdapter.ILiveGiftNumberListListener() {

            @Override
            public void onLiveGiftNumberListItemClick(int giftNumber, boolean isCustomNumber) {
                // Stores the chosen quantity and mirrors it in the label; handleLiveGiftSendClick
                // reads giftNum when sending.
                giftNum = giftNumber;
                mBinding.tvSendNumber.setText(String.valueOf(giftNumber));
                // A custom number keeps the popup open so the user can keep editing; a preset
                // number closes it.
                if (!isCustomNumber) {
                    hidePopupWindow();
                }
            }
        });
        rvGiftNumberList.setAdapter(liveGiftNumberListAdapter);
        rvGiftNumberList.setLayoutManager(new LinearLayoutManager(mContext));

        //创建并设置好PopWindow
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置成透明背景，这个属性不设置setOutsideTouchable不起作用
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //能响应点击外部消失事件
        mPopupWindow.setOutsideTouchable(true);
        //能响应点击事件
        mPopupWindow.setTouchable(true);

    }

    /**
     * Opens the quantity popup only after fresh rows are built; if no gift is selected the row
     * builder toasts and returns null and nothing opens.
     */
    private void showPopupWindow() {
        if (mPopupWindow == null || mBinding.tvSendNumber == null) {
            return;
        }
        ArrayList<LiveGiftNumberListBean> giftNumberList = getGiftNumberListData();
        if (giftNumberList == null) {//数据获取失败 不展示
            return;
        }
        liveGiftNumberListAdapter.setNewData(giftNumberList);
        // Shown at the bottom of the window with offsets of 45 dp horizontally and 35 dp
        // vertically, anchored to the quantity label's window.
        mPopupWindow.showAtLocation(mBinding.tvSendNumber, Gravity.BOTTOM, ScreenUtil.dip2px(mContext, 45f), ScreenUtil.dip2px(mContext, 35f));
    }

    private void hidePopupWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Builds the quantity rows from two resource arrays read index by index, so the description
     * array must be at least as long as the number array.
     */
    private ArrayList<LiveGiftNumberListBean> getGiftNumberListData() {
        int[] giftNumberList = mContext.getResources().getIntArray(R.array.live_gift_number_list);
        String[] giftNumberDescList = mContext.getResources().getStringArray(R.array.live_gift_number_desc_list);
        ArrayList<LiveGiftNumberListBean> giftNumberListBeans = new ArrayList<>();
        for (int i = 0; i < giftNumberList.length; i++) {
            LiveGiftNumberListBean liveGiftNumberListBean = new LiveGiftNumberListBean();
            // The second-last row takes the selected bean's own giftNum and the last row is fixed
            // at 1; e.g. with six numbers and a selected package of 37, rows 0 to 3 come from the
            // array, row 4 is 37 and row 5 is 1.
            if (i == giftNumberList.length - 2) {
                //背包数量 为当前选中
                LiveGiftBean tempSendGiftBean;
                if (mCurrentTab == TAB_GIFT) {
                    tempSendGiftBean = mSelectGiftBean;
                } else {
                    tempSendGiftBean = mSelectPackageBean;
                }
                if (tempSendGiftBean == null) {//未选择赠送礼物
                    ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_gift_send_empty_tip));
                    return null;
                }
                liveGiftNumberListBean.giftNumber = tempSendGiftBean.giftNum;
                liveGiftNumberListBean.giftNumberDesc = giftNumberDescList[i];
            } else if (i == giftNumberList.length - 1) {
                liveGiftNumberListBean.giftNumber = 1;
                liveGiftNumberListBean.giftNumberDesc = giftNumberDescList[i];
            } else {
                liveGiftNumberListBean.giftNumber = giftNumberList[i];
                liveGiftNumberListBean.giftNumberDesc = giftNumberDescList[i];
            }
            giftNumberListBeans.add(liveGiftNumberListBean);
        }
        return giftNumberListBeans;
    }


    /**
     * 加载数据
     */
    private void loadData() {
        // Shows the starting quantity of 1, then starts the gift requests and the wallet
        // observation; the balance label fills in when the wallet arrives.
        mBinding.tvSendNumber.setText(String.valueOf(giftNum));
        requestGiftListData();
        // The wallet kept here is the one updated after ordinary sends; a null response leaves the
        // label as it was.
        mViewModel.getMyWallet().observe(this, myWalletResponse -> {
            mMyWalletResponse = myWalletResponse;
            if (mMyWalletResponse != null) {
                mBinding.tvRemainMoney.setText(String.valueOf(mMyWalletResponse.rechargeDiamond));
            }
        });
    }

    /**
     * 刷新数据
     */
    private void requestGiftListData() {
        // Gift list is requested for every source; package and first-charge data only for
        // non-getIsGs users and only when those pages were created.
        requestGift();
        if (!LoginUserManager.instance().getIsGs()) {
            if (isNeedShowTabPackage()) {//礼包
                requestPackage();
            }

            if (isNeedShowTabFirstCharge()) {//首充
                // Exceptions while updating the first-charge page are swallowed.
                mViewModel.firstChargeAccessory().observe(this, dressUpGood -> {
                    try {
                        mFirstChargeView.updateUi(dressUpGood);
                    } catch (Exception e) {
                    }
                });
            }
        }
    }


    //请求普通礼物
    private void requestGift() {
        // Live sources request gift types 1 and 4 together as a comma list; message and taban
        // request type 1 only.
        String typeGiftList = "1,4";
        if (mFromType == FROM_TYPE_MESSAGE) {
            typeGiftList = "1";
        } else if (mFromType == FROM_TYPE_TABAN) {
            typeGiftList = "1";
        }
        mViewModel.getGiftList(typeGiftList).observe(this, liveGiftListBeans -> {
            if (liveGiftListBeans != null) {
                ArrayList<LiveGiftBean> liveGiftBeanArrayList = new ArrayList<>();
                // For getIsGs users gifts whose id is between 55 and 57 inclusive are left out
                // before display.
                if (LoginUserManager.instance().getIsGs()) {
                    //如果是王者礼物列表, 屏蔽ID 55, 56, 57
                    for (LiveGiftBean giftBean : liveGiftListBeans.list) {
                        if (giftBean.id >= 55 && giftBean.id <= 57) {

                        } else {
                            Log.d(TAG, "requestGift: " + giftBean.id);
                            liveGiftBeanArrayList.add(giftBean);
                        }
                    }
                    mGiftListView.updateGiftListUi(liveGiftBeanArrayList);
                } else {
                    mGiftListView.updateGiftListUi(liveGiftListBeans.list);
                }

                // After a non-null list the view picks its default item, which reaches
                // onLiveGiftListAdapterItemClick and so sets mSelectGiftBean; a null response
                // shows an empty list.
                mGiftListView.initDefaultSelectItem();
            } else {
                mGiftListView.updateGiftListUi(null);
            }
        });
    }

    //请求礼包
    private void requestPackage() {
        // Each response replaces the cached package list, so the list view and
        // updatePackageGiftNumber work on the same objects.
        mViewModel.getBagGiftList().observe(this, liveGiftPacketListBeans -> {
            if (liveGiftPacketListBeans != null) {
                if (mCachePackageGiftList == null) {
                    mCachePackageGiftList = new ArrayList<>();
                }
                // Cleared then refilled rather than reassigned, so the list view keeps the same
                // list instance.
                mCachePackageGiftList.clear();
                mCachePackageGiftList.addAll(liveGiftPacketListBeans.list);
                mGiftPacketListView.updateGiftListUi(mCachePackageGiftList);
                mGiftPacketListView.initDefaultSelectItem();
            } else {
                mGiftPacketListView.updateGiftListUi(null);
            }
        });
    }

    //请求宝箱
    private void requestBoxList() {
        // Requests gift type 8 into the box list view.
        String typeGiftList = "8";
        mViewModel.getGiftList(typeGiftList).observe(this, liveGiftListBeans -> {
            if (liveGiftListBeans != null) {
                mGiftBoxListView.updateGiftListUi(liveGiftListBeans.list);
            } else {
                mGiftBoxListView.updateGiftListUi(null);
            }
        });
    }


    /**
     * Subtracts a sent quantity from the cached package entry with the matching id, dropping the
     * entry when it runs out, then redraws the package page.
     */
    private void updatePackageGiftNumber(int sendNumber, int giftId) {
        if (!CommonUtils.isEmpty(mCachePackageGiftList)) {
            boolean needInitDefaultSelectItem = true;
            for (LiveGiftBean liveGiftBean : mCachePackageGiftList) {
                if (liveGiftBean.id == giftId) {
                    // E.g. sending 3 each to 2 recipients passes 6: an entry holding 10 drops to 4
                    // and keeps its selection, while an entry holding 5 is removed and the default
                    // item is selected again.
                    if (sendNumber >= liveGiftBean.giftNum) {
                        // Removing inside the for-each loop is followed by break, so the iterator
                        // is not advanced after the list changes.
                        mCachePackageGiftList.remove(liveGiftBean);
                        needInitDefaultSelectItem = true;
                        break;
                    } else {
                        needInitDefaultSelectItem = false;
                        liveGiftBean.giftNum -= sendNumber;
                    }
                }
            }
            mGiftPacketListView.updateGiftListUi(mCachePackageGiftList);

            // The default item is reselected after a removal or when no entry matched the id;
            // after a plain decrement the current selection stays.
            if (needInitDefaultSelectItem) {
                mGiftPacketListView.initDefaultSelectItem();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tab labels only move the pager; onPageSelected then updates mCurrentTab and the tab
        // styling.
        switch (v.getId()) {
            case R.id.tv_tab_gift:
                mBinding.vpGiftContainer.setCurrentItem(TAB_GIFT);
                break;
            case R.id.tv_tab_gift_packet:
                mBinding.vpGiftContainer.setCurrentItem(TAB_GIFT_PACKET);
                break;
            case R.id.tv_tab_gift_first_charge:
                mBinding.vpGiftContainer.setCurrentItem(TAB_GIFT_FIRST_CHARGE);
                break;
            case R.id.tv_select_all:
                handleSelectAllPerson();
                break;
            case R.id.tv_remain_money:
            case R.id.iv_remain_money_icon:
            case R.id.tv_recharge:
            case R.id.tv_instant_recharge:
                UserRechargeActivity.startNativeRecharge(mContext);
                break;
            case R.id.tv_send_number:
                showPopupWindow();
                break;
            case R.id.tv_send:
                handleLiveGiftSendClick();
                break;
            case R.id.iv_explain:
                FragmentUtil.showFragment(this, "LiveGiftExplainFragment", new LiveGiftExplainFragment());
                break;
            // Tapping the lucky-bag layout closes the sheet, but setListener detaches this handler
            // while the lucky-bag view is showing.
            case R.id.luck_bag_layout:
                dismissFragment();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread for posted wallet events and is also called directly after lucky-bag
     * and box requests; any wallet update removes the first-charge page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletNotify(MyWalletResponse wallet) {
        mBinding.tvRemainMoney.setText(String.valueOf(wallet.rechargeDiamond));
        removeFirstChargeView();
    }

    //礼物列表 点击
    @Override
    public void onLiveGiftListAdapterItemClick(int tab, int id, LiveGiftBean liveGiftBean) {
        // A gift-tab tap makes it the only selection, clearing and stopping animation on the other
        // list views that exist.
        if (tab == TAB_GIFT) {
            mSelectGiftBean = liveGiftBean;
            mSelectPackageBean = null;
            mSelectBoxBean = null;
            if (mGiftPacketListView != null) {
                mGiftPacketListView.clearSelectItem();
                mGiftPacketListView.stopGiftAnimator();
            }
            if (mGiftBoxListView != null) {
                mGiftBoxListView.clearSelectItem();
                mGiftBoxListView.stopGiftAnimator();
            }
        } else if (tab == TAB_GIFT_PACKET){
            mSelectPackageBean = liveGiftBean;
            mSelectGiftBean = null;
            mSelectBoxBean = null;
            if (mGiftListView != null) {
                mGiftListView.clearSelectItem();
                mGiftListView.stopGiftAnimator();
            }
            if (mGiftBoxListView != null) {
                mGiftBoxListView.clearSelectItem();
                mGiftBoxListView.stopGiftAnimator();
            }
        }

        // Refreshes recipient strip, quantity control and button text for the new selection.
        setSendToUserVisible();
    }

    /**
     * Decides whether the recipient strip and quantity control show and what the send button says,
     * from the source, the current tab and the selected gift's type.
     */
    private void setSendToUserVisible() {
        // Message and taban sources never show the recipient strip; their send button always reads
        // as send.
        if (mFromType == FROM_TYPE_MESSAGE || mFromType == FROM_TYPE_TABAN) {
            mBinding.clToUsers.setVisibility(View.GONE);
            mBinding.tvSendNumber.setVisibility(View.VISIBLE);
            mBinding.tvSend.setText(StringUtils.getString(R.string.live_gift_send));
        } else {
            // First-charge page hides the quantity control and leaves the button text as it was.
            if (mCurrentTab == TAB_GIFT_FIRST_CHARGE) {
                mBinding.clToUsers.setVisibility(View.GONE);
                mBinding.tvSendNumber.setVisibility(View.INVISIBLE);
            } else {
                int selectGiftType = 0;
                if (mSelectGiftBean != null) {
                    selectGiftType = mSelectGiftBean.type;
                } else if (mSelectPackageBean != null) {
                    selectGiftType = mSelectPackageBean.type;
                } else if (mSelectBoxBean != null) {
                    selectGiftType = mSelectBoxBean.type;
                }
                // Type 4 hides the recipient strip and quantity and relabels the button as open;
                // it is handled as a lucky bag in handleLiveGiftSendClick.
                if (selectGiftType == 4) {
                    mBinding.clToUsers.setVisibility(View.GONE);
                    mBinding.tvSendNumber.setVisibility(View.INVISIBLE);
                    mBinding.tvSend.setText(StringUtils.getString(R.string.live_gift_bag_open));
                } else if (selectGiftType == 8) {
                    mBinding.clToUsers.setVisibility(View.VISIBLE);
                    mBinding.tvSendNumber.setVisibility(View.INVISIBLE);
                    mBinding.tvSend.setText(StringUtils.getString(R.string.live_gift_send));
                } else {
                    mBinding.clToUsers.setVisibility(View.VISIBLE);
                    mBinding.tvSendNumber.setVisibility(View.VISIBLE);
                    mBinding.tvSend.setText(StringUtils.getString(R.string.live_gift_send));
                }
            }
        }

    }

    // 麦上人员列表 点击
    @Override
    public void onLiveGiftPersonListItemClick(int position, long userId) {
        // Ignores positions outside the list, including any click when the list is null.
        if (mOnMicBeanList == null || position >= mOnMicBeanList.size()) {
            return;
        }
        //如果是全选状态 不做处理

        if (mBinding.tvSelectAll.isSelected()) {
            return;
        }
        // Reached only when select-all is off; while select-all is on individual taps are ignored.
        OnMicBean toMicBean = mOnMicBeanList.get(position);
        if (toMicBean.isSelect) {
            toMicBean.isSelect = false;
        } else {
            toMicBean.isSelect = true;
        }

        mPersonListAdapter.notifyDataSetChanged();

        // The map is updated after the toggle, so it mirrors the new isSelect value.
        changeSelectPersonList(toMicBean);
        // Ticking the last unticked person turns select-all on, and unticking anyone turns it off.
        if (mSelectPersonList.size() > 0 && mSelectPersonList.size() == mOnMicBeanList.size()) {
            changeSelectAllUi(true);
        } else {
            changeSelectAllUi(false);
        }
    }

    // 选择全部
    private void handleSelectAllPerson() {
        // The select-all state flips first, so the loop below reads the new state from the control
        // and applies it to every recipient and the map.
        changeSelectAllUi(!mBinding.tvSelectAll.isSelected());
        for (int i = 0; i < mOnMicBeanList.size(); i++) {
            OnMicBean toMicBean = mOnMicBeanList.get(i);
            if (mBinding.tvSelectAll.isSelected()) {
                toMicBean.isSelect = true;
            } else {
                toMicBean.isSelect = false;
            }
            changeSelectPersonList(toMicBean);
        }
        mPersonListAdapter.notifyDataSetChanged();
    }

    /**
     * Also writes the state to LiveGiftRecorder, which initParams reads to preselect everyone on
     * the next opening.
     */
    private void changeSelectAllUi(boolean isSelectAll) {
        mBinding.tvSelectAll.setSelected(isSelectAll);
        mBinding.ivSelectAll.setVisibility(isSelectAll ? View.VISIBLE : View.GONE);
        LiveGiftRecorder.getInstance().isSelectAll = isSelectAll;
    }

    //维护 当前选中送礼人员列表
    private void changeSelectPersonList(OnMicBean toMicBean) {
        // Adds the bean when ticked and not yet present, removes it by uid when unticked; removing
        // an absent uid does nothing.
        if (mSelectPersonList == null) {
            return;
        }
        if (toMicBean.isSelect) {
            if (!mSelectPersonList.containsKey(toMicBean.uid)) {
                mSelectPersonList.put(toMicBean.uid, toMicBean);
            }
        } else {
            mSelectPersonList.remove(toMicBean.uid);
        }

    }


    /**
     * Sends the current selection, branching on the bean's type: 4 opens a lucky bag, 8 sends a
     * box, anything else is an ordinary gift to the chosen recipients.
     */
    private void handleLiveGiftSendClick() {
        LiveGiftBean tempSendGiftBean;
        // The gift tab uses mSelectGiftBean and any other tab uses mSelectPackageBean.
        if (mCurrentTab == TAB_GIFT) {
            tempSendGiftBean = mSelectGiftBean;
        } else {
            tempSendGiftBean = mSelectPackageBean;
        }


        // With nothing selected on the current tab only the toast appears and no request is made.
        if (tempSendGiftBean == null) {//未选择赠送礼物
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_gift_send_empty_tip));
            return;
        }

        // Lucky-bag path: the count is the bean's diamond divided by 20 with integer truncation,
        // e.g. 100 gives 5 and 30 gives 1; no recipient or seat is passed.
        if (tempSendGiftBean.type == 4) {
            //处理幸运包相关逻辑
            int number = tempSendGiftBean.diamond / 20;
            // A non-null result is shown in the lucky-bag view, and the cached wallet's balance is
            // replaced before walletNotify refreshes the label and removes the first-charge page.
            mViewModel.requestSmashEgg(number, LiveDataManager.getInstance().getRoomId(),
                    0, 0L, 0, 0 )
                    .observe(this, giftBeanList -> {
                        if (giftBeanList != null) {
                            mBinding.liveLuckyBagView.showLuckyBagGiftList(number, giftBeanList.giftInfo);
                            MyWalletResponse wallet = MyWalletResponse.getCacheMyWallet();
                            wallet.rechargeDiamond = giftBeanList.remainDiamond;
                            walletNotify(wallet);
                        }
                    });
            return;
        } else if (tempSendGiftBean.type == 8) {
            //处理宝箱相关逻辑
            ArrayList<OnMicBean> toMicBeans = null;
            // Box path targets the ticked recipients for live-all and the whole list for message
            // and live-one; for taban no target list is chosen, so the toast below fires.
            if (mFromType == FROM_TYPE_LIVE_ALL) {//直播间全部礼物
                toMicBeans = new ArrayList<>();
                toMicBeans.addAll(mSelectPersonList.values());
            } else if (mFromType == FROM_TYPE_MESSAGE || mFromType == FROM_TYPE_LIVE_ONE) {//直播间l礼物和点对点消息 赠送给固定人
                toMicBeans = mOnMicBeanList;
            }
            int toMicBeanSize = toMicBeans == null ? 0 : toMicBeans.size();
            if (toMicBeanSize <= 0) {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_gift_send_uids_empty_tip));
                return;
            }
            // The view model returns uids and seat numbers as two strings, which the box request
            // parses into one long and one int.
            String[] infos = mViewModel.getGiftToUidInfos(toMicBeans);
            final String toUids = infos[0];
            final String toMicSeqs = infos[1];
            int myMicSeq = LiveDataManager.getInstance().getMyMicSeq();
            int number = tempSendGiftBean.diamond / 20;
            mViewModel.requestSmashEgg(number, LiveDataManager.getInstance().getRoomId(),
                    1, Long.parseLong(toUids), myMicSeq, Integer.parseInt(toMicSeqs))
                    .observe(this, giftBeanList -> {
                        if (giftBeanList != null) {
                            MyWalletResponse wallet = MyWalletResponse.getCacheMyWallet();
                            wallet.rechargeDiamond = giftBeanList.remainDiamond;
                            walletNotify(wallet);
                        }
                    });
            return;
        }


        // Ordinary sends need a result listener; without one the tap is dropped silently.
        if (mLiveGiftListListener == null || mSelectPersonList == null) {
            return;
        }
        final LiveGiftBean finalSendGiftBean = tempSendGiftBean;
        ArrayList<OnMicBean> toMicBeans = null;
        // Live-all sends to the ticked recipients; the other three sources send to the whole list
        // passed in, which is usually one person.
        if (mFromType == FROM_TYPE_LIVE_ALL) {//直播间全部礼物
            toMicBeans = new ArrayList<>();
            toMicBeans.addAll(mSelectPersonList.values());
        } else if (mFromType == FROM_TYPE_MESSAGE || mFromType == FROM_TYPE_LIVE_ONE || mFromType == FROM_TYPE_TABAN) {//直播间l礼物和点对点消息 赠送给固定人
            toMicBeans = mOnMicBeanList;
        }

        int toMicBeanSize = toMicBeans == null ? 0 : toMicBeans.size();
        if (toMicBeanSize <= 0) {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_gift_send_uids_empty_tip));
            return;
        }

        // Quantity must be positive; giftNum starts at 1 and is set only from the popup.
        if (giftNum <= 0) {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_gift_send_number_empty_tip));
            return;
        }
        String[] infos = mViewModel.getGiftToUidInfos(toMicBeans);
        final String toUids = infos[0];
        String toMicSeqs = infos[1];
        int myMicSeq = LiveDataManager.getInstance().getMyMicSeq();

        // Send type is gift on the gift tab and package on any other tab; getIsGs users always
        // send type 3.
        int sendGiftType = mCurrentTab == TAB_GIFT ? SEND_TYPE_GIFT : SEND_TYPE_PACKAGE;
        if (LoginUserManager.instance().getIsGs()) {
            sendGiftType = 3;
        }

        // Taban overrides both seat numbers: when isMePassiveInvite is true the sender is seat 1
        // and the receiver 2, otherwise the reverse.
        if (mFromType == FROM_TYPE_TABAN) {
            // 相亲送礼后，房主默认排序2，邀请人默认排序1
            if (TabanRoomDataManager.getInstance().isMePassiveInvite()) {
                myMicSeq = 1;
                toMicSeqs = "2";
            } else {
                myMicSeq = 2;
                toMicSeqs = "1";
            }
        }

        // The source is sent as 1 for both live sources, 2 for messages and 3 for taban.
        int fromType = 1;
        if (mFromType == FROM_TYPE_MESSAGE) {
            fromType = 2;
        } else if (mFromType == FROM_TYPE_TABAN) {
            fromType = 3;
        }
        // Copied into a final local so the result lambda can compare it.
        final int finalSendGiftType = sendGiftType;
        mViewModel.sendGift(toUids, mRoomId, tempSendGiftBean.id, giftNum, sendGiftType, tempSendGiftBean, toMicBeans, myMicSeq, toMicSeqs, fromType)
                .observe(this, liveSendGiftResultBean -> {
                    // A null result means failure; every derived value then falls back to 0 or
                    // null before the listener call.
                    boolean isSuccess = liveSendGiftResultBean != null;
                    int remainDiamond = liveSendGiftResultBean == null ? 0 : liveSendGiftResultBean.remainDiamond;
                    ArrayList<OnMicBean> finalToMicBeans = liveSendGiftResultBean == null ? null : liveSendGiftResultBean.toMicBeans;
                    LiveGiftBean sendGiftBean = liveSendGiftResultBean == null ? null : liveSendGiftResultBean.selectGiftBean;
                    int sendGiftNumber = liveSendGiftResultBean == null ? 0 : liveSendGiftResultBean.giftNum;
                    int finalToMicBeanSize = finalToMicBeans == null ? 0 : finalToMicBeans.size();
                    // The caller's listener is told of both success and failure.
                    if (mLiveGiftListListener != null) {
                        mLiveGiftListListener.onLiveGiftSendResult(isSuccess, mFromType, remainDiamond, finalToMicBeans, sendGiftBean, sendGiftNumber);
                    }
                    // Follow-up only on success: package sends reduce cached counts, other sends
                    // update the stored wallet balance and its cache.
                    if (isSuccess) {
                        if (finalSendGiftType == SEND_TYPE_PACKAGE) {
                            // Total used is per-person quantity times the recipient count from the
                            // result, e.g. 3 to 2 people subtracts 6; a missing gift bean gives id
                            // -1, which matches nothing.
                            updatePackageGiftNumber(sendGiftNumber * finalToMicBeanSize, sendGiftBean == null ? -1 : sendGiftBean.id);
                        } else {
                            if (mMyWalletResponse != null) {
                                mMyWalletResponse.rechargeDiamond = remainDiamond;
                                MyWalletResponse.saveCacheMyWallet(mMyWalletResponse);
                                mBinding.tvRemainMoney.setText(String.valueOf(mMyWalletResponse.rechargeDiamond));
                            }
                        }

                        // Message-source sends close the sheet right after success.
                        if (mFromType == FROM_TYPE_MESSAGE) {//点对点消息赠送礼物 一旦赠送礼物 就直接dismiss
                            dismissFragment();
                        }

                        // A type 1 gift sent from the gift tab also closes the sheet; other types
                        // keep it open for further sends.
                        if (finalSendGiftBean.type == 1 && mCurrentTab == TAB_GIFT) {
                            dismissFragment();
                        }
                        UmengStatistics.getInstance().onEvent(mContext, "room_giftsuccess");
                    }
                });
    }

    // 设置 监听接口
    private void setLiveGiftListListener(ILiveGiftListListener listener) {
        this.mLiveGiftListListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager position is taken directly as the tab index, so page order in viewPagerDatas must
        // match TAB_GIFT and its siblings.
        mCurrentTab = position;
        setSelectTab(mCurrentTab);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Updates the bottom controls and tab colours for the selected tab: the gift tab, the
     * first-charge tab, and every other position treated as the package tab.
     */
    private void setSelectTab(int position) {
        if (position == TAB_GIFT) {

            // Select-all is offered only for the live-all source.
            mBinding.tvSelectAll.setVisibility(mFromType == FROM_TYPE_LIVE_ALL ? View.VISIBLE : View.GONE);
            mBinding.tvSend.setVisibility(View.VISIBLE);
            if (LoginUserManager.instance().getIsGs()) {
                mBinding.tvRecharge.setVisibility(View.GONE);
            } else {
                mBinding.tvRecharge.setVisibility(View.VISIBLE);
            }
            mBinding.tvInstantRecharge.setVisibility(View.GONE);
            mBinding.ivExplain.setVisibility(View.VISIBLE);
            if (mFromType == FROM_TYPE_LIVE_ALL || mFromType == FROM_TYPE_LIVE_ONE) {
                mBinding.tvTabGift.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_sel1));
                mBinding.tvTabGiftPacket.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor1));
                mBinding.tvTabGiftBox.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor1));
                mBinding.tvTabGiftFirstCharge.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor1));
            } else if (mFromType == FROM_TYPE_MESSAGE) {
                mBinding.tvTabGift.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_sel2));
                mBinding.tvTabGiftPacket.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor2));
                mBinding.tvTabGiftFirstCharge.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor2));
            }
        } else if (position == TAB_GIFT_FIRST_CHARGE) {
            // First-charge tab hides send and recharge and shows the instant recharge button
            // except for getIsGs users.
            mBinding.tvSelectAll.setVisibility(mFromType == FROM_TYPE_LIVE_ALL ? View.VISIBLE : View.GONE);
            mBinding.tvSend.setVisibility(View.INVISIBLE);
            mBinding.tvRecharge.setVisibility(View.INVISIBLE);
            if (!LoginUserManager.instance().getIsGs()) {
                mBinding.tvInstantRecharge.setVisibility(View.VISIBLE);
            }
            mBinding.ivExplain.setVisibility(View.GONE);
            if (mFromType == FROM_TYPE_LIVE_ALL || mFromType == FROM_TYPE_LIVE_ONE) {
                mBinding.tvTabGift.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor1));
                mBinding.tvTabGiftPacket.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor1));
                mBinding.tvTabGiftBox.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor1));
                mBinding.tvTabGiftFirstCharge.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_sel1));
            } else if (mFromType == FROM_TYPE_MESSAGE) {
                mBinding.tvTabGift.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor2));
                mBinding.tvTabGiftPacket.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor2));
                mBinding.tvTabGiftFirstCharge.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_sel2));
            }
        } else {
            // Remaining positions get the same bottom controls as the gift tab but highlight the
            // package label.
            mBinding.tvSelectAll.setVisibility(mFromType == FROM_TYPE_LIVE_ALL ? View.VISIBLE : View.GONE);
            mBinding.tvSend.setVisibility(View.VISIBLE);
            if (LoginUserManager.instance().getIsGs()) {
                mBinding.tvRecharge.setVisibility(View.GONE);
            } else {
                mBinding.tvRecharge.setVisibility(View.VISIBLE);
            }
            mBinding.tvInstantRecharge.setVisibility(View.GONE);
            mBinding.ivExplain.setVisibility(View.VISIBLE);
            if (mFromType == FROM_TYPE_LIVE_ALL || mFromType == FROM_TYPE_LIVE_ONE) {
                mBinding.tvTabGift.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor1));
                mBinding.tvTabGiftPacket.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_sel1));
                mBinding.tvTabGiftBox.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor1));
                mBinding.tvTabGiftFirstCharge.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor1));
            } else if (mFromType == FROM_TYPE_MESSAGE) {
                mBinding.tvTabGift.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor2));
                mBinding.tvTabGiftPacket.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_sel2));
                mBinding.tvTabGiftFirstCharge.setTextColor(mContext.getResources().getColor(R.color.live_gift_tab_color_nor2));
            }
        }
        // Each tab change also refreshes the recipient strip and send button.
        setSendToUserVisible();
    }

    /**
     * Receives the send outcome, the source, remaining balance, the recipients, the gift and the
     * per-recipient quantity from the server result.
     */
    public interface ILiveGiftListListener {
        //礼物赠送结果 回调
        void onLiveGiftSendResult(boolean isSuccess, int fromType, int remainDiamond, ArrayList<OnMicBean> sendMicBeans, LiveGiftBean sendGiftBean, int sendNumber);

    }


    /**
     * 保存记录
     * @param showProgress
     */
    public void saveNeedSelectFirstChargeTab(boolean showProgress) {
        // Stored per user in the live preferences file under a key made from a fixed prefix and
        // the uid.
        BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new SpCache.Config().fileName("live")).put("live_gift_first_charge_tab_select" + LoginUserManager.instance().getUid(), showProgress);
    }

    /**
     * 获取记录
     * @return
     */
    public boolean isNeedSelectFirstChargeTab() {
        // Defaults to true when nothing is stored, so a user who has never dismissed the sheet
        // opens on the first-charge page when it exists.
        boolean needShowProgress = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .getBoolean("live_gift_first_charge_tab_select" + LoginUserManager.instance().getUid(), true);
        return needShowProgress;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Announces the close on EventBus, then records that the first-charge page should no
        // longer open first.
        EventBus.getDefault().post(new GiftFragmentDismissEvent());
        saveNeedSelectFirstChargeTab(false);
        super.onDismiss(dialog);
    }
}
