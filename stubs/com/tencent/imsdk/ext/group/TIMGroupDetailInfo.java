// Stand-in for the Tencent IM SDK's com.tencent.imsdk.ext.group.TIMGroupDetailInfo (its native library does not load on the JVM).
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
    private final String groupId;
    private final long memberNum;

    public TIMGroupDetailInfo(String groupId, long memberNum) {
        this.groupId = groupId;
        this.memberNum = memberNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
