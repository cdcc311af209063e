/*
 * Lists red envelopes. Each entry holds an id, the owner's uid, a title, a count, a total coin
 * value, a creation time, the room kind, whether it was already grabbed and a source type.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class ResponseRedBagList implements BaseData {
    public List<RedBagInfo> redenvelopesList;

    public static class RedBagInfo implements BaseData {
        public int id;// 红包的id
        public long uid;// 红包拥有者
        public String title;// 红包名称
        public int num;// 红包个数
        public long value;// 红包代币个数（陪陪币&&红包）
        public long createTime;// 创建时间
        public int rType;// 0是普通房红包，1是家族房家族红包
        public int hasGrab;// 1表明已经领取了，0表明没有领取
        public long sourceId;// 红包的类型 1 1V1 2 直播间 3
    }
}
