// Stand-in for the Tencent IM SDK's com.tencent.imsdk.ext.group.TIMGroupMemberSucc (its native library does not load on the JVM).
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupMemberSucc {
    private final List<TIMGroupMemberInfo> memberInfoList = new ArrayList<>();

    public List<TIMGroupMemberInfo> getMemberInfoList() {
        return memberInfoList;
    }
}
