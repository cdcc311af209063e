// Stand-in for the LinkedME SDK's com.microquation.linkedme.android.callback.LMLinkCreateListener (not served).
package com.microquation.linkedme.android.callback;

import com.microquation.linkedme.android.referral.LMError;

public interface LMLinkCreateListener {
    void onLinkCreate(String url, LMError error);
}
