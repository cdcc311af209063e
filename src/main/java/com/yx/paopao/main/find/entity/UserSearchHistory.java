/*
 * Keeps search-history strings in a list that the constructor creates, so a new instance starts
 * with an empty list rather than null.
 */
package com.yx.paopao.main.find.entity;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户搜索历史
 */

public class UserSearchHistory implements BaseData {


    public List<String> history;


    public UserSearchHistory() {
        history = new ArrayList<>();
    }
}
