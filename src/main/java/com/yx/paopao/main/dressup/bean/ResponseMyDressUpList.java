/*
 * Filled by DressUpModel.getMyDressUpList, which emits null in place of this object when the
 * request fails.
 */
package com.yx.paopao.main.dressup.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.ArrayList;

/**
 * 装扮列表，使用公共用户信息结构
 */
public class ResponseMyDressUpList implements BaseData {
    public ArrayList<UserInfoResult.MyDressUpInfo> list;
}
