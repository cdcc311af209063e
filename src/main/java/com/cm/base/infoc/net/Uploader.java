/*
 * Sends report data to the configured server on a shared thread pool. sendBySocket writes raw
 * bytes over TCP and reads a length-prefixed reply, while postData makes an HTTP POST and reads
 * the reply lines. Both treat a parsed result of 1 as success. uploadBatch walks a cache directory
 * under an instance lock: files from encrypted directories go one by one through sendBySocket, the
 * rest are packed into one gzip body for postData. The server URL must be configured before the
 * singleton is created, since otherwise host and executor stay null.
 */
package com.cm.base.infoc.net;

import android.text.TextUtils;

import com.cm.base.infoc.InfocConfig;
import com.cm.base.infoc.callback.BatchCallback;
import com.cm.base.infoc.callback.SendCallback;
import com.cm.base.infoc.util.CacheWriter;
import com.cm.base.infoc.util.InfocLogger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

public
class Uploader
{
    private static       Uploader instance;
    /**
     * Held for a whole uploadBatch run, so batches on the pool run one after another. Socket sends
     * queued by a batch do not take this lock.
     */
    private final        Object   lock = new Object();
    String       serverUrl;
    private String host;
    public  ThreadPoolExecutor executor;

    private
    Uploader()
    {
        serverUrl = InfocConfig.getServerUrl();
        if (TextUtils.isEmpty(serverUrl)) {
            InfocLogger.logWarning("请设置服务器地址");
            return;
        }
        host = InfocConfig.getServerUrl()
                          .split("://")[1];
        // Because the queue is unbounded, the pool stays at its 2 core threads and further tasks
        // wait in the queue. The maximum of 6 threads is never reached.
        executor = new ThreadPoolExecutor(2, 6, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public static
    Uploader getInstance()
    {
        // Created on first call. The synchronized block with a second null check keeps concurrent
        // first callers from building two instances.
        if (instance == null) {
            synchronized (Uploader.class) {
                if (instance == null) {
                    instance = new Uploader();
                }
            }
        }

        return instance;
    }

    public final
    void sendBySocket(final byte[] data, final SendCallback callback)
    {
        executor.execute(new Runnable()
        {

            @Override
            public final
            void run()
            {
                boolean      isSucceed       = false;
                OutputStream outputStream    = null;
                InputStream  inputStream     = null;
                Socket       socket          = null;
                String       charset         = "UTF-8";
                int          port            = 6508;
                int          time_out_second = 60;
                try {
                    // Connects to the server host on fixed port 6508. The 60-second limit set next
                    // applies only to reads after the connection is made.
                    socket = new Socket(host, port);
                    socket.setSoTimeout(time_out_second * 1000);
                    // Sending data
                    outputStream = socket.getOutputStream();
                    outputStream.write(data);
                    outputStream.flush();
                    inputStream = socket.getInputStream();
                    // receive result 1B for length
                    byte[] byteLentth = new byte[1];
                    inputStream.read(byteLentth);
                    // The length byte is masked to read as 0 to 255, so byte -1 gives a 255-byte
                    // buffer. A reply longer than 255 bytes cannot be described by this framing.
                    byte[] byteInfo = new byte[0xff & byteLentth[0]];
                    // receive result nB for infomations
                    inputStream.read(byteInfo);
                    String resultString = new String(byteInfo, Charset.forName(charset));
                    InfocLogger.logInfo("result： " + resultString);
                    UploadResult result = UploadResult.parse(resultString);
                    // Only a reply whose result field is 1 counts as success. A null parse or any
                    // caught exception leaves isSucceed false.
                    if (result != null && result.result == 1) {
                        isSucceed = true;
                    }
                } catch (Exception ex) {
                    InfocLogger.logException(ex);
                } finally {
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (socket != null) {
                            socket.close();
                        }
                    } catch (Exception ex) {
                        InfocLogger.logException(ex);
                    }
                }
                // The callback runs on the pool thread after the streams and socket are closed.
                // onFailure receives the same array that was sent.
                if (callback != null) {
                    if (isSucceed) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(data);
                    }
                }
            }
        });
    }

