/*
 * Re-exposes the im package's chat manager under the SDK package, passing both arguments to its
 * constructor.
 */
package com.solrino.sdk;

import android.content.Context;

public class UXIMManager extends com.solrino.sdk.im.UXIMManager {
    protected UXIMManager(Context context, String txAppid) {
        super(context, txAppid);
    }
}
