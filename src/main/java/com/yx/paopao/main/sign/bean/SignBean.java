/*
 * One day in the sign schedule: its time, day number, whether it was signed, and that day's gift
 * details.
 */
package com.yx.paopao.main.sign.bean;

import com.yx.framework.repository.http.BaseData;

public class SignBean implements BaseData {
    public long time;
    public int signDay;
    public boolean sign;
    public String giftName;
    public String giftUrl;
    public int giftNum;
    public int giftDiamond;
}
