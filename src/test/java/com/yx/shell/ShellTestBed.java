package com.yx.shell;

import static org.junit.Assert.assertTrue;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.BaseResponse;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.user.http.UserService;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.stubserver.rest.RestServer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

/**
 * Shared setup of the shell tests, used as a @ClassRule: the REST replacement on a free port with the
 * app pointed at it ("shell.api_url", read when the Application starts), SMS sign-in, bounded waits.
 */
public final class ShellTestBed extends ExternalResource {
    public RestServer server;

    @Override
    protected void before() throws Exception {
        server = RestServer.start(0);
        System.setProperty("shell.api_url", server.url());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("shell.api_url");
    }

    /**
     * Signs in by SMS code as the login screen does and keeps the login and profile as the app does.
     * LoginRequest is a singleton that outlives the Application Robolectric makes for each test (one
     * per process in the app), so it is pointed at this test's repository.
     */
    public LoginInfo signIn(String phone) {
        ReflectionHelpers.setField(BaseRequest.class, LoginRequest.getInstance(), "mIRepositoryManager",
                BaseApplication.get().getRepositoryComponent().repositoryManager());
        ok(api(UserService.class).requestSendLoginVerification(phone));
        LoginInfo info = ok(api(LoginService.class).userAccountLogin(phone, server.db.smsCode(phone), ""));
        LoginUserManager.instance().saveLoginInfo(info);
        LoginUserManager.instance().saveLoginUserInfo(ok(api(LoginService.class).queryUserInfo(info.uid)));
        return info;
    }

    /** A saved login without a server, as one left from an earlier start. */
    public static void savedLogin(long uid) {
        LoginInfo info = new LoginInfo();
        info.uid = uid;
        info.im_ssid = "ac" + uid;
        UserInfoResult user = new UserInfoResult();
        user.baseInfo = new UserInfoResult.UserInfo();
        user.baseInfo.uid = uid;
        LoginUserManager.instance().saveLoginInfo(info);
        LoginUserManager.instance().saveLoginUserInfo(user);
    }

    public static <T> T api(Class<T> service) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(service);
    }

    public static <T extends BaseData> T ok(Observable<BaseResponse<T>> call) {
        BaseResponse<T> response = call.blockingLast();
        assertTrue(String.valueOf(response), response.isSuccess());
        return response.b;
    }

    /** Runs the main looper until the condition holds, for at most 10 s of io work. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out: " + what, done.getAsBoolean());
    }
}
