/*
 * Holds the user list returned by the blacklist request; the blacklist model reads blackList
 * directly.
 */
package com.yx.paopao.live.setting.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

public class BlackListResponse implements BaseData {

    public List<UserInfoResult.UserInfo> blackList;
}
