/*
 * Process-wide singleton that holds a select-all flag for the gift list. getInstance returns the
 * one eagerly created instance, and clear resets the flag to false.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

/**
 * 礼物列表记录器
 */
public class LiveGiftRecorder implements BaseData {

    private static final LiveGiftRecorder mInstance = new LiveGiftRecorder();
    public boolean isSelectAll = false;

    private LiveGiftRecorder() {
    }

    public static LiveGiftRecorder getInstance() {
        return mInstance;
    }

    public void clear() {
        isSelectAll = false;
    }


}
