/*
 * Stores each log payload as its own file in an "infoc_sdk" folder under the app's files
 * directory, and manages those files through their names. Each name ends with a creation time in
 * milliseconds and a retry count before ".ich". renameWithRetryCount increments that count, and
 * shouldUpload (and isExpired, which delegates to it) parses the name to report true once the file
 * has aged out or used up its retries. readFile loads a file back and deleteFile removes it.
 */
package com.cm.base.infoc.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 缓存类
 *  缓存形式为每次写一个文件，一份日志一个文件
 *
 */
public final class CacheWriter {

    /**
     * 保存数据至cache 目录
     * 
     * @param context
     *            上下文
     * @param cachePath
     *            二级目录
     * @param itemType
     *            item type
     * @param data
     *            content
     * @return true if success
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static boolean saveData(Context context, String cachePath, String itemType, byte[] data) {
        if(context == null || data == null) {
            return false;
        }

        // The root folder is made first because mkdir creates only one level; the results are not
        // checked, so a failure surfaces as an IOException when the file is opened.
        File root = new File(context.getFilesDir(), "infoc_sdk");
        if (!root.exists()) {
            root.mkdir();
        }
        File subPath = new File(root, cachePath);
        if (!subPath.exists()) {
            subPath.mkdir();
        }

        // 文件名末尾的数字为重试次数，初始为0
        String fileName =
                itemType + "_" + UUID.randomUUID().toString() + "_" + System.currentTimeMillis() + "_0" + ".ich";


        // The UUID keeps names unique when two saves share a millisecond; names have the form
        // type_uuid_millis_0.ich.
        boolean res = false;
        try {
            File item = new File(subPath, fileName);
            FileOutputStream fos = new FileOutputStream(item);
            FileChannel fc = fos.getChannel();
            // tryLock returns null when another process holds a lock on the file; nothing is
            // written then and the method returns false.
            FileLock fileLock = fc.tryLock();
            if (null != fileLock) {
                fos.write(data);
                fileLock.release();
                res = true;
            }
            fos.close();
        } catch (IOException ignored) {
            InfocLogger.logException(ignored);
        }
        return res;
    }


    public static byte[] readFile(File file) {
        byte[] data = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            // available() only sizes the buffer, capped at 1024 bytes; the loop still reads to end
            // of file, so a 3000-byte file arrives in three chunks. A file reporting 0 available
            // bytes returns null.
            int size = fis.available();
            size = size > 1024 ? 1024 : size;
            if (size > 0) {
                byte[] buffer = new byte[size];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int len = 0;
                while ((len = fis.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                fis.close();
                data = baos.toByteArray();
            } else {
                fis.close();
            }
        } catch (Throwable e) {
            // Failures, including a missing file, are rethrown unchecked rather than turned into a
            // null result.
            throw sneakyThrow(e);
        }
        return data;
    }


    /**
     * 返回缓存目录下指定路径的文件
     * 
     * @param context
     *            上下文
     * @param filePath
     *            缓存目录下的相对路径
     * @return 文件
     */
    public static File getInfocFile(Context context, String filePath) {
        File file = new File(context.getFilesDir() + File.separator + "infoc_sdk"
                + File.separator + filePath);
        return file;
    }

    /**
     * 重试重命名
     * 
     * @param file
     *            原始文件
     */
    public static void renameWithRetryCount(File file) {
        try {
            String oldFileName = file.getName();
            // Example: "t_u_1000_2.ich" yields count 2 and is renamed to "t_u_1000_3.ich".
            Pattern p = Pattern.compile(".*_(\\d+)" + ".ich");
            Matcher m = p.matcher(oldFileName);

            int tryCount = 0;
            if (m.matches()) {
                String count = m.group(1);
                tryCount = Integer.parseInt(count);
            }
            tryCount++;
            String newFileName = oldFileName.replaceAll("_(\\d+)" + ".ich", "_" + tryCount + ".ich");
            File newFile = new File(file.getParent() + File.separator + newFileName);
            if (file.renameTo(newFile)) {
                InfocLogger.logDebug("重命名：" + oldFileName + "  --> " + newFileName);
            }
        } catch (Exception e) {
        	InfocLogger.logException(e);
        }
    }

    /**
     * 判断文件是否无效：时间无法解析、已超过DAY天或重试次数已达RetryCount时返回true
     * 
     * @param file
     *            原始文件
     */
    public static boolean shouldUpload(File file, int DAY, int RetryCount) {

        long time = 0;
        int count = 0;
        try {
            String fileName = file.getName();

            // Group 1 is the creation time in milliseconds and group 2 the retry count, as
            // saveData lays them out.
            Pattern p = Pattern.compile(".*_(\\d+)_(\\d+)" + ".ich");
            Matcher m = p.matcher(fileName);
            if (m.matches()) {
                String value = m.group(1);
                time = Long.parseLong(value);
                try {
                    String countString = m.group(2);
                    count = Integer.parseInt(countString);
                    m.reset(String.valueOf(count + 1));
                } catch (Exception e) {
                	InfocLogger.logException(e);
                }
            }
        } catch (Exception e) {
        	InfocLogger.logException(e);
        }

        // A time left at 0 because the name did not parse also returns true.
        if (time <= 0) {
            return true;
        }
        long currectTime = System.currentTimeMillis();
        long pastTime = currectTime - time;
        // Rounds elapsed time to the nearest day: 36 hours gives 1.5 + 0.5 = 2 days, 11 hours
        // gives 0.
        long pastDay = (long)((double)pastTime / (1000 * 3600 * 24) + 0.5);
        return pastDay >= DAY || count >= RetryCount;
    }

    public static boolean isExpired(File file, int DAY, int RetryCount) {
        return shouldUpload(file, DAY, RetryCount);
    }

    public static boolean deleteFile(File file) {
        return file != null && file.delete();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
