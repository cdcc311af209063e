package com.yx.paopao.main.dressup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.SoftKeyboardUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.ErrorResult;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityDonateDressUpSearchBinding;
import com.yx.paopao.main.dressup.adapter.IItemDonateListener;
import com.yx.paopao.main.dressup.adapter.ItemDonateAttentionAdapter;
import com.yx.paopao.main.dressup.adapter.ItemDonateSearchResultAdapter;
import com.yx.paopao.main.dressup.event.MyDressUpChangeEvent;
import com.yx.paopao.main.dressup.mvvm.DressUpModel;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModel;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.PushManager;
import com.yx.ui.dialog.ImageMessageDialog;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  赠送装扮搜索好友界面
 */

public class DonateDressUpSearchActivity extends PaoPaoMvvmActivity<ActivityDonateDressUpSearchBinding, DressUpViewModel> implements
        OnRefreshLoadMoreListener, IItemDonateListener, SoftKeyboardUtil.OnSoftKeyboardChangeListener {

    /**
     * Created and started in initData, and its listener is cleared in onCustomDestroy.
     */
    SoftKeyboardUtil mSoftKeyboardUtil;

    /**
     * Extra keys written by the launcher and read back in initData; both sides must use the same
     * keys.
     */
    private static final String KEY_DRESS_UP_ID = "key_dress_up_id";
    private static final String KEY_DRESS_UP_NAME = "key_dress_up_name";
    private static final String KEY_DRESS_UP_PIC = "key_dress_up_pic";
    private static final String KEY_DRESS_UP_STATIC_PIC = "key_dress_up_static_pic";
    private static final String KEY_FROM_PAGE = "key_from_page";
    /**
     * 装扮类型
     */
    private static final String KEY_TAB = "key_tab";

    /**
     * The screen starts in MODE_ATTENTION and handleSearch switches it to MODE_SEARCH; no code
     * here switches it back.
     */
    public enum SearchMode {
        MODE_ATTENTION,
        MODE_SEARCH
    }

    //查询模式，关注、搜索
    private SearchMode mMode = SearchMode.MODE_ATTENTION;

    private ItemDonateAttentionAdapter mAttentionAdapter;

    /**
     * 1 selects the buy path in handleDonate; any other value, including the default 0, selects
     * the donate path.
     */
    private int mFromPage;
    private int mDressUpId;
    private String mDressUpName;
    private String mDressUpPic;
    private String mDressUpStaticPic;
    private int mTab;

    /**
     * 关注相关
     */
    private KnifeService mKnifeAttentionService;
    private int pageAttentionSize = 20;
    /**
     * Pages start at 1; onRefresh resets to 1 and clears the list, and onLoadMore increments it so
     * results append.
     */
    private int pageAttentionNo = 1;
    /**
     * Holds every page loaded so far and is passed whole to the adapter after each load.
     */
    private List<AttentionListResponse.AttentionUser> mAttentionList = new ArrayList<>();

    /**
     * 搜索相关
     */
    private ItemDonateSearchResultAdapter mSearchAdapter;
    private KnifeService mKnifeSearchService;
    private int pageSearchSize = 20;
    private int pageSearchNo = 1;
    private List<UserSearchResult.SearchUserInfo> mSearchList = new ArrayList<>();
    /**
     * The trimmed keyword from the last search; load-more reuses it after the input field has been
     * cleared.
     */
    private String mKeyStr;

    /**
     * Set by onItemDonateClick and still 0 until a row is clicked, which showDonateConfirmDialog
     * treats as no recipient chosen; the room id is the target sent to the view model, while uid,
     * name and head go into the push message.
     */
    private long mToRoomId;
    private long mToUid;
    private String mToHead;
    private String mToName;

    public DonateDressUpSearchActivity() {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_donate_dress_up_search;
    }

    /**
     * Static launcher that packs every dress-up detail into extras.
     */
    public static void toDonateDressUpSearchActivity(Context context,int pDressUpId,String pDressUpName,String pDressUpPic
    ,int pFromPage,int pTab,String pDressUpStaticPic){
        Intent intent = new Intent(context,DonateDressUpSearchActivity.class);
        intent.putExtra(KEY_DRESS_UP_ID,pDressUpId);
        intent.putExtra(KEY_DRESS_UP_NAME,pDressUpName);
        intent.putExtra(KEY_DRESS_UP_PIC,pDressUpPic);
        intent.putExtra(KEY_DRESS_UP_STATIC_PIC,pDressUpStaticPic);
        intent.putExtra(KEY_TAB,pTab);
        intent.putExtra(KEY_FROM_PAGE,pFromPage);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mSoftKeyboardUtil = new SoftKeyboardUtil(this,this);
        // Starts watching the keyboard so onSoftKeyBoardChange can move the donate button.
        mSoftKeyboardUtil.observeSoftKeyboard();

        // Built directly here, before any load below uses it.
        mViewModel = new DressUpViewModel(getApplication(), new DressUpModel(getApplication()));

        // Missing extras fall back to 0 or null.
        mFromPage = getIntent().getIntExtra(KEY_FROM_PAGE, 0);
        mDressUpId = getIntent().getIntExtra(KEY_DRESS_UP_ID, 0);
        mDressUpName = getIntent().getStringExtra(KEY_DRESS_UP_NAME);
        mDressUpPic = getIntent().getStringExtra(KEY_DRESS_UP_PIC);
        mDressUpStaticPic = getIntent().getStringExtra(KEY_DRESS_UP_STATIC_PIC);
        mTab = getIntent().getIntExtra(KEY_TAB, 0);

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handleSearch();
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });

        mBinding.ivBack.setOnClickListener((v) -> finishActivity());
        mBinding.tvTitle.setOnClickListener((v) -> finishActivity());
        mBinding.tvSearch.setOnClickListener((v) -> handleSearch());
        // Donating always goes through the confirm dialog, never straight to handleDonate.
        mBinding.tvDonate.setOnClickListener((v) -> showDonateConfirmDialog());

        mAttentionAdapter = new ItemDonateAttentionAdapter(this);
        mBinding.rvAttention.setAdapter(mAttentionAdapter);
        mBinding.rvAttention.setLayoutManager(new LinearLayoutManager(mContext));
        // Both lists report to this same listener; the callbacks choose the list by mMode, not by
        // which view fired.
        mBinding.rvAttention.setOnRefreshLoadMoreListener(this);
        mKnifeAttentionService = LoadKnifeHelper.attach(mBinding.rvAttention);

        mSearchAdapter = new ItemDonateSearchResultAdapter(this);
        mBinding.rvSearchResult.setAdapter(mSearchAdapter);
        mBinding.rvSearchResult.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvSearchResult.setOnRefreshLoadMoreListener(this);
        mKnifeSearchService = LoadKnifeHelper.attach(mBinding.rvSearchResult);

        // The first load runs in attention mode with page 1.
        loadDataList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances only the current mode's page. For example, with 20 followed users already
        // shown, load-more asks for page 2 and appends its rows, giving up to 40.
        if (isSearchMode()) {
            pageSearchNo++;
        } else {
            pageAttentionNo++;
        }
        loadDataList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the list before loading stops page 1 from being appended on top of old rows.
        // handleSearch calls this with null, and the parameter is not read.
        if (isSearchMode()) {
            pageSearchNo = 1;
            if (mSearchList == null) {
                mSearchList = new ArrayList<>();
            } else {
                mSearchList.clear();
            }
        } else {
            pageAttentionNo = 1;
            if (mAttentionList == null) {
                mAttentionList = new ArrayList<>();
            } else {
                mAttentionList.clear();
            }
        }
        loadDataList();
    }

    private boolean isSearchMode() {
        return mMode == SearchMode.MODE_SEARCH;
    }

    /**
     * Each call observes a new result from the view model. An empty or null first page shows the
     * empty state and hides the list; otherwise rows are appended and the list is shown. Either
     * way the other mode's loader is set to success and its list hidden, so at most one list is
     * visible.
     */
    private void loadDataList() {
        if (isSearchMode()) {
            mViewModel.getSearchList(mKeyStr, pageSearchNo, pageSearchSize).observe(this, (list) -> {
                // The page number is read when the result arrives, so it is the value in effect at
                // that moment.
                if (pageSearchNo == 1 && CommonUtils.isEmpty(list)) {
                    mKnifeSearchService.showEmpty();
                    mBinding.rvSearchResult.setVisibility(View.GONE);
                } else {
                    mKnifeSearchService.showLoadSuccess();
                    if (list != null) {
                        mSearchList.addAll(list);
                    }
                    mBinding.rvSearchResult.setVisibility(View.VISIBLE);
                }

                mKnifeAttentionService.showLoadSuccess();
                mSearchAdapter.refreshData(mSearchList);
                mBinding.rvSearchResult.closeHeaderOrFooter();
                // Load-more stays on only after a full page: 20 rows with a page size of 20 keeps
                // it on, 13 rows or a null result turns it off.
                mBinding.rvSearchResult.setEnableLoadMore(list != null && list.size() >= pageSearchSize);
                mBinding.rvAttention.setVisibility(View.GONE);
            });
        } else {
            mViewModel.getAttentionList(pageAttentionNo, pageAttentionSize).observe(this, (list) -> {
                if (pageAttentionNo == 1 && CommonUtils.isEmpty(list)) {
                    mKnifeAttentionService.showEmpty();
                    mBinding.rvAttention.setVisibility(View.GONE);
                } else {
                    mKnifeAttentionService.showLoadSuccess();
                    if (list != null) {
                        mAttentionList.addAll(list);
                    }
                    mBinding.rvAttention.setVisibility(View.VISIBLE);
                }

                mKnifeSearchService.showLoadSuccess();
                mAttentionAdapter.refreshData(mAttentionList);
                mBinding.rvAttention.closeHeaderOrFooter();
                mBinding.rvAttention.setEnableLoadMore(list != null && list.size() >= pageSearchSize);
                mBinding.rvSearchResult.setVisibility(View.GONE);
            });
        }
    }

    private void handleSearch() {
        // Input such as "  abc " becomes "abc"; whitespace-only input becomes empty and only shows
        // the toast, with the mode unchanged.
        mKeyStr = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(mKeyStr)) {
            ToastUtils.showToastShortNoContext(R.string.app_text_user_search_is_empty_tip);
        } else {
            // The field is cleared, but the keyword is kept in mKeyStr for paging.
            mBinding.etSearch.setText("");
            mMode = SearchMode.MODE_SEARCH;
            // Starts the search at page 1 with an empty result list.
            onRefresh(null);
            CommonUtils.hideSoftInputFromWindow(mBinding.etSearch);
        }
    }

    @Override
    public void onItemDonateClick(long toRoomId, long toUid, String toName, String toHead) {
        mToRoomId = toRoomId;
        mToUid = toUid;
        mToHead = toHead;
        mToName = toName;
    }

    private void handleDonate() {
        if(mFromPage == 1){
            showLoadingDialog("");
            // The buy call wraps its error result in the response; a null response dismisses the
            // loading dialog and shows no result dialog.
            mViewModel.buyDressUp(mDressUpId, mToRoomId).observe(this, responseBuyDressUp -> {
                dismissLoadingDialog();
                if (responseBuyDressUp != null) {
                    handleDonateResult(responseBuyDressUp.mErrorResult);
                }
            });
        }else{
            showLoadingDialog("");
            // The donate call returns the error result directly.
            mViewModel.donateDressUp(mDressUpId, mToRoomId).observe(this, errorResult -> {
                dismissLoadingDialog();
                handleDonateResult(errorResult);
            });
        }

    }

    private void handleDonateResult(ErrorResult errorResult) {
        // A null result shows nothing. Success shows a dialog that closes the screen on dismiss,
        // posts the change event and pushes a message to the recipient; errorCode 19020 gets the
        // dialog with a recharge entry, and any other failure gets a plain error dialog with the
        // server message.
        if (errorResult != null) {
            if (errorResult.isSuccess) {
                showDonateResultDialog(false, true, StringUtils.getString(R.string.text_dress_up_donate_success), R.drawable.popup_like);
                //赠送成功，刷新我的装扮界面
                EventBus.getDefault().post(new MyDressUpChangeEvent(true, "", "", "","", 3, -1));

                //赠送成功，给对方推送消息
                PushManager.getInstance().sendHeadFrameMessage(String.valueOf(mToUid),
                        mDressUpName, mDressUpPic, LoginUserManager.instance().getName(),
                        LoginUserManager.instance().getHead(), null, null,
                        null, mToName, mToHead, mTab, mDressUpStaticPic);
            } else if (errorResult.errorCode == 19020) {//弹出带充值入口的提示
                showDonateResultDialog(true, false, errorResult.errorMsg, R.drawable.popup_sad);
            } else {
                showDonateResultDialog(false, false, errorResult.errorMsg, R.drawable.popup_sad);
            }
        }
    }

    /**
     * The recharge variant offers a recharge button and a cancel button and never closes the
     * screen. The other variant shows a single OK button, hides the negative button and divider,
     * and closes the screen on dismiss only when isNeedFinish is true.
     */
    private void showDonateResultDialog(boolean isShowReCharge, boolean isNeedFinish, String msg, @DrawableRes int res) {
        ImageMessageDialog dialog = new ImageMessageDialog(mContext);
        dialog.setImage(res).setMessage(msg);
        if (isShowReCharge) {
            dialog.setImage(R.drawable.popup_sad)
                    .setPositiveText(StringUtils.getString(R.string.text_recharge_tip))
                    .setNegativeText(StringUtils.getString(R.string.dialog_cancel))
                    .setPositiveListener(v -> UserRechargeActivity.startNativeRecharge(mContext))
                    .show();
        } else {
            dialog.setPositiveText(StringUtils.getString(R.string.dialog_ok));
            dialog.getNegativeView().setVisibility(View.GONE);
            dialog.getPositiveView().setBackgroundResource(com.yx.ui.R.drawable.ui_selector_single_dialog_button);
            dialog.getVerticalDivider().setVisibility(View.GONE);
            dialog.setOnDismissListener((d) -> {
                if (isNeedFinish) {
                    finishActivity();
                }
            });
        }
        dialog.show();

    }

    private void showDonateConfirmDialog() {
        // Without a chosen recipient a toast asks who to send to instead of opening the dialog.
        if (mToRoomId <= 0) {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_dress_up_donate_to_who));
        } else {
            ImageMessageDialog dialog = new ImageMessageDialog(mContext);
            dialog.setImage(R.drawable.popup_followattention)
                    .setMessage(StringUtils.getString(R.string.text_dress_up_donate_confirm_tip))
                    .setPositiveText(StringUtils.getString(R.string.dialog_ok))
                    .setNegativeText(StringUtils.getString(R.string.dialog_cancel))
                    .setPositiveListener((v) -> handleDonate())
                    .show();
        }
    }

    @Override
    public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {
        if (visible) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)mBinding.tvDonate.getLayoutParams();
            params.bottomMargin = softKeyboardHeight;
            mBinding.tvDonate.setLayoutParams(params);
        }else{
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)mBinding.tvDonate.getLayoutParams();
            params.bottomMargin = 0;
            mBinding.tvDonate.setLayoutParams(params);
        }
    }

    @Override
    protected void onCustomDestroy(String whoCall) {
        super.onCustomDestroy(whoCall);
        // Removes the keyboard listener after the base cleanup runs.
        mSoftKeyboardUtil.clearlistener();
    }
}
