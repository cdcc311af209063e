/*
 * Response model for banner ads: data holds the groups by page key, and each group lists ads with
 * an image, a title and a tap target.
 */
package com.yx.paopao.main.find.entity;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

/**
 * Banner (ad) distribution: one slot group per page key; each group lists its ads.
 */
public class ADListResponse implements BaseData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Banner groups by page: PPZBJ/JJZBJ for the live rooms page, PPZBJINNER/JJZBJINNER inside a
     * live room, PPFAMILY/JJFAMILY for the family square. Either of a pair may be missing.
     */
    public static class DataBean implements BaseData {
        public ADDataBean PPZBJ;
        public ADDataBean JJZBJ;
        public ADDataBean PPZBJINNER;
        public ADDataBean JJZBJINNER;
        public ADDataBean PPFAMILY;
        public ADDataBean JJFAMILY;
    }

    /**
     * The ads of one group.
     */
    public static class ADDataBean implements BaseData {
        public List<ADBean> resources;
    }

    /**
     * One ad: its image, title, and where a tap goes (inner 0 web page, 1 scheme URI).
     */
    public static class ADBean implements BaseData {
        public int type;
        public String title;
        public String resUrl;
        public int inner;
        public String destination;

        /**
         * Only the image URL has a getter; the other fields are read directly.
         */
        public String getResUrl() {
            return resUrl;
        }
    }
}
