/*
 * Holds one member's id, nickname and avatar as public fields, which stay null until they are
 * assigned.
 */
package com.solrino.sdk.im;

/**
 * One member entry of a MemberInfoPage.
 */
public class MemberInfo {
    public String userId;
    public String nickName;
    public String avatar;
}
