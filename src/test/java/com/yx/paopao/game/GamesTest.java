package com.yx.paopao.game;

import static com.yx.paopao.user.UserTestEnv.rest;
import static com.yx.paopao.user.UserTestEnv.server;
import static com.yx.paopao.user.UserTestEnv.signIn;
import static com.yx.paopao.user.UserTestEnv.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game tab's list shows the server's games, and tapping one opens it in GameopenActivity. */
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
        until(() -> list.getChildCount() == rest.db.games.size());
        Object name = rest.db.games.get(0).get("name");
        assertEquals(name, ((TextView) list.getChildAt(0).findViewById(R.id.user_name_tv)).getText().toString());

        list.getChildAt(0).performClick();
        until(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(rest.db.games.get(0).get("gameId"), open.getStringExtra("gameId"));
        assertEquals(GameopenActivity.class.getName(), open.getComponent().getClassName());
    }
}
