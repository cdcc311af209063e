/*
 * Carries a purchase result: the diamonds left after buying, plus the success or error details.
 */
package com.yx.paopao.main.dressup.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.framework.repository.http.ErrorResult;

public class ResponseBuyDressUp implements BaseData {
    public int remainDiamond;//剩余钻石
    public ErrorResult mErrorResult;//错误信息
}
