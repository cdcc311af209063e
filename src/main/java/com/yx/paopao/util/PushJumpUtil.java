/*
 * Routes a push payload to a screen. It reads "jumpType" from the JSON, starts the matching
 * Activity, and takes extra fields such as roomId, url, tab or the chat partner's profile values
 * from the same object. After routing, a SchemeHandleActivity context is finished with no
 * transition animation; for the live room case the finish is instead delayed by two seconds on the
 * main handler. Unknown types open the main screen, while the order and receipt types start
 * nothing. A missing key throws JSONException, which aborts the whole jump after printing the
 * stack trace.
 */
package com.yx.paopao.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.family.activity.FamilySquareActivity;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.SchemeHandleActivity;
import com.yx.paopao.main.dressup.activity.MyDressUpActivity;
import com.yx.paopao.main.help.activity.HelpActivity;
import com.yx.paopao.user.level.LevelDetailActivity;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopaobase.data.login.LoginUserManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc：推送处理工具类
 */
public class PushJumpUtil {
    private static final String TAG = "PushJumpUtil";

    //自定义跳转行为0不跳转
    public static final String JUMP_ACTION_NO = "0";

    //自定义跳转行为1跳主界面
    public static final String JUMP_ACTION_MAIN = "1";

    //自定义跳转行为2跳开播页面
    public static final String JUMP_ACTION_LIVE = "2";

    //自定义跳转行为3网页跳转
    public static final String JUMP_ACTION_WEB = "3";

    //自定义跳转行为4消息列表页
    public static final String JUMP_ACTION_MESSAGE_LIST = "4";

    //自定义跳转行为5家族页
    public static final String JUMP_ACTION_FAMILY = "5";

    //自定义跳转行为6装扮页
    public static final String JUMP_ACTION_DRESS_UP = "6";

    //自定义跳转行为7等级页
    public static final String JUMP_ACTION_LEVEL = "7";

    //自定义跳转行为8礼物页面
    public static final String JUMP_ACTION_GIFT = "8";

    //自定义跳转行为9订单页面
    public static final String JUMP_ACTION_ORDER = "9";

    //自定义跳转行为10收益页面
    public static final String JUMP_ACTION_RECEIPT = "10";

    //自定义跳转行为11帮助页
    public static final String JUMP_ACTION_HELP = "11";

    //自定义跳转行为12IM消息联系人界面
    public static final String JUMP_ACTION_MESSAGE = "12";


