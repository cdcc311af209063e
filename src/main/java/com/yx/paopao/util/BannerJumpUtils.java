/*
 * Routes a tapped banner by its inner flag: 0 opens the destination in the app's web view, 1
 * parses it as a Uri for SchemeJumpUtil, and any other value does nothing.
 */
package com.yx.paopao.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.main.find.entity.ADListResponse;

import java.util.HashMap;
import java.util.Map;

public class BannerJumpUtils {
    private static final String ZBJ_JUMP_TAG = "paopao_zbj_native?";
    private static final String ROOM_ID_KEY = "roomid";
    private static final int JUMP_OUTER = 0;
    private static final int JUMP_INNER = 1;

    public static void jump(Context context, ADListResponse.ADBean value) {
        switch (value.inner) {
            //外链
            case JUMP_OUTER:
                // A destination of "-1" means no link, so the tap is ignored.
                if (!value.destination.equals("-1")) {
                    PaoPaoWebViewActivity.gotoActivity(context, value.destination, value.title, false);
                }
                break;
            //跳内部页面
            case JUMP_INNER:
                String destination = value.destination;
                // Empty in-app destinations are skipped before Uri.parse.
                if (TextUtils.isEmpty(destination)) {
                    return;
                }
                Uri uri = Uri.parse(destination);
                SchemeJumpUtil.jump(context, uri);
                break;
            default:
                break;
        }
    }

    /**
     * Splits a query-like string into pairs; an item without exactly one "=" is dropped, e.g.
     * "a=1&b&c=2=3" gives only {a=1}, and a repeated key keeps its last value.
     */
    private static Map<String, String> parseParams(String destination) {
        Map<String, String> params = new HashMap<>(16);
        String[] paramsStrs = destination.split("&");
        for (String s : paramsStrs) {
            String[] keyValues = s.split("=");
            if (keyValues.length == 2) {
                params.put(keyValues[0], keyValues[1]);
            }
        }
        return params;
    }
}
