/*
 * Checks the game entry in another user's room. The owner signs in first and makes the room, then
 * a viewer opens it. The game list dialog is opened from the room's button and compared with the
 * fake server's games. Picking the first game must show the room's game view and load that game's
 * page in its WebView.
 */
package com.yx.paopao.live;

import static com.yx.paopao.user.UserTestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.fragment.GameListFragment;
import com.yx.paopao.live.widget.GameWebView;
import com.yx.shell.ShellConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In another user's room the game entry lists the replacement's games, and one picked opens in the room's game view. */
@RunWith(RobolectricTestRunner.class)
public class LiveGameTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    @Test
    public void gameEntryListsGamesAndOpensThePickedOneInTheRoom() throws Exception {
        signIn("13980000002");
        // The room belongs to the first user, so the viewer who signs in next is a guest in it.
        long roomId = myRoom().roomResp.roomId;
        signIn("13980000001");
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, tapRoom(roomId)).setup().visible().get();
        GameWebView game = room.findViewById(R.id.game_web_view);
        assertEquals("the game view shows before a game is opened", View.GONE, game.getVisibility());

        room.findViewById(R.id.iv_game).performClick();
        // The dialog is found by its class's simple name, the tag it is shown with.
        String tag = GameListFragment.class.getSimpleName();
        // Waits for both the dialog fragment and at least one laid-out game row, since the list
        // loads from the server.
        until(() -> room.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((RecyclerView) ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .findViewById(R.id.rv_game_list)).getChildCount() > 0);
        RecyclerView list = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(R.id.rv_game_list);
        // rest.db.games is the fake server's game table, so every game it holds must be listed.
        assertEquals(rest.db.games.size(), list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals(rest.db.games.get(0).get("name"), name.getText().toString());
        // A sized name shows the row was really laid out, so the click below lands on a visible
        // view.
        assertTrue("the game's name has no size", name.getWidth() > 0 && name.getHeight() > 0);

        name.performClick();
        until(() -> game.getVisibility() == View.VISIBLE);
        assertEquals(rest.db.games.get(0).get("gameId"), game.getGameId());
        // The loaded page is read from the WebView that GameWebView puts first inside fl_web.
        WebView web = (WebView) ((ViewGroup) game.findViewById(R.id.fl_web)).getChildAt(0);
        // startsWith allows more query parameters after the room id.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ShellConfig.getInstance().getH5Url() + "/game/" + game.getGameId() + "?room=" + roomId));
    }
}
