/*
 * Names the preferences file and the key that store the date of the day's first launch.
 */
package com.yx.paopao.datareport.sp;

/**
 * 数据上报SP
 *
 */
public interface SpReport {
    String FILE_NAME = "report";
    /**
     * 客户端启动上报
     */
    String KEY_TODAY_FIRST_OPEN = "KEY_TODAY_FIRST_OPEN";
}
