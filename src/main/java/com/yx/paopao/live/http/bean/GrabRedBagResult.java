/*
 * Result of grabbing a red envelope. It holds whether the current user grabbed it and was first,
 * the user's own amount, and the total value and counts. It also carries the sender's profile and
 * the list of every individual grab.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class GrabRedBagResult implements BaseData {
    public boolean first;//是否为第一个领取
    public boolean grab;//是否已领取
    public long ownGrabValue;//抢到数量,不是自己的时为0
    public long totalValue;//数量
    public int count;//红包数量
    /**
     * Together with count this gives the envelopes still unclaimed; for example, count 10 and
     * receivedCount 7 leave 3.
     */
    public int receivedCount;//已领取红包数量

    public RedBagOwnerInfo ownerInfo;//发出领取用户消息
    public List<GrabRedBagItem> redEnvelopseRespList;//领取红包列表

    public static class RedBagOwnerInfo implements BaseData {
        public long uid;
        public String nickName;
        public String headPic;  //头像
    }

    public static class GrabRedBagItem implements BaseData {
        public long createTime;//时间
        public boolean isBest;//是否为最佳
        public long grabValue;//领取子数量
        public String nickName;//发出领取用户消息
        public String headPortraitUrl;  //头像
    }
}
