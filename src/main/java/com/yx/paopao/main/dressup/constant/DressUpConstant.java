/*
 * Integer codes for the three dress-up tabs and for the page a dress-up action comes from; tab
 * codes count from 0 and page codes from 1.
 */
package com.yx.paopao.main.dressup.constant;

public class DressUpConstant {

    public static final int TAB_HEAD_FRAME = 0;
    public static final int TAB_DRIVE = 1;
    public static final int TAB_BG_EFFECT = 2;
    public static final int FROM_PAGE_STORE = 1;
    public static final int FROM_PAGE_MY_DRESS_UP = 2;
    public static final int FROM_PAGE_DONATE_DRESS_UP = 3;//赠送页面
}
