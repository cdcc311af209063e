/*
 * Base class for IM payload beans; toJSON hands the runtime object, subclass fields included, to
 * JSONUtils to build the message string.
 */
package com.yx.paopao.live.im.bean;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.repository.http.BaseData;

public class BaseImBean implements BaseData {

    /**
     * 将当前实体类转换为JSON字符串
     * @return JSON字符串
     */
    public String  toJSON(){
        return JSONUtils.toJson(this);
    }
}
