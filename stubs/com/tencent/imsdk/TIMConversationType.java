// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMConversationType (its native library does not load on the JVM).
package com.tencent.imsdk;

/**
 * Lacks the SDK's Invalid constant.
 */
public enum TIMConversationType {
    C2C,
    Group,
    System
}