    public static void jump(Context context,
                            JSONObject jsonObject) {
        try {
            // get throws JSONException when the key is absent, and the cast fails if the value is
            // not a JSON string (for example a numeric 3). Only JSONException is caught below.
            String jumpType = (String) jsonObject.get("jumpType");
            Log.d(TAG, "jump: " + jumpType);
            if (jumpType == JUMP_ACTION_NO) {
                return;
            }

            // Set only when the live case schedules its own delayed finish, so the shared finish
            // at the end is skipped.
            boolean bfinish = false;

            switch (jumpType) {
                //自定义跳转行为0不跳转
                case JUMP_ACTION_NO:
                    break;
                //自定义跳转行为1跳主界面
                case JUMP_ACTION_MAIN:
                    // The second argument selects what the main screen shows: 1 here, 3 for the
                    // message-list type.
                    MainActivity.startMainActivity(context, 1);
                    break;
                //自定义跳转行为2跳开播页面
                case JUMP_ACTION_LIVE:

                    // A missing roomId throws before the jump. A non-numeric value fails in
                    // parseLong, is only logged, and the scheme Activity is then finished
                    // immediately.
                    String roomId = (String) jsonObject.get("roomId");

                    PLog.logLive("scheme jump live roomId is " + roomId);

                    try {
                        // bfinish is set only after toLiveActivity returns, so a failed start
                        // keeps the normal immediate finish.
                        LiveActivity.toLiveActivity(context, Long.parseLong(roomId), true);
                        //延迟finish当前上下文
                        bfinish = true;
                        // 2 * 1000 ms gives a two-second delay. The lambda holds the context until
                        // then and finishes it without checking isFinishing.
                        PaoPaoApplication.getMainHanlder().postDelayed(() ->
                        {
                            if (context instanceof SchemeHandleActivity) {
                                ((Activity) context).finish();
                                ((Activity) context).overridePendingTransition(0, 0);
                            }
                        }, 2 * 1000);
                    } catch (Exception e) {
                        PLog.logLive("scheme start live activity error " + e.getMessage());
                    }
                    break;
                //自定义跳转行为3网页跳转
                case JUMP_ACTION_WEB:
                    // A present but empty url falls back to the main screen; a missing url key
                    // throws before this check.
                    String url = (String) jsonObject.get("url");
                    if (!TextUtils.isEmpty(url)) {
                        PaoPaoWebViewActivity.gotoActivity(context, true, url, "", false);
                    } else {
                        //如果跳转url为空则打开主界面
                        MainActivity.startMainActivityCheckMini(context);
                    }
                    break;
                //自定义跳转行为4消息列表页
                case JUMP_ACTION_MESSAGE_LIST:
                    MainActivity.startMainActivity(context, 3);
                    break;
                //自定义跳转行为5家族页
                case JUMP_ACTION_FAMILY:
                    // Plain explicit Intent with no extras.
                    Intent intent = new Intent(context, FamilySquareActivity.class);
                    context.startActivity(intent);
                    break;
                //自定义跳转行为6装扮页
                case JUMP_ACTION_DRESS_UP:
                    MyDressUpActivity.toMyDressUpActivity(context);
                    break;
                //自定义跳转行为7等级页
                case JUMP_ACTION_LEVEL:
                    // A bad tab is only logged and no screen opens. SchemeJumpUtil instead falls
                    // back to the main screen in this case.
                    String tab = (String) jsonObject.get("tab");
                    try {
                        LevelDetailActivity.toLevelDetailActivity(context, Integer.parseInt(tab));
                    } catch (NumberFormatException e) {
                        PLog.logCommon(TAG, "scheme start level error " + e.getMessage());
                    }
                    break;
                //自定义跳转行为8礼物页面
                case JUMP_ACTION_GIFT:
                    Intent newintent = new Intent(context, UserProfileActivity.class);
                    // The uid comes from the logged-in user, not from the payload, so the gift
                    // type always opens the user's own profile with isGift set.
                    newintent.putExtra("uid", LoginUserManager.instance().getUid());
                    newintent.putExtra("isGift", true);
                    context.startActivity(newintent);
                    break;
                //自定义跳转行为9订单页面
                case JUMP_ACTION_ORDER:
                    // The order and receipt types start nothing, but the scheme Activity is still
                    // finished below.
                    break;
                //自定义跳转行为10收益页面
                case JUMP_ACTION_RECEIPT:
                    break;
                //自定义跳转行为11帮助页
                case JUMP_ACTION_HELP:
                    HelpActivity.toHelpActivity(context);
                    break;
                //自定义跳转行为12IM消息联系人界面
                case JUMP_ACTION_MESSAGE:
                    // All six keys must be present as strings, or get throws before the chat
                    // opens.
                    String uid = (String) jsonObject.get("uid");
                    String name = (String) jsonObject.get("name");
                    String head = (String) jsonObject.get("headImageUrl");
                    String charmlevel = (String) jsonObject.get("charm");
                    String moneylevel = (String) jsonObject.get("rich");
                    String medallevel = (String) jsonObject.get("purchase");

                    try {
                        // A uid that Long.valueOf cannot parse lands in the catch, which opens
                        // main screen 1 instead. -1L and "" are fixed arguments.
                        MessageActivity.startMessageActivity(context, -1L,
                                Long.valueOf(uid), "", name, head, charmlevel, moneylevel,
                                medallevel, true);
                    } catch (Exception e) {
                        PLog.logCommon(TAG, "scheme start message error " + e.getMessage());
                        MainActivity.startMainActivity(context, 1);
                    }
                    break;
                default:
                    MainActivity.startMainActivityCheckMini(context);
                    break;
            }

            // Closes the routing Activity, for example after the web or help jump.
            // overridePendingTransition(0, 0) removes the exit animation, and isFinishing prevents
            // a second finish.
            if (!bfinish) {
                if (context instanceof SchemeHandleActivity) {
                    if (!((Activity) context).isFinishing()) {
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
