package com.yx.paopao.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.user.http.UserRequest;

import com.yx.paopao.util.FastClickUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import com.yx.paopao.live.model.LiveModel;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.user.http.UserService;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.stubserver.rest.RestServer;

import com.google.gson.Gson;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.user.http.bean.RechargeListResponse;

import io.reactivex.Observable;

import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/** Shared setup of the live-room tests: the REST replacement, signed-in users, waiting for LiveData. */
final class LiveRooms {
    static RestServer server;

    private LiveRooms() {
    }

    /** Starts the REST replacement and points the app at it; call before the Application starts. */
    static void start() throws Exception {
        server = RestServer.start(0);
        System.setProperty("shell.api_url", server.url());
    }

    static void stop() {
        server.stop();
        System.clearProperty("shell.api_url");
    }

    private static final Map<Long, UserInfoResult> USERS = new HashMap<>();

    /** SMS login as the login screen does it, with the user's info read after; the user becomes the app's user. */
    static LoginInfo signIn(String phone) {
        repoint();
        ok(api(UserService.class).requestSendLoginVerification(phone));
        LoginInfo info = ok(api(LoginService.class).userAccountLogin(phone, server.db.smsCode(phone), ""));
        LoginUserManager.instance().saveLoginInfo(info);
        USERS.put(info.uid, ok(api(LoginService.class).queryUserInfo(info.uid)));
        use(info);
        return info;
    }

    /**
     * The app's Request singletons keep the repository of the first Application of the JVM; point them at this
     * test's Application (and so at this class's server).
     */
    private static void repoint() {
        for (BaseRequest r : new BaseRequest[]{LiveHttpRequest.getInstance(), LoginRequest.getInstance(), UserRequest.getInstance(),
                MainRequest.getInstance()}) {
            ReflectionHelpers.setField(BaseRequest.class, r, "mIRepositoryManager",
                    BaseApplication.get().getRepositoryComponent().repositoryManager());
        }
    }

    /** Makes info the app's logged-in user (the uid/ac the requests carry). */
    static void use(LoginInfo info) {
        LoginUserManager.instance().saveLoginInfo(info);
        LoginUserManager.instance().saveLoginUserInfo(USERS.get(info.uid));
    }

    static LiveViewModel viewModel() {
        return new LiveViewModel(BaseApplication.get(), new LiveModel(BaseApplication.get()));
    }

    /** Observes the LiveData as a screen does and idles the main looper until it is given a value (null included). */
    static <T> T await(LiveData<T> data) {
        final List<T> got = new ArrayList<>();
        Observer<T> observer = got::add;
        data.observeForever(observer);
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (got.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue("no answer", System.currentTimeMillis() < end);
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            data.removeObserver(observer);
        }
        return got.get(0);
    }

    /** Like await, for LiveData that first gives null (a cache miss) and then the server's answer. */
    static <T> T awaitLoaded(LiveData<T> data) {
        T value = await(data);
        long end = System.currentTimeMillis() + 10_000;
        while (value == null) {
            assertTrue("no answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            value = data.getValue();
        }
        return value;
    }

    /** Subscribes to an app request (it answers on the main thread) and idles until it ends: its value, or the error. */
    static Object result(Observable<?> call) {
        final Object[] out = new Object[1];
        call.subscribe(v -> out[0] = v, e -> out[0] = e);
        long end = System.currentTimeMillis() + 10_000;
        while (out[0] == null) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("no answer", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return out[0];
    }

    /** The value of an app request that must succeed. */
    @SuppressWarnings("unchecked")
    static <T> T value(Observable<T> call) {
        Object v = result(call);
        if (v instanceof Throwable) throw new AssertionError("request failed", (Throwable) v);
        return (T) v;
    }

    /** The room of the signed-in user, made on first ask, as the login screens ask for it. */
    static LiveRoomWrapperBean myRoom() {
        return value(LoginRequest.getInstance().getMyRoom(LoginUserManager.instance().getUid()));
    }

    /** Gives the signed-in user diamonds through a recharge order that the server marks paid. */
    static void recharge() throws Exception {
        UserService user = api(UserService.class);
        long uid = LoginUserManager.instance().getUid();
        RechargeListResponse goods = user.loadRechargeList("ppdiamond").blockingFirst();
        String goodsId = new Gson().fromJson(goods.b.getAsJsonObject("8"), RechargeListResponse.RechargeList.class).goods.get(0).goodsId;
        server.db.markPaid(ok(user.requestRechargePay(uid, goodsId, 102, 0, "ppdiamond")).orderid);
    }

    /** Taps a room the way the lists do (LiveActivity.toLiveActivity) and returns the screen it starts, or null. */
    static Intent tapRoom(long roomId) throws InterruptedException {
        // a tap after a pause, past FastClickUtil's guard against double taps (its last tap may be another test's)
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Activity list = Robolectric.buildActivity(Activity.class).setup().get(); // the screen the room is tapped on
        LiveActivity.toLiveActivity(list, roomId, false);
        long end = System.currentTimeMillis() + 10_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(list).getNextStartedActivity();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    static <T> T api(Class<T> service) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(service);
    }

    static <T extends BaseData> T ok(Observable<BaseResponse<T>> call) {
        BaseResponse<T> response = call.blockingFirst();
        assertTrue(String.valueOf(response), response.isSuccess());
        return response.b;
    }
}
