// Stand-in for the LinkedME SDK's com.microquation.linkedme.android.indexing.LMUniversalObject (not served):
// a plain stand-in; the deep-link service is not reachable, so every short-link request is answered, on the
// main thread, with an LMError.
package com.microquation.linkedme.android.indexing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.microquation.linkedme.android.callback.LMLinkCreateListener;
import com.microquation.linkedme.android.referral.LMError;
import com.microquation.linkedme.android.util.LinkProperties;

public class LMUniversalObject {
    public void generateShortUrl(Context context, LinkProperties properties, final LMLinkCreateListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onLinkCreate(null, new LMError("deep-link service not available", -113)));
    }
}
