/*
 * Callback that receives a batch of messages and returns a boolean.
 */
package com.solrino.sdk.im;

import java.util.List;

public interface UXIMMessageListener<T> {
    boolean onReceiveMessages(List<T> list);
}
