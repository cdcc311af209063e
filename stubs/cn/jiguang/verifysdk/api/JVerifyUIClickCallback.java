// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerifyUIClickCallback (JVerification not served).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
