/*
 * Embeds the CmGameSdk game list. initView inflates the layout's GameView with the host activity
 * and registers this fragment for the SDK's game click, play time, ad, account and exit callbacks.
 * Every callback only writes its arguments to the debug log under TAG plus -gamesdk.
 */
package com.yx.paopao.game;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.IAppCallback;
import com.cmcm.cmgame.IGameAccountCallback;
import com.cmcm.cmgame.IGameAdCallback;
import com.cmcm.cmgame.IGameExitInfoCallback;
import com.cmcm.cmgame.IGamePlayTimeCallback;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoFragment;
import com.yx.paopao.view.ForbiddenViewPager;

public class NetGameItemFragment extends PaoPaoFragment implements IAppCallback, IGamePlayTimeCallback, IGameAdCallback, IGameAccountCallback,
        IGameExitInfoCallback {

    private ForbiddenViewPager mViewPager;

    /**
     * Stores the type under Type_EXTRA, the same key NetGameItemListFragment uses for its own type
     * argument.
     */
    public static Fragment newInstance(String type) {
        NetGameItemFragment fragment = new NetGameItemFragment();
        Bundle args = new Bundle();
        args.putString("Type_EXTRA", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Passes the host activity to the SDK view, so initView must run while the fragment is
        // attached and getActivity is non-null.
        GameView gameTabsClassifyView = findViewById(R.id.gameView);
        gameTabsClassifyView.inflate(getActivity());
        // Each setter is a static CmGameSdk call taking this fragment, which then receives the
        // callbacks below.
        CmGameSdk.setGameClickCallback(this);

        CmGameSdk.setGamePlayTimeCallback(this);

        CmGameSdk.setGameAdCallback(this);

        CmGameSdk.setGameAccountCallback(this);

        CmGameSdk.setGameExitInfoCallback(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_classify;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public void gameClickCallback(String gameName, String gameId) {

        Log.d(TAG + "-gamesdk", gameId + "----" + gameName);

    }

    @Override
    public void gamePlayTimeCallback(String gameId, int playTimeInSeconds) {
        Log.d(TAG + "-gamesdk", "play game ：" + gameId +
                "playTimeInSeconds : " + playTimeInSeconds);
    }

    @Override
    public void onGameAdAction(String gameId, int adType, int adAction) {
        Log.d(TAG + "-gamesdk", "onGameAdAction" + " gameId: " + gameId + " adType: " + adType + " adAction: " + adAction);
    }

    @Override
    public void onGameAccount(String loginInfo) {
        Log.d(TAG + "-gamesdk", "onGameAccount" + " loginInfo: " + loginInfo);
    }

    @Override
    public void gameExitInfoCallback(String gameExitInfo) {
        Log.d(TAG + "-gamesdk", "gameExitInfoCallback: " + gameExitInfo);
    }

}
