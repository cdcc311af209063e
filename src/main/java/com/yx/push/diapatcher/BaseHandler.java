/*
 * Base for push message handlers. Each instance gets the Application, a main-thread Handler, a
 * Handler on the constructing thread and its own started HandlerThread. It can also reach a named
 * key-value cache held by PushManager. Subclasses choose the cache by overriding onCacheEntryName
 * and react to events by overriding the empty hooks, which MessageDispatcher calls for every
 * listed handler. The TcpManager field is filled only after construction.
 */
package com.yx.push.diapatcher;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.yx.framework.common.utils.NetworkUtils;
import com.yx.push.PacketTypes;
import com.yx.push.PushManager;
import com.yx.push.TcpManager;
import com.yx.push.im.INotifyInterface;

import java.util.Map;

import javax.inject.Inject;

public abstract class BaseHandler implements PacketTypes {

    @Inject
    protected TcpManager mTcpManager;

    protected Application mApplication;
    protected INotifyInterface notify;
    protected Handler mHandler;
    protected Handler mMainHandler;
    protected Handler mChildHandler;
    /**
     * Starts as the type NetworkUtils reports at construction and is overwritten by
     * onNetConnectionChange.
     */
    protected int sNetConnectionType = 0;
    protected final Object mLock = new Object();

    private String mEntry;

    protected BaseHandler(Application application) {
        this.mApplication = application;
        // Bound to the looper of the constructing thread, so construction must happen on a thread
        // that has a Looper.
        mHandler = new Handler();
        // Called from the superclass constructor, so an override runs before the subclass's own
        // fields are set and should return a constant.
        mEntry = onCacheEntryName();
        sNetConnectionType = NetworkUtils.getConnectType(mApplication);
        mMainHandler = new Handler(application.getMainLooper());
        // Every handler instance starts a separate thread named after its concrete class, so
        // subclasses each get their own background queue.
        HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        mChildHandler = new Handler(thread.getLooper());
    }

    public void registeNotify(INotifyInterface notify) {
        this.notify = notify;
    }

    protected <T> T getCacheValue(@NonNull String key, @NonNull T defaultValue) {
        // All four cache methods require a non-empty entry name; when the default onCacheEntryName
        // is not overridden they throw instead of touching PushManager.
        if (TextUtils.isEmpty(mEntry)) {
            throw new IllegalArgumentException("get cache value entry is empty! need override method: onCacheEntryName()!!! key name:" + key);
        }
        return PushManager.getInstance().getSpCache(mEntry).getValue(key, defaultValue);
    }

    protected <T> void putCacheValue(@NonNull String key, @NonNull T value) {
        if (TextUtils.isEmpty(mEntry)) {
            throw new IllegalArgumentException("put cache value entry is empty! need override method: onCacheEntryName()!!! key name:" + key);
        }
        PushManager.getInstance().getSpCache(mEntry).put(key, value);
    }

    /**
     * 批量写入缓存
     * @param params
     */
    protected void putCacheValues(Map<String, Object> params) {
        if (TextUtils.isEmpty(mEntry)) {
            throw new IllegalArgumentException("put cache values entry is empty! need override method: onCacheEntryName()!!!");
        }
        PushManager.getInstance().getSpCache(mEntry).putAll(params);
    }

    /**
     * 移除单个key
     * @param key
     */
    protected void removeCacheValue(@NonNull String key) {
        if (TextUtils.isEmpty(mEntry)) {
            throw new IllegalArgumentException("remove cache value entry is empty! need override method: onCacheEntryName()!!! key name:" + key);
        }
        PushManager.getInstance().getSpCache(mEntry).remove(key);
    }

    @NonNull
    protected String onCacheEntryName() {
        return "";
    }

    public void onDestory() {
    }

    public void onNetConnectionChange(int connectType) {
        sNetConnectionType = connectType;
    }

    public void onTcpConnected(boolean firstConnected) {
    }

    public void onTcpDisConnected() {
    }

    public void onScreenOn() {
    }

    public void onScreenOff() {
    }

    public void onBatteryCharging() {
    }
}
