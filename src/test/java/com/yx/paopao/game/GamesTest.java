package com.yx.paopao.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.yx.paopao.game.model.NetGameListFragmentModel;
import com.yx.paopao.game.model.NetGameListFragmentViewModel;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.main.Stage;
import com.yx.shell.ShellConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;

/** Issue 11: the mini-games list the game tab shows comes from the server; a game opens its page in GameopenActivity's web view. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest extends Stage {

    @Test
    public void listsGames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("13900001201", "Player");
        GameListResponse games = value(new NetGameListFragmentViewModel(app, new NetGameListFragmentModel(app)).requestNetGamesList());
        assertEquals(1, games.games.size());
        assertEquals("g1", games.games.get(0).gameId);
        assertEquals("Dice", games.games.get(0).name);
    }

    @Test
    public void gamePageLoadsInGameopenActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("13900001202", "Gamer");
        // as the games list opens a game (GameopenActivity.startUserProfileActivity)
        Intent open = new Intent(app, GameopenActivity.class).putExtra("gameId", "g1").putExtra("gameName", "Dice").putExtra("gameicon", "");
        GameopenActivity screen = Robolectric.buildActivity(GameopenActivity.class, open).setup().get();
        Object gameView = screen.findViewById(com.yx.paopao.R.id.game_web_viewer);
        await(() -> ReflectionHelpers.getField(gameView, "mWebView") != null);
        String url = shadowOf((WebView) ReflectionHelpers.getField(gameView, "mWebView")).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ShellConfig.getInstance().getH5Url() + "/game/g1"));
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode()); // the page the web view fetches
    }
}
