package com.yx.stubserver.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseResponse;
import com.yx.paopao.datareport.request.DateReportService;
import com.yx.paopao.family.http.FamilyService;
import com.yx.paopao.live.http.LiveHttpService;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.login.http.UserCompleteService;
import com.yx.paopao.main.dynamic.http.DynamicHttpService;
import com.yx.paopao.main.dynamic.http.bean.ResponseDynamic;
import com.yx.paopao.main.http.MainService;
import com.yx.paopao.ta.accompany.http.TabanHttpService;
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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Headers;
import retrofit2.http.Url;

/**
 * Issue 15: the app's own Retrofit services, as the framework builds them with the base URL from
 * ShellConfig ("shell.api_url"), sign in by SMS code at the RestServer stand-in and read back
 * what earlier requests wrote.
 */
@RunWith(RobolectricTestRunner.class)
public class RestServerTest {
    private static RestServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = RestServer.start(0);
        // read when the application builds its repository component
        System.setProperty("shell.api_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("shell.api_url");
    }

    @Test
    public void smsLoginThenReadsBackWhatWasWritten() throws Exception {
        UserService user = api(UserService.class);
        LoginService login = api(LoginService.class);
        LoginInfo bob = signIn("13900000002");
        LoginInfo ann = signIn("13900000001");
        assertNotEquals(bob.uid, ann.uid);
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
        ok(feed.createDynamic(ann.uid, "http://127.0.0.1/v.mp4", "first post", 12, 1));
        ResponseDynamic timeline = ok(feed.queryDynamicData(1, 20, 1, "", ann.uid, 0));
        assertEquals(1, timeline.totalCnt);
        assertEquals("first post", timeline.data.get(0).sliveMixture4ES.title);
        assertEquals(ann.uid, timeline.data.get(0).userInfo.uid);

        RechargeListResponse goods = user.loadRechargeList("ppdiamond").blockingLast();
        String goodsId = new Gson().fromJson(goods.b.getAsJsonObject("8"), RechargeListResponse.RechargeList.class).goods.get(0).goodsId;
        RechargeOrderResponse order = ok(user.requestRechargePay(ann.uid, goodsId, 102, 0, "ppdiamond"));
        assertEquals(0, ok(user.getMyWallet(ann.uid)).rechargeDiamond);
        server.db.markPaid(order.orderid);
        assertTrue(ok(user.getMyWallet(ann.uid)).rechargeDiamond > 0);
    }

    @Test
    public void everyEndpointOfTheAppsServicesAnswersInItsEnvelope() throws Exception {
        signIn("13900000009");
        Class<?>[] services = {LoginService.class, UserCompleteService.class, UserService.class, MainService.class,
                DynamicHttpService.class, LiveHttpService.class, FamilyService.class, OrderService.class,
                TabanHttpService.class, SuperService.class, CsService.class, DateReportService.class, TokenService.class};
        int called = 0;
        for (Class<?> service : services) {
            Object api = api(service);
            for (Method m : service.getDeclaredMethods()) {
                Headers headers = m.getAnnotation(Headers.class);
                if (headers != null && headers.value()[0].startsWith("Domain-Name")) {
                    continue; // another host's API (WeChat's), never this server's
                }
                Object[] args = new Object[m.getParameterTypes().length];
                for (int i = 0; i < args.length; i++) args[i] = sample(m.getParameterTypes()[i]);
                // a method whose path is its @Url argument serves each of the paths its service names
                boolean urlFirst = args.length > 0 && m.getParameterAnnotations()[0][0] instanceof Url;
                List<Object> paths = new ArrayList<>();
                for (Field f : service.getFields()) if (urlFirst && f.getName().endsWith("_RANK_URL")) paths.add(f.get(null));
                if (paths.isEmpty()) paths.add(null);
                for (Object path : paths) {
                    if (path != null) args[0] = path;
                    Object answer;
                    try {
                        answer = ((Observable<?>) m.invoke(api, args)).blockingLast();
                    } catch (RuntimeException e) {
                        throw new AssertionError(service.getSimpleName() + "." + m.getName() + " " + path, e);
                    }
                    Object header = answer.getClass().getField("h").get(answer);
                    assertNotNull(service.getSimpleName() + "." + m.getName() + " " + path, header);
                    called++;
                }
            }
        }
        assertTrue(called > 180);
    }

    private static Object sample(Class<?> type) {
        if (type == long.class || type == Long.class) return 1L;
        if (type == int.class || type == Integer.class) return 1;
        if (type == double.class) return 1d;
        if (type == boolean.class) return false;
        if (type == String.class) return "1";
        if (type == Map.class) return new HashMap<String, Object>();
        if (type == RequestBody.class) return RequestBody.create(MediaType.parse("text/plain"), "log");
        throw new IllegalArgumentException("no sample for " + type);
    }

    /** SMS login as the login screen does it; the code is read off the server's "SMS". */
    private static LoginInfo signIn(String phone) {
        ok(api(UserService.class).requestSendLoginVerification(phone));
        LoginInfo info = ok(api(LoginService.class).userAccountLogin(phone, server.db.smsCode(phone), ""));
        LoginUserManager.instance().saveLoginInfo(info);
        return info;
    }

    private static <T> T api(Class<T> service) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(service);
    }

    private static <T extends BaseData> T ok(Observable<BaseResponse<T>> call) {
        BaseResponse<T> response = call.blockingLast();
        assertTrue(String.valueOf(response), response.isSuccess());
        return response.b;
    }
}
