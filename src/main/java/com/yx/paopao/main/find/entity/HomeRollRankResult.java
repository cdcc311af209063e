/*
 * Holds three rank lists, charm, wealth and room, each made of RankUserBean entries.
 */
package com.yx.paopao.main.find.entity;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopao.main.rank.bean.RankUserBean;

import java.util.List;

public class HomeRollRankResult implements BaseData {

    public List<RankUserBean> charm;
    public List<RankUserBean> wealth;
    public List<RankUserBean> room;
}
