/*
 * Formats counts and masks personal strings for display. Count methods switch to scaled units past
 * a threshold and use default-locale String.format, so the decimal separator follows the device
 * locale; masking methods use regular expressions and return "" for empty input.
 */
package com.yx.paopao.util;

import android.text.TextUtils;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DigtalUtil {

    /**
     * 超过万应该做适配
     */
    public static final int CRITICAL_VALUE = 9999;

    /**
     * Values from 9999 up are shown in units of ten thousand with one decimal, e.g. 123456 becomes
     * "12.3" plus the resource suffix, and 9999 itself prints as "1.0".
     */
    public static String getAdaptNumber(int number) {
        if (number < CRITICAL_VALUE) {
            return String.valueOf(number);
        } else {
            float a = number * 1.0f / 10000;
            String data = StringUtils.getString(R.string.live_ten_thousand);
            return String.format("%.1f", a) + data;
        }
    }

    public static String getAdaptNumber(long number) {
        if (number < CRITICAL_VALUE) {
            return String.valueOf(number);
        } else {
            float a = number * 1.0f / 10000;
            String data = StringUtils.getString(R.string.live_ten_thousand);
            return String.format("%.1f", a) + data;
        }
    }

    /**
     * Same scaling as getAdaptNumber but with a fixed "W" suffix instead of a localized one.
     */
    public static String getAdaptNumber2(long number) {
        if (number < CRITICAL_VALUE) {
            return String.valueOf(number);
        } else {
            float a = number * 1.0f / 10000;
            return String.format("%.1f", a) + "W";
        }
    }

    /**
     * 将一个长整形的数字转化成带有,分隔开的字符串
     *
     * @param number
     *
     * @return
     */
    public static String commaFormatString(long number) {
        // Groups by thousands, e.g. 1234567 gives "1,234,567" with the default locale's separator.
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(number);
    }

    /**
     * 获取一个人气的展示数值
     * <p>
     * 以K、M为单位显示，超过十亿显示为999M
     * </p>
     *
     * @param renqi
     *
     * @return
     */
    public static String getOnPhoneRenqiString(long renqi) {
        String result;

        // Worked: 1234 gives "1.23K", 56789 gives "56.8K", 123456 gives "123K" by integer
        // division, 1234567 gives "1.23M"; negatives stay plain.
        if (renqi < 1000) {
            result = String.valueOf(renqi);
        } else if (renqi < 10000) {
            float a = renqi * 1.0f / 1000;
            result = String.format("%.2f", a) + "K";
        } else if (renqi < 100000) {
            float a = renqi * 1.0f / 1000;
            result = String.format("%.1f", a) + "K";
        } else if (renqi < 1000000) {
            result = "" + renqi / 1000 + "K";
        } else if (renqi < 10000000) {
            float a = renqi * 1.0f / 1000000;
            result = String.format("%.2f", a) + "M";
        } else if (renqi < 100000000) {
            float a = renqi * 1.0f / 1000000;
            result = String.format("%.1f", a) + "M";
        } else if (renqi < 1000000000) {
            result = "" + renqi / 1000000 + "M";
        } else {
            result = "999M";
        }

        return result;
    }

    /**
     * 加密电话号码
     *
     * @param phoneStr
     *
     * @return
     */
    public static String getEncryptedNumber(String phoneStr) {
        if (!TextUtils.isEmpty(phoneStr)) {
            // Masks every digit that has three digits on each side in the original text, keeping
            // the first and last three of a digit run, e.g. "0123456789" becomes "012****789".
            return phoneStr.replaceAll("(?<=\\d{3})\\d(?=\\d{3})", "*");
        } else {
            return "";
        }
    }

    /**
     * 姓名除第一个字外以星号隐藏
     *
     * @param realName
     *
     * @return 隐藏后的名字
     */
    public static String getEncryptedRealName(String realName) {
        if (!TextUtils.isEmpty(realName)) {
            // Matches one character at a time; the first match is kept and every later one becomes
            // "*", e.g. "abc" gives "a**".
            String reg = ".{1}";
            StringBuffer sb = new StringBuffer();
            Pattern p = Pattern.compile(reg);
            Matcher m = p.matcher(realName);
            int i = 0;
            while (m.find()) {
                i++;
                if (i == 1) {
                    continue;
                }
                m.appendReplacement(sb, "*");
            }
            m.appendTail(sb);
            realName = sb.toString();
            return realName;
        } else {
            return "";
        }
    }

    /**
     * 身份证号码中间数字隐藏
     *
     * @param idCard 身份证字符串
     *
     * @return 身份证隐藏后的号码
     */
    public static String getEncryptedIdCard(String idCard) {
        if (!TextUtils.isEmpty(idCard)) {
            // Uses the same pattern as the phone masking, so a non-digit such as a trailing letter
            // ends the digit run and shifts which digits stay visible.
            return idCard.replaceAll("(?<=\\d{3})\\d(?=\\d{3})", "*");
        } else {
            return "";
        }
    }
}
