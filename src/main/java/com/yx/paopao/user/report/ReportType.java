/*
 * Response model for the report-reason list; each entry holds the label shown in the menu, a name
 * and the type sent back when reporting.
 */
package com.yx.paopao.user.report;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

/**
 * 所有的举报类型
 */

public class ReportType implements BaseData {
    public static class DataBean implements BaseData {
        public String description;
        public String name;
        public int type;
    }

    public List<DataBean> data;
}
