// Stand-in for MiPush's com.xiaomi.mipush.sdk.MiPushClient (vendor jar, not served): a plain stand-in;
// no push service runs, so there is no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static String getRegId(Context context) {
        // Always null in this stub, unlike MiPush, which returns the registration id once the app
        // has registered.
        return null;
    }
}
