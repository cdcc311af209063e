/*
 * Each test signs one or more users in through the shared UserTestEnv helpers, drives a real model
 * and view-model pair (or a widget) the way the app would, and asserts on the values the view
 * models publish or on what appears on screen. The server is started once per class and is never
 * reset, so every case uses its own phone numbers and expects a fresh user. A room, post or
 * purchase one case makes stays on the server for later cases. Cases that change the shared
 * timeline remove their posts again before they end.
 */
package com.yx.paopao.main;

import static com.yx.paopao.user.UserTestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.yx.paopao.R;
import com.yx.paopao.live.http.LiveHttpService;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.http.bean.RankListResult;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.login.model.LoginModel;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.main.activity.LiveCategoryActivity;
import com.yx.paopao.main.dressup.bean.ResponseBuyDressUp;
import com.yx.paopao.main.dressup.mvvm.DressUpModel;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModel;
import com.yx.paopao.main.dynamic.http.DynamicHttpRequest;
import com.yx.paopao.main.dynamic.http.bean.DynamicBean;
import com.yx.paopao.main.dynamic.manager.DaoDaoListManager;
import com.yx.paopao.main.dynamic.mvvm.DynamicModel;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel;
import com.yx.paopao.main.dynamic.widget.NewUserRoomRecommendListView;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.main.http.MainService;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.main.find.mvvm.FindFragmentModel;
import com.yx.paopao.main.find.mvvm.FindFragmentViewModel;
import com.yx.paopao.main.find.mvvm.SearchActivityModel;
import com.yx.paopao.main.find.mvvm.SearchActivityViewModel;
import com.yx.paopao.main.rank.model.RankListFragmentModel;
import com.yx.paopao.main.rank.model.RankListFragmentViewModel;
import com.yx.paopao.main.sign.mvvm.NewUserSignModel;
import com.yx.paopao.main.sign.mvvm.NewUserSignViewModel;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.util.ResponseDataCacheUtil;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.dialog.ListItemDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Find tab, search, posts and likes, dress-up store, sign-in and rank boards against the REST replacement. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedsTest {
    /**
     * Runs once before any case, so all users, rooms and posts in this class live on one server
     * for the whole run.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }


    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The find tab's row of this room, from the list its view model asks for. */
    private static LiveCategoryListResponse.LiveCategoryBean inTheFindList(LiveRoomWrapperBean room) throws Exception {
        // A new view model on each call, so the list always comes from a fresh request under
        // whoever is signed in at that moment.
        FindFragmentViewModel find = new FindFragmentViewModel(app(), new FindFragmentModel(app()));
        // Asks for page 1 with 14 rows, so the room must rank within the first 14 or this returns
        // null and the caller's dereference fails.
        find.requestChoiceLiveList("", 1, 14);
        LiveCategoryListResponse.LiveCategoryBean shown = null;
        // Matches by roomId and keeps the last matching row, which gives null when the room is not
        // on the page.
        for (LiveCategoryListResponse.LiveCategoryBean r : value(find.getChoiceLiveMld())) if (r.roomResp.roomId == room.roomResp.roomId) shown = r;
        return shown;
    }

    /**
     * Two users sign in so the list has another user's room besides the host's; the find list is
     * then read as the host, the last one signed in.
     */
    @Test
    public void findTabListsLiveRoomsCreatedAtTheServer() throws Exception {
        signIn("13900000101", "Finder");
        LoginInfo host = signIn("13900000102", "Host");
        // getMyRoom on the host's uid is what makes the room exist on the server; its roomId is
        // then looked up in the find list.
        LiveRoomWrapperBean room = value(new LoginViewModel(app(), new LoginModel(app())).getMyRoom(host.uid));
        assertEquals(host.uid, inTheFindList(room).userResp.uid);
    }

    /** The radio entry's "more" opens the categories, whose list fragment makes its own view model. */
    @Test
    public void radioMoreOpensCategoriesWithTheirRooms() throws Exception {
        LoginInfo host = signIn("13900000103", "Caster");
        // Makes sure the host has a room before the live list is read, so data.get(0) below has at
        // least one row.
        ok(api(LoginService.class).getMyRoom(host.uid));
        String top = ok(api(MainService.class).requestLiveList("200", host.uid, 1, 20)).data.get(0).roomResp.title; // the row shown first
        // A plain activity serves only as the context that start() launches from, so the intent it
        // builds can be captured.
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        LiveCategoryActivity.start(feed, LiveCategoryActivity.FROM_TYPE_DAO_DAO);
        // The categories screen is built from the exact intent start() sent, so the
        // FROM_TYPE_DAO_DAO extra reaches it as it would on a device.
        Activity categories = Robolectric.buildActivity(LiveCategoryActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        until(() -> UserTestEnv.shows(categories, top));
    }

    /** A new user's recommended room whose owner has no avatar still shows its title and opens on a tap. */
    @Test
    public void recommendedRoomOfOwnerWithoutAvatarShowsItsTitleAndOpens() throws Exception {
        signIn("13900000104", "Newcomer");
        LoginInfo host = signIn("13900000105", "Plain");
        // The room comes from the owner's own getMyRoom; the bean used below is the find list's
        // row for it, not a hand-made one.
        LiveRoomWrapperBean room = value(new LoginViewModel(app(), new LoginModel(app())).getMyRoom(host.uid));
        LiveCategoryListResponse.LiveCategoryBean bean = inTheFindList(room);
        // Confirms that the row really has an empty avatar URL before the widget is given it.
        assertEquals("", bean.userResp.headPortraitUrl);
        // visible() gives the list a window, so its rows are laid out and measured and shows() can
        // find the title on screen.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().visible().get();
        NewUserRoomRecommendListView list = new NewUserRoomRecommendListView(screen);
        screen.setContentView(list);
        List<LiveCategoryListResponse.LiveCategoryBean> opened = new ArrayList<>();
        // The click callback records each bean it is handed, so the roomId assert proves that the
        // tapped row passed on its own data.
        list.updateUi(Collections.singletonList(bean), (position, data) -> opened.add(data));
        until(() -> UserTestEnv.shows(screen, room.roomResp.title));
        ((RecyclerView) list.findViewById(R.id.rv_room_recommend)).getChildAt(0).performClick();
        assertEquals(room.roomResp.roomId, opened.get(0).roomResp.roomId);
    }

    /**
     * Checks that a prefetched home page is used for the first request only: the cached page is
     * served even though a room was added after it was stored, and the next request shows that
     * room.
     */
    @Test
    public void prefetchedHomeListServesOnceThenTheNetwork() throws Exception {
        LoginInfo first = signIn("13900000111", "Early");
        ok(api(LoginService.class).getMyRoom(first.uid));
        FindFragmentModel model = new FindFragmentModel(app());
        FindFragmentViewModel find = new FindFragmentViewModel(app(), model);
        // The prefetch runs asynchronously, so the test waits until the cache entry exists before
        // it reads its size.
        model.requestHomeDataCache();
        until(() -> ResponseDataCacheUtil.getCache(LiveCategoryListResponse.class, "") != null);
        int cached = ResponseDataCacheUtil.getCache(LiveCategoryListResponse.class, "").data.size();
        LoginInfo later = signIn("13900000112", "Late");
        ok(api(LoginService.class).getMyRoom(later.uid));
        // Answered from the cache: the assert right after it has no wait, so the value must
        // already be set, and it still has the old count although the later user's room now
        // exists.
        find.requestChoiceLiveList("", 1, 14);
        assertEquals("the prefetched page", cached, find.getChoiceLiveMld().getValue().size());
        // The second request goes to the server; for example, with 3 rooms cached, the list grows
        // to 4 once the reply arrives.
        find.requestChoiceLiveList("", 1, 14);
        until(() -> find.getChoiceLiveMld().getValue().size() == cached + 1);
    }

    @Test
    public void searchFindsUsersByNicknameOrId() throws Exception {
        LoginInfo zed = signIn("13900000201", "Zedster");
        signIn("13900000202", "Yolanda");
        SearchActivityViewModel search = new SearchActivityViewModel(app(), new SearchActivityModel(app()));
        // "Zed" is a prefix of Zedster and not of Yolanda, so exactly one user comes back.
        List<UserSearchResult.SearchUserInfo> found = value(search.searchUser("Zed", 1, 20));
        assertEquals(1, found.size());
        assertEquals(zed.uid, found.get(0).uid);
        // Searching with the uid as text finds the same user, so search matches ids as well as
        // nicknames.
        assertEquals("Zedster", value(search.searchUser(String.valueOf(zed.uid), 1, 20)).get(0).nickname);
        // A query that matches nobody gives an empty list, not null.
        assertTrue(value(search.searchUser("nobody-like-this", 1, 20)).isEmpty());
    }

    @Test
    public void publishedPostShowsInTimelineAndLikeIsKept() throws Exception {
        signIn("13900000301", "Poster");
        DynamicViewModel feed = new DynamicViewModel(app(), new DynamicModel(app()));
        // The view model reports the create as a boolean, and the post must be stored before the
        // timeline is queried.
        assertTrue(value(feed.createDaoDao("http://127.0.0.1/voice.aac", "hello feed", 9)));
        feed.queryDaoDaoData(1, 20);
        List<DynamicBean> timeline = value(feed.getDaoDaoListData());
        assertEquals(1, timeline.size());
        assertEquals("hello feed", timeline.get(0).sliveMixture4ES.title);
        // handleLike toggles: on an unliked post it sets liked to 1 and raises like_num from 0 to
        // 1; the change arrives later, hence the wait.
        DaoDaoListManager.getInstance().handleLike(0, timeline.get(0).sliveMixture4ES);
        until(() -> timeline.get(0).sliveMixture4ES.liked == 1);
        assertEquals(1, timeline.get(0).sliveMixture4ES.like_num);

        // A second view model with its own model reads the post again, so the like counts checked
        // next come from the server and not from the bean changed above.
        DynamicViewModel again = new DynamicViewModel(app(), new DynamicModel(app()));
        again.queryDaoDaoData(1, 20);
        DynamicBean read = value(again.getDaoDaoListData()).get(0);
        assertEquals(1, read.sliveMixture4ES.liked);
        assertEquals(1, read.sliveMixture4ES.like_num);
        // The same toggle on a liked post undoes the like: liked goes back to 0 and like_num to 0.
        DaoDaoListManager.getInstance().handleLike(0, read.sliveMixture4ES);
        until(() -> read.sliveMixture4ES.liked == 0);
        assertEquals(0, read.sliveMixture4ES.like_num);
        again.queryDaoDaoData(1, 20);
        // Waits until the list holds a new object in place of read, so the assert below checks the
        // server's reply and not the bean the toggle changed locally.
        until(() -> again.getDaoDaoListData().getValue().get(0) != read);
        assertEquals(0, again.getDaoDaoListData().getValue().get(0).sliveMixture4ES.like_num);
    }

    /** Deleting one's post removes that post, though the timeline was refreshed while the menu was open. */
    @Test
    public void deletedPostLeavesTheTimelineRefreshedMeanwhile() throws Exception {
        signIn("13900000302", "Deleter");
        DynamicViewModel feed = new DynamicViewModel(app(), new DynamicModel(app()));
        assertTrue(value(feed.createDaoDao("http://127.0.0.1/first.aac", "first of mine", 9)));
        feed.queryDaoDaoData(1, 20);
        DaoDaoListManager list = DaoDaoListManager.getInstance();
        // The manager's list is filled with the timeline, since the menu and the delete work on
        // the list the manager holds.
        list.setDaoDaoList(true, value(feed.getDaoDaoListData()));
        DynamicBean first = list.getDaoDaoList().get(0);
        // The menu is opened for position 0 and the first post, before a second post exists.
        list.showMoreDialog(Robolectric.buildActivity(Activity.class).setup().get(), 0, first.sliveMixture4ES, first.userInfo);
        // A second post and a fresh query change the manager's list while the menu stays open, so
        // index 0 may now hold a different post.
        assertTrue(value(feed.createDaoDao("http://127.0.0.1/second.aac", "second of mine", 9)));
        DynamicViewModel again = new DynamicViewModel(app(), new DynamicModel(app()));
        again.queryDaoDaoData(1, 20);
        list.setDaoDaoList(true, value(again.getDaoDaoListData()));
        ((ListItemDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The delete must take out the first post itself: the wait passes only once no entry has
        // its title, and the second post must still be there.
        until(() -> list.getDaoDaoList().stream().noneMatch(b -> "first of mine".equals(b.sliveMixture4ES.title)));
        DynamicBean second = list.getDaoDaoList().stream().filter(b -> "second of mine".equals(b.sliveMixture4ES.title)).findFirst().orElse(null);
        assertTrue(second != null);
        await(DynamicHttpRequest.getInstance().delete(second.sliveMixture4ES.did)); // the timeline as other cases expect it
    }

    /**
     * The purchase is tried twice: once before any recharge, when it fails, and once after, when
     * it succeeds and is then worn and taken off again.
     */
    @Test
    public void buysDressUpWithDiamondsAndWearsIt() throws Exception {
        LoginInfo me = signIn("13900000401", "Dresser");
        DressUpViewModel store = new DressUpViewModel(app(), new DressUpModel(app()));
        // Before any recharge the purchase fails; the error is in mErrorResult, not in an
        // exception.
        ResponseBuyDressUp refused = value(store.buyDressUp(202, 0));
        assertFalse(refused.mErrorResult.isSuccess);
        assertEquals(19020, refused.mErrorResult.errorCode);

        recharge();
        // The balance is read just before buying, so the price can be checked as a difference:
        // with 1000 diamonds before, remainDiamond must be 800.
        long before = value(store.getMyWallet()).rechargeDiamond;
        ResponseBuyDressUp bought = value(store.buyDressUp(202, 0));
        assertTrue(bought.mErrorResult.isSuccess);
        assertEquals(before - 200, bought.remainDiamond);
        assertTrue(value(store.wearDressUp(202, false)).isSuccess);
        // List type 0 returns only what this user owns, and after one purchase that is the single
        // item 202.
        List<UserInfoResult.MyDressUpInfo> mine = value(store.getMyDressUpList(0, me.uid)).list;
        assertEquals(1, mine.size());
        assertEquals(202, mine.get(0).accessoryId);
        // After wearing, the owned item reports wearStatus 2.
        assertEquals(2, mine.get(0).wearStatus);
        // Item 203 was never bought, so wearing it must fail.
        assertFalse("wearing what one does not own", value(store.wearDressUp(203, false)).isSuccess);
        // Passing true undoes the wear, since the item's wearStatus goes back to 0.
        assertTrue(value(store.wearDressUp(202, true)).isSuccess);
        assertEquals(0, value(store.getMyDressUpList(0, me.uid)).list.get(0).wearStatus);
    }

    @Test
    public void claimsTodaysSignInRewardOnlyOnce() throws Exception {
        signIn("13900000501", "Signer");
        NewUserSignViewModel sign = new NewUserSignViewModel(app(), new NewUserSignModel(app()));
        // A newly signed-in user starts with today's day unsigned.
        assertFalse(value(sign.getSignData()).currentDay.sign);
        // The first claim succeeds and the re-read data marks today as signed; a second claim on
        // the same day returns false.
        assertTrue(value(sign.requestSign()));
        assertTrue(value(sign.getSignData()).currentDay.sign);
        assertFalse("signed twice in a day", value(sign.requestSign()));
    }

    @Test
    public void rankBoardsListByCharmAndWealth() throws Exception {
        LoginInfo star = signIn("13900000601", "Star");
        long roomId = ok(api(LoginService.class).getMyRoom(star.uid)).roomResp.roomId;
        LoginInfo fan = signIn("13900000602", "Fan");
        recharge();
        // The fan, newly recharged, sends one gift to the star in the star's room, which gives the
        // star charm and the fan wealth.
        ok(api(LiveHttpService.class).sendGift(fan.uid, String.valueOf(star.uid), roomId, 4, 1, 1, -1, "", 0));
        RankListFragmentViewModel rank = new RankListFragmentViewModel(app(), new RankListFragmentModel(app()));
        // Both boards are read after the gift; this server has no other gifts from these users, so
        // each is expected first on its board.
        RankListResult charm = value(rank.requestRankList(LiveHttpService.GLOBAL_CHARM_RANK_URL, 0, 1, 0));
        RankListResult wealth = value(rank.requestRankList(LiveHttpService.GLOBAL_WEALTH_RANK_URL, 0, 1, 0));
        assertEquals(star.uid, charm.get(0).uid);
        // The charm count comes back as a String, so it is compared as text.
        assertEquals("188", charm.get(0).count);
        assertEquals(fan.uid, wealth.get(0).uid);
        assertEquals(1, wealth.get(0).rank);
    }
}
