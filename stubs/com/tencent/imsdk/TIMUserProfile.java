// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMUserProfile (its native library does not load on the JVM).
// Kept in process by TIMFriendshipManager; unset fields are empty strings.
package com.tencent.imsdk;

public class TIMUserProfile {
    private String nickName = "";
    private String faceUrl = "";

    TIMUserProfile() {
    }

    public String getNickName() {
        return nickName;
    }

    void setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl == null ? "" : faceUrl;
    }
}
