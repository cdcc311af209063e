// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMValueCallBack (its native library does not load on the JVM).
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
