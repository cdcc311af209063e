/*
 * Holds the live log tag, the 1024 volume ceiling, and static mutable flags for IM login, room
 * entry, activity presence and audio permission.
 */
package com.yx.paopao.live.constants;

public class LiveConstant {

    public static final String LIVE_TAG = "LiveActivity";
    public static final int MAX_VOLUME = 1024;

    public static boolean isIMLogin = false;
    public static boolean isTxImLogining = false;
    public static boolean isEnterImRoom = false;
    public static boolean isLiveActivityExist = false;
    public static boolean isAudioPermission = false; // audio权限

}
