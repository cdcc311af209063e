/*
 * Calls the app's Retrofit services against the local REST server the way the app does. The first
 * test runs a short story: two sign-ins, a login with a wrong code, a profile write and read, a
 * follow, a post, and a recharge that reaches the wallet only once the server's database marks the
 * order paid. The second sweeps every method of thirteen service interfaces by reflection, filling
 * each argument with a sample chosen by its Retrofit parameter name. It collects calls that throw,
 * are refused when they should not be, or succeed with an empty body, and reports them all
 * together.
 */
package com.yx.stubserver.rest;

import static com.yx.paopao.user.UserTestEnv.api;
import static com.yx.paopao.user.UserTestEnv.ok;
import static com.yx.paopao.user.UserTestEnv.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yx.framework.repository.http.BaseResponse;
import com.yx.paopao.datareport.request.DateReportService;
import com.yx.paopao.family.http.FamilyService;
import com.yx.paopao.live.http.LiveHttpService;
import com.yx.paopao.login.entity.AcResult;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.login.http.UserCompleteService;
import com.yx.paopao.main.dynamic.http.DynamicHttpService;
import com.yx.paopao.main.dynamic.http.bean.ResponseDynamic;
import com.yx.paopao.main.http.MainService;
import com.yx.paopao.ta.accompany.http.TabanHttpService;
import com.yx.paopao.user.UserTestEnv;
import com.yx.paopao.user.http.UserService;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.user.http.bean.RechargeListResponse;
import com.yx.paopao.user.http.bean.RechargeOrderResponse;
import com.yx.paopao.user.order.http.OrderService;
import com.yx.paopao.user.setting.superaccout.SuperService;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.paopaobase.uploader.aliyun.token.TokenService;
import com.yx.push.cs.CsService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Headers;
import retrofit2.http.Url;

/**
 * The app's own Retrofit services, as the framework builds them with the base URL from
 * ShellConfig ("shell.api_url"), sign in by SMS code at the RestServer stand-in and read back
 * what earlier requests wrote.
 */
