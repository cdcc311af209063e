package com.yx.paopao.im;

import static com.yx.paopao.user.UserTestEnv.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.yx.paopao.databinding.IncludeImBottomOperationBinding;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.push.PushManager;
import com.yx.push.TcpService;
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
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Issue 11: a one-to-one text typed on the chat screen and sent with its send button (MessageActivity) reaches the other
 * user through the push replacement. The other user is a second PushManager with a TcpService of its
 * own, as in PushServerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static PushServer push;

    @BeforeClass
    public static void startPush() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        server();
        push = PushServer.start();
        rest.db.pushAddress = push.getAddress();
        PushServer.setAuthCheck((uid, phone, ac) -> rest.db.checkAuth(uid, ac));
    }

    @AfterClass
    public static void stopPush() {
        PushServer.stopServer();
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void textSentOnChatScreenReachesTheOtherUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        PushManager a = PushManager.getInstance();
        Object installed = ReflectionHelpers.getField(a, "mPushComponent"); // the app's lifecycle installs push at start
        if (installed == null || ReflectionHelpers.callInstanceMethod(installed, "application") != app) {
            a.install(app);
            a.registeNotify(new Inbox(null));
        }
        idle();
        System.clearProperty("robolectric.bindRealServices");
        Intent bind = new Intent(app, TcpService.class);
        TcpService serviceB = Robolectric.buildService(TcpService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, TcpService.class), serviceB.onBind(bind));
        Constructor<PushManager> ctor = PushManager.class.getDeclaredConstructor();
        ctor.setAccessible(true);
        PushManager b = ctor.newInstance();
        b.install(app);
        b.registeNotify(new Inbox(null));
        idle();

        LoginInfo bob = signIn("13900001401", "Bob");
        pushLogin(b, bob);
        LoginInfo ann = signIn("13900001402", "Ann");
        pushLogin(a, ann);
        List<ImMessage> atBob = new CopyOnWriteArrayList<>();
        b.registerImMessageChangeListener(String.valueOf(ann.uid), new Inbox(atBob));

        // as the profile screen opens the chat
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        MessageActivity.startMessageActivity(profile, -1, bob.uid, "", "Bob", "", null, null, null, false);
        Intent open = shadowOf(profile).getNextStartedActivity();
        MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        idle();
        IncludeImBottomOperationBinding input = chat.mBinding.operation;
        input.edittext.setText("  see you at eight ");
        input.btnSend.performClick();
        until(() -> !atBob.isEmpty());
        assertEquals(0, atBob.get(0).type);
        assertTrue(atBob.get(0).msg.contains("see you at eight"));
        a.disconnectTcp("test end");
        b.disconnectTcp("test end");
    }

    private static void pushLogin(PushManager client, LoginInfo who) throws Exception {
        use(who);
        client.connectTcp("test login");
        client.getTcpManager().connect2Cs(Collections.singletonList(push.getAddress()));
        until(() -> push.isOnline(who.uid) && client.getTcpManager().isTcpLogined());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class Inbox implements ImMessageHandler.OnMessageChange, INotifyInterface {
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

        @Override
        public void notifyCommonPush(int type, String data) {
        }

        @Override
        public void notifyImMessage(boolean isImComing, ImMessage imMessage, String wsUrl) {
        }
    }
}
