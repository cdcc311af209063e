/*
 * Holds a status code and seven numbered ReviewClose integer switches. Nothing here reads or
 * interprets the values; their meaning rests with the code that consumes this object.
 */
package com.yx.paopao.main.find.entity;

import com.yx.framework.repository.http.BaseData;

/**
 * Description: 应用审核的开关配置
 */

public class ShiledConfig implements BaseData {


    /**
     * status : 0
     * ReviewClose_1 : 0
     * ReviewClose_2 : 0
     * ReviewClose_3 : 0
     * ReviewClose_4 : 0
     * ReviewClose_5 : 0
     * ReviewClose_6 : 0
     * ReviewClose_7 : 0
     */

    public int status;
    public int ReviewClose_1;
    public int ReviewClose_2;
    public int ReviewClose_3;
    public int ReviewClose_4;
    public int ReviewClose_5;
    public int ReviewClose_6;
    public int ReviewClose_7;
}
