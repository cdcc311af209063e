// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMCallBack (its native library does not load on the JVM).
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
