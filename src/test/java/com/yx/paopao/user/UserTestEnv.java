/*
 * Sets up the Robolectric tests in one place and keeps it in step with each test's Application.
 * server() starts the in-process REST and push replacements once per JVM and points the app at
 * them through system properties. repoint() moves the app's Request singletons to the current
 * Application's repository. The sign-in helpers drive the app's own login code and cache each
 * user's profile by uid, so use() can switch identities later. Every wait goes through until(),
 * which idles the main looper and then sleeps briefly, so both main-thread posts and RxJava io
 * work move forward; value, first, call and await build on it to turn LiveData and Observables
 * into plain results.
 */
package com.yx.paopao.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import android.view.View;
import android.net.InetAddresses;

import com.google.gson.Gson;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.IRepositoryManager;
import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.datareport.request.DataReportRequest;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.family.http.FamilyRequest;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.model.LiveModel;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.login.http.LoginService;
import com.yx.paopao.login.http.UserCompleteRequest;
import com.yx.paopao.login.model.LoginModel;
import com.yx.paopao.main.dynamic.http.DynamicHttpRequest;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.user.http.UserService;
import com.yx.paopao.user.http.bean.RechargeListResponse;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.setting.superaccout.SuperRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.util.FastClickUtil;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopao.user.wallet.MyWalletModel;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.stubserver.push.PushServer;
import com.yx.stubserver.rest.RestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * The tests' one shared setup: one REST replacement for the whole test JVM (the app's Request singletons
 * keep the Retrofit of the first Application), sign-in through the app's own LoginModel, and bounded
 * waits that idle the main looper while RxJava io work runs.
 */
public final class UserTestEnv {
    public static RestServer rest;
    /**
     * Profiles cached by uid at each sign-in. The map is static, so entries from earlier tests in
     * the same JVM stay, and use() can restore any user signed in since the JVM started.
     */
    private static final Map<Long, UserInfoResult> USERS = new HashMap<>();

    private UserTestEnv() {
    }

