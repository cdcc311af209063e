/*
 * Describes one egg-smashing gift: its name, image URL, coin price, recommendation flag and a
 * quantity held as a string.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

public class LiveImSmashEgg implements BaseData {

    public String name;
    public String url;

    public int price;// 金币价格
    public int flag;//(1表示推荐礼物,0表示非推荐礼物)
    public String num;//礼物个数
    public int flag2; // 暂未使用
}
