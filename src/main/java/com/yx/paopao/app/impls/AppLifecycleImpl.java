/*
 * Does the app-wide startup for IAppLifecycles, with all the work in onCreate and the other two
 * callbacks left empty. ShellConfig, the channel value, the log directory and crash reporting are
 * set up in whichever process creates the Application. UXSDK, push with its two listeners, the
 * default status views, the login-gated activity list, SVGA, LinkedME and the HTTP response cache
 * are set up only when the current process is the trunk process.
 */
package com.yx.paopao.app.impls;

import android.app.Application;
import android.content.Context;
import android.net.http.HttpResponseCache;

import com.microquation.linkedme.android.LinkedME;
import com.solrino.sdk.UXSDKClient;
import com.yx.framework.common.utils.ProcessUtil;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.lifecycle.delegate.IAppLifecycles;
import com.yx.paopao.app.PBuild;
import com.yx.paopao.app.bugly.BuglyManager;
import com.yx.paopao.app.pushimpl.ServerPushHandlerImpl;
import com.yx.paopao.app.pushimpl.TcpLoginStateHandlerImpl;
import com.yx.paopao.family.activity.FamilySquareActivity;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.svga.ResourceMap;
import com.yx.paopao.main.dressup.activity.PersonalDressUpStoreActivity;
import com.yx.paopao.main.find.SearchActivity;
import com.yx.paopao.ta.accompany.activity.SureInvitationActivity;
import com.yx.paopao.ta.accompany.activity.TaFriendListActivity;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.user.FansAttentionListActivity;
import com.yx.paopao.user.invitation.InvitationFriendActivity;
import com.yx.paopao.user.invitation.linkme.LinkMeHandleActivity;
import com.yx.paopao.user.level.LevelDetailActivity;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.setting.SettingActivity;
import com.yx.paopao.user.wallet.MyWalletActivity;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.util.MultiChannelUtil;
import com.yx.paopao.util.StartActivityDispatcher;
import com.yx.paopao.view.status.EmptyStatus;
import com.yx.paopao.view.status.LoadingStatus;
import com.yx.paopaobase.data.PathUtil;
import com.yx.push.PushManager;
import com.yx.shell.ShellConfig;
import com.yx.svga.SvgaConfig;
import com.yx.svga.SvgaManager;
import com.yx.ui.view.status.core.LoadKnife;

import java.io.IOException;

public class AppLifecycleImpl implements IAppLifecycles {



    public AppLifecycleImpl(){
    }
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        // The process name is read first but only compared after ShellConfig.init, because
        // trunkProcess is asked of that same ShellConfig instance.
        String process = ProcessUtil.getProcessName();
        ShellConfig.getInstance().init(application);
        MultiChannelUtil.initChannelValue();
        LogUtils.setLogDir(PathUtil.PATH_LOG);
        BuglyManager.initTencentBugly(application);
        // Other processes stop here, so push, deep links and the HTTP cache are never set up in
        // them; ActivityLifecycleImpl makes the same check before it touches push.
        if (ShellConfig.getInstance().trunkProcess(process)) {
            UXSDKClient.getInstance().init(application, null);
            //初始化push并建立注册监听
            PushManager.getInstance().install(application);
            // Both listeners are registered right after install. The TCP handler refreshes the IM
            // session id when the AC expires and logs the user out on kickout. The server-push
            // handler acts on account, log and pay commands.
            PushManager.getInstance().registerTcpLoginStateListener(new TcpLoginStateHandlerImpl());
            PushManager.getInstance().registerServerPushListener(new ServerPushHandlerImpl());

            // A single LoadKnife with the app's empty and loading status views becomes the shared
            // default; ActivityLifecycleImpl clears the empty-status drawable whenever an activity
            // stops in this process.
            LoadKnife defaultKnife = new LoadKnife.Builder()
                    .emptyStatus(new EmptyStatus())
                    .loadingStatus(new LoadingStatus())
                    .create();

            LoadKnifeHelper.attachDefaultKnife(defaultKnife);
            /**
             * 注册需要登录才能进入的界面的class
             */
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(LiveActivity.class);
            // With LiveActivity on the line above, fourteen activity classes are registered with
            // StartActivityDispatcher as pages that need a logged-in user.
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(SearchActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(FamilySquareActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(PersonalDressUpStoreActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(UserProfileActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(TaFriendListActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(FansAttentionListActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(SettingActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(LevelDetailActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(InvitationFriendActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(UserRechargeActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(MyWalletActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(VoiceRecordActivity.class);
            StartActivityDispatcher.getDispatcher().registerNeedLoginActivityClass(SureInvitationActivity.class);

            SvgaManager.getInstance().config(SvgaConfig.builder(application).resourceMap(new ResourceMap()).build());
            //LinkedME初始化
            LinkedME.getInstance(application, "YOUR_LINKEDME_KEY");
            // Debug mode is switched on only when PBuild.DEBUG is set, and only after the LinkedME
            // instance has been created with the application on the line above.
            if (PBuild.DEBUG) {
                LinkedME.getInstance().setDebug();
            }
            // These settings are applied after the instance exists; incoming links are handed to
            // LinkMeHandleActivity, named by its fully qualified class name.
            LinkedME.getInstance().setImmediate(false);
            LinkedME.getInstance().setHandleActivity(LinkMeHandleActivity.class.getName());
            try {
                // The cache lives in the app cache directory with a size of 1024 * 1024 * 100 =
                // 104,857,600 bytes (100 MiB). On IOException the error is printed and logged, and
                // startup goes on without a response cache.
                HttpResponseCache.install(application.getCacheDir(), 1024 * 1024 * 100);
            } catch (IOException e) {
                e.printStackTrace();
                PLog.logCommon("AppLifecycleImpl", "HttpResonseCache install exception");
            }
        }
    }

    @Override
    public void onTerminate(Application application) {

    }

}
