/*
 * Shows a pull-to-refresh list of network games for one tab type, wrapped in loading and empty
 * states. The type comes from the arguments. Only a type ending in 0 builds the list, requests
 * games from the view model and listens for refresh. Tapping a game opens GameopenActivity. The
 * fragment also holds an inline GameWebView and GameMiniView, which changeGameViewStatus switches
 * between closed, minimized and full screen in response to their button callbacks.
 */
package com.yx.paopao.game;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.game.adapter.NetGameListAdapter;
import com.yx.paopao.game.model.NetGameListFragmentViewModel;
import com.yx.paopao.live.adapter.GameListAdapter;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.live.widget.BgmPlayerDragView;
import com.yx.paopao.live.widget.GameMiniView;
import com.yx.paopao.live.widget.GameWebView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopao.view.status.EmptyStatus;
import com.yx.paopao.view.status.LoadingStatus;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.view.status.core.KnifeService;
import com.yx.ui.view.status.core.LoadKnife;

import java.util.ArrayList;
import java.util.List;

public class NetGameItemListFragment extends PaoPaoMvvmFragment<ViewDataBinding, NetGameListFragmentViewModel> implements OnRefreshLoadMoreListener,
        GameListAdapter.IGameListListener, GameWebView.IGameWebViewListener,
        GameMiniView.IGameMiniViewListener {

    private PaoPaoRefreshRecyclerView mRefreshRv;
    public static final String Type_EXTRA = "Type_EXTRA";
    private NetGameListAdapter mnetgamesAdapter;
    private List<GameListResponse.GameInfo> mNetgames;
    private GameWebView gameWebView;
    private GameMiniView gameMiniView;
    private BgmPlayerDragView mBgmPlayerDragView;
    /**
     * Read from the Type_EXTRA argument in initData, so the fragment must be created through
     * newInstance for the argument to exist.
     */
    private String mtype;
    private KnifeService mKnifeService;

    public static Fragment newInstance(String paratype) {
        NetGameItemListFragment fragment = new NetGameItemListFragment();
        Bundle args = new Bundle();
        args.putString(Type_EXTRA, paratype);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRefreshRv = findViewById(R.id.refresh_rv);
        gameWebView = findViewById(R.id.game_web_view2);
        gameMiniView = findViewById(R.id.game_mini_view2);
        mRefreshRv.setLayoutManager(new LinearLayoutManager(mContext));
        gameWebView.setListener(this);
        gameMiniView.setListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mViewModel = mViewModelFactory.create(NetGameListFragmentViewModel.class);
        mtype = getArguments().getString(Type_EXTRA);
        // For any other type this block is skipped: no list, adapter or refresh listener is set
        // and no request is made.
        if (mtype.endsWith("0")) {
            mNetgames = new ArrayList<>();
            // The request starts before the adapter and mKnifeService are assigned below, and its
            // observer uses both, so it depends on the response being delivered after initData
            // returns.
            requestListData();
            mnetgamesAdapter = new NetGameListAdapter(mNetgames, mtype);
            mnetgamesAdapter.setListener(this);
            mRefreshRv.setAdapter(mnetgamesAdapter);
            mRefreshRv.setOnRefreshLoadMoreListener(this);
        }

        EmptyStatus emptyStatus = new EmptyStatus();
        // Customises the empty view each time it attaches: the image is hidden and only the text
        // remains, in the black_10 colour.
        emptyStatus.setOnAttachCallback(view -> {
            ImageView ivEmpty = view.findViewById(com.yx.ui.R.id.ui_empty_image);
            ivEmpty.setVisibility(View.GONE);
            TextView emptyTv = view.findViewById(com.yx.ui.R.id.ui_empty_text);
            emptyTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
        });
        LoadKnife defaultKnife = new LoadKnife.Builder()
                .emptyStatus(emptyStatus).loadingStatus(new LoadingStatus()).create();
        // mKnifeService is what requestListData uses to switch between the success and empty
        // states.
        mKnifeService = defaultKnife.attach(mRefreshRv);
    }

    private void requestListData() {
        mViewModel.requestNetGamesList().observe(this, gameListResponse -> {
            // A null response changes nothing, not even the refresh header. A non-empty games list
            // shows the list, and a null or empty one shows the empty view; in both of those cases
            // the header or footer is then closed.
            if (gameListResponse != null) {
                int size = gameListResponse.games == null ? 0 : gameListResponse.games.size();
                if (size > 0) {
                    mKnifeService.showLoadSuccess();
                    showListData(gameListResponse.games);
                } else {
                    mKnifeService.showEmpty();
                }
                mRefreshRv.closeHeaderOrFooter();
            }
        });
    }

    private void showListData(List<GameListResponse.GameInfo> netgames) {
        // The list is refilled in place rather than replaced, since mNetgames is the instance
        // passed to the adapter's constructor; notifyDataSetChanged then redraws every row.
        mNetgames.clear();
        mNetgames.addAll(netgames);
        mNetgames.size();
        mnetgamesAdapter.notifyDataSetChanged();
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_list_rrv;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A logged-out user gets the refresh indicator closed at once with no request, so the list
        // keeps its current content.
        if (!LoginUserManager.instance().isLogin()) {
            refreshLayout.closeHeaderOrFooter();
        } else {
            requestListData();
        }
    }

    @Override
    public void onGameListItemClick(int position, GameListResponse.GameInfo item) {
        // The game's pic is passed as the icon that GameopenActivity forwards in its invite
        // message.
        GameopenActivity.startUserProfileActivity(getActivity(), item.gameId, item.name, item.pic);
    }

    /**
     * Type 1 closes the game, 2 minimizes it and 3 restores it to full screen. The mini view is
     * shown with its animation in type 2, and hidden with its animation cancelled in types 1 and
     * 3.
     */
    private void changeGameViewStatus(int type) {
        switch (type) {
            case 1:
                gameWebView.destroy();
                gameWebView.setGameMaxWindow(false);
                gameWebView.setVisibility(View.GONE);
                gameMiniView.setVisibility(View.GONE);
                gameMiniView.cancelAnim();
                break;
            case 2:
                setGameViewParams(true);
                gameWebView.setGameMaxWindow(false);
                gameWebView.onPauseWebView();
                gameMiniView.setVisibility(View.VISIBLE);
                gameMiniView.startAnim();
                break;
            case 3:
                setGameViewParams(false);
                gameWebView.setGameMaxWindow(true);
                gameWebView.onResumeWebView();
                gameMiniView.setVisibility(View.GONE);
                gameMiniView.cancelAnim();
                break;
            default:
                break;
        }
    }

    private void setGameViewParams(boolean mini) {
        ConstraintLayout.LayoutParams gameWebParams = (ConstraintLayout.LayoutParams) gameWebView.getLayoutParams();
        // Mini sets both sizes to 0, ConstraintLayout's match-constraints value, so the small size
        // comes from the layout's constraints; full size fills the parent. Either way the view is
        // made visible.
        if (mini) {
            gameWebParams.width = 0;
            gameWebParams.height = 0;

        } else {
            gameWebParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            gameWebParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        gameWebView.setLayoutParams(gameWebParams);
        gameWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Both close buttons lead to type 1, minimizing from the web view gives type 2, and tapping
     * the mini icon returns to type 3.
     */
    @Override
    public void onGameMiniViewClickClose() {
        changeGameViewStatus(1);
    }

    @Override
    public void onGameMiniViewClickIcon() {
        changeGameViewStatus(3);
    }

    @Override
    public void onGameWebViewClickMini() {
        changeGameViewStatus(2);
    }

    @Override
    public void onGameWebViewClickClose() {
        changeGameViewStatus(1);
    }

    @Override
    public void onGameWebViewClickShare() {
        gameWebView.showShareDialog(getActivity());
    }

}
