package com.yx.paopao.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.BaseResponse;
import com.yx.paopao.family.http.FamilyRequest;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.main.dynamic.http.DynamicHttpRequest;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.UserService;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.stubserver.rest.RestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/** Base of the feed, chat, family, companion and game tests: shared setup of the feed, chat, family, companion and game tests: the REST replacement and sign-in. */
public abstract class Stage {
    public static RestServer rest;

    /** Starts the REST replacement and points the app at it (read when the Application builds its components). */
    @BeforeClass
    public static void startRest() throws Exception {
        rest = RestServer.start(0);
        System.setProperty("shell.api_url", rest.url());
        System.setProperty("shell.h5_url", rest.url() + "/h5");
        System.setProperty("shell.oss_endpoint", rest.url());
    }

    @AfterClass
    public static void stopRest() {
        rest.stop();
        System.clearProperty("shell.api_url");
        System.clearProperty("shell.h5_url");
        System.clearProperty("shell.oss_endpoint");
    }

    /**
     * SMS login as the login screen does it (the code read off the server's "SMS"), with the nickname set;
     * the app is then signed in as this user. The request singletons outlive the Application Robolectric
     * makes for each test (one per process in the app), so they are pointed at this test's repository.
     */
    public static LoginInfo signIn(String phone, String nickname) {
        repoint();
        ok(api(UserService.class).requestSendLoginVerification(phone));
        LoginInfo info = ok(api(LoginService.class).userAccountLogin(phone, rest.db.smsCode(phone), ""));
        use(info);
        Map<String, Object> set = new HashMap<>();
        set.put("nickname", nickname);
        ok(api(UserService.class).setUserInfo(set));
        LoginUserManager.instance().saveLoginUserInfo(ok(api(LoginService.class).queryUserInfo(info.uid)));
        return info;
    }

    /** Switches the signed-in user (the uid/ac the requests carry). */
    public static void use(LoginInfo info) {
        LoginUserManager.instance().saveLoginInfo(info);
    }

    /** Gives the signed-in user diamonds: a recharge order, paid as only a test can. */
    public static void recharge(long uid) throws Exception {
        String goodsId = "304";
        rest.db.markPaid(ok(api(UserService.class).requestRechargePay(uid, goodsId, 102, 0, "ppdiamond")).orderid);
    }

    public static <T> T api(Class<T> service) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(service);
    }

    public static <T extends BaseData> T ok(Observable<BaseResponse<T>> call) {
        BaseResponse<T> response = call.blockingLast();
        assertTrue(String.valueOf(response), response.isSuccess());
        return response.b;
    }

    /** The value the LiveData gets once the request answered (main looper idled, io work polled). */
    public static <T> T value(final LiveData<T> data) throws Exception {
        await(() -> data.getValue() != null);
        return data.getValue();
    }

    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void repoint() {
        for (BaseRequest r : new BaseRequest[]{MainRequest.getInstance(), LiveHttpRequest.getInstance(), FamilyRequest.getInstance(),
                TabanHttpRequest.getInstance(), UserRequest.getInstance(), LoginRequest.getInstance(), DynamicHttpRequest.getInstance()}) {
            ReflectionHelpers.setField(BaseRequest.class, r, "mIRepositoryManager", BaseApplication.get().getRepositoryComponent().repositoryManager());
        }
    }
}
