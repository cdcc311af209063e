package com.yx.paopao.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.net.InetAddresses;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.IRepositoryManager;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.datareport.request.DataReportRequest;
import com.yx.paopao.family.http.FamilyRequest;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.login.http.UserCompleteRequest;
import com.yx.paopao.login.model.LoginModel;
import com.yx.paopao.main.dynamic.http.DynamicHttpRequest;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.setting.superaccout.SuperRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.stubserver.rest.RestServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Shared setup of the login and user tests: one REST replacement for the whole test JVM (the app's
 * Request singletons keep the Retrofit of the first Application), sign-in through the app's own
 * LoginModel, and bounded waits that idle the main looper while RxJava io work runs.
 */
public final class UserTestEnv {
    private static RestServer rest;

    private UserTestEnv() {
    }

    /** Call from @BeforeClass: the Application reads shell.api_url when it is made, before @Before. */
    public static synchronized RestServer server() throws Exception {
        if (rest == null) {
            rest = RestServer.start(0);
        }
        System.setProperty("shell.api_url", rest.url());
        System.setProperty("shell.h5_url", rest.url() + "/h5");
        System.setProperty("shell.oss_endpoint", rest.ossUrl());
        return rest;
    }

    /**
     * A device's answer to android.net.InetAddresses.isNumericAddress, which the OSS client asks of its endpoint's
     * host: true for IP literals only (Robolectric answers true for "localhost" too). Register it with
     * {@code @Config(shadows = UserTestEnv.DeviceInetAddresses.class)} where uploads are made.
     */
    @Implements(InetAddresses.class)
    public static final class DeviceInetAddresses {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("\\d{1,3}(\\.\\d{1,3}){3}|\\[?[\\da-fA-F]*:[\\da-fA-F:.]*]?");
        }
    }

    /**
     * The app's Request singletons outlive the Application Robolectric makes for each test (one per process
     * in the app): point them at this test's repository, so an earlier test's server is not called.
     */
    public static void repoint() {
        IRepositoryManager now = BaseApplication.get().getRepositoryComponent().repositoryManager();
        for (BaseRequest r : new BaseRequest[]{UserRequest.getInstance(), LoginRequest.getInstance(), OrderRequest.getInstance(),
                MainRequest.getInstance(), LiveHttpRequest.getInstance(), UserCompleteRequest.getInstance(), SuperRequest.getInstance(),
                TabanHttpRequest.getInstance(), FamilyRequest.getInstance(), DynamicHttpRequest.getInstance(), DataReportRequest.getInstance()}) {
            ReflectionHelpers.setField(BaseRequest.class, r, "mIRepositoryManager", now);
        }
    }

    /** SMS sign-in as the login screens do it, the code read off the server's "SMS". */
    public static long signIn(String phone) throws Exception {
        repoint();
        LoginUserManager.instance().userLogOut();
        await(UserRequest.getInstance().requestSendLoginVerification(phone));
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(value(new LoginModel(app).accountLogin(phone, server().db.smsCode(phone))));
        assertTrue(LoginUserManager.instance().isLogin());
        return LoginUserManager.instance().getUid();
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    public static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (Boolean.TRUE.equals(done.call())) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    public static <T> T value(LiveData<T> data) throws Exception {
        data.observeForever(v -> { });
        until(() -> data.getValue() != null);
        return data.getValue();
    }

    /** Runs an app request as its callers do (BaseResponseObserver) and returns the body, or the error as a NetException. */
    public static <T extends BaseData> Object call(Observable<T> request) throws Exception {
        Object[] out = new Object[1];
        request.subscribe(new BaseResponseObserver<T>() {
            @Override
            public void onException(NetException e) {
                out[0] = e;
            }

            @Override
            public void onResponse(T response) {
                out[0] = response;
            }
        });
        until(() -> out[0] != null);
        return out[0];
    }

    @SuppressWarnings("unchecked")
    public static <T extends BaseData> T await(Observable<T> request) throws Exception {
        Object out = call(request);
        if (out instanceof NetException) throw new AssertionError("request failed: " + ((NetException) out).getMessage());
        assertNotNull(out);
        return (T) out;
    }
}
