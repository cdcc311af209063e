/*
 * Describes a list of room background entries, each with id, level, name, image url and a
 * selection flag, plus a separate int field named myself.
 */
package com.yx.paopao.live.setting.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class RoomBgListResponse implements BaseData {

    public List<RoomBgInfo> items;
    public int myself;

    public static class RoomBgInfo implements BaseData {
        public int id;
        public int level;
        public String name;
        public String url;
        public boolean isSelect;
    }
}
