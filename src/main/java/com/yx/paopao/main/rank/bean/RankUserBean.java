package com.yx.paopao.main.rank.bean;

import com.yx.framework.repository.http.BaseData;

public class RankUserBean implements BaseData {
    public  long  shortRoomId;//房间号
    /**
     * 一下 是接口返回数据接收定义
     */
    public  String  headPic ;//头像
    public int charmLevel;//魅力等级
    public int wealthLevel;//财富等级
    public String nickName;//昵称
    /**
     * Kept as long while the score in count is a String, so the two are not comparable without
     * parsing.
     */
    public  long gap;//与下一名差值
    public  String count;//分值
    public  int gender;///性别
    public  int rank;//排名
    public  long uid;//uid
    public  String  accessoryPic;//图标头像


    /**
     * Only headPic is set here; every other field keeps its Java default (0 or null) until filled
     * from the response.
     */
    public RankUserBean(String headPic) {
        this.headPic = headPic;
    }
}
