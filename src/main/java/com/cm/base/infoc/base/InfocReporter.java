/*
 * Collects analytics records, encodes them, and either uploads them at once, caches them for a
 * later batch upload, or encrypts them before sending or caching. Callers pass ReportMessage
 * objects to enqueueMessage; the queue callback built in the constructor parses the table
 * definitions on first use, stamps the session id, and routes each message by its type to
 * sendUrgent, sendBatch or the inline encryption path. Cached records are flushed by
 * reportCacheData in a fixed order: urgent, then encrypt, then batch. The network receiver, the
 * delayed cacheCheckTask and scheduleJob start that flush, and the cacheChecking flag keeps two
 * flushes from overlapping. reportStatus is read on every path: CLOSED drops data, SAVE_ONLY only
 * caches, and OPEN also allows uploads.
 */
package com.cm.base.infoc.base;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.cm.base.infoc.InfocConfig;
import com.cm.base.infoc.crypto.KeyManager;
import com.cm.base.infoc.crypto.KeyMaterial;
import com.cm.base.infoc.crypto.SecureContext;
import com.cm.base.infoc.device.ReportMessage;
import com.cm.base.infoc.device.ReportStatus;
import com.cm.base.infoc.device.TableSchema;
import com.cm.base.infoc.if_.BatchCallback;
import com.cm.base.infoc.if_.SendCallback;
import com.cm.base.infoc.net.SendTask;
import com.cm.base.infoc.net.Uploader;
import com.cm.base.infoc.new_.CacheWriter;
import com.cm.base.infoc.new_.InfocLogger;
import com.cm.base.infoc.new_.NetworkChecker;
import com.cm.base.infoc.new_.PrefStore;
import com.cm.base.infoc.new_.SessionIdGenerator;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class InfocReporter {
    /**
     * Lazily created singleton; getInstance is the only way to obtain it because the constructor
     * is private.
     */
    private static InfocReporter instance = null;
    private final MessageQueue<ReportMessage> messageQueue;
    /**
     * True from the moment cacheCheckTask starts a flush until the flush's BatchCallback runs; the
     * receiver and the task both skip work while it is set.
     */
    private boolean cacheChecking = false;
    /**
     * Wall-clock time of the last six-hour service-active check in reportCacheData; it starts at
     * 0, so the first call always runs that check.
     */
    private long lastCacheReportTime;
    /**
     * Start time of the current batch window in sendBatch; it starts at 0, so the first batched
     * record always triggers an upload attempt.
     */
    private long lastBatchTime;
    /**
     * Time of the last urgent/encrypt/batch flush in reportCacheData, used to allow at most one
     * flush per ten minutes.
     */
    private long lastUrgentCheckTime;
    /**
     * Number of records batched since the last flush attempt; reaching 50 forces a flush.
     */
    private int batchCount;

    /**
     * Generated once per reporter instance and added as "sessionid" to every record the queue
     * callback handles.
     */
    public String sessionId;

    /**
     * Table definitions parsed from datStream on the first processed message; start and active
     * reports need them before they encode their extra table.
     */
    private com.cm.base.infoc.new_.TableMap<String, TableSchema> datTables;
    /**
     * Must be set before the first message is processed; the callback parses it once, then closes
     * it and sets it to null.
     */
    public InputStream datStream;
    private boolean datLoaded;
    /**
     * Volatile because the queue callback polls it while waiting for a caller to supply it.
     */
    public volatile Context context;

    /**
     * Used only to post cacheCheckTask; while it is null, connectivity and timer broadcasts
     * trigger nothing.
     */
    public Handler handler;
    /**
     * When true, every record gets "uptime2" in seconds; types 2 and 3 add it even when false.
     */
    public boolean includeUptime;
    /**
     * Optional extra table that type 2 (start) messages are also encoded into, if set and the
     * definitions are loaded.
     */
    public String startTableName;
    /**
     * Optional extra table for type 3 (service active) messages, used the same way as
     * startTableName.
     */
    public String activeTableName;
    /**
     * When false, sendBatch only caches and reportCacheData returns at once, so cached data is
     * never flushed from this instance.
     */
    public boolean cacheEnabled;

    public ReportStatus reportStatus;

    public static InfocReporter getInstance() {
        // Checks the field again inside the lock, so two threads that both see null create only
        // one instance.
        if (instance == null) {
            synchronized (InfocReporter.class) {
                if (instance == null) {
                    instance = new InfocReporter();
                }
            }
        }
        return instance;
    }

    private InfocReporter() {
        this.cacheEnabled = true;
        this.includeUptime = false;

        // The session id is fixed for the life of the singleton; a new one needs a new process.
        this.sessionId = SessionIdGenerator.generate();
        this.datLoaded = false;
        MessageQueue.Options options = new MessageQueue.Options<>();
        options.callback = new MessageQueue.Callback() {
            @Override
            public void onMessage(Object item) {
                // Everything below runs once per queued message; a null message is ignored.
                ReportMessage message = (ReportMessage) item;
                SecretKey secretKey;
                byte[] keyId;
                byte[] iv;
                byte[] encrypted_data;
                if (message != null) {
                    // Definitions are loaded lazily here, not in the constructor, because context
                    // and datStream are assigned after getInstance returns.
                    if (!InfocReporter.this.datLoaded) {
                        if (InfocReporter.this.context == null) {
                            // Waits for context for about 4.2 seconds: retries counts 20 down to 0
                            // with a 200 ms sleep each step, which is 21 sleeps. An interrupt sets
                            // retries to 0 so the loop exits after that sleep.
                            for (int retries = 20; InfocReporter.this.context == null; retries = retries - 1) {
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    InfocLogger.logException(e);
                                    retries = 0;
                                }
                                if (retries <= 0) {
                                    break;
                                }
                            }
                        }
                        if (InfocReporter.this.context != null) {
                            // Parsing needs both context and the stream; the stream is closed and
                            // cleared right after, so a second parse would get a null stream.
                            DatParser datParser = new DatParser(InfocReporter.this.context, InfocReporter.this.datStream);
                            InfocReporter.this.datTables = datParser.tables;
                            InfocLogger.log("加载.dat文件");
                            if (InfocReporter.this.datStream != null) {
                                try {
                                    InfocReporter.this.datStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                InfocReporter.this.datStream = null;
                            }
                            // Passes the parsed tables to the shared encoder before loadDat, which
                            // reads them.
                            InfocEncoder.getInstance().lock = InfocReporter.this.datTables;
                            InfocEncoder.getInstance().loadDat();
                            InfocReporter.this.datLoaded = true;
                        } else {
                            InfocLogger.logError("KInfocClient loadDat error, context is null");
                        }
                    }
                    InfocLogger.log("消费了：" + message.tableName);
                    String tableName = message.tableName;
                    ContentValues contentValues = message.values;
                    // Messages without values still get a fresh ContentValues so the session id
                    // and uptime can be added.
                    if (contentValues == null) {
                        contentValues = new ContentValues();
                    }
                    contentValues.put("sessionid", InfocReporter.this.sessionId);
                    if (InfocReporter.this.includeUptime) {
                        contentValues.put("uptime2", System.currentTimeMillis() / 1000);
                    }
                    InfocEncoder instance = InfocEncoder.getInstance();
                    // Types 1, 6 and 7 go through the batch cache. Types 4 and 8 are sent at once.
                    // Types 2 and 3 send two urgent records. Type 5 is encrypted. Type 0 and
                    // unknown types are dropped.
                    switch (message.type) {
                        case 0:
                            InfocLogger.logWarning("数据类型错误");
                            return;
                        case 4:
                            InfocReporter.this.sendUrgent(tableName, instance.encodeData(tableName, contentValues), null);
                            return;
                        case 1:
                            byte[] dataToSend = instance.encodeData(tableName, contentValues);
                            InfocReporter.this.sendBatch(tableName, dataToSend);
                            return;
                        // Start report: the start table is encoded before "extra" is put, so only
                        // packet 84 carries extra="0". Both records share the same uptime2 value.
                        case 2: {
                            if (!InfocReporter.this.includeUptime) {
                                contentValues.put("uptime2", System.currentTimeMillis() / 1000);
                            }
                            if (!TextUtils.isEmpty(InfocReporter.this.startTableName) && InfocReporter.this.datTables != null) {
                                InfocReporter.this.sendUrgent(InfocReporter.this.startTableName, InfocEncoder.getInstance().encodeData(InfocReporter.this.startTableName, contentValues), null);
                            }
                            contentValues.put("extra", "0");
                            InfocReporter.this.sendUrgent("84", InfocEncoder.getInstance().encodePacket(84, contentValues), null);
                            return;
                        }
                        case 3:
                            if (!InfocReporter.this.includeUptime) {
                                contentValues.put("uptime2", System.currentTimeMillis() / 1000);
                            }
                            // uptime2 is already put before this check, but when analytics is
                            // disabled nothing is sent.
                            if (!InfocConfig.isAnalyticsEnabled()) {
                                InfocLogger.log("分析功能被关闭，不自动上报服务活跃");
                                return;
                            }
                            if (!TextUtils.isEmpty(InfocReporter.this.activeTableName) && InfocReporter.this.datTables != null) {
                                InfocReporter.this.sendUrgent(InfocReporter.this.activeTableName, InfocEncoder.getInstance().encodeData(InfocReporter.this.activeTableName, contentValues), null);
                            }
                            contentValues.put("extra", "0");
                            InfocReporter.this.sendUrgent("83", InfocEncoder.getInstance().encodePacket(83, contentValues), null);
                            return;
                        case 5: {
                            // Encoding happens before the CLOSED check, so a closed reporter still
                            // pays the encoding cost for type 5.
                            byte[] reportData = instance.encodeData(tableName, contentValues);
                            if (InfocReporter.this.reportStatus == ReportStatus.CLOSED) {
                                InfocLogger.log("上报被关闭");
                                return;
                            }
                            byte[] encryptedReport = null;
                            try {
                                SecureContext secureContext = SecureContext.Holder.getInstance();
                                // A failure kept by the secure context is rethrown here so that
                                // the catch below logs it and the record is dropped.
                                if (secureContext.exception != null) {
                                    throw secureContext.exception;
                                }
                                KeyMaterial currentKey = secureContext.keyManager.getCurrentKey();
                                secretKey = currentKey.secretKey;
                                keyId = currentKey.keyId;
                                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                // From API 21 on, a random 12-byte IV with a 128-bit tag is
                                // supplied. Older versions let the provider pick the IV and read
                                // it back after encryption. Mode 1 is Cipher.ENCRYPT_MODE.
                                if (Build.VERSION.SDK_INT > 20) {
                                    iv = new byte[12];
                                    secureContext.random.nextBytes(iv);
                                    cipher.init(1, secretKey, new GCMParameterSpec(128, iv));
                                    encrypted_data = cipher.doFinal(reportData);
                                } else {
                                    cipher.init(1, secretKey);
                                    encrypted_data = cipher.doFinal(reportData);
                                    iv = cipher.getIV();
                                }
                                // 8字节头部：两个固定标记字节、密钥ID长度(2字节)、IV长度、GCM标签长度、后续数据长度(2字节)；其后依次为密钥ID、IV和密文
                                int encryptedDataLen = keyId.length + iv.length + encrypted_data.length;
                                // Example: a 16-byte key id, a 12-byte IV and 100 plaintext bytes
                                // (116 bytes of ciphertext with the 16-byte GCM tag) give
                                // encryptedDataLen 144 and an array of 152. Bytes 6 and 7 are then
                                // 0x90 and 0x00, so two-byte lengths are little-endian.
                                int reposnseDataLen = encryptedDataLen + 8;
                                byte[] reportFormatedDataWithEncrypt = new byte[reposnseDataLen];
                                reportFormatedDataWithEncrypt[0] = 1;
                                KeyManager.getVersion();
                                reportFormatedDataWithEncrypt[1] = 1;
                                reportFormatedDataWithEncrypt[2] = (byte) (keyId.length & 0xFF);
                                reportFormatedDataWithEncrypt[3] = (byte) ((keyId.length >> 8) & 0xFF);
                                // The IV length must fit in one byte, and byte 5 holds the GCM tag
                                // length in bytes (128 bits / 8).
                                reportFormatedDataWithEncrypt[4] = (byte) iv.length;
                                reportFormatedDataWithEncrypt[5] = (byte) 16;
                                // Only the low 16 bits are stored, so the header describes
                                // payloads up to 65535 bytes.
                                reportFormatedDataWithEncrypt[6] = (byte) (encryptedDataLen & 0xFF);
                                reportFormatedDataWithEncrypt[7] = (byte) ((encryptedDataLen >> 8) & 0xFF);
                                System.arraycopy(keyId, 0, reportFormatedDataWithEncrypt, 8, keyId.length);
                                System.arraycopy(iv, 0, reportFormatedDataWithEncrypt, keyId.length + 8, iv.length);
                                System.arraycopy(encrypted_data, 0, reportFormatedDataWithEncrypt, 8 + keyId.length + iv.length, encrypted_data.length);
                                encrypted_data = reportFormatedDataWithEncrypt;
                                encryptedReport = encrypted_data;
                            } catch (Exception e) {
                                InfocLogger.logError("reportEncryptData:加密数据失败，tableName：" + tableName + "errorMsg:" + e.getMessage());
                                InfocLogger.logException(e);
                            }
                            // If encryption failed, the record is neither sent nor cached.
                            if (encryptedReport != null) {
                                // Encrypted records that cannot be sent now go to the "encrypt"
                                // cache, which reportCacheData flushes after the urgent cache.
                                if (!NetworkChecker.isNetworkUsable(InfocReporter.this.context) || InfocReporter.this.reportStatus == ReportStatus.SAVE_ONLY) {
                                    CacheWriter.write(InfocReporter.this.context, "encrypt", tableName, encryptedReport);
                                    return;
                                }
                                Uploader.getInstance().sendBySocket(encryptedReport, new EncryptedReportCallback(InfocReporter.this, tableName));
                                return;
                            }
                            return;
                        }
                        case 6:
                            // Types 6, 7 and 8 ignore the message's table name for encoding and
                            // use fixed packet ids 85, 86 and 87. The table name is still used for
                            // caching and logging.
                            byte[] packetData = instance.encodePacket(85, contentValues);
                            InfocReporter.this.sendBatch(tableName, packetData);
                            return;
                        case 7:
                            InfocReporter.this.sendBatch(tableName, instance.encodePacket(86, contentValues));
                            return;
                        case 8:
                            InfocReporter.this.sendUrgent(tableName, instance.encodePacket(87, contentValues), null);
                            return;
                        default:
                            return;
                    }
                }
            }
        };
        this.messageQueue = new MessageQueue<>(options);
        // Reporting starts OPEN; callers change reportStatus directly.
        this.reportStatus = ReportStatus.OPEN;
    }

    public final void enqueueMessage(ReportMessage reportMessage) {
        // Hands the message to the queue, whose callback set up in the constructor does all
        // processing.
        this.messageQueue.lock(reportMessage);
    }

    /**
     * Sends one encoded record now when possible. Otherwise it caches the record under "urgent"
     * for the next reportCacheData flush. sendCallback is optional and is called before a failed
     * record is cached.
     */
    private void sendUrgent(final String tableName, final byte[] requestBody, final SendCallback sendCallback) {
        if (this.reportStatus == ReportStatus.CLOSED) {
            InfocLogger.log("上报被关闭");
        } else if (NetworkChecker.isNetworkUsable(this.context) && this.reportStatus != ReportStatus.SAVE_ONLY) {
            // An empty encoding usually means the values do not match the table definition, so the
            // record is dropped rather than sent. This check is only made on the online path.
            if (requestBody == null) {
                InfocLogger.logWarning(tableName + " 埋点序列化为空，请检查传入数据和kfmt.dat中埋点对应字段是否一致");
                return;
            }
            Uploader uploader = Uploader.getInstance();
            uploader.executor.execute(new SendTask(uploader, requestBody, new SendCallback() {
                @Override
                public final void onSuccess() {
                    InfocLogger.log("上报数据成功：" + tableName);
                    if (sendCallback != null) {
                        sendCallback.onSuccess();
                    }
                }

                @Override
                public final void onFailure(final byte[] data) {
                    InfocLogger.log("上报数失败：" + tableName);
                    if (sendCallback != null) {
                        sendCallback.onFailure(data);
                    }
                    // Caches the bytes the send task reports as failed, so the next urgent flush
                    // retries them.
                    CacheWriter.write(InfocReporter.this.context, "urgent", tableName, data);
                }
            }));
        } else {
            CacheWriter.write(this.context, "urgent", tableName, requestBody);
        }
    }

    /**
     * Every batched record is cached first, then at most one flush is started. After a flush,
     * batchCount is reset and then incremented, so it counts the current record. With 50 records
     * already counted, record 51 triggers the flush and leaves the count at 1.
     */
    private void sendBatch(String tableName, byte[] data) {
        if (this.reportStatus == ReportStatus.CLOSED) {
            InfocLogger.log("上报被关闭");
            return;
        }
        CacheWriter.write(this.context, "batch", tableName, data);
        // SAVE_ONLY keeps caching records but never starts a flush from here.
        if (this.reportStatus == ReportStatus.OPEN && this.cacheEnabled) {
            long cacheCheckTime = System.currentTimeMillis();
            if (this.batchCount >= 50 || cacheCheckTime - this.lastBatchTime > 600000) {
                uploadBatch(null);
                this.batchCount = 0;
                this.lastBatchTime = cacheCheckTime;
            }
            this.batchCount++;
        }
    }

    /**
     * Batch uploads only run on Wi-Fi. Otherwise the callback completes at once so that callers
     * waiting on the chain are released.
     */
    private void uploadBatch(final BatchCallback batchCallback) {
        if (NetworkChecker.isWifiConnected(this.context)) {
            Uploader.getInstance().uploadBatch(CacheWriter.getTableName(this.context, "batch"), batchCallback);
        } else if (batchCallback != null) {
            batchCallback.onComplete();
        }
    }

    /**
     * Flushes cached data in a chain: urgent cache, then encrypt cache, then batch cache. Every
     * path ends by calling batchCallback, so callers such as cacheCheckTask can clear their busy
     * flag. A null batchCallback is not supported.
     */
    public final void reportCacheData(final BatchCallback batchCallback) {
        if (this.context == null) {
            InfocLogger.logWarning("reportCacheData error , context is null ");
            batchCallback.onComplete();
            return;
        }
        if (!this.cacheEnabled || this.reportStatus == ReportStatus.CLOSED) {
            InfocLogger.log("不符合缓存上报条件，不是服务进程，或者上报开关被关闭");
            batchCallback.onComplete();
            return;
        }
        long currentTime = System.currentTimeMillis();
        // At most every six hours (21,600,000 ms) a type 3 service-active message is queued. The
        // stored "sactive_report_time" also requires six hours since the last one, across
        // restarts.
        if (currentTime - InfocReporter.this.lastCacheReportTime > 21600000) {
            long longValue = PrefStore.getLong("sactive_report_time");
            // A stored value of -1 ends the whole flush right here, and lastCacheReportTime is not
            // updated, so the next call checks again.
            if (longValue != -1) {
                if (currentTime - longValue > 21600000) {
                    PrefStore.putLong("sactive_report_time", currentTime);
                    ReportMessage service = new ReportMessage();
                    service.type = 3;
                    InfocReporter.this.enqueueMessage(service);
                    InfocLogger.log("产生服务活跃数据");
                }
                InfocReporter.this.lastCacheReportTime = currentTime;
            } else {
                batchCallback.onComplete();
                return;
            }
        }
        // Limits flushes to one per ten minutes (600,000 ms) and only while OPEN. The time is
        // stored before the upload starts, so a failed upload still waits out the interval.
        if (InfocReporter.this.reportStatus == ReportStatus.OPEN && currentTime - InfocReporter.this.lastUrgentCheckTime > 600000) {
            if (NetworkChecker.isNetworkUsable(InfocReporter.this.context)) {
                InfocLogger.log("符合缓存上报条件");
                InfocReporter.this.lastUrgentCheckTime = currentTime;
                final Uploader uploader = Uploader.getInstance();
                // Nested callbacks enforce the order: the encrypt upload starts only after the
                // urgent upload completes, and the Wi-Fi-only batch upload runs last and finally
                // calls batchCallback.
                uploader.uploadBatch(CacheWriter.getTableName(InfocReporter.this.context, "urgent"), new BatchCallback() {
                    @Override
                    public final void onComplete() {
                        uploader.uploadBatch(CacheWriter.getTableName(InfocReporter.this.context, "encrypt"), new BatchCallback() {
                            @Override
                            public final void onComplete() {
                                InfocReporter.this.uploadBatch(batchCallback);
                            }
                        });
                    }
                });
                return;
            }
        }
        InfocLogger.log("不符合缓存上报条件，网络状态不用或者距离上次检查不到10分钟");
        batchCallback.onComplete();
    }

    /**
     * Only on API 21 and later. Any earlier job with id 345 is cancelled first, so repeated calls
     * leave a single job. The job needs a network (type 1 is any), charging and device idle.
     */
    public final void scheduleJob() {
        if (Build.VERSION.SDK_INT >= 21) {
            JobScheduler jobScheduler = (JobScheduler) this.context.getSystemService("jobscheduler");
            if (jobScheduler != null) {
                jobScheduler.cancel(345);
            }
            JobInfo.Builder builder = new JobInfo.Builder(345, new ComponentName(this.context, MyJobService.class));
            builder.setRequiredNetworkType(1);
            builder.setRequiresCharging(true);
            builder.setRequiresDeviceIdle(true);
            // On API 24 and later it is a one-shot job with minimum latency and deadline both at
            // 3,000,000 ms (50 minutes). Earlier versions use a periodic job with the same
            // interval.
            if (Build.VERSION.SDK_INT >= 24) {
                builder.setMinimumLatency(3000000);
                builder.setOverrideDeadline(3000000);
            } else {
                builder.setPeriodic(3000000);
            }
            if (jobScheduler != null) {
                jobScheduler.schedule(builder.build());
                InfocLogger.log("=============执行JobScheduler==========jobId:345");
            }
        }
    }

    /**
     * Must be registered by a caller; it only schedules work on handler and does not flush
     * directly.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            InfocLogger.log("广播监听：" + action);
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    if (InfocReporter.this.handler != null) {
                        InfocLogger.log("网络状态发生变化");
                        if (!InfocReporter.this.cacheChecking) {
                            InfocLogger.log("20秒后触发网络事件");
                            // The 20-second delay lets the connection settle before checking.
                            // Several broadcasts before the task runs can post several copies, but
                            // the task itself skips while a flush is running.
                            InfocReporter.this.handler.postDelayed(InfocReporter.this.cacheCheckTask, 20000);
                        }
                    }
                } else if (action.equals("com.cm.base.infoc.kinfoc.ActivityTimer")) {
                    if (InfocReporter.this.handler != null && !InfocReporter.this.cacheChecking) {
                        InfocLogger.log("" + " 60秒后执行定时触发：" + System.currentTimeMillis());
                        InfocReporter.this.handler.postDelayed(InfocReporter.this.cacheCheckTask, 60000);
                    }
                } else if (action.equals("android.intent.action.LOCALE_CHANGED")) {
                    InfocLogger.log("本地环境发生变化");
                    // Reloads the encoder's table definitions when the locale changes.
                    InfocEncoder.getInstance().loadDat();
                }
            }
        }
    };
    /**
     * Sets cacheChecking before calling reportCacheData, and the completion callback clears it, so
     * overlapping posts of this task do nothing until the flush chain reports completion.
     */
    private Runnable cacheCheckTask = new Runnable() {
        @Override
        public final void run() {
            if (!InfocReporter.this.cacheChecking) {
                long currentTime = System.currentTimeMillis();
                InfocLogger.log("自动线程缓存上报检查:" + currentTime);
                InfocReporter.this.cacheChecking = true;
                InfocReporter.this.reportCacheData(new BatchCallback() {
                    @Override
                    public final void onComplete() {
                        InfocLogger.log("完成自动上报");
                        InfocReporter.this.cacheChecking = false;
                    }
                });
                // Measures only the time until reportCacheData returns; work that finishes later
                // through the callbacks is not included.
                InfocLogger.log("自动线程缓存上报检查所用时间:" + (System.currentTimeMillis() - currentTime));
            }
        }
    };
    /**
     * Both timestamps record when the singleton was built.
     */
    long createTime = System.currentTimeMillis();
    long startupTime = System.currentTimeMillis();
}
