/*
 * Formats durations and timestamps as strings and builds birth-date bounds and defaults. Every
 * formatter creates its own SimpleDateFormat on each call and uses the default locale and time
 * zone. Failures map to sentinel values: -1 for getYear and 0 for getTimeMills.
 */
package com.yx.framework.common.utils;

import com.yx.framework.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static String formatDuring(long mss) {

        // Splits whole seconds into hours, minutes and seconds, pads each to two digits, and drops
        // the hour part when it is zero. 3723000 ms gives "01:02:03" and 65000 gives "01:05";
        // sub-second parts are truncated and 100 or more hours print in full.
        long hours = (mss / 1000 ) / 3600;
        long minutes = (mss / 1000 % 3600) / 60;
        long seconds = (mss / 1000) % 60;
        String hheString = hours + "";
        String mmString = minutes + "";
        String ssString = seconds + "";
        if (hheString.length() == 1) {
            hheString = "0" + hheString;
        }
        if (mmString.length() == 1) {
            mmString = "0" + mmString;
        }
        if (ssString.length() == 1) {
            ssString = "0" + ssString;
        }
        if (hheString.equals("00")) {
            return mmString + ":" + ssString;
        }
        return hheString + ":" + mmString + ":" + ssString;

    }

    public static String formatMillisDuration(long mss) {
        // Seconds are not wrapped into minutes and hundredths are truncated: 5230 gives "05:23",
        // 61000 gives "61:00", and 1005 gives "01:00".
        String sss = mss / 1000 + "";
        String ssmmString = mss % 1000 / 10 + "";
        if (ssmmString.length() == 1) {
            ssmmString = "0" + ssmmString;
        }
        if (sss.length() == 1) {
            sss = "0" + sss;
        }
        return sss + ":" + ssmmString;
    }


    public static String formatDate(long time, String formatDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
        String fulldate = sdf.format(new Date(time));
        return fulldate;
    }


    public static int getYear(long time) {
        int year;
        try {
            // Any exception from formatting or parsing the year yields -1.
            year = Integer.parseInt(formatDate(time, "yyyy"));
        } catch (Exception e) {
            year = -1;
        }
        return year;
    }

    /**
     * 获取当前年份
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取指定时间的月日时分(没有年份)
     */
    public static String getDateByMDHM(long time) {
        SimpleDateFormat df = new SimpleDateFormat("MM月dd日HH:mm");
        String currentDate = df.format(new Date(time));
        return currentDate;
    }

    /**
     * 获取指定时间的年月日
     */
    public static String getDateByYMD(long time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = df.format(new Date(time));
        return currentDate;
    }

    /**
     * 获取当前年月日
     */
    public static String getDateByYMD() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = df.format(new Date(System.currentTimeMillis()));
        return currentDate;
    }

    /**
     * 获取指定时间的时分
     */
    public static String getDateByHM(long time) {
        String sdate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdate = sdf.format(new Date(time));
        return sdate;
    }

    /**
     * Uses the year pattern when the year differs from now, the hour-minute pattern for today's
     * month and day, and the month-day pattern otherwise. All three patterns come from string
     * resources.
     */
    public static String getFormatMessageTime(long paramTime) {
        Calendar currCalendar = Calendar.getInstance();
        int currYear = currCalendar.get(Calendar.YEAR);
        int currMonth = currCalendar.get(Calendar.MONTH);
        int currDay = currCalendar.get(Calendar.DATE);

        Calendar paramCalendar = Calendar.getInstance();
        paramCalendar.setTime(new Date(paramTime));
        int paramYear = paramCalendar.get(Calendar.YEAR);
        int paramMonth = paramCalendar.get(Calendar.MONTH);
        int paramDay = paramCalendar.get(Calendar.DATE);

        if (paramYear != currYear) {
            SimpleDateFormat formatter = new SimpleDateFormat(StringUtils.getString(R.string.text_time_format_year_month_day));
            return formatter.format(new Date(paramTime));
        } else {
            if (currMonth == paramMonth && currDay == paramDay) {
                SimpleDateFormat formatter = new SimpleDateFormat(StringUtils.getString(R.string.text_time_format_hm));
                return formatter.format(new Date(paramTime));
            } else {
                SimpleDateFormat formatter = new SimpleDateFormat(StringUtils.getString(R.string.text_time_format_month_day));
                return formatter.format(new Date(paramTime));
            }
        }
    }

    public static Calendar getMinBirthCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Keeps the current time of day; only the year moves back 60 and the date moves to 1
        // January.
        calendar.add(Calendar.YEAR, -60);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    public static Calendar getMaxBirthCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Same as the minimum but 8 years back, so the two bounds span 1 January 60 years ago to 1
        // January 8 years ago.
        calendar.add(Calendar.YEAR, -8);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }


    public static int getDefaultBirthYear() {
        return getCurrentYear() - 18;
    }

    public static String getDefaultBirth() {
        // Eighteen years before the current year, as a year-01-01 string.
        return getCurrentYear() - 18 + "-01-01";
    }

    public static long getTimeMills(String s, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        long time = 0;
        try {
            // Unparseable text or a null string returns 0, so a result of 0 cannot be told apart
            // from a time that parses to exactly 0.
            time = simpleDateFormat.parse(s).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return time;
    }
}
