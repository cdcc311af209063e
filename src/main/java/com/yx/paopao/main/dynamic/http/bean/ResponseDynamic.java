/*
 * One page of DynamicBean items, with the total count and the echoed paging values.
 */
package com.yx.paopao.main.dynamic.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class ResponseDynamic implements BaseData {
    public int totalCnt;
    public int pageNo;
    public int pageSize;
    public List<DynamicBean> data;
}
