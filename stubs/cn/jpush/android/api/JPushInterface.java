// Stand-in for JPush's cn.jpush.android.api.JPushInterface (JPush/JCore not served): a plain stand-in;
// no push service runs, so no registration id is ever issued.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * Does nothing here; JPush registers the alias with its servers.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
