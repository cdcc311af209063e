/*
 * Stores free-flow state in shared preferences through SharedPreferencesUtil and reads it back:
 * token, party id, IMSI, phone number, proxy host, chosen mobile type, order status and the day
 * the order status was last updated. Every writer goes straight to the preferences. Every getter
 * first checks BaseUtil.isMainProcess. Outside the main process it queries
 * FreeFlowReadSPContentProvider with a value type and key, so a separate playback process reads
 * what the main process wrote. One lazily created instance holds the application context used by
 * all calls.
 */
package com.ximalaya.ting.android.opensdk.httputil.util.freeflow;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ximalaya.ting.android.opensdk.util.BaseUtil;
import com.ximalaya.ting.android.opensdk.util.SharedPreferencesUtil;

import java.util.Calendar;

/**
 * 免流
 */
public class FreeFlowDataUtil {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static FreeFlowDataUtil instance;
    private Context mContext;

    /**
     * Only the context passed on the first call is used; later arguments are ignored once the
     * instance exists.
     */
    public static FreeFlowDataUtil getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FreeFlowDataUtil(context);
        }
        return instance;
    }

    private FreeFlowDataUtil(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold on to an activity or service.
        mContext = context.getApplicationContext();
    }

    public void removeUpdateOrderStatusDate() {
        SharedPreferencesUtil.getInstance(mContext).removeByKey("update_order_status");
    }

    /**
     * Records the current day as a string that getSavedUpdateOrderStatusDate returns later.
     */
    public void saveUpdateOrderStatusDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        // The parts are joined without separators or zero padding, so month 3 and day 5 append
        // "35" after the year.
        String key = year + "" + month + day;
        SharedPreferencesUtil.getInstance(mContext).saveString("update_order_status", key);
    }

    /**
     * Token and party id are cleared together; saveToken and savePartyId set them separately.
     */
    public void removeToken() {
        SharedPreferencesUtil.getInstance(mContext).removeByKey("token");
        SharedPreferencesUtil.getInstance(mContext).removeByKey("partyId");
    }

    /**
     * A null or empty host is ignored and leaves any previously saved proxy host in place.
     */
    public void saveProxyServer(String host) {
        if (TextUtils.isEmpty(host)) {
            return;
        }
        SharedPreferencesUtil.getInstance(mContext).saveString("proxy_server", host);
    }

    public void removeSavedIMSI() {
        SharedPreferencesUtil.getInstance(mContext).removeByKey("phone_imsi");
    }

    public void removeSavedPhoneNumber() {
        SharedPreferencesUtil.getInstance(mContext).removeByKey("phone_number");
    }

    /**
     * Empty or null input is ignored, so the earlier IMSI stays until removeSavedIMSI is called.
     */
    public void saveIMSI(String imsi) {
        if (TextUtils.isEmpty(imsi)) {
            return;
        }
        SharedPreferencesUtil.getInstance(mContext).saveString("phone_imsi", imsi);
    }

    /**
     * The argument is stored under "phone_number"; empty or null input leaves the old value.
     */
    public void savePhoneNumber(String imsi) {
        if (TextUtils.isEmpty(imsi)) {
            return;
        }
        SharedPreferencesUtil.getInstance(mContext).saveString("phone_number", imsi);
    }

    public void saveToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        SharedPreferencesUtil.getInstance(mContext).saveString("token", token);
    }

    public void savePartyId(String partyId) {
        if (TextUtils.isEmpty(partyId)) {
            return;
        }
        SharedPreferencesUtil.getInstance(mContext).saveString("partyId", partyId);
    }

    /**
     * Has no empty check because the value is an int; removeChooseMobileType deletes the key.
     */
    public void saveChooseMobileType(int type) {
        SharedPreferencesUtil.getInstance(mContext).saveInt("choose_mobile_type", type);
    }

    public void removeChooseMobileType() {
        SharedPreferencesUtil.getInstance(mContext).removeByKey("choose_mobile_type");
    }

    public void removeOrderStatus() {
        SharedPreferencesUtil.getInstance(mContext).removeByKey("order_status");
    }

    public void updateOrderStatus(int orderStatus) {
        SharedPreferencesUtil.getInstance(mContext).saveInt("order_status", orderStatus);
    }

    /**
     * An absent value reads as 3 in the main process. In other processes the provider path returns
     * 0 when it finds no row or the query fails.
     */
    public int getChooseMobileType() {
        if (!BaseUtil.isMainProcess(mContext)) { // 不是主进程用ContentProvider去读取, 以防 独立播放进程
            return getIntValueByContentProvider("choose_mobile_type");
        }
        return SharedPreferencesUtil.getInstance(mContext).getInt("choose_mobile_type", 3);
    }

    public String getFreeFlowToken() {
        if (!BaseUtil.isMainProcess(mContext)) { // 不是主进程用ContentProvider去读取, 以防 独立播放进程
            return getStringValueByContentProvider("token");
        }
        return SharedPreferencesUtil.getInstance(mContext).getString("token");
    }

    public String getFreePartyId() {
        if (!BaseUtil.isMainProcess(mContext)) { // 不是主进程用ContentProvider去读取, 以防 独立播放进程
            return getStringValueByContentProvider("partyId");
        }
        return SharedPreferencesUtil.getInstance(mContext).getString("partyId");
    }

    public String getSavedPhoneNumber() {
        if (!BaseUtil.isMainProcess(mContext)){ // 防止多进程数据不一致
            return getStringValueByContentProvider("phone_number");
        }
        return SharedPreferencesUtil.getInstance(mContext).getString("phone_number");
    }

    /**
     * Absent values differ by process: -1 from the preferences in the main process, 0 from the
     * provider path elsewhere.
     */
    public int getOrderStatus() {
        if (!BaseUtil.isMainProcess(mContext)){
            return getIntValueByContentProvider("order_status");
        }
        return SharedPreferencesUtil.getInstance(mContext).getInt("order_status", -1);
    }

    public String getSavedIMSI() {
        if (!BaseUtil.isMainProcess(mContext)){ // 防止多进程数据不一致
            return getStringValueByContentProvider("phone_imsi");
        }
        return SharedPreferencesUtil.getInstance(mContext).getString("phone_imsi");
    }

    public String getSavedUpdateOrderStatusDate() {
        if (!BaseUtil.isMainProcess(mContext)){ // 防止多进程数据不一致
            return getStringValueByContentProvider("update_order_status");
        }
        return SharedPreferencesUtil.getInstance(mContext).getString("update_order_status");
    }

    public String getSavedProxyServer() {
        if (!BaseUtil.isMainProcess(mContext)){ // 防止多进程数据不一致
            return getStringValueByContentProvider("proxy_server");
        }
        return SharedPreferencesUtil.getInstance(mContext).getString("proxy_server");
    }

    /**
     * 在播放独立进程以ContentProvider的方式读取, 防止多进程数据不一致
     */
    @Nullable
    private String getStringValueByContentProvider(String key) {
        // Queries the provider URI with selection arguments "string" and the key, then reads
        // column "cursor_value" of the first row. Returns null when there is no resolver, no row,
        // or the query throws.
        ContentResolver cr = mContext.getContentResolver();
        if (cr != null) {
            Cursor cursor = null;
            try {
                cursor = cr.query(
                        FreeFlowReadSPContentProvider.freeFlowUri,
                        null,
                        "type=?&name=?",
                        new String[]{ "string", key},
                        null);

                if (cursor != null && cursor.moveToFirst()) {
                    int valueIndex = cursor.getColumnIndex("cursor_value");
                    return cursor.getString(valueIndex);
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the cursor on every path, including the return from
                // inside the try. Close errors are only printed.
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 在播放独立进程以ContentProvider的方式读取 , 防止多进程数据不一致
     */
    @Nullable
    private int getIntValueByContentProvider(String key) {
        // Same query as the string variant, but with type "int" and getInt on "cursor_value".
        ContentResolver cr = mContext.getContentResolver();
        if (cr != null) {
            Cursor cursor = null;
            try {
                cursor = cr.query(
                        FreeFlowReadSPContentProvider.freeFlowUri,
                        null,
                        "type=?&name=?",
                        new String[]{"int", key},
                        null);

                if (cursor != null && cursor.moveToFirst()) {
                    int valueIndex = cursor.getColumnIndex("cursor_value");
                    return cursor.getInt(valueIndex);
                }
                // Returns 0 when the cursor is null or empty, so callers cannot tell a stored 0
                // from a missing value.
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

}
