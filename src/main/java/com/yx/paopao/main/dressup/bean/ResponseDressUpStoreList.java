/*
 * Describes the dress-up store listing as a list of goods. Each item has a type, a name, a diamond
 * price, its valid days, animated and static image addresses and a new flag. Only isSelect is not
 * part of the response data, and it starts false.
 */
package com.yx.paopao.main.dressup.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class ResponseDressUpStoreList implements BaseData {
    public ArrayList<DressUpGoodsInfo> list;

    public static class DressUpGoodsInfo implements BaseData {
        public int id;
        public int type;
        public String typeDesc;//类别名称
        public String name;//商品名称
        public int diamond;//价格
        public int validDays;//有效时间
        public String pic;//动态图  头像框为头像的全路径  气泡框，座驾为图生成的短视频
        public String staticPic;//静态图 只用于座驾为动态图（短视频）是展示的placeholder  主动获取是为动态图地址，被动获取情况下将作为主动获取数据的缓存地址
        public int newFlag;//是否是新
        public boolean isSelect = false;//下面是客户端手动添加数据，方便数据修改

    }
}
