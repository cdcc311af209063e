/*
 * Event naming a PK supporter: uid, pk type, nickname and head picture, all set by its single
 * constructor.
 */
package com.yx.paopao.live.event;

public class PKSupportEvent {
    public long supportUid;

    public int pkType;

    public String nickName;

    public String headPic;

    public PKSupportEvent(long supportUid,int pkType,String nickName,String headPic){
        this.supportUid=supportUid;
        this.pkType=pkType;
        this.nickName=nickName;
        this.headPic=headPic;
    }
}
