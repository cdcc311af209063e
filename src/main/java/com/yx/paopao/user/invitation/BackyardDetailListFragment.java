/*
 * Shows the current backyard balance with a withdraw button above a paged, pull-to-refresh list of
 * withdraw records. initView builds the view model by hand, initData wires the list to a shared
 * data list and loads page 1, and onResume reloads the balance each time the fragment becomes
 * visible. A successful withdraw reloads the balance and shows a toast. The page counter mPage is
 * shared by onRefresh, onLoadMore and showListData, which decides from it whether to replace or
 * append rows.
 */
package com.yx.paopao.user.invitation;

import android.app.Activity;
import android.app.Application;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.user.http.bean.BackyardInfoResponse;
import com.yx.paopao.user.http.bean.BackyardWithdrawResponse;
import com.yx.paopao.user.invitation.adapter.BackyardWithdrawAdapter;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

public class BackyardDetailListFragment extends PaoPaoMvvmFragment<ViewDataBinding, InvitationFriendViewModel> implements OnRefreshLoadMoreListener {

    private PaoPaoRefreshRecyclerView mRefreshRv;//可刷新的列表
    private BackyardWithdrawAdapter mAdapter;//view的绑定，listview和数据源的一个关联
    private List<BackyardWithdrawResponse.BackyardWithdraw> mWalletDetails;//数据源
    private KnifeService mKnifeService;//空页面
    private int mPage = 1;//第几页
    private int mPageSize = 20;//一页多少信息
    private TextView tvPrice;
    private ImageView ivCashWithdrawal;

    @Override
    public boolean injectable() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRefreshRv = findViewById(R.id.refresh_rv);
        // The view model and its model are created here from the host's Application, so mContext
        // must be an Activity or the cast throws ClassCastException.
        Application application = ((Activity) mContext).getApplication();
        InvitationFriendModel myAccountModel = new InvitationFriendModel(application);
        mViewModel = new InvitationFriendViewModel(application, myAccountModel);
        tvPrice = findViewById(R.id.tv_price);
        ivCashWithdrawal = findViewById(R.id.iv_cash_withdrawal);
        ivCashWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdraw();//提现
            }
        });
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_list_rrv2;//该片段的布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRefreshRv.setOnRefreshLoadMoreListener(this);//刷新数据接口拉取
        mRefreshRv.setLayoutManager(new LinearLayoutManager(mContext));//布局管理器
        // The adapter wraps this same list object, so later clear and addAll calls followed by
        // notifyDataSetChanged are how the list view is updated.
        mWalletDetails = new ArrayList<>();//数据源列表
        mKnifeService = LoadKnifeHelper.attach(mRefreshRv);//空页面加载
        mAdapter = new BackyardWithdrawAdapter(mWalletDetails);//绑定数据源
        mRefreshRv.setAdapter(mAdapter);//绑定列表结构
        loadListData();//请求listview加载数据
    }

    /**
     * 提现按钮操作
     */
    private void withdraw() {
        mViewModel.userWithdraw().observe(this, withdrawRes -> {
            // Only a true result refreshes the balance and shows the success toast; a false result
            // leaves the screen unchanged.
            if (withdrawRes) {
                requestBackyardInfo();
                ToastUtils.showToastShort(mContext, getString(R.string.app_backyard_withdraw_succeed_tip));
            }
        });
    }

    /**
     * 后宫信息
     */
    private void requestBackyardInfo() {
        mViewModel.requestBackyardInfo().observe(this, backyardInfoResult -> {
            if (backyardInfoResult != null) {
                BackyardInfoResponse.BackyardFunds funds = backyardInfoResult.funds;
                if (funds != null) {
                    // The balance text only changes when both the response and its funds are
                    // present; otherwise the previous value stays on screen.
                    String numberStr = getAdapterNumber(funds.current_diamond);
                    tvPrice.setText(numberStr);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is loaded on every resume, including the first, which is why initData does
        // not request it.
        requestBackyardInfo();
    }

    /**
     * Formats a balance for display: 0 or less gives "0", 12.5 gives "12.50", 5000.7 gives "5000",
     * 123456 gives "123.5K" and 2500000 gives "2.5M".
     */
    private String getAdapterNumber(float number) {
        if (number <= 0) {
            return "0";
        }
        if (number < 100) {
            return String.format("%.2f", number);
        }
        if (number < 99999) {
            return String.valueOf((int) number);
        }
        if (number < 999999) {
            return String.format("%.1f", (number / 1000)) + "K";
        }
        return String.format("%.1f", (number / 1000000)) + "M";
    }

    /**
     * 请求列表数据
     */
    private void loadListData() {
        mViewModel.getWithDrawDetailList(mPage, mPageSize).observe(this, walletDetails -> {
            showListData(walletDetails);
            // Closes whichever of the refresh header or load-more footer started this request.
            mRefreshRv.closeHeaderOrFooter();
        });
    }

    private void showListData(List<BackyardWithdrawResponse.BackyardWithdraw> walletDetails) {//刷新后续页数据集合操作
        // On page 1 the old rows are always dropped; an empty first page shows the empty view and
        // returns before the load-more flag is touched.
        if (mPage == 1) {//如果是从首页刷新数据
            mWalletDetails.clear();//清空原数据源
            if (CommonUtils.isEmpty(walletDetails)) {//walletDetails即为数据源集合
                mKnifeService.showEmpty();//显示空
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
        mKnifeService.showLoadSuccess();//显示加载成功

        // A null later page is treated as empty, so nothing is appended and load-more is turned
        // off.
        if (walletDetails == null) {
            walletDetails = new ArrayList<>();
        }
        mWalletDetails.addAll(walletDetails);//返回数据源添数据内容里面
        mAdapter.notifyDataSetChanged();//通知列表源更新
        // A full page means more may follow: 20 rows keeps load-more on, 7 rows turns it off.
        mRefreshRv.setEnableLoadMore(walletDetails.size() >= mPageSize);//设置数据源加载更多
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so showListData sees a page other than 1 and
        // appends.
        mPage++;//加载下一页
        loadListData();//加载数据集合
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes showListData clear the old rows before adding the new ones.
        mPage = 1;//刷新从第一页开始
        loadListData();//把数据从首页加载
    }

}
