/*
 * Holds the room's online users as a list of LiveUserBean entries.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class LiveOnlineListBean implements BaseData {
    public ArrayList<LiveUserBean> onlineList;

}
