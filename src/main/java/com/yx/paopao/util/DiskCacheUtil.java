/*
 * Measures and clears the app cache directory named by PathUtil.PATH_CACHE_DELETE. Size is summed
 * from files directly in that directory and in its immediate subdirectories, then turned into a
 * one-decimal K, M or G label; clearCache removes the directory through FileHelper.
 */
package com.yx.paopao.util;

import android.content.Context;

import com.yx.framework.common.utils.FileHelper;
import com.yx.paopaobase.data.PathUtil;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DiskCacheUtil {
    private DiskCacheUtil() {
    }

    /**
     * 删除文件或文件夹
     */
    public static void deleteFile(File d) {
        if (d == null) {
            return;
        }
        FileHelper.deleteDir(d);
    }

    public static void clearCache() {
        File dcimFile = new File(PathUtil.PATH_CACHE_DELETE);
        deleteFile(dcimFile);
    }

    public static Long calDiskCacheLongForRandomCall (Context context) {
        Long mlong = 0L;
        File dcimFile = new File(PathUtil.PATH_CACHE_DELETE);
        // A missing path or a non-directory counts as 0 bytes.
        if (dcimFile != null && dcimFile.exists() && dcimFile.isDirectory()) {
            File[] files = dcimFile.listFiles();
            if (files == null) {
                return 0L;
            }
            for (File file : files) {
                if (file.isFile()) {
                    mlong += file.length();
                } else if (file.isDirectory()) {
                    File[] videoFiles = file.listFiles();
                    if (videoFiles != null) {
                        for (File videoFile : videoFiles) {
                            if (videoFile.isFile()) {
                                mlong += videoFile.length();
                            }
                        }
                    }
                }
            }
        }
        return mlong;
    }

    public static String calDiskCacheSize(Context context) {
        Long mlong = calDiskCacheLongForRandomCall(context);
        // An empty cache shows "0 K", and a null from formatting falls back to the same label.
        if (mlong == 0) {
            return "0 K";
        } else {
            String format1 = formatLong2String(mlong);
            if (format1 != null) {
                return format1;
            }
        }
        return "0 K";
    }

    public static String formatLong2String (Long mlong) {
        try {
            // Locale.US fixes "." as the separator so Double.parseDouble can read the text back.
            DecimalFormat format = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
            // Anything under one kilobyte, including 0 or negatives, shows as "1 K".
            if (mlong < 1024) {
                return "1 " + "K";
            } else if (mlong >= 1024 && mlong < 1024 * 1024) {
                // E.g. 1536 bytes gives 1.5, shown "1.5 K"; a whole value such as 2048 shows "2.0
                // K" because the parsed double prints with ".0".
                BigDecimal bd = new BigDecimal(mlong / 1024.0);
                bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
                return Double.parseDouble(format.format(bd)) + " K";
            } else if (mlong >= 1024 * 1024 && mlong < 1024 * 1024 * 1024) {
                BigDecimal bd = new BigDecimal(mlong / 1024.0 / 1024.0);
                bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
                return Double.parseDouble(format.format(bd)) + " M";
            } else if (mlong >= 1024 * 1024 * 1024) {
                BigDecimal bd = new BigDecimal(mlong / 1024.0 / 1024.0 / 1024.0);
                bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
                return Double.parseDouble(format.format(bd)) + " G";
            }
        }catch (Exception e) {
        }
        // Reached after any caught failure, such as unboxing a null argument, and calDiskCacheSize
        // turns this null into "0 K".
        return null;
    }
}
