/*
 * Full-screen host for one web game. The launcher puts the game id, name and icon into the intent.
 * On creation the page asks the server for the game's URL, loads it into the GameWebView and
 * expands that view to full size. It then sends an invite message built by LiveRoomFactory with
 * priority 1 through the application's sendMessageC2G dispatcher. The web view's mini and close
 * callbacks both destroy the view and finish the page, and share opens its share dialog.
 */
package com.yx.paopao.game;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.main.base.component.BaseActivity;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.GameJumpInfo;
import com.yx.paopao.live.im.LiveRoomFactory;
import com.yx.paopao.live.widget.GameWebView;

public class GameopenActivity extends BaseActivity implements GameWebView.IGameWebViewListener {

    private GameWebView gameWebView;
    /**
     * Copied from the intent extras in initData; the keys must match those written by
     * startUserProfileActivity, including the lower-case gameicon.
     */
    private String mgameid;
    private String mgamename;
    private String mgameIcon;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_game_open;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mgameid = getIntent().getStringExtra("gameId");
        mgamename = getIntent().getStringExtra("gameName");
        mgameIcon = getIntent().getStringExtra("gameicon");
        //判断是否通过后台恢复了游戏页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing before jumpGamePage means a page brought back to the front makes no new
            // URL request and sends no second invite.
            finish();
            return;
        }
        jumpGamePage(mgameid, mgamename, mgameIcon);


    }

    private void jumpGamePage(String gameId, String gameName, String gameIcon) {
        gameWebView = findViewById(R.id.game_web_viewer);
        gameWebView.setListener(this);
        // Loading, resizing and the invite all wait for the LiveData from getGameJumpUrl; a null
        // value does nothing.
        getGameJumpUrl(gameId, 260507).observe(this, gameJumpInfo -> {
            if (gameJumpInfo != null) {
                LogUtils.i(TAG, "gameJumpInfo.url==" + gameJumpInfo.gameUrl);
                gameWebView.loadUrl(gameId, gameName, gameJumpInfo.gameUrl);
                changeGameViewStatus(3);
                //发送游戏邀请消息
                sendMessageC2G(1, LiveRoomFactory.getGameInviteMsgJson(gameId, gameName, gameIcon));
            }
        });
    }

    private void sendMessageC2G(int priority, String message) {
        PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2G(priority, message);
    }

    /**
     * Returns a new LiveData on each call, which gets a value only on success; on a network error
     * no value is ever set, so observers are never called.
     */
    public LiveData<GameJumpInfo> getGameJumpUrl(String gameId, long atRoomid) {
        MutableLiveData<GameJumpInfo> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getGameJumpUrl(gameId, atRoomid).subscribe(new BaseResponseObserver<GameJumpInfo>() {
            @Override
            public void onResponse(GameJumpInfo response) {
                result.setValue(response);
            }

            @Override
            public void onException(NetException exception) {
            }
        });
        return result;
    }


    public static void startUserProfileActivity(Context context, String gameId, String gameName, String gameIcon) {
        // A destroyed context gets no intent, so the call does nothing.
        if (ActivityUtils.isDestroyed(context)) {
            return;
        }
        Intent intent = new Intent(context, GameopenActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        intent.putExtra("gameicon", gameIcon);
        // Starting through the main handler lets callers off the main thread launch the page; the
        // activity starts on a later loop, not before this method returns.
        PaoPaoApplication.getMainHanlder().post(() ->
                context.startActivity(intent)
        );
    }

    /**
     * Type 1 destroys and hides the web view, 2 shrinks and pauses it, and 3 fills the parent and
     * resumes it; other values do nothing.
     */
    private void changeGameViewStatus(int type) {
        switch (type) {
            case 1:
                gameWebView.destroy();
                gameWebView.setGameMaxWindow(false);
                gameWebView.setVisibility(View.GONE);
                break;
            case 2:
                setGameViewParams(true);
                gameWebView.setGameMaxWindow(false);
                gameWebView.onPauseWebView();
                break;
            case 3:
                setGameViewParams(false);
                gameWebView.setGameMaxWindow(true);
                gameWebView.onResumeWebView();
                break;
            default:
                break;
        }
    }

    /**
     * Ends by making the view visible, so either size set here also shows a view that type 1 hid.
     */
    private void setGameViewParams(boolean mini) {
        ConstraintLayout.LayoutParams gameWebParams = (ConstraintLayout.LayoutParams) gameWebView.getLayoutParams();
        if (mini) {
            // In ConstraintLayout a size of 0 means match constraints, so the mini size comes from
            // the view's constraints in the layout, not from zero pixels.
            gameWebParams.width = 0;
            gameWebParams.height = 0;

        } else {
            gameWebParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            gameWebParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        gameWebView.setLayoutParams(gameWebParams);
        gameWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGameWebViewClickMini() {
        LogUtils.d(TAG, "返回");
        finish();
        gameWebView.destroy();
        gameWebView.setListener(null);
    }

    @Override
    public void onGameWebViewClickClose() {
        LogUtils.d(TAG, "关闭");
        gameWebView.destroy();
        gameWebView.setListener(null);
        finish();
    }

    @Override
    public void onGameWebViewClickShare() {
        LogUtils.d(TAG, "分享");
        gameWebView.showShareDialog(this);
    }


}
