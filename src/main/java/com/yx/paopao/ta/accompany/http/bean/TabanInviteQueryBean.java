/*
 * Query result that pairs one TabanInviteBean with a UserInfoResult.UserInfo in userResp; it has
 * no logic.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

/**
 * 一对一连麦
 */
public class TabanInviteQueryBean implements BaseData {

    public TabanInviteBean invite;
    public UserInfoResult.UserInfo userResp;

}
