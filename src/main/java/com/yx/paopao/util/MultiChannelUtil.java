/*
 * Resolves the app's distribution channel string and caches it both in a static field and in the
 * default SharedPreferences. Lookup goes from memory, to preferences, to the channel stamped into
 * the APK (read through WalleChannelReader), and returns "5" when all three are empty.
 * initChannelValue clears both caches first, which forces a fresh read from the APK and rewrites
 * preferences with the result. A second reader scans the APK's META-INF ZIP entries and takes the
 * last underscore-separated part of the matching entry name.
 */
package com.yx.paopao.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.android.walle.WalleChannelReader;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.app.PaoPaoApplication;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MultiChannelUtil {
    private static final String TAG = "MultiChannelUtil";
    /**
     * Shared by every lookup; an empty or null value means the channel has not been resolved yet.
     */
    private static String mChannel;
    private static final String CHANNEL_KEY = "uxin_channel";

    //对外接口：初始化渠道值
    public static void initChannelValue() {
        //清除原值
        clearChannelValue();
        //初始化值
        mChannel = getChannelValue();
        PLog.logCommon(TAG, "init mChannel-->" + mChannel);
    }

    /**
     * Writes an empty string to preferences instead of removing the key; getString then returns
     * "", so the next lookup falls through to the APK.
     */
    private static void clearChannelValue() {
        mChannel = "";
        saveChannelBySharedPreferences(PaoPaoApplication.get(), mChannel);
        PLog.logCommon(TAG, "clear mChannel-->" + mChannel);
    }

    /**
     * 获取渠道名
     */
    public static String getChannelValue() {
        // Uses the application context, so this works before any Activity exists.
        return getChannelValue(PaoPaoApplication.get(), "5");
    }

    @SuppressWarnings("resource")
    private static String getChannelValue(Context ctx, String defValue) {
        //优先从内存中取值，其次从sharedPreferences，最后从apk的渠道信息中读取
        if (!TextUtils.isEmpty(mChannel)) {
            PLog.logCommon(TAG, "return memory's channel value.");
            return mChannel;
        }

        mChannel = getChannelBySharedPreferences(ctx);
        if (!TextUtils.isEmpty(mChannel)) {
            PLog.logCommon(TAG, "return sp's channel value.");
            return mChannel;
        }
        // Only a channel read from the APK is persisted, and the default is never saved. A build
        // with no stamped channel therefore repeats the APK read on every call.
        mChannel = WalleChannelReader.getChannel(ctx);
        if (!TextUtils.isEmpty(mChannel)) {
            saveChannelBySharedPreferences(ctx, mChannel);
            PLog.logCommon(TAG, "return meta-inf's channel value.");
            return mChannel;
        }
        Log.d(TAG, "getChannelValue: " + mChannel);
        // mChannel keeps the empty or null value from the reader, not the default, so the memory
        // check above still misses next time.
        return defValue;
    }

    @SuppressWarnings({"unused", "ResultOfMethodCallIgnored"})
    private static String getChannelFromApk(Context context, String channelKey) {
        //从apk包中获取
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        //注意这里：默认放在meta-inf/里， 所以需要再拼接一下
        String key = "META-INF/" + channelKey;
        String ret = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // Takes the first entry whose name starts with the key. For example, key
                // "META-INF/ch" matches "META-INF/ch_store1".
                if (entryName.startsWith(key)) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // With no match, ret is "", the split gives [""], and "" is returned. For
        // "META-INF/ch_a_b" the split gives [META-INF/ch, a, b], so the result is "b".
        String[] split = ret.split("_");
        String channel = "";
        if (split != null) {
            channel = split[split.length - 1];
        }
        return channel;
    }

    private static String getChannelBySharedPreferences(Context context) {
        //读取保存在sharedPreferences中的渠道信息
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(CHANNEL_KEY, "");
    }

    private static void saveChannelBySharedPreferences(Context context, String channel) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(CHANNEL_KEY, channel);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.commit();
    }

}
