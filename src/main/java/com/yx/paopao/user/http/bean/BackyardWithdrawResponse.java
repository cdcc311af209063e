/*
 * Holds one page of backyard withdrawal records, each with a diamond amount, creation time and
 * uid.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class BackyardWithdrawResponse implements BaseData {
    public List<BackyardWithdraw> pageData;

    public static final class BackyardWithdraw implements BaseData {
        public int diamond;
        public long createTime;
        public long uid;
    }
}
