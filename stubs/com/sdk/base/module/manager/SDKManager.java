// Stand-in for the China Unicom sign-in SDK's com.sdk.base.module.manager.SDKManager (bundled in JVerification,
// not served): plain.
package com.sdk.base.module.manager;

import android.content.Context;

public final class SDKManager {
    private SDKManager() {
    }

    public static void setUseCache(boolean useCache) {
    }

    /**
     * Does nothing, unlike the SDK's init.
     */
    public static void init(Context context, String appId, String appKey) {
    }
}
