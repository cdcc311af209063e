// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMGroupMemberInfo (its native library does not load on the JVM).
package com.tencent.imsdk;

/**
 * Lacks the SDK's role and join time.
 */
public class TIMGroupMemberInfo {
    private final String user;
    private final String nameCard;

    TIMGroupMemberInfo(String user, String nameCard) {
        this.user = user;
        this.nameCard = nameCard;
    }

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return nameCard;
    }
}
