/*
 * Ends a user session and then decides what the user sees. userExit posts a UserExitEvent, logs
 * the user out of the app and of push, and clears the ban list, two local databases and the
 * repository cache. It then sends a push alias request under a new sequence number, and opens the
 * login screen through logoutUI only when asked. logoutUI finishes every tracked Activity before
 * starting the login screen. logoutWithDialog runs userExit without the login screen, then shows a
 * single-button dialog over whichever Activity is on top, waiting longer when that Activity is the
 * splash screen.
 */
package com.yx.paopao.app.handler;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.database.liveinfo.cache.LiveRoomCacheDbManager;
import com.yx.paopao.jpush.TagAliasOperatorHelper;
import com.yx.paopao.live.bgm.manager.LiveBgmDbManager;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.login.SingleButtonDialogActivity;
import com.yx.paopao.login.event.UserExitEvent;
import com.yx.paopaobase.data.black.ForbidManager;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.PushManager;
import com.yx.shell.ShellConfig;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 退出登录事件-主动退出
 */

public class AppLogoutHandler {

    /**
     * Shared by all instances and incremented before each alias request, so each handleAction call
     * gets a new number; the first logout sends 2.
     */
    public static int sequence = 1;
    public static boolean isForeground = false;

    @Inject
    public AppLogoutHandler(Application mApplication) {
        this.mApplication = mApplication;
    }

    /**
     * Application context used to start the login screen without an Activity and passed to the
     * alias request.
     */
    private Application mApplication;

    /**
     * 主动退出登录
     */
    public void userExit(boolean toLoginActivity) {
        //退出登录广播
        EventBus.getDefault().post(new UserExitEvent());
        //执行登录退出
        LoginUserManager.instance().userLogOut();
        //IM退出
        PushManager.getInstance().logout("logout");
        //禁封信息
        ForbidManager.getInstance().clear();
        // Clears the local background-music data and the live-room cache, so nothing cached during
        // this session carries over to the next login.
        LiveBgmDbManager.getInstance().clearPaoPaoDataBase();
        LiveRoomCacheDbManager.getInstance().clearPaoPaoDataBase();

        PaoPaoApplication.get().getRepositoryComponent().repositoryManager().clearAllCache();

        //推送别名处理
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        isForeground = false;
        // The action value and the incremented sequence are handed to TagAliasOperatorHelper
        // unchanged, with the uid as the alias text.
        tagAliasBean.action = 3;
        sequence++;
        tagAliasBean.alias = "" + LoginUserManager.instance().getUid();
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(mApplication, sequence, tagAliasBean);

        // With false the caller keeps control of the UI, as logoutWithDialog does.
        if (toLoginActivity)
            logoutUI();
    }

    /**
     * 执行退出动作
     */
    public void logoutUI() {
        // Existing screens are finished first, so the login screen is not opened on top of them.
        finishAllActivity();
        Intent intent = new Intent(mApplication, LoginActivity.class);
        // Required because the start comes from the Application context rather than an Activity;
        // Android rejects such a start without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }


    /**
     * 杀死当前所有Activity
     */
    public void finishAllActivity() {
        List<Activity> mActivityList = BaseApplication.get().getLifecycleComponent().appManager().mActivityList;

        // A missing list means no Activities are tracked, so there is nothing to finish.
        if (mActivityList == null) {
            return;
        }
        // 倒序遍历，移除元素时不会跳过后面的Activity
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (activity != null) {
                // Each Activity is removed from the manager's list as well as finished, so the
                // list does not keep finished Activities.
                mActivityList.remove(activity);
                activity.finish();
            }
        }
    }


    public void logoutWithDialog(final String message) {
        // Logout goes through the handler instance held by the application, and userExit(false)
        // keeps it from opening the login screen.
        PaoPaoApplication mApplication = (PaoPaoApplication) PaoPaoApplication.get();
        // 退出登录，不跳转登录页
        mApplication.getAppLogoutHandler().userExit(false);
        Activity topActivity = PaoPaoApplication.get().getLifecycleComponent().appManager().getTopActivity();
        if (topActivity != null) {
            // The delay is zero by default. If the top Activity is the configured splash class, it
            // is the splash delay plus one second, so a 2000 ms splash gives 3000 ms.
            long delay = 0;
            if (ShellConfig.getInstance().getSplashName().equals(topActivity.getClass().getName())) {
                delay = ShellConfig.getInstance().getSplashDelayTime() + 1000L;
            }
            PaoPaoApplication.getMainHanlder().postDelayed(() -> {
                // The top Activity is looked up again when the task runs, because it may change
                // during the delay; a null result is handled in showKickOutDialog.
                Activity kTopActivity = PaoPaoApplication.get().getLifecycleComponent().appManager().getTopActivity();
                showKickOutDialog(kTopActivity, message);
            }, delay);
        }
    }

    private void showKickOutDialog(Activity activity, String message) {
        if (activity != null) {
            // A null or empty message falls back to the default kick-out text.
            if (TextUtils.isEmpty(message)) {
                message = StringUtils.getString(R.string.kickout_message_default);
            }
            SingleButtonDialogActivity.toSingleButtonDialogActivity(activity, message);
        }
    }


}
