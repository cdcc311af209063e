// Stand-in for the infoc SDK's com.cm.base.infoc.if_.BatchCallback (SDK not served): the reporter's name for
// the uploader's batch callback.
package com.cm.base.infoc.if_;

public interface BatchCallback extends com.cm.base.infoc.callback.BatchCallback {
}
