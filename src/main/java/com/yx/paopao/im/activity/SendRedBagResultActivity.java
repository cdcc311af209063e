/*
 * Result screen shown after sending a red bag. It reads price, userId and nickName from the intent
 * and shows them in three labels. The commit button closes the screen. The refresh and load-more
 * callbacks have empty bodies.
 */
package com.yx.paopao.im.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityLiveSendRedBagResultBinding;
import com.yx.ui.navigationbar.DefaultNavigationBar;

public class SendRedBagResultActivity extends PaoPaoBindActivity<ActivityLiveSendRedBagResultBinding> implements OnRefreshListener, OnLoadMoreListener {

    private long price;
    private long userId;
    private String nickName;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_send_red_bag_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText("红包")
                .fitsStatusBar()
                .leftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }).create();

        // Both numeric extras default to 0 when absent, so the price label would read "0钻".
        price = getIntent().getLongExtra("price", 0);
        userId = getIntent().getLongExtra("userId", 0);
        nickName = getIntent().getStringExtra("nickName");

        // The unit "钻" is appended to the number, e.g. 50 becomes "50钻".
        mBinding.tvPrice.setText(price + "钻");
        mBinding.tvNickname.setText(nickName);
        // Concatenating with "" turns the id into text, e.g. 12345 becomes "12345".
        mBinding.tvUserId.setText(userId + "");

        // Closes this screen and returns to whatever started it.
        mBinding.tvCommit.setOnClickListener(v -> finish());
    }

    /**
     * Required by OnRefreshListener; it performs no work.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Required by OnLoadMoreListener; it performs no work.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
