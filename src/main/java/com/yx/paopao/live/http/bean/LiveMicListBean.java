/*
 * Holds the users currently on the mic as LiveUserBean entries.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class LiveMicListBean implements BaseData {
    public ArrayList<LiveUserBean> onPhoneUsers;
}
