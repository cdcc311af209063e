/*
 * Lists the albums of the user given by the intent extras, paging 20 at a time through
 * TaFriendListViewModel.requestMyAlbumList. Refresh and load-more set mPage and request. Each
 * delivery to the observed album LiveData replaces or appends rows, adds a VIP footer for virtual
 * users and decides whether more pages can load. For another user's album the bottom area depends
 * on isVirtual: a VIP strip, or a bottom bar whose message icon opens a chat.
 */
package com.yx.paopao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.paopao.R;
import com.yx.paopao.adapter.MyAlbumListAdapter;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityMyAlbumBinding;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListModel;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel;
import com.yx.ui.navigationbar.DefaultNavigationBar;

public class MyAlbumActivity extends PaoPaoMvvmActivity<ActivityMyAlbumBinding, TaFriendListViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private MyAlbumListAdapter myAlbumListAdapter;
    private int mPage = 1;
    private int mPageSize = 20;
    private long uid;
    private String nickname;
    private String headUrl;
    private boolean isVirtual;
    private boolean isMyAlbum;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_album;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing uid defaults to 0 and missing flags to false, so without extras the screen
        // treats the album as another, non-virtual user's.
        uid = intent.getLongExtra("uid", 0);
        isVirtual = intent.getBooleanExtra("isVirtual", false);
        nickname = intent.getStringExtra("nickname");
        headUrl = intent.getStringExtra("headUrl");
        isMyAlbum = intent.getBooleanExtra("isMyAlbum", false);
        TaFriendListModel taFriendListModel = new TaFriendListModel(getApplication());
        // The view model is built here from a fresh TaFriendListModel and assigned to mViewModel
        // directly.
        mViewModel = new TaFriendListViewModel(getApplication(), taFriendListModel);
        mBinding.refreshRv.setLayoutManager(new LinearLayoutManager(this));
        myAlbumListAdapter = new MyAlbumListAdapter();
        mBinding.refreshRv.setOnRefreshListener(this);
        mBinding.refreshRv.setOnLoadMoreListener(this);
        mBinding.refreshRv.setAdapter(myAlbumListAdapter);

        mNavigationBar = new DefaultNavigationBar.
                Builder(this)
                .titleText(nickname).fitsStatusBar()
                .leftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .create();
        initDataObserver();
        requestData();
        // For the user's own album neither llVip nor llBottom is changed here, so both keep the
        // visibility set in the layout.
        if (!isMyAlbum) {
            if (isVirtual) {
                mBinding.llVip.setVisibility(View.VISIBLE);
                mBinding.llBottom.setVisibility(View.GONE);
            } else {
                mBinding.llVip.setVisibility(View.GONE);
                mBinding.llBottom.setVisibility(View.VISIBLE);
                mBinding.ivSiliao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickMessage(view);
                    }
                });
            }
        }
    }

    private void initDataObserver() {
        mViewModel.getMyAlbumList().observe(this, album -> {
            if (album != null) {
                // The first page replaces the rows; later pages are appended below them.
                if (mPage == 1) {
                    myAlbumListAdapter.refreshData(album.data);
                } else {
                    myAlbumListAdapter.addDatas(album.data);
                }
                // A new footer is inflated and added on every non-null delivery, once per loaded
                // page, and shows album.dataTotal.
                if (isVirtual) {
                    View layoutVipFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_vip_footer, null);
                    mBinding.refreshRv.addFooterView(layoutVipFooter);
                    TextView tvNumAll = layoutVipFooter.findViewById(R.id.tv_num_all);
                    tvNumAll.setText(album.dataTotal);
                }
            }
            // With mPageSize 20, a page of 20 rows keeps load-more on and 15 rows turns it off; a
            // null result counts as 0 and also turns it off.
            mBinding.refreshRv.setEnableLoadMore((album == null ? 0 : album.data.size()) >= mPageSize);
            mBinding.refreshRv.closeHeaderOrFooter();
        });
    }

    public void onClickMessage(View v) {
        // -1 and the level nulls are passed through as given to MessageActivity.
        MessageActivity.startMessageActivity(mContext, -1, uid, "", nickname, headUrl, null, null, null, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request so the observer appends instead of replacing.
        mPage = mPage + 1;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        mViewModel.requestMyAlbumList(uid,mPage, mPageSize);
    }
}
