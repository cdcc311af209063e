/*
 * Holds one page of album results: paging counters plus the Picture list in data. The adapters
 * display each Picture's url and pass uid and id on delete.
 */
package com.yx.paopao.user.profile.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class AlbumList implements BaseData {
    public int pageNo;
    public int pageSize;
    public int pageTotal;
    public int dataTotal;
    public List<Picture> data;

    public static class Picture implements BaseData {
        public long uid;
        public int id;
        public String appId;
        public long createTime;
        public String description;
        public int status;
        public String url;
    }
}
