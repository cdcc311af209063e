/*
 * Result of smashing eggs, with the diamonds remaining and two lists of won gift entries. Each
 * entry has an id, a name, an image, a count held as a string and a creation time.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class LiveSmashEggResult implements BaseData {
    public List<SmashEggGiftInfo> list;
    public List<SmashEggGiftInfo> giftInfo;
    public int remainDiamond;

    public static class SmashEggGiftInfo implements BaseData {
        public String goodsId;
        public String name;
        public String url;
        public String num; //礼物数量
        public long createTime;
    }
}
