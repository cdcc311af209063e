// Stand-in for the Tencent IM SDK's com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult (its native library does not load on the JVM).
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult extends TIMGroupDetailInfo {
    public TIMGroupDetailInfoResult(String groupId, long memberNum) {
        super(groupId, memberNum);
    }
}
