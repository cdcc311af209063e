package com.yx.stubserver.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseResponse;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.main.dynamic.http.DynamicHttpService;
import com.yx.paopao.main.dynamic.http.bean.ResponseDynamic;
import com.yx.paopao.user.http.UserService;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.user.http.bean.RechargeListResponse;
import com.yx.paopao.user.http.bean.RechargeOrderResponse;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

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
        assertFalse(login.userAccountLogin("13900000003", "wrong", "").blockingFirst().isSuccess());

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

        RechargeListResponse goods = user.loadRechargeList("ppdiamond").blockingFirst();
        String goodsId = new Gson().fromJson(goods.b.getAsJsonObject("8"), RechargeListResponse.RechargeList.class).goods.get(0).goodsId;
        RechargeOrderResponse order = ok(user.requestRechargePay(ann.uid, goodsId, 102, 0, "ppdiamond"));
        assertEquals(0, ok(user.getMyWallet(ann.uid)).rechargeDiamond);
        server.db.markPaid(order.orderid);
        assertTrue(ok(user.getMyWallet(ann.uid)).rechargeDiamond > 0);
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
        BaseResponse<T> response = call.blockingFirst();
        assertTrue(String.valueOf(response), response.isSuccess());
        return response.b;
    }
}
