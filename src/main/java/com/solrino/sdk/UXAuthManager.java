/*
 * Hands out the OAuth settings for the SDK, resolved once per manager: an oauth object set on the
 * option wins, otherwise the table entry chosen by the option's run type.
 */
package com.solrino.sdk;

import android.content.Context;

public class UXAuthManager {
    private Context mContext;
    private UXSDKOption mUXSDKOption;

    private UXSDKOAuth mUXSDKOAuth;

    public UXAuthManager(Context context, UXSDKOption option) {
        mContext = context;
        mUXSDKOption = option;
    }

    public UXSDKOAuth getOAuth() {
        if (mUXSDKOAuth == null) {
            if (mUXSDKOption != null && mUXSDKOption.oauth != null) {
                mUXSDKOAuth = mUXSDKOption.oauth;
            } else {
                mUXSDKOAuth = UXSDKOAuth.getInstance(mUXSDKOption);
            }
        }
        return mUXSDKOAuth;
    }
}
