// Stand-in for the LinkedME SDK's com.microquation.linkedme.android.indexing.LMUniversalObject (not served): a small
// working replacement. The link is made here, on the app's own H5 base (the h5_url setting) and with the
// LinkProperties' control parameters in its query; LinkedME hands them to the handle activity when the link opens
// the app. The answer comes on the main thread, as from the SDK.
package com.microquation.linkedme.android.indexing;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.callback.LMLinkCreateListener;
import com.microquation.linkedme.android.util.LinkProperties;
import com.yx.shell.ShellConfig;

import java.util.Map;

public class LMUniversalObject {
    /**
     * Builds the link locally and never gives an LMError in this stub, whereas the SDK asks the
     * LinkedME service for the short link; the context is ignored.
     */
    public void generateShortUrl(Context context, LinkProperties properties, final LMLinkCreateListener listener) {
        if (listener == null) {
            return;
        }
        Uri.Builder link = Uri.parse(ShellConfig.getInstance().getH5Url() + LinkedME.LINK_PATH).buildUpon();
        for (Map.Entry<String, String> e : properties.getControlParams().entrySet()) {
            link.appendQueryParameter(e.getKey(), e.getValue());
        }
        String url = link.build().toString();
        new Handler(Looper.getMainLooper()).post(() -> listener.onLinkCreate(url, null));
    }
}