    /**
     * Call from @BeforeClass: the Application reads shell.api_url when it is made, before @Before. Starts the REST and
     * push replacements (config/getAddr hands out the push address, push logins are checked against the codes REST
     * issued) and lets Robolectric bind the app's own services, as a device does.
     */
    public static synchronized RestServer server() throws Exception {
        // Only the first call starts the servers. Later calls reuse them and only set the
        // properties below again, which each new Application reads.
        if (rest == null) {
            rest = RestServer.start(0);
            // The push address is stored on the REST side, so the config endpoint can hand it out.
            rest.db.pushAddress = PushServer.start().getAddress();
            // A push login passes only when the REST data agrees with its uid and ac; the phone
            // argument is not consulted.
            PushServer.setAuthCheck((uid, phone, ac) -> rest.db.checkAuth(uid, ac));
        }
        System.setProperty("robolectric.bindRealServices", "true");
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
            // Matches four dot-separated groups of one to three digits, e.g. 127.0.0.1. It also
            // matches an optionally bracketed run of hex digits, colons and dots that holds a
            // colon, e.g. [::1]. A host name such as localhost has neither form and gives false.
            return address.matches("\\d{1,3}(\\.\\d{1,3}){3}|\\[?[\\da-fA-F]*:[\\da-fA-F:.]*]?");
        }
    }

    /**
     * The app's Request singletons outlive the Application Robolectric makes for each test (one per process
     * in the app): point them at this test's repository, so an earlier test's server is not called.
     */
    public static void repoint() {
        // The repository of the Application that is current for this test, the same one api()
        // reads.
        IRepositoryManager now = BaseApplication.get().getRepositoryComponent().repositoryManager();
        for (BaseRequest r : new BaseRequest[]{UserRequest.getInstance(), LoginRequest.getInstance(), OrderRequest.getInstance(),
                MainRequest.getInstance(), LiveHttpRequest.getInstance(), UserCompleteRequest.getInstance(), SuperRequest.getInstance(),
                TabanHttpRequest.getInstance(), FamilyRequest.getInstance(), DynamicHttpRequest.getInstance(), DataReportRequest.getInstance()}) {
            // The field is declared on BaseRequest, so it is set through that class. A Request
            // singleton left off this list keeps the repository, and so the server URL, of the
            // test that first used it.
            ReflectionHelpers.setField(BaseRequest.class, r, "mIRepositoryManager", now);
        }
    }

    /** SMS sign-in as the login screens do it, the code read off the server's "SMS"; the user becomes the app's user. */
    public static LoginInfo signIn(String phone) throws Exception {
        // Repoints first, so the verification and login calls below reach this test's server.
        repoint();
        // Clearing any earlier user keeps the new login from carrying another user's uid and ac.
        LoginUserManager.instance().userLogOut();
        // Awaiting the send makes sure the server has issued a code before smsCode reads it. await
        // fails the test if the request fails.
        await(UserRequest.getInstance().requestSendLoginVerification(phone));
        Application app = RuntimeEnvironment.getApplication();
        // server() here only returns the running server and sets the properties again. The login's
        // LiveData result must be true.
        assertTrue(value(new LoginModel(app).accountLogin(phone, server().db.smsCode(phone))));
        assertTrue(LoginUserManager.instance().isLogin());
        LoginInfo info = LoginUserManager.instance().getLoginInfo();
        // Caches the profile the login stored, so use() can restore it after other users sign in.
        USERS.put(info.uid, LoginUserManager.instance().getUserInfo());
        return info;
    }

    /** Signs in and sets the nickname, as a new user completing the profile does. */
    public static LoginInfo signIn(String phone, String nickname) throws Exception {
        LoginInfo info = signIn(phone);
        Map<String, Object> set = new HashMap<>();
        set.put("nickname", nickname);
        // Sent as the user who just signed in; ok() fails the test unless the server reports
        // success.
        ok(api(UserService.class).setUserInfo(set));
        // Queried again so the cache holds the profile with the new nickname.
        USERS.put(info.uid, ok(api(LoginService.class).queryUserInfo(info.uid)));
        // The login stored the profile from before the nickname was set; this replaces it with the
        // fresh one.
        use(info);
        return info;
    }

    /** Makes a signed-in user the app's user again (the uid/ac the requests carry). */
    public static void use(LoginInfo info) {
        // Only uids signed in through signIn in this JVM have a cached profile; for any other uid
        // this saves a null profile.
        LoginUserManager.instance().saveLoginInfo(info);
        LoginUserManager.instance().saveLoginUserInfo(USERS.get(info.uid));
    }

    /** A saved login without a server, as one left from an earlier start. */
    public static void savedLogin(long uid) {
        LoginInfo info = new LoginInfo();
        info.uid = uid;
        // The ac is built from the uid, e.g. uid 42 gives "ac42"; nothing is sent to the server.
        info.im_ssid = "ac" + uid;
        UserInfoResult user = new UserInfoResult();
        user.baseInfo = new UserInfoResult.UserInfo();
        user.baseInfo.uid = uid;
        LoginUserManager.instance().saveLoginInfo(info);
        LoginUserManager.instance().saveLoginUserInfo(user);
    }

    /** The room of the signed-in user, made on first ask, as the login screens ask for it. */
    public static LiveRoomWrapperBean myRoom() throws Exception {
        // await fails the test on a NetException or a null room.
        return await(LoginRequest.getInstance().getMyRoom(LoginUserManager.instance().getUid()));
    }

    public static LiveViewModel liveViewModel() {
        // Builds the view model with its model against the current Application, as the live screen
        // pairs them.
        return new LiveViewModel(BaseApplication.get(), new LiveModel(BaseApplication.get()));
    }

    /** Taps a room the way the lists do (LiveActivity.toLiveActivity) and returns the live screen it starts, or null when refused (a toast). */
    public static Intent tapRoom(long roomId) throws Exception {
        // a tap after a pause, past FastClickUtil's guard against double taps (its last tap may be another test's)
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastClickTime", 0L);
        // One second of clock time passes after the reset, so the tap is not measured against a
        // recent one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // A refusal is recognised by the toast count growing past this value.
        int toasts = ShadowToast.shownToastCount();
        // A bare Activity acts as the screen the start is made from, giving it a real Activity
        // context.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get(); // the screen the room is tapped on
        LiveActivity.toLiveActivity(list, roomId, false);
        // A one-slot array lets the polling lambda hand the found intent out.
        Intent[] next = new Intent[1];
        until(() -> {
            // started screens are listed for the whole app: skip what the old room's teardown starts
            for (Intent i; next[0] == null && (i = shadowOf(list).getNextStartedActivity()) != null; ) {
                // Intents outside the live package are consumed and dropped, so later polls do not
                // see them again.
                if (i.getComponent() != null && i.getComponent().getClassName().startsWith("com.yx.paopao.live.")) next[0] = i;
            }
            // Ends on either outcome: a live screen was found (returned), or a new toast appeared
            // (null returned).
            return next[0] != null || ShadowToast.shownToastCount() != toasts;
        });
        return next[0];
    }

    /** Logs the signed-in user in to IM, as MainActivity.onResume does. */
    public static void loginIm() throws Exception {
        // this test's Application has a new IM dispatcher: the IM state flags of an earlier one don't hold
        LiveConstant.isIMLogin = LiveConstant.isTxImLogining = LiveConstant.isEnterImRoom = false;
        PaoPaoApplication.getInstance().getTxImDispatcher().loginTxIm(false, "MainResume");
        // Polls for up to 10 s for the dispatcher to set isIMLogin.
        until(() -> LiveConstant.isIMLogin);
    }

    public static <T> T api(Class<T> service) {
        // Unlike the Request singletons, this reads the current Application's repository on every
        // call, so it needs no repoint().
        return BaseApplication.get().getRepositoryComponent().repositoryManager().obtainRetrofitService(service);
    }

    /** A raw call of a Retrofit service that must succeed; its body. */
    public static <T extends BaseData> T ok(Observable<BaseResponse<T>> call) {
        // blockingLast blocks this thread until the Observable completes, returns its last item,
        // and rethrows an error.
        BaseResponse<T> response = call.blockingLast();
        // The response's string form is the failure message, so a refused call shows what the
        // server sent.
        assertTrue(String.valueOf(response), response.isSuccess());
        // The body sits in the response's b field.
        return response.b;
    }

    /** Gives the signed-in user 2980 diamonds: a recharge order from the wallet's view model, marked paid as only a test may. */
    public static void recharge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The view model creates the order through the app's code. markPaid then settles it
        // directly on the server's data, using the order id the response carries.
        server().db.markPaid(value(new MyWalletViewModel(app, new MyWalletModel(app)).requestRechargePay("304", 239)).orderid);
    }

    /** The dialog of the fragment the screen shows under this tag, once it is up. */
    public static Dialog dialog(FragmentActivity screen, String tag) throws Exception {
        Dialog[] shown = new Dialog[1];
        // The assignment inside the condition records the dialog the moment it exists. The cast
        // fails if the tagged fragment is not a DialogFragment.
        until(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && (shown[0] = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()) != null);
        return shown[0];
    }

    /** Chooses the Rose in a gift panel and sends it to the chosen receivers; returns its price as the panel shows it. */
    public static long sendRose(Dialog panel) throws Exception {
        ArrayList<View> rose = new ArrayList<>();
        until(() -> {
            // Searches only the gift pager. Found views accumulate in the list across polls, and
            // only the first one is used.
            panel.findViewById(R.id.vp_gift_container).findViewsWithText(rose, "Rose", View.FIND_VIEWS_WITH_TEXT);
            return !rose.isEmpty();
        });
        // Goes from the label up one level, then down to the item's root; its price label is read
        // and the root is clicked.
        View item = ((View) rose.get(0).getParent()).findViewById(R.id.cl_gift_root);
        // Every non-digit is stripped, so a label such as "20 diamonds" parses as 20. A label with
        // no digits throws NumberFormatException.
        long price = Long.parseLong(((TextView) item.findViewById(R.id.tv_gift_price)).getText().toString().replaceAll("\\D", ""));
        // The gift must be selected before Send is pressed.
        item.performClick();
        panel.findViewById(R.id.tv_send).performClick();
        return price;
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    public static void until(Callable<Boolean> done) throws Exception {
        // 200 rounds with a 50 ms sleep each give the 10 s bound, plus the time spent idling and
        // checking.
        for (int i = 0; i < 200; i++) {
            // Runs everything posted to the main looper, where LiveData values and UI updates
            // land.
            ShadowLooper.idleMainLooper();
            // A null from the condition counts as not done.
            if (Boolean.TRUE.equals(done.call())) return;
            // The sleep gives background threads time to finish before the next round.
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The first non-null value the LiveData gets, observed as a screen does. */
    /** Whether the screen shows a view with this text (in a list row too). */
    public static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText visits only visible views and matches a TextView's text as a
        // case-insensitive substring.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    public static <T> T value(LiveData<T> data) throws Exception {
        // The no-op observer makes the LiveData active, as a screen would, and stays registered.
        // The wait ends only at a non-null value, so a LiveData that only ever gets null times
        // out.
        data.observeForever(v -> { });
        until(() -> data.getValue() != null);
        return data.getValue();
    }

    /** The first value the LiveData is given, null included (a refusal, a cache miss). */
    public static <T> T first(LiveData<T> data) throws Exception {
        // The list records every value, null included, so a posted null still ends the wait.
        List<T> got = new ArrayList<>();
        Observer<T> observer = got::add;
        data.observeForever(observer);
        until(() -> !got.isEmpty());
        // Removed so later values are not collected; only the first one is returned.
        data.removeObserver(observer);
        return got.get(0);
    }

    /** Runs an app request as its callers do (BaseResponseObserver) and returns the body, or the error as a NetException. */
    public static <T extends BaseData> Object call(Observable<T> request) throws Exception {
        Object[] out = new Object[1];
        // Errors reach onException as the app's NetException, just as they reach the app's own
        // callers.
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
        // Waiting through until() idles the main looper between polls, so callbacks delivered
        // there can run. A null body never fills the slot and times out after 10 s.
        until(() -> out[0] != null);
        return out[0];
    }

    @SuppressWarnings("unchecked")
    public static <T extends BaseData> T await(Observable<T> request) throws Exception {
        Object out = call(request);
        // A failed request fails the test with the server's message rather than being returned.
        if (out instanceof NetException) throw new AssertionError("request failed: " + ((NetException) out).getMessage());
        assertNotNull(out);
        // Unchecked, but call() stores only a NetException or the response of type T.
        return (T) out;
    }
}
