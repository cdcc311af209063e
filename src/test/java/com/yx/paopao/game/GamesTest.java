package com.yx.paopao.game;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.yx.paopao.game.model.NetGameListFragmentModel;
import com.yx.paopao.game.model.NetGameListFragmentViewModel;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.main.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 11: the mini-games list the game tab shows comes from the server. */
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
}