@RunWith(RobolectricTestRunner.class)
public class RestServerTest {
    /**
     * Kept so the tests can reach server.db to mark an order paid and to create a family.
     */
    private static RestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = UserTestEnv.server();
    }

    @Test
    public void smsLoginThenReadsBackWhatWasWritten() throws Exception {
        UserService user = api(UserService.class);
        LoginService login = api(LoginService.class);
        LoginInfo bob = signIn("13900000002");
        // Ann signs in last, so setUserInfo below, which takes no uid, writes to Ann, and her info
        // is read back.
        LoginInfo ann = signIn("13900000001");
        assertNotEquals(bob.uid, ann.uid);
        // A code is first sent to the third number, so the login with "wrong" fails on the code
        // itself rather than for lack of any code.
        ok(user.requestSendLoginVerification("13900000003"));
        assertFalse(login.userAccountLogin("13900000003", "wrong", "").blockingLast().isSuccess());

        Map<String, Object> info = new HashMap<>();
        info.put("nickname", "Ann");
        info.put("signature", "hello there");
        ok(user.setUserInfo(info));
        UserInfoResult read = ok(login.queryUserInfo(ann.uid));
        assertEquals("Ann", read.baseInfo.nickname);
        assertEquals("hello there", read.baseInfo.signature);

        ok(user.attentionUser(ann.uid, bob.uid));
        AttentionListResponse follows = ok(user.getAttentionList(ann.uid, 20, 1));
        assertEquals(1, follows.attentionList.size());
        assertEquals(bob.uid, follows.attentionList.get(0).uid);

        DynamicHttpService feed = api(DynamicHttpService.class);
        // The count is taken first because other tests may have added posts; only the increase by
        // one is checked.
        int before = ok(feed.queryDynamicData(1, 20, 1, "", ann.uid, 0)).totalCnt;
        ok(feed.createDynamic(ann.uid, "http://127.0.0.1/v.mp4", "first post", 12, 1));
        ResponseDynamic timeline = ok(feed.queryDynamicData(1, 20, 1, "", ann.uid, 0));
        assertEquals(before + 1, timeline.totalCnt);
        assertEquals("first post", timeline.data.get(0).sliveMixture4ES.title);
        assertEquals(ann.uid, timeline.data.get(0).userInfo.uid);

        RechargeListResponse goods = user.loadRechargeList("ppdiamond").blockingLast();
        // The goods are parsed from the entry under key "8" of the raw JSON body, and the first
        // goods id is ordered.
        String goodsId = new Gson().fromJson(goods.b.getAsJsonObject("8"), RechargeListResponse.RechargeList.class).goods.get(0).goodsId;
        RechargeOrderResponse order = ok(user.requestRechargePay(ann.uid, goodsId, 102, 0, "ppdiamond"));
        // Right after ordering, the wallet still shows 0 diamonds: nothing is credited before
        // payment.
        assertEquals(0, ok(user.getMyWallet(ann.uid)).rechargeDiamond);
        // The order is marked paid directly in the server's database, after which the wallet must
        // show diamonds.
        server.db.markPaid(order.orderid);
        assertTrue(ok(user.getMyWallet(ann.uid)).rechargeDiamond > 0);
    }

    @Test
    public void everyEndpointOfTheAppsServicesSucceedsWithGoodInputAndParses() throws Exception {
        // Sets up what the samples hand out: another user who owns a family, the signed-in user
        // with a room, and a post by that user.
        LoginInfo other = signIn("13900000008");
        long family = server.db.createFamily(other.uid, "Sweepers");
        LoginInfo me = signIn("13900000009");
        UserTestEnv.recharge();
        // The room comes from the signed-in user's own room, so room-taking calls act on that
        // room.
        long room = ok(api(LoginService.class).getMyRoom(me.uid)).roomResp.roomId;
        ok(api(DynamicHttpService.class).createDynamic(me.uid, "http://127.0.0.1/v.mp4", "swept", 12, 1));
        long post = ok(api(DynamicHttpService.class).queryDynamicData(1, 20, 1, "", me.uid, 0)).data.get(0).sliveMixture4ES.did;
        Class<?>[] services = {LoginService.class, UserCompleteService.class, UserService.class, MainService.class,
                DynamicHttpService.class, LiveHttpService.class, FamilyService.class, OrderService.class,
                TabanHttpService.class, SuperService.class, CsService.class, DateReportService.class, TokenService.class};
        // Counts every invocation, one per method and per rank path; it must exceed 180 at the
        // end, so a sweep that skips most methods fails.
        int called = 0;
        List<String> failed = new ArrayList<>();
        for (Class<?> service : services) {
            Object api = api(service);
            List<Method> methods = new ArrayList<>(Arrays.asList(service.getDeclaredMethods()));
            // what takes back goes after what it takes back: a seat left after it is taken, a family left after it is joined
            methods.sort(Comparator.comparing((Method m) -> m.getName().matches("(exit|remove|del|cancel|unLike|logout).*")).thenComparing(Method::getName));
            for (Method m : methods) {
                if (m.getName().equals("logout")) continue; // signs the user out: the settings test's
                Headers headers = m.getAnnotation(Headers.class);
                // Only the first header value is checked for the Domain-Name prefix.
                if (headers != null && headers.value()[0].startsWith("Domain-Name")) {
                    continue; // another host's API (WeChat's), never this server's
                }
                Object[] args = new Object[m.getParameterTypes().length];
                List<String> names = new ArrayList<>();
                // All names are gathered before any sample is made, so the picListStr check can
                // find the category index among every parameter.
                for (int i = 0; i < args.length; i++) names.add(name(m.getParameterAnnotations()[i]));
                for (int i = 0; i < args.length; i++) args[i] = sample(m.getParameterTypes()[i], names.get(i), me.uid, other.uid, room, family, post);
                if (names.contains("picListStr")) args[names.indexOf("category")] = 7; // a picture post, as createDaoDaoImage sends it
                // a method whose path is its @Url argument serves each of the paths its service names
                boolean urlFirst = args.length > 0 && m.getParameterAnnotations()[0][0] instanceof Url;
                List<Object> paths = new ArrayList<>();
                // Each public static field ending in _RANK_URL adds one path, and a urlFirst
                // method is then called once per path.
                for (Field f : service.getFields()) if (urlFirst && f.getName().endsWith("_RANK_URL")) paths.add(f.get(null));
                // A single null entry means one call with the arguments as sampled.
                if (paths.isEmpty()) paths.add(null);
                for (Object path : paths) {
                    if (path != null) args[0] = path;
                    String what = service.getSimpleName() + "." + m.getName() + " " + (path == null ? "" : path);
                    Object answer;
                    try {
                        // blockingLast waits for the last item; a transport or HTTP error surfaces
                        // as a RuntimeException and is recorded so the sweep goes on, while
                        // m.invoke's checked exceptions are not caught and end the test.
                        answer = ((Observable<?>) m.invoke(api, args)).blockingLast();
                    } catch (RuntimeException e) {
                        failed.add(what + " " + e);
                        continue;
                    }
                    Object body = answer instanceof BaseResponse ? ((BaseResponse<?>) answer).b : null;
                    // An AcResult body replaces the user's session key and saves it, so later
                    // calls in the sweep use the current key.
                    if (body instanceof AcResult) { // a new session key, kept as the app keeps it
                        me.im_ssid = ((AcResult) body).im_ssid;
                        LoginUserManager.instance().saveLoginInfo(me);
                    }
                    BaseResponse<?> envelope = answer instanceof BaseResponse ? (BaseResponse<?>) answer : null;
                    boolean refused = envelope != null && !envelope.isSuccess();
                    String key = service.getSimpleName() + "." + m.getName();
                    // an overloaded name is told apart by its first parameter
                    boolean needsAFlow = NEEDS_A_FLOW.contains(key) || args.length > 0 && NEEDS_A_FLOW.contains(key + ":" + name(m.getParameterAnnotations()[0]));
                    // Trace: refused and not in NEEDS_A_FLOW fails; refused and in NEEDS_A_FLOW
                    // fails only with code 400 or 401, so "UserService.lockCoins" refused with 403
                    // passes; success with a null body fails; an answer that is not a BaseResponse
                    // is only counted.
                    if (refused && (!needsAFlow || envelope.h.code == 400 || envelope.h.code == 401)
                            || !refused && envelope != null && envelope.b == null) {
                        failed.add(what + " " + answer);
                    }
                    called++;
                }
            }
        }
        // The message lists every failure, one per line, so a single run shows them all.
        assertTrue(String.join("\n", failed), failed.isEmpty());
        assertTrue(called > 180);
    }

    /**
     * Calls whose good input is state that only their own flow makes (an SMS code, a pay password, an order, an
     * invite, a running PK, a red packet, a bought dress-up, a super account...), tested in that flow's test: with
     * the sweep's input each may be refused in the envelope, but not as a request it could not read (400) or
     * without the signed-in user (401).
     */
    private static final Set<String> NEEDS_A_FLOW = new HashSet<>(Arrays.asList(
            "DynamicHttpService.like", "DynamicHttpService.unLike", "FamilyService.removeFamilyMember",
            "LiveHttpService.changePhoneIndex", "LiveHttpService.getGameJumpUrl", "LiveHttpService.givePKUserVote",
            "LiveHttpService.grabRedBag", "LiveHttpService.queryRoomById", "LoginService.getTokenInfo",
            "LoginService.userAccountLogin", "LoginService.userAccountLoginOneClick", "LoginService.userLogin",
            "LoginService.userPasswordLogin", "MainService.buyDressUp", "MainService.donateDressUp", "MainService.wearDressUp",
            "OrderService.UserSkill", "OrderService.addUserSkill", "OrderService.anchorOperate", "OrderService.orderBackOperate:orderId", "OrderService.delUserSkill",
            "OrderService.dellSkill", "OrderService.newPayOrder", "OrderService.orderBossOperate",
            "OrderService.orderPayDiamond", "OrderService.payByRmb", "OrderService.searchPopularAnthor",
            "OrderService.skillCategory", "OrderService.userComment", "SuperService.setRecommend", "SuperService.setRobot",
            "TabanHttpService.acceptAheadConn", "TabanHttpService.acceptInvite", "TabanHttpService.applyAheadStartConn",
            "TabanHttpService.completeInvite", "TabanHttpService.continueTime", "TabanHttpService.startTabanConnect",
            "UserService.applyWithdraw", "UserService.userWithdraw", "LiveHttpService.getPhoneKey", "UserService.bannedUser", "UserService.bindingAlipayAccount",
            "UserService.bindingPhoneNumber", "UserService.cancelUserBanned", "UserService.changeDiamond",
            "UserService.editPayPassword", "UserService.lockCoins", "UserService.requestRechargePay",
            "UserService.requestSendLoginVerificationOneClick", "UserService.unlockCoins", "UserService.verifyBindPhone"));

    private static String name(java.lang.annotation.Annotation[] annotations) {
        for (java.lang.annotation.Annotation a : annotations) {
            if (a instanceof retrofit2.http.Query) return ((retrofit2.http.Query) a).value();
            if (a instanceof retrofit2.http.Field) return ((retrofit2.http.Field) a).value();
            if (a instanceof retrofit2.http.Path) return ((retrofit2.http.Path) a).value();
        }
        return "";
    }

    /** A good value for a parameter, by its name: the signed-in user, the other user, the user's room, a family, a post. */
    private static Object sample(Class<?> type, String name, long me, long other, long room, long family, long post) {
        // Lowercased so "fromUid" matches "fromuid"; the exact uid names are tested before
        // endsWith("uid"), so "anchorUid" gives me but "targetUid" gives other, and "roomId" gives
        // room, "pageSize" 20, "orderId" 0 and "" 1.
        String n = name.toLowerCase();
        long number = n.equals("uid") || n.equals("fromuid") || n.equals("anchoruid") ? me
                : n.endsWith("uid") || n.endsWith("uids") || n.equals("useraid") || n.equals("userbid") ? other
                : n.endsWith("roomid") ? room : n.equals("familyid") ? family : n.equals("id") || n.equals("did") ? post : n.equals("pagesize") ? 20 : n.equals("orderid") ? 0 : 1;
        if (type == long.class || type == Long.class) return number;
        if (type == int.class || type == Integer.class) return (int) number;
        if (type == double.class) return 1d;
        if (type == boolean.class) return false;
        // "phone" gets a fixed number, picListStr a one-picture JSON list, and any other string
        // the chosen number as text, so a String "uid" carries the signed-in uid in decimal.
        if (type == String.class) return n.equals("phone") ? "13900000010"
                : n.equals("picliststr") ? "[{\"url\":\"http://127.0.0.1/p.png\",\"width\":1,\"height\":1}]" : String.valueOf(number);
        // A Map parameter gets an empty map, and a RequestBody gets a short text/plain body.
        if (type == Map.class) return new HashMap<String, Object>();
        if (type == RequestBody.class) return RequestBody.create(MediaType.parse("text/plain"), "log");
        // Thrown outside the try around invoke, so an unsupported parameter type ends the whole
        // test instead of being listed.
        throw new IllegalArgumentException("no sample for " + type);
    }
}
