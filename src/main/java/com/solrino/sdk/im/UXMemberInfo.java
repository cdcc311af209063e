/*
 * Holds one chat room member's data behind getters and setters.
 */
package com.solrino.sdk.im;

/**
 * One chat room member: id, the name card as nickname, and the avatar from the member's profile.
 */
public class UXMemberInfo {
    /**
     * Fields start as empty strings rather than null, so an unset field reads as "".
     */
    private String userId = "";
    private String nickName = "";
    private String avatar = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        // Setters store any value, including null, which would then replace the empty default.
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
