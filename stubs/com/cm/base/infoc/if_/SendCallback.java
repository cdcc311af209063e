// Stand-in for the infoc SDK's com.cm.base.infoc.if_.SendCallback (SDK not served): the reporter's name for
// the uploader's send callback.
package com.cm.base.infoc.if_;

public interface SendCallback extends com.cm.base.infoc.callback.SendCallback {
}
