// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMElem (its native library does not load on the JVM).
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
