/*
 * Formats a millisecond duration as text using a string resource pattern: the short pattern under
 * one hour, the long one from 3600 seconds up.
 */
package com.yx.paopao.live.bgm.util;

import android.content.Context;

import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;

import java.util.Formatter;
import java.util.Locale;

public class TimerUtil {

    private static final Object[] sTimeArgs = new Object[5];
    private static StringBuilder sFormatBuilder = new StringBuilder();
    private static Formatter sFormatter = new Formatter(sFormatBuilder, Locale.ENGLISH);

    public static String formatTime(long timeMs) {
        return makeTimeString(PaoPaoApplication.get(), timeMs / 1000);
    }

    private static String makeTimeString(Context context, long secs) {
        String durationformat =
                context.getString(secs < 3600 ? R.string.live_durationformatshort : R.string.live_durationformatlong);
        return formatTime(secs, durationformat);
    }

    private static String formatTime(long secs, String pattern) {
        long hours, minutes, seconds;
        hours = secs / 3600;
        secs -= hours * 3600;
        minutes = secs / 60;
        secs -= minutes * 60;
        seconds = secs;
        // The builder is shared by every call, so it is cleared before each format.
        sFormatBuilder.setLength(0);
        // Argument slots are hours, total minutes, minutes within the hour, total seconds and
        // seconds within the minute, and the pattern picks slots by position. Example: 3725000 ms
        // becomes 3725 s, which gives 1, 62, 2, 3725 and 5.
        sTimeArgs[0] = hours;
        sTimeArgs[1] = (hours * 60) + minutes;
        sTimeArgs[2] = minutes;
        sTimeArgs[3] = (hours * 3600) + (minutes * 60) + seconds;
        sTimeArgs[4] = seconds;
        return sFormatter.format(pattern, sTimeArgs).toString();
    }

}
