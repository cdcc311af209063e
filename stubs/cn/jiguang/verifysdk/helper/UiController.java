// Stand-in for JVerification's cn.jiguang.verifysdk.helper.UiController (JVerification not served): no
// authorization page is ever shown here, so finishing one only tells the callback.
package cn.jiguang.verifysdk.helper;

import cn.jiguang.verifysdk.callback.ResultCallback;

public final class UiController {
    private UiController() {
    }

    public static void release() {
    }

    public static void finishUi(Boolean destroy, ResultCallback<String> callback) {
        if (callback != null) {
            callback.onResult("");
        }
    }
}
