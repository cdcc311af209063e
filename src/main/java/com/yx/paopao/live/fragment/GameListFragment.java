/*
 * Shows a list of games in a half-dimmed dialog at the bottom of the screen, with a grid that
 * adapts to how many games there are. newInstance puts the response into the argument bundle under
 * "data" and gives the click listener straight to the instance. initData later builds the adapter
 * with that listener, reads the response back and sizes the grid. The listener is kept only in a
 * field, so it must be set through newInstance before initData runs.
 */
package com.yx.paopao.live.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentGameListBinding;
import com.yx.paopao.live.adapter.GameListAdapter;
import com.yx.paopao.live.http.bean.GameListResponse;

public class GameListFragment extends PaoPaoBindDialogFragment<FragmentGameListBinding> {
    public static final String TAG = "GameListFragment";
    private GameListAdapter.IGameListListener mListener;
    private GameListAdapter mAdapter;

    /**
     * The response travels as a Serializable argument, while the listener is a plain field that
     * the Bundle does not hold.
     */
    public static GameListFragment newInstance(GameListResponse gameData, GameListAdapter.IGameListListener listener){
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", gameData);
        GameListFragment fragment = new GameListFragment();
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_game_list;
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initData() {
        // The adapter is attached before the arguments are checked, so a missing, null or empty
        // response still leaves an empty adapter in place.
        mAdapter = new GameListAdapter(mBinding.rvGameList);
        mAdapter.setListener(mListener);
        mBinding.rvGameList.setAdapter(mAdapter);
        Bundle bundle = getArguments();
        if (bundle == null) return;
        GameListResponse resp = (GameListResponse) bundle.getSerializable("data");
        if (resp == null) return;
        int count = resp.games == null ? 0 : resp.games.size();
        if (count <= 0) return;
        // The column count is capped at three: two games give two columns, and five games give
        // three columns over two rows.
        mBinding.rvGameList.setLayoutManager(new GridLayoutManager(mContext, count > 3 ? 3 : count));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.rvGameList.getLayoutParams();
        // More than three games get a fixed 300dp box, otherwise 150dp; the cast above requires
        // the list's parent to be a FrameLayout.
        params.height = count > 3 ? ScreenUtil.dip2px(mContext, 300) : ScreenUtil.dip2px(mContext, 150);
        mBinding.rvGameList.setLayoutParams(params);
        mAdapter.setNewData(resp.games);
    }

    private void setListener(GameListAdapter.IGameListListener listener){
        this.mListener = listener;
    }

}
