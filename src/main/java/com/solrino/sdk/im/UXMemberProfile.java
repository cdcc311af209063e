/*
 * Holds a user's profile as the IM SDK keeps it: identifier, nickname and face image URL.
 */
package com.solrino.sdk.im;

/**
 * A user's profile as the IM SDK keeps it.
 */
public class UXMemberProfile {
    /**
     * All three fields start as empty strings, and the setters do not check for null.
     */
    private String identifier = "";
    private String nickName = "";
    private String faceUrl = "";

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
