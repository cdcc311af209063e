/*
 * Drops repeated clicks with one time stamp shared by every caller.
 */
package com.yx.paopao.util;

public class FastClickUtil {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so an accepted click anywhere also blocks other buttons for 500 ms.
     */
    private static long sLastClickTime;

    /**
     * True when this click comes within half a second of the last accepted one.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // Only accepted clicks move the stamp, so rapid tapping is let through again 500 ms after
        // the last accepted tap.
        sLastClickTime = now;
        return false;
    }
}
