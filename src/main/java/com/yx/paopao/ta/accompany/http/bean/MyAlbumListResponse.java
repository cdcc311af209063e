/*
 * Holds one page of album entries plus dataTotal, a String cursor and page counters.
 * MyAlbumListItem, unlike the outer class, does not implement BaseData.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class MyAlbumListResponse implements BaseData {

    public int dataTotal;
    public String cursor;
    public int pageNo;
    public int pageSize;
    public int pageTotal;
    public ArrayList<MyAlbumListItem> data;

    public static final class MyAlbumListItem {

        public String appId;
        public String description;
        public int id;
        public int status;
        public int uid;
        public String url;
    }
}
