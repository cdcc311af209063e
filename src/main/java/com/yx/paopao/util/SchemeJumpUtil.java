/*
 * Routes an incoming deep-link Uri to an in-app screen chosen by its host part, reading
 * route-specific query parameters such as uid, url, roomid and tab. Unknown hosts and several
 * kinds of bad parameter fall back to the main screen. When the caller is a SchemeHandleActivity,
 * it is finished without an exit animation once routing is done. This happens right away for every
 * route except a successful live room jump, which finishes it two seconds later.
 */
package com.yx.paopao.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.family.activity.FamilySquareActivity;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.SchemeHandleActivity;
import com.yx.paopao.main.dressup.activity.MyDressUpActivity;
import com.yx.paopao.user.level.LevelDetailActivity;
import com.yx.shell.ShellConfig;

/**
 * @desc：第三方跳转工具类，处理scheme跳转请求
 */
public class SchemeJumpUtil {
    private static final String TAG = "SchemeJumpUtil";

    //apk内部scheme请求
    private static final String LIVE_ROOM_ID_KEY = "";

    /**
     * jump itself never checks the Uri scheme, only its host, so this value matters only to code
     * that matches links before calling jump.
     */
    public static final String PAOPAO_SCHEME = "ppchatpeiwocustomwebjump";

    public static final String JUMP_ACTION_MAIN = "main";

    public static final String JUMP_ACTION_LIVE = "liveroom";

    public static final String JUMP_ACTION_WEB = "web";

    public static final String JUMP_ACTION_MESSAGE = "message";

    public static final String JUMP_ACTION_FAMILY = "ppfamily";

    public static final String JUMP_ACTION_DRESS_UP = "dressup";

    public static final String JUMP_ACTION_LEVEL ="level";


    //intent跳转请求
public static final String INVITATION_SCHEME = "ppchatpeiwocustomwebjump";


    public static void jump(Context context,
                            Uri targetUri) {

        if (targetUri == null) {
            return;
        }

        String action = targetUri.getHost();

        if (action == null) {
            return;
        }

        // Becomes true only once a delayed finish has been scheduled, so the immediate finish at
        // the end is skipped.
        boolean bfinish = false;

        switch (action) {

            case JUMP_ACTION_MAIN:
                MainActivity.startMainActivityCheckMini(context);
                break;

            case JUMP_ACTION_MESSAGE:
                String uid =  targetUri.getQueryParameter("uid");
                String name = targetUri.getQueryParameter("name");
                String head = targetUri.getQueryParameter("head");

                // A missing or non-numeric uid makes Long.valueOf throw, and the catch logs it and
                // opens the main screen with argument 1 instead.
                try {
                    MessageActivity.startMessageActivity(context, -1L,
                            Long.valueOf(uid), "", name, head, null,null, null,
                            true);
                } catch (Exception e) {
                    PLog.logCommon(TAG, "scheme start message error " + e.getMessage());
                    MainActivity.startMainActivity(context, 1);
                }
                break;
            case JUMP_ACTION_WEB:
                String url = targetUri.getQueryParameter("url");
                Uri h5Uri = Uri.parse(ShellConfig.getInstance().getH5Url());
                // The url is accepted only when both its scheme and host equal those of the
                // configured H5 base URL; a url on the same host but with a different scheme opens
                // the main screen instead.
                if (!TextUtils.isEmpty(url) && TextUtils.equals(h5Uri.getScheme(), Uri.parse(url).getScheme())
                        && TextUtils.equals(h5Uri.getHost(), Uri.parse(url).getHost())) {
                    PaoPaoWebViewActivity.gotoActivity(context, true, url, "", false);
                } else {
                    //如果跳转url为空或不是本应用的H5页面则打开主界面
                    MainActivity.startMainActivityCheckMini(context);
                }
                break;
            case JUMP_ACTION_LIVE:
                String roomId = targetUri.getQueryParameter("roomid");

                PLog.logLive("scheme jump live roomId is " + roomId);

                // Long.parseLong throws on a missing or non-numeric roomid; then only a log line
                // is written, bfinish stays false and the caller is finished immediately below.
                try {
                    LiveActivity.toLiveActivity(context, Long.parseLong(roomId), true);
                    //延迟finish当前上下文
                    bfinish = true;
                    // Runs on the main handler after 2 * 1000 = 2000 ms, so the
                    // SchemeHandleActivity stays open until the live screen has had time to start.
                    PaoPaoApplication.getMainHanlder().postDelayed(() ->
                    {
                        if (context instanceof SchemeHandleActivity) {
                            ((Activity) context).finish();
                            ((Activity) context).overridePendingTransition(0,0);
                        }
                    }, 2 * 1000);
                } catch (Exception e) {
                    PLog.logLive("scheme start live activity error " + e.getMessage());
                }
                break;

            case JUMP_ACTION_FAMILY:
                Intent intent = new Intent(context, FamilySquareActivity.class);
                context.startActivity(intent);
                break;


            case JUMP_ACTION_DRESS_UP:
                MyDressUpActivity.toMyDressUpActivity(context);
                break;

            case JUMP_ACTION_LEVEL:
                String tab = targetUri.getQueryParameter("tab");
                // Integer.parseInt throws NumberFormatException on a null or non-numeric tab,
                // which sends the user to the main screen instead.
                try {
                    LevelDetailActivity.toLevelDetailActivity(context,Integer.parseInt(tab));
                } catch (NumberFormatException e) {
                    PLog.logCommon(TAG, "scheme start level error " + e.getMessage());
                    MainActivity.startMainActivityCheckMini(context);
                }
                break;

            // A host that matches no known action still lands on the main screen rather than doing
            // nothing.
            default:
                MainActivity.startMainActivityCheckMini(context);
                break;

        }

        // Finishes the SchemeHandleActivity with a zero transition so no exit animation shows, and
        // skips one that is already finishing.
        if (!bfinish) {
            if (context instanceof SchemeHandleActivity) {
                if (!((Activity) context).isFinishing()) {
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition(0, 0);
                }
            }
        }
    }
}
