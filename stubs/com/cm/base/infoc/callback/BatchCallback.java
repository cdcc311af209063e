// Stand-in for the infoc SDK's com.cm.base.infoc.callback.BatchCallback (SDK not served).
package com.cm.base.infoc.callback;

public interface BatchCallback {
    void onComplete();
}
