/*
 * Holds a list of room tags, each with a string id, name and icon plus an integer index; the
 * nested tag type is final.
 */
package com.yx.paopao.live.setting.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class RoomTagListResponse implements BaseData {

    public List<RoomTag> roomTagList;

    public final static class RoomTag implements BaseData {
        public String id;
        public String name;
        public String icon;
        public int index;
    }
}
