package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopao.main.rank.bean.RankUserBean;

import java.util.ArrayList;

/**
 * 排行榜榜单
 */
public class RankListResult extends ArrayList<RankUserBean> implements BaseData {
}
