/*
 * Wraps a single PK record, reusing the LivePKInfo type from PKRecordResult.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

public class PKInfoResult implements BaseData {
    public PKRecordResult.LivePKInfo pkInfo;
}
