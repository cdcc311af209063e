/*
 * Shows the main view model's game list in a RecyclerView whose column count and height follow the
 * number of games. initData creates the adapter with a one-column linear layout. When the game
 * list LiveData delivers a non-empty list, the observer switches to a grid, resizes the list and
 * hands the games to the adapter.
 */
package com.yx.paopao.game;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.FrameLayout;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.databinding.FragmentGameListBinding;
import com.yx.paopao.live.adapter.GameListAdapter;
import com.yx.paopao.main.MainViewModel;

public class GameInjectListFragment extends PaoPaoMvvmFragment<FragmentGameListBinding, MainViewModel> {
    private GameListAdapter gameListAdapter;
    public static final String TAG = "GameInjectListFragment";
    private GameListAdapter.IGameListListener mListener;

    public static GameInjectListFragment newInstance() {
        LogUtils.f(TAG, "GameInjectListFragment be restored");
        Bundle bundle = new Bundle();
        GameInjectListFragment gameListFragment = new GameInjectListFragment();
        gameListFragment.setArguments(bundle);
        return gameListFragment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(MainViewModel.class);

        // A null response, or a null or empty games list, leaves the layout and adapter unchanged.
        mViewModel.getGameList().observe(this, gameListResponse -> {
            if (gameListResponse != null) {
                int size = gameListResponse.games == null ? 0 : gameListResponse.games.size();
                if (size > 0) {
                    // Columns are capped at three and the height is one of two sizes: 2 games give
                    // a 2-column grid 150dp tall, and 5 games give 3 columns and 300dp.
                    mBinding.rvGameList.setLayoutManager(new GridLayoutManager(mContext, size > 3 ? 3 : size));
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.rvGameList.getLayoutParams();
                    params.height = ScreenUtil.dip2px(mContext, size > 3 ? 300 : 150);
                    mBinding.rvGameList.setLayoutParams(params);
                    gameListAdapter.setNewData(gameListResponse.games);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getArguments();
        // The adapter is built here and the observer in initView calls setNewData on it, so it
        // must exist before the first list arrives.
        gameListAdapter = new GameListAdapter(mBinding.rvGameList);
        gameListAdapter.setListener(mListener);
        mBinding.rvGameList.setAdapter(gameListAdapter);
        mBinding.rvGameList.setLayoutManager(new LinearLayoutManager(mContext));
    }


    @Override
    public int contentLayout() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
