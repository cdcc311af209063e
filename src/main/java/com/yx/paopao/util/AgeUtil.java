/*
 * Derives display values from birthday strings: an age from the leading year digits, a zodiac name
 * from the month and day, and the parts of a date split on "-" or "/". Both age methods look only
 * at the year, so month and day never change the result, and getFormatAge wraps getAge in a
 * localized label. The zodiac lookup pairs the resource name array with a per-month cutoff day,
 * both indexed from the sign that starts in January.
 */
package com.yx.paopao.util;

import android.text.TextUtils;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * "0":"水瓶座",
 * "1":"双鱼座",
 * "2":"白羊座",
 * "3":"金牛座",
 * "4":"双子座",
 * "5":"巨蟹座",
 * "6":"狮子座",
 * "7":"处女座",
 * "8":"天秤座",
 * "9":"天蝎座",
 * "10":"射手座",
 * "11":"摩羯座"
 */
public class AgeUtil {
    /**
     * Loaded once when the class initializes; its index order follows the list in the class
     * comment and must line up with constellationEdgeDay.
     */
    private static final String[] constellationArr = StringUtils.formatArray(R.array.profile_of_zodiac);//星座名称数组
    /**
     * Entry i is the first day in calendar month i (0 for January) on which the sign at index i
     * begins.
     */
    private static final int[] constellationEdgeDay = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};// 两个星座分割日

    /**
     * 根据生日计算年龄，返回值为-1表示无法通过检查
     *
     * @param birthday 十位数 2017-03-02 /2017-03-02 两种格式，不检查两个月日数之间的关系
     *
     * @return
     */
    public static int getAgeByBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return -1;
        }
        int yearBirth = StringUtils.getNumsOfStart(birthday);// 生日年
        if (yearBirth == -1) {
            return -1;
        }
        // Subtracts whole years only, so someone whose birthday is still ahead this year is
        // counted one year older; a future birth year is clamped to 0 below.
        int mYear = Calendar.getInstance().get(Calendar.YEAR);
        int age = mYear - yearBirth;
        if (age < 0) {
            age = 0;
        }
        return age;
    }

    /**
     * 根据生日计算星座
     *
     * @param str
     *
     * @return
     */
    public static String getStar(String str) {
        if (TextUtils.isEmpty(str)) {
            return constellationArr[11];
        }

        try {
            Date date;
            // A string without "-" yields a single element, which sends parsing on to the slash
            // branch and then to the resource-pattern branch.
            String[] strSplit = str.split("-");
            if (strSplit == null || strSplit.length <= 1) {
                String strTmp = "";
                if (str.contains("/")) {
                    strTmp = str.replaceAll("/", "-");
                }
                // When the input had no "/", strTmp stays empty and splitting it still gives one
                // element, so the resource pattern is used.
                strSplit = strTmp.split("-");
                if (strSplit == null || strSplit.length <= 1) {
                    DateFormat format = new SimpleDateFormat(StringUtils.getString(R.string.date_format_style_3));// "yyyy年MM月dd日"
                    date = format.parse(str);
                } else {
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    date = format.parse(strTmp);
                }
            } else {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                date = format.parse(str);
            }
            Calendar currentDate = Calendar.getInstance();
            currentDate.setTimeInMillis(System.currentTimeMillis());
            currentDate.setTime(date);

            int month = currentDate.get(Calendar.MONTH);// 生日月份(0-11，故不必再减1)
            int day = currentDate.get(Calendar.DAY_OF_MONTH);// 生日日期
            // E.g. day 10 of month 0: 10 < 20 drops month to -1, which selects index 11 below; day
            // 25 of month 2: 25 >= 21 keeps index 2.
            if (day < constellationEdgeDay[month]) {/* 判断日期在阈值之前还是之后 */
                month--;
            }
            if (month >= 0) {
                return constellationArr[month];
            }
            return constellationArr[11];
        } catch (ParseException e) {
            // Unparseable text yields an empty name, while empty input above yields index 11.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null for empty input or when neither separator occurs; "-" wins over "/" when both
     * appear.
     */
    public static String[] getBirthArray(String birth) {
        if (TextUtils.isEmpty(birth)) {
            return null;
        }
        String[] birthArray = null;
        if (birth.contains("-")) {
            birthArray = birth.split("-");
        } else if (birth.contains("/")) {
            birthArray = birth.split("/");
        }
        return birthArray;
    }

    /**
     * 由出生日期计算年龄
     *
     * @return
     */
    public static String getFormatAge(String birthday) {
        // Negative ages from future years print as "0", and empty input falls back to 18 rather
        // than the -1 used by getAgeByBirthday.
        if (!TextUtils.isEmpty(birthday)) {
            int age = getAge(birthday);
            if (age < 0) {
                return String.format(StringUtils.getString(R.string.text_age_value), "0");
            }
            return String.format(StringUtils.getString(R.string.text_age_value), String.valueOf(age));
        }
        return String.format(StringUtils.getString(R.string.text_age_value), String.valueOf(18));
    }

    /**
     * 出生日期字符串转化成年龄
     *
     * @param birthday
     *
     * @return
     */
    public static int getAge(String birthday) {
        // 18 is returned whenever the year cannot be read: input shorter than four characters,
        // Chinese characters among them, or any parse failure caught below.
        int age = 18;
        try {
            if (!TextUtils.isEmpty(birthday) && birthday.length() >= 4) {
                String sub = birthday.substring(0, 4);
                if (StringUtils.containsZh(sub)) {//年份中含有中文时返回默认年龄
                    return age;
                }
                // Takes exactly the first four characters, so "99-01" style input tries to parse
                // "99-0" and fails into the catch.
                int birthYear = Integer.parseInt(sub);
                age = Calendar.getInstance().get(Calendar.YEAR) - birthYear;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }
}
