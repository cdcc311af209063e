/*
 * Shared parent of payload types; toJSON hands the concrete instance itself to JSONUtils.toJson.
 */
package com.yx.push.im.entity.message;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.repository.http.BaseData;

public class BaseMessage implements BaseData {



    public String toJSON(){
        return JSONUtils.toJson(this);
    }


}
