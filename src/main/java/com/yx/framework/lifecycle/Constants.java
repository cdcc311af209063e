/*
 * Holds shared string keys for activity and fragment delegates and for an activity-list flag, plus
 * two distinct integer message codes.
 */
package com.yx.framework.lifecycle;

public class Constants {
    public static final String ACTIVITY_DELEGATE = "activity_delegate";
    public static final String FRAGMENT_DELEGATE = "fragment_delegate";

    public static final String IS_NOT_ADD_ACTIVITY_LIST = "is_not_add_activity_list"; //这个属性决定页面是否不加入Activity列表.

    public static final int MESSAGE_WHAT_APP_EXIT = 1000;
    public static final int MESSAGE_WAHT_KILL_ALL = 1001;
}
