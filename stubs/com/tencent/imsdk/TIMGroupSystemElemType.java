// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMGroupSystemElemType (its native library does not load on the JVM).
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE,
    TIM_GROUP_SYSTEM_REVOKE_GROUP_TYPE
}
