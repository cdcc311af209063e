// Stand-in for JVerification's cn.jiguang.verifysdk.util.ActivityUtil (JVerification not served): tells
// whether the app's manifest declares an activity.
package cn.jiguang.verifysdk.util;

import android.content.Context;
import android.content.Intent;

public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static boolean hasActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        return intent.resolveActivityInfo(context.getPackageManager(), 0) != null;
    }
}
