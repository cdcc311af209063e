// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMElemType (its native library does not load on the JVM).
package com.tencent.imsdk;

/**
 * Lists only three of the SDK's element types.
 */
public enum TIMElemType {
    Text,
    Custom,
    GroupSystem
}
