// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMMessageListener (its native library does not load on the JVM).
// Returning true stops the batch from reaching the listeners registered after this one.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
