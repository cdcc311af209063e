/*
 * Runs the game list fragment and the game screen against the stub server. The first test hosts
 * NetGameItemListFragment in a bare FragmentActivity and waits for one row per game in the stub
 * database. It checks the first row's name and that tapping that row starts GameopenActivity with
 * the game's id. The second test starts GameopenActivity directly and checks that its game view's
 * inner WebView loaded the game's H5 page, and that the stub server answers that URL with status
 * 200.
 */
package com.yx.paopao.game;

import static com.yx.paopao.user.UserTestEnv.rest;
import static com.yx.paopao.user.UserTestEnv.server;
import static com.yx.paopao.user.UserTestEnv.signIn;
import static com.yx.paopao.user.UserTestEnv.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.shell.ShellConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;

/** The game tab's list shows the server's games, tapping one opens GameopenActivity, whose web view loads the game's page. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    @Test
    public void listsTheServersGamesAndOpensTheTappedOne() throws Exception {
        signIn("13900001201");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NetGameItemListFragment.newInstance("0")).commitNow();
        RecyclerView list = ((PaoPaoRefreshRecyclerView) host.findViewById(R.id.refresh_rv)).getContentRecyclerView();
        // The row count must equal the number of games the stub server holds, one row per game.
        until(() -> list.getChildCount() == rest.db.games.size());
        Object name = rest.db.games.get(0).get("name");
        assertEquals(name, ((TextView) list.getChildAt(0).findViewById(R.id.user_name_tv)).getText().toString());

        list.getChildAt(0).performClick();
        // Robolectric records the start instead of launching it; peek waits without consuming the
        // intent, then getNextStartedActivity takes it.
        until(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(rest.db.games.get(0).get("gameId"), open.getStringExtra("gameId"));
        assertEquals(GameopenActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void gamePageLoadsInGameopenActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("13900001202");
        // as the games list opens a game (GameopenActivity.startUserProfileActivity)
        Intent open = new Intent(app, GameopenActivity.class).putExtra("gameId", "g1").putExtra("gameName", "Dice").putExtra("gameicon", "");
        GameopenActivity screen = Robolectric.buildActivity(GameopenActivity.class, open).setup().get();
        // The game view's type isn't referenced here; its private mWebView field is read
        // reflectively once it has been created.
        Object gameView = screen.findViewById(com.yx.paopao.R.id.game_web_viewer);
        until(() -> ReflectionHelpers.getField(gameView, "mWebView") != null);
        String url = shadowOf((WebView) ReflectionHelpers.getField(gameView, "mWebView")).getLastLoadedUrl();
        // The URL must begin with the shell's H5 base plus /game/ and the id g1; anything after
        // that, such as a query, is allowed.
        assertTrue(url, url.startsWith(ShellConfig.getInstance().getH5Url() + "/game/g1"));
        // A real HTTP connection is opened to the same URL.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode()); // the page the web view fetches
    }
}
