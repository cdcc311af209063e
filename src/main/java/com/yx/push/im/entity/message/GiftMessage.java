/*
 * Gift payload with gift URL, name and count, all set by the constructor and serialized through
 * BaseMessage.toJSON.
 */
package com.yx.push.im.entity.message;

public class GiftMessage extends BaseMessage {
    public String giftUrl;
    /**
     * 礼物名称
     */
    public String name;
    /**
     * 礼物数量
     */
    public int count;

    public GiftMessage(String giftUrl, String name, int count) {
        this.giftUrl = giftUrl;
        this.name = name;
        this.count = count;
    }
}
