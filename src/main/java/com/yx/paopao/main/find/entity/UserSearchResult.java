/*
 * Wraps a list of search hits. Each hit is a UserInfoResult.UserInfo extended with a room
 * introduction title, an integer haremFlag and an isSelect selection flag.
 */
package com.yx.paopao.main.find.entity;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

/**
 * 用户搜索结果
 */

public class UserSearchResult implements BaseData {


    public List<UserSearchResult.SearchUserInfo> data;

    public static class SearchUserInfo extends UserInfoResult.UserInfo implements BaseData {

        //房间介绍
        public String roomIntroduceTitle;
        //后宫标记
        public int haremFlag;

        //选中状态
        public boolean isSelect;
    }
}