    static
    boolean postData(final String url, final byte[] data, SendCallback callback)
    {
        // A null payload returns false without calling the callback, unlike the failures caught
        // below.
        if (data == null) {
            return false;
        }
        boolean isSucceed = false;
        try {
            HttpURLConnection conn;
            if (url.startsWith("https:")) {
                // certificate and host name checks use the platform defaults
                conn = (HttpsURLConnection) (new URL(url)).openConnection();
            } else {
                conn = (HttpURLConnection) (new URL(url)).openConnection();
            }
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(60000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.connect();
            OutputStream writer = conn.getOutputStream();
            writer.write(data);
            writer.flush();
            writer.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String result = "";
            String lineStr;
            int counter = 0;
            // the response is read up to its first five lines
            while ((lineStr = reader.readLine()) != null) {
                // readLine drops line breaks, so they are added back as CRLF because
                // UploadResult.parse splits on "\r\n".
                lineStr = lineStr + "\r\n";
                result += lineStr;
                if (++counter > 4) {
                    break;
                }
            }
            reader.close();
            conn.disconnect();
            // The return value and the callback carry the same outcome. uploadBatch relies on the
            // return value and passes a null callback.
            UploadResult resultData = UploadResult.parse(result);
            if (resultData != null && resultData.result == 1) {
                isSucceed = true;
                InfocLogger.logInfo("result： " + result);
                isSucceed = true;
            } else {
                InfocLogger.logError("result： " + result);
            }
        } catch (Exception e) {
            InfocLogger.logException(e);
        }
        if (callback != null) {
            if (isSucceed) {
                callback.onSuccess();
            } else {
                callback.onFailure(data);
            }
        }

        return isSucceed;
    }

    public final
    void uploadBatch(final File dir, final BatchCallback callback)
    {
        executor.execute(new Runnable()
        {

            @Override
            public final
            void run()
            {
                // Logged before the lock is taken, so the log shows a batch waiting behind
                // another.
                InfocLogger.logInfo("等待批量上报：" + dir.getAbsolutePath());
                synchronized (Uploader.this.lock) {
                    InfocLogger.logInfo("正在进行批量上报：" + dir.getAbsolutePath());
                    File[] files = dir.listFiles();
                    if (files == null || files.length == 0) {
                        InfocLogger.logInfo("数据为空，无需上报");
                        if (callback != null) {
                            callback.onComplete();
                        }
                        return;
                    }
                    // Whether the directory holds encrypted data depends only on "encrypt"
                    // appearing anywhere in its absolute path.
                    final boolean isEncryptedData = dir.getAbsolutePath().contains("encrypt");
                    int pastDayMax = InfocConfig.getExpireTime();
                    int totalCountMax = InfocConfig.getMaxCount();
                    // Byte budget for one non-encrypted batch. It sizes the buffer and shrinks as
                    // files are appended.
                    int totalMax = 65536;
                    int totalSize = 0;
                    ArrayList<File> needDele = new ArrayList<File>();
                    ByteBuffer byteBuffer = ByteBuffer.allocate(totalMax);
                    for (File ich : files) {
                        // Reached only when earlier files used up exactly all 65536 bytes.
                        if (totalMax <= 0) {
                            InfocLogger.logInfo("数据已经达到32K，不再追加");
                            break;
                        }
                        if (!ich.isFile()) {
                            InfocLogger.logInfo("!ich.isFile()");
                            continue;
                        }
                        // Expired files are deleted without being sent. The test uses the
                        // configured expiry time and maximum count.
                        if (CacheWriter.isExpired(ich, pastDayMax, totalCountMax)) {
                            boolean ret = ich.delete();
                            InfocLogger.logInfo(" 文件已过期: " + ich.getName() + "   ,delete :" + ret);
                            continue;
                        }
                        byte[] data = null;
                        try {
                            data = CacheWriter.readFile(ich);
                        } catch (Exception e) {
                            InfocLogger.logException(e);
                        }
                        if (data == null || data.length == 0) {
                            InfocLogger.logInfo(ich.getName() + "文件数据为空");
                            continue;
                        }
                        if (isEncryptedData) {
                            // Each encrypted file goes out in its own socket task on the same
                            // pool. The loop does not wait for the result; it only pauses one
                            // second before the next file. The callbacks can therefore delete a
                            // file, or pass it to CacheWriter.deleteFile, after this batch has
                            // finished.
                            sendBySocket(data, new SendCallback()
                            {

                                @Override
                                public final
                                void onSuccess()
                                {
                                    boolean ret = ich.delete();
                                    InfocLogger.logInfo("上报缓存加密数据：" + ich.getName() + "成功，删除：" + ret);
                                }

                                @Override
                                public final
                                void onFailure(byte[] failedData)
                                {
                                    CacheWriter.deleteFile(ich);
                                    InfocLogger.logInfo("上报缓存加密数据：" + ich.getName() + "失败");
                                }
                            });
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                InfocLogger.logException(e);
                            }
                            continue;
                        }
                        // A file that does not fit the remaining budget ends the loop instead of
                        // being skipped, so it and all later files wait for a later batch. With
                        // files of 40000 and 30000 bytes, 25536 bytes remain after the first, so
                        // the second stops the loop and only 40000 bytes are sent.
                        if (data.length > totalMax) {
                            InfocLogger.logInfo("数据已经达到32K，不再追加");
                            break;
                        }
                        totalMax -= data.length;
                        byteBuffer.put(data);
                        totalSize += data.length;
                        needDele.add(ich);
                    }
                    ((Buffer) byteBuffer).rewind();
                    if (isEncryptedData) {
                        try {
                            // The encrypted path waits two seconds and then reports completion,
                            // although socket sends still in the queue may not be done yet.
                            Thread.sleep(2000);
                        } catch (InterruptedException e1) {
                            InfocLogger.logException(e1);
                        }
                        if (callback != null) {
                            callback.onComplete();
                        }
                        return;
                    }
                    // Happens when no file was packed: all entries were non-files, expired,
                    // unreadable or empty, or the first candidate exceeded 65536 bytes.
                    if (totalSize == 0) {
                        InfocLogger.logInfo("批量上报数据为空，无需上报");
                        if (callback != null) {
                            callback.onComplete();
                        }
                        return;
                    }
                    byte[] data = new byte[totalSize];
                    byteBuffer.get(data);
                    // 创建ByteArrayOutputStream对象
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    try {
                        // 创建GZIPOutputStream对象
                        GZIPOutputStream gzip = new GZIPOutputStream(bos);
                        // 对字节数组进行压缩
                        gzip.write(data);
                        gzip.close();
                        // 返回压缩后的字节数组
                        data = bos.toByteArray();
                        boolean flag = false;
                        if (data == null) {
                            InfocLogger.logInfo("获取数据为null");
                        } else {
                            InfocLogger.logInfo("批量上报数据条数：" + needDele.size() + "  原始数据大小：" + totalSize
                                    + "  压缩后数据大小：" + data.length);
                            // The gzip body goes to "/bulk/v2/" in a single request. Only the
                            // return value decides what happens to the collected files.
                            flag = postData(serverUrl + "/bulk/v2/", data, null);
                        }
                        // On success each packed file is deleted. On failure each one is passed to
                        // CacheWriter.deleteFile instead.
                        if (flag) {
                            InfocLogger.logInfo("批量上报成功");
                            for (File file : needDele) {
                                if (!file.delete()) {
                                    InfocLogger.logInfo("删除数据失败" + file.getName());
                                }
                            }
                        } else {
                            InfocLogger.logInfo("批量上报失败");
                            for (File file : needDele) {
                                CacheWriter.deleteFile(file);
                            }
                        }
                        bos.close();
                    } catch (IOException e) {
                        InfocLogger.logException(e);
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e1) {
                        InfocLogger.logException(e1);
                    }
                    // Every return path of the task ends with onComplete when a callback is given,
                    // including after an IOException while compressing.
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            }
        });
    }
}
