package com.yx.push;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.push.handler.ImMessageHandler;
import com.yx.push.im.INotifyInterface;
import com.yx.push.im.entity.ImMessage;
import com.yx.stubserver.push.PushServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Issue 16: two app push clients log in to the PushServer stand-in, relay a text message and get
 * a message stored while offline. Client A is the app's PushManager with its TcpService bound by
 * Robolectric's real bound services. PushManager is a singleton, so client B is a second
 * PushManager (its private constructor, then the app's own install()) whose TcpManager is bound
 * to a TcpService instance of its own, as in a second app process.
 */
@RunWith(RobolectricTestRunner.class)
public class PushServerTest {
    private static final long UID_A = 2001, UID_B = 2002;
    private static PushServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // read at each bindService: the app's TcpManager binds a TcpService that Robolectric creates
        System.setProperty("robolectric.bindRealServices", "true");
        server = PushServer.start();
        PushServer.setAuthCheck(null); // the check against codes issued by registerAuthCode
        PushServer.registerAuthCode(UID_A, "ac-a");
        PushServer.registerAuthCode(UID_B, "ac-b");
    }

    @AfterClass
    public static void stopServer() {
        PushServer.stopServer();
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void relaysBetweenClientsAndDeliversOfflineMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI"); // NetworkUtils reads the type name
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        PushManager a = PushManager.getInstance();
        if (a.mPushComponent == null || a.mPushComponent.application() != app) {
            // the app's lifecycle installs push at start; install here when it did not
            a.install(app);
            a.registeNotify(new NoNotify());
        }
        idle();

        System.clearProperty("robolectric.bindRealServices");
        Intent bind = new Intent(app, TcpService.class);
        TcpService serviceB = Robolectric.buildService(TcpService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, TcpService.class), serviceB.onBind(bind));
        Constructor<PushManager> ctor = PushManager.class.getDeclaredConstructor();
        ctor.setAccessible(true);
        final PushManager b = ctor.newInstance();
        b.install(app);
        b.registeNotify(new NoNotify());
        idle();

        login(b, UID_B, "ac-b");
        b.sendTextMessage(String.valueOf(UID_A), "while you were away", "Bee", "", "", "", "", "Ann", "");
        await(() -> server.getStoredMessageCount(UID_A) == 1);

        final List<ImMessage> atA = new CopyOnWriteArrayList<>();
        a.registerImMessageChangeListener(String.valueOf(UID_B), new Inbox(atA));
        login(a, UID_A, "ac-a");
        await(() -> received(atA, "while you were away"));

        final List<ImMessage> atB = new CopyOnWriteArrayList<>();
        b.registerImMessageChangeListener(String.valueOf(UID_A), new Inbox(atB));
        a.sendTextMessage(String.valueOf(UID_B), "hello online", "Ann", "", "", "", "", "Bee", "");
        await(() -> received(atB, "hello online"));
        a.disconnectTcp("test end");
        b.disconnectTcp("test end");
    }

    /** Signs the app in as uid (what login does) and lets the TcpManager connect and log in. */
    private static void login(final PushManager client, final long uid, String ac) throws Exception {
        LoginInfo info = new LoginInfo();
        info.uid = uid;
        info.im_ssid = ac;
        info.phone = "1380000" + uid;
        LoginUserManager.instance().saveLoginInfo(info);
        UserInfoResult user = new UserInfoResult();
        user.baseInfo = new UserInfoResult.UserInfo();
        user.baseInfo.level = user.new LevelEntity();
        LoginUserManager.instance().saveLoginUserInfo(user);
        client.connectTcp("test login");
        client.getTcpManager().connect2Cs(Collections.singletonList(server.getAddress()));
        await(() -> server.isOnline(uid) && client.getTcpManager().isTcpLogined());
    }

    private static boolean received(List<ImMessage> inbox, String text) {
        for (ImMessage m : inbox) {
            if (m.type == 0 && m.msg != null && m.msg.contains(text)) return true;
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(20);
        }
    }

    private static class Inbox implements ImMessageHandler.OnMessageChange {
        private final List<ImMessage> into;

        Inbox(List<ImMessage> into) {
            this.into = into;
        }

        @Override
        public void onMessageChange(int type, ImMessage message) {
            into.add(message);
        }

        @Override
        public void onMessageRefresh(boolean isFresh, List<ImMessage> messages) {
        }
    }

    private static class NoNotify implements INotifyInterface {
        @Override
        public void notifyCommonPush(int type, String data) {
        }

        @Override
        public void notifyImMessage(boolean isImComing, ImMessage imMessage, String wsUrl) {
        }
    }
}
