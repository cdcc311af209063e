/*
 * Application entry point that skips all app setup outside the main process. In the main process
 * it sets the main-thread handler, builds the Dagger component and injects the handler and manager
 * fields. It then starts the push and one-tap login SDKs, registers the notification manager with
 * the push layer and installs LeakCanary. In other processes the injected fields stay null, so
 * their getters return null there. The static helpers post runnables to the main looper and create
 * the handler lazily if onCreate has not set it. The float-window coordinates are plain stored
 * values with debug logging.
 */
package com.yx.paopao.app;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.squareup.leakcanary.LeakCanary;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yx.framework.common.utils.ProcessUtil;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.app.di.component.AppComponent;
import com.yx.paopao.app.di.component.DaggerAppComponent;
import com.yx.paopao.app.handler.AppLogoutHandler;
import com.yx.paopao.app.handler.UpdateHandler;
import com.yx.paopao.live.dl.DLManagerHandler;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.miniplayer.LiveUgoMediaHandler;
import com.yx.paopao.notification.NotifyManager;
import com.yx.paopao.ta.accompany.handler.TabanUgoMediaHandler;
import com.yx.push.PushManager;
import com.yx.shell.ShellConfig;

import javax.inject.Inject;

public class PaoPaoApplication extends BaseApplication {

    private static final String WAKEUP = "packed_wakeup_minimize.dat";

    /**
     * Shared main-looper handler. It is set by onCreate in the main process, or on first use by
     * getMainHanlder.
     */
    private static Handler mMainHanlder;
    AppComponent mAppComponent;

    @Inject
    AppLogoutHandler mAppLogoutHandler;
    @Inject
    DLManagerHandler mDLManagerHandler;
    @Inject
    TxImDispatcher mTxImDispatcher;
    @Inject
    LiveUgoMediaHandler mUgoMediaHandler;
    @Inject
    TabanUgoMediaHandler mTabanUgoMediaHandler;
    @Inject
    NotifyManager mNotifyManager;
    @Inject
    UpdateHandler mUpdateHandler;


    /**
     * Last stored floating-window position, which reads as 0 until a setter is called.
     */
    private float mFloatWindowX;
    private float mFloatWindowY;


    public float getmFloatWindowX() {
        Log.d("aaa", "getmFloatWindowX: "+mFloatWindowX);
        return mFloatWindowX;
    }

    public void setmFloatWindowX(float mFloatWindowX) {
        this.mFloatWindowX = mFloatWindowX;
        Log.d("aaa", "setmFloatWindowX: "+mFloatWindowX);
    }

    public float getmFloatWindowY() {
        Log.d("aaa", "getmFloatWindowY: "+mFloatWindowY);
        return mFloatWindowY;
    }

    public void setmFloatWindowY(float mFloatWindowY) {
        this.mFloatWindowY = mFloatWindowY;
        Log.d("aaa", "setmFloatWindowY: "+mFloatWindowY);
    }

    /**
     * Queues the runnable on the main thread's message queue, whichever thread calls this.
     */
    public static void postInMainThread(Runnable runnable) {
        getMainHanlder().post(runnable);
    }

    public static void postInMainThreadDelay(Runnable runnable, long delay) {
        getMainHanlder().postDelayed(runnable, delay);
    }

    /**
     * Creates the handler on first use when onCreate's main-process branch has not run, e.g. in
     * other processes.
     */
    public static Handler getMainHanlder() {
        if (mMainHanlder == null) {
            mMainHanlder = new Handler(Looper.getMainLooper());
        }
        return mMainHanlder;
    }


    /**
     * Casts whatever the base class get() returns to this class.
     */
    public static PaoPaoApplication getInstance() {
        return (PaoPaoApplication) get();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // 应用会运行多个进程，每个进程都会执行onCreate
        // 多进程，需要针对主进程进行监听处理
        String currentProcessName = ProcessUtil.getProcessName();
        // trunkProcess decides from the process name whether this is the main process. Everything
        // below runs only there.
        boolean isMainProcess = ShellConfig.getInstance().trunkProcess(currentProcessName);
        if (!isMainProcess) {
            return;
        }
        mMainHanlder = new Handler(getMainLooper());
        //Dagger初始化
        mAppComponent = DaggerAppComponent.builder().mainComponent(getMainComponent()).build();
        // Injection must come after the component is built and before registeNotify, which reads
        // mNotifyManager set by this call.
        mAppComponent.inject(this);
        initJpush();
        //通知处理
        PushManager.getInstance().registeNotify(mNotifyManager);
        LeakCanary.install(this);
    }

    private void initJpush() {
        JPushInterface.init(this);
        //一键登陆
        JVerificationInterface.setDebugMode(true);
        JVerificationInterface.init(this);
        // The JPush registration id and the Mi push reg id are only logged here.
        String registrationID = JPushInterface.getRegistrationID(this);
        Log.d("registrationID", "initJpush: " + registrationID);
        Log.d("xiaomi", "initJpush: "+ MiPushClient.getRegId(getApplicationContext()));
    }

    /**
     * This and the other getters return null in non-main processes, where injection never runs.
     */
    public AppLogoutHandler getAppLogoutHandler() {
        return mAppLogoutHandler;
    }

    public DLManagerHandler getDLManagerHandler() {
        return mDLManagerHandler;
    }

    public TxImDispatcher getTxImDispatcher() {
        return mTxImDispatcher;
    }

    public LiveUgoMediaHandler getUgoMediaHandler() {
        return mUgoMediaHandler;
    }

    public TabanUgoMediaHandler getTabanUgoMediaHandler() {
        return mTabanUgoMediaHandler;
    }

    public NotifyManager getNotifyManager() {
        return mNotifyManager;
    }

    public UpdateHandler getUpdateHandler() {
        return mUpdateHandler;
    }




}
