package com.yx.paopao.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.BaseResponse;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.model.LiveModel;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.UserService;
import com.yx.paopao.user.http.bean.RechargeListResponse;
import com.yx.paopao.util.FastClickUtil;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.stubserver.rest.RestServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

/** Shared setup of the live-room tests: the REST replacement, signed-in users, waiting for the app's answers. */
final class LiveRooms {
    static RestServer server;
    private static final Map<Long, UserInfoResult> USERS = new HashMap<>();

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

    /** SMS login as the login screen does it, with the user's info read after; the user becomes the app's user. */
    static LoginInfo signIn(String phone) {
        // the app's Request singletons keep the repository of the JVM's first Application: point them at this one
        for (BaseRequest r : new BaseRequest[]{LiveHttpRequest.getInstance(), LoginRequest.getInstance(), UserRequest.getInstance(),
                MainRequest.getInstance()}) {
            ReflectionHelpers.setField(BaseRequest.class, r, "mIRepositoryManager", BaseApplication.get().getRepositoryComponent().repositoryManager());
        }
        ok(api(UserService.class).requestSendLoginVerification(phone));
        LoginInfo info = ok(api(LoginService.class).userAccountLogin(phone, server.db.smsCode(phone), ""));
        LoginUserManager.instance().saveLoginInfo(info);
        USERS.put(info.uid, ok(api(LoginService.class).queryUserInfo(info.uid)));
        use(info);
        return info;
    }

    /** Makes a signed-in user the app's user again (the uid/ac the requests carry). */
    static void use(LoginInfo info) {
        LoginUserManager.instance().saveLoginInfo(info);
        LoginUserManager.instance().saveLoginUserInfo(USERS.get(info.uid));
    }

    static LiveViewModel viewModel() {
        return new LiveViewModel(BaseApplication.get(), new LiveModel(BaseApplication.get()));
    }

    /** Idles the main looper (RxJava io work answers there) until done, 10 s at most. */
    static void idleUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Observes the LiveData as a screen does until it is given a value (null included). */
    static <T> T await(LiveData<T> data) {
        List<T> got = new ArrayList<>();
        Observer<T> observer = got::add;
        data.observeForever(observer);
        idleUntil("no answer", () -> !got.isEmpty());
        data.removeObserver(observer);
        return got.get(0);
    }

    /** Like await, for LiveData that first gives null (a cache miss) and then the server's answer. */
    static <T> T awaitLoaded(LiveData<T> data) {
        await(data);
        idleUntil("no answer", () -> data.getValue() != null);
        return data.getValue();
    }

    /** Subscribes to an app request that must succeed and idles until its value. */
    @SuppressWarnings("unchecked")
    static <T> T value(Observable<T> call) {
        Object[] out = new Object[1];
        call.subscribe(v -> out[0] = v, e -> out[0] = e);
        idleUntil("no answer", () -> out[0] != null);
        if (out[0] instanceof Throwable) throw new AssertionError("request failed", (Throwable) out[0]);
        return (T) out[0];
    }

    /** The room of the signed-in user, made on first ask, as the login screens ask for it. */
    static LiveRoomWrapperBean myRoom() {
        return value(LoginRequest.getInstance().getMyRoom(LoginUserManager.instance().getUid()));
    }

    /** Gives the signed-in user diamonds through a recharge order that the server marks paid. */
    static void recharge() throws Exception {
        UserService user = api(UserService.class);
        RechargeListResponse goods = user.loadRechargeList("ppdiamond").blockingLast();
        String goodsId = new Gson().fromJson(goods.b.getAsJsonObject("8"), RechargeListResponse.RechargeList.class).goods.get(0).goodsId;
        server.db.markPaid(ok(user.requestRechargePay(LoginUserManager.instance().getUid(), goodsId, 102, 0, "ppdiamond")).orderid);
    }

    /** Taps a room the way the lists do (LiveActivity.toLiveActivity) and returns the live screen it starts, or null when refused (a toast). */
    static Intent tapRoom(long roomId) {
        // a tap after a pause, past FastClickUtil's guard against double taps (its last tap may be another test's)
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        int toasts = ShadowToast.shownToastCount();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get(); // the screen the room is tapped on
        LiveActivity.toLiveActivity(list, roomId, false);
        Intent[] next = new Intent[1];
        idleUntil("tapping the room did nothing", () -> {
            // started screens are listed for the whole app: skip what the old room's teardown starts
            for (Intent i; next[0] == null && (i = shadowOf(list).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().startsWith("com.yx.paopao.live.")) next[0] = i;
            }
            return next[0] != null || ShadowToast.shownToastCount() != toasts;
        });
        return next[0];
    }

    static <T> T api(Class<T> service) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(service);
    }

    static <T extends BaseData> T ok(Observable<BaseResponse<T>> call) {
        BaseResponse<T> response = call.blockingLast();
        assertTrue(String.valueOf(response), response.isSuccess());
        return response.b;
    }
}
