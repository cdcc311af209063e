/*
 * Collects device, app and locale attributes for an Android context and packs them into a
 * ContentValues map with underscore-prefixed keys. toContentValues builds the map once and returns
 * the same object until clearCache drops it. getTimestamp and getBaseKey are read fresh on every
 * call and are not part of the map.
 */
package com.cm.base.infoc.device;

import android.content.ContentValues;
import android.content.Context;

import com.cm.base.infoc.InfocConfig;
import com.cm.base.infoc.base.InfocReporter;
import com.cm.base.infoc.util.DeviceUtils;

import java.util.TimeZone;

public class DeviceInfo
{
    private String        uid;
    private String        channel;
    /**
     * Built lazily by toContentValues, and null means the next call rebuilds it. Values that
     * change at runtime, such as language or timezone, appear only after clearCache.
     */
    private ContentValues cache;
    private Context       context;

    public
    DeviceInfo(Context context)
    {
        this.context = context;
    }

    public
    String getCmid()
    {
        return "";
    }

    public
    String getXaid()
    {
        return DeviceUtils.getXaid(context);
    }

    public
    short getMcc()
    {
        return DeviceUtils.getMcc(context);
    }

    public
    short getMnc()
    {
        return DeviceUtils.getMnc(context);
    }

    public
    String getSdkVersion()
    {
        return InfocConfig.getSdkVersion();
    }

    public
    int getAppVersion()
    {
        return DeviceUtils.getAppVersion(context);
    }

    public
    String getChannel()
    {
        return channel;
    }

    public
    String getLanguage()
    {
        return DeviceUtils.getLanguage(context);
    }

    public
    String getBrand()
    {
        return DeviceUtils.getBrand();
    }

    public
    String getModel()
    {
        return DeviceUtils.getModel();
    }

    public
    String getTimezone()
    {
        return TimeZone.getDefault().getID();
    }

    public
    String getPackageName()
    {
        return context.getPackageName();
    }

    public
    String getOsVersion()
    {
        return DeviceUtils.getOsVersion();
    }

    public
    byte getOs()
    {
        return (byte) 1;
    }

    public
    short getApiLevel()
    {
        return (short) DeviceUtils.getApiLevel();
    }

    public
    String getUid()
    {
        return uid;
    }

    public
    int getTimestamp()
    {
        // Seconds since the Unix epoch, narrowed to int.
        return (int) (System.currentTimeMillis() / 1000);
    }

    public
    String getBaseKey()
    {
        // Reads the session id from the InfocReporter singleton on each call instead of storing
        // it.
        return InfocReporter.getInstance().sessionId;
    }

    public
    void clearCache()
    {
        cache = null;
    }

    public
    ContentValues toContentValues()
    {
        // The cached map itself is returned, not a copy, so every caller shares it and changes
        // made by one caller are seen by the others.
        if (cache == null) {
            cache = new ContentValues();
            cache.put("_cmid", getCmid());
            cache.put("_xaid", getXaid());
            cache.put("_mcc", getMcc());
            cache.put("_mnc", getMnc());
            cache.put("_version_sdk", getSdkVersion());
            cache.put("_version_app", getAppVersion());
            cache.put("_channel", getChannel());
            cache.put("_language", getLanguage());
            cache.put("_brand", getBrand());
            cache.put("_model", getModel());
            cache.put("_timezone", getTimezone());
            cache.put("_package", getPackageName());
            cache.put("_osver", getOsVersion());
            cache.put("_os", getOs());
            cache.put("_api_level", getApiLevel());
            cache.put("_uid", getUid());
        }

        return cache;
    }
}
