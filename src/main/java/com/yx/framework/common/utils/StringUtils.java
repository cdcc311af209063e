/*
 * Text helpers: resource lookups through the application instance, clipping with an ellipsis,
 * regular-expression checks, and digit extraction. Patterns are compiled once as shared static
 * fields, and each call makes its own Matcher, so calls share no matching state. Every check
 * treats null as no match, and every transform turns null into "" or 0.
 */
package com.yx.framework.common.utils;

import android.text.TextUtils;

import com.yx.framework.main.base.component.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers: resource strings of the application, clipping, and checks on text.
 */
public class StringUtils {
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    /**
     * An optional minus, then digits only: "+5", "1.0" and "" fail. Any length matches, so true
     * doesn't mean the value fits an int.
     */
    private static final Pattern INT_NUM = Pattern.compile("^-?\\d+$");
    /**
     * The basic CJK Unified Ideographs block; find() below needs just one such character anywhere
     * in the text.
     */
    private static final Pattern ZH = Pattern.compile("[\\u4e00-\\u9fa5]");
    /**
     * Characters a name may not hold: anything but letters, digits, CJK, underscore and space.
     */
    private static final Pattern ILLEGAL = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5_ ]");
    private static final Pattern DIGITS = Pattern.compile("\\d+");

    public static String getString(int resId) {
        // Needs BaseApplication.get() to be non-null, that is, the application already created.
        return BaseApplication.get().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return BaseApplication.get().getString(resId, formatArgs);
    }

    public static String[] formatArray(int arrayResId) {
        return BaseApplication.get().getResources().getStringArray(arrayResId);
    }

    /**
     * The first maxLength characters of text followed by "...", or text itself when it is not
     * longer ("" for null).
     */
    public static String clipString(int maxLength, String text) {
        if (text == null) {
            return "";
        }
        // A maxLength of zero or less turns clipping off. clipString(5, "abcdefgh") gives
        // "abcde...", so the result can exceed maxLength by three characters.
        if (maxLength <= 0 || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }

    public static boolean isIPv4(String text) {
        return text != null && IPV4.matcher(text).matches();
    }

    public static boolean isIntNum(String text) {
        return text != null && INT_NUM.matcher(text).matches();
    }

    public static boolean containsZh(String text) {
        return text != null && ZH.matcher(text).find();
    }

    public static boolean isContainIllegalChar(String text) {
        return text != null && ILLEGAL.matcher(text).find();
    }

    /**
     * text without the characters isContainIllegalChar objects to.
     */
    public static String formatString(String text) {
        if (text == null) {
            return "";
        }
        // e.g. "a-b c!" becomes "ab c"; spaces and underscores are kept.
        return ILLEGAL.matcher(text).replaceAll("");
    }

    /**
     * All the digits of text, in order ("" for none).
     */
    public static String getNums(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Matcher matcher = DIGITS.matcher(text);
        // Each run of digits is appended in order: "a12b3" gives "123".
        while (matcher.find()) {
            builder.append(matcher.group());
        }
        return builder.toString();
    }

    /**
     * The number text starts with (e.g. the year of "1990-05-01"), or 0 when it starts with no
     * digit.
     */
    public static int getNumsOfStart(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        // Leading whitespace is trimmed first, so " 42abc" gives 42. This pattern is compiled
        // again on every call.
        Matcher matcher = Pattern.compile("^\\d+").matcher(text.trim());
        if (matcher.find()) {
            try {
                return Integer.parseInt(matcher.group());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
