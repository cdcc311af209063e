/*
 * Page returned by querySomeBodyDaoDaoData: one UserInfo in userResp, the paging counts, and bare
 * SliveMixture4ESEntity items.
 */
package com.yx.paopao.main.dynamic.http.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

public class ResponseUserDynamic implements BaseData {
    public UserInfoResult.UserInfo userResp;
    public int totalCnt;
    public int pageNo;
    public int pageSize;
    public List<SliveMixture4ESEntity> data;
}
