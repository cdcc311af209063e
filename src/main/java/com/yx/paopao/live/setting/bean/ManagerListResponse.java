/*
 * Holds a list of manager users, each a UserInfo subtype that adds no fields of its own but is
 * also marked as BaseData.
 */
package com.yx.paopao.live.setting.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

public class ManagerListResponse implements BaseData {
    public List<ManagerUser> assitManagerList;

    public static class ManagerUser extends UserInfoResult.UserInfo implements BaseData {

    }
}
