/*
 * Acts as the process-wide entry point of the SDK: one lazily created client holds the application
 * context and options given to init, and lazily builds one chat manager and one auth manager from
 * them. Call init before chatManager or authManager, since each manager captures the context, and
 * the auth manager the option, when it is created. Logging is routed to a custom logger or a
 * folder through UXSDKLog. The nested interfaces are the callback contracts through which the
 * managers report success, errors and progress.
 */
package com.solrino.sdk;

import android.content.Context;

import java.io.File;

public class UXSDKClient {
    public static final String VERSION = "UXCALL-V1.1.5";
    public static final int VERSION_CODE = 4;

    private UXSDKOption mUXSDKOption;
    /**
     * Shared app id used when the chat manager is created; chatManager(String) sets it only on the
     * call that creates the manager.
     */
    public static String txAppid;

    private static UXSDKClient client = null;
    private Context mContext;

    private UXIMManager mUXIMManager;
    private UXAuthManager mUXAuthManager;

    private UXSDKClient() {
    }

    public Context getContext() {
        return mContext;
    }

    public static UXSDKClient getInstance() {
        if (client == null) {
            client = new UXSDKClient();
        }
        return client;
    }

    public void init(Context context, UXSDKOption option) {
        mContext = context.getApplicationContext();
        mUXSDKOption = option;

        UXSDKLog.i("version="+VERSION+",code="+VERSION_CODE);
    }

    public void setLog(UXSDKLog.CustomLogger logger) {
        UXSDKLog.init(logger);
    }

    public void setLog(File folder) {
        UXSDKLog.init(folder);
    }

    public UXIMManager chatManager() {
        if (mUXIMManager == null) {
            mUXIMManager = new UXIMManager(mContext, txAppid);
        }
        return mUXIMManager;
    }

    /**
     * Once a manager exists, later calls return it and the passed app id is ignored.
     */
    public UXIMManager chatManager(String txAppid) {
        if (mUXIMManager == null) {
            UXSDKClient.txAppid = txAppid;
            mUXIMManager = new UXIMManager(mContext, txAppid);
        }
        return mUXIMManager;
    }

    public UXAuthManager authManager() {
        if (mUXAuthManager == null) {
            mUXAuthManager = new UXAuthManager(mContext, mUXSDKOption);
        }
        return mUXAuthManager;
    }

    public interface UXUserStatusListener {
        void onForceOffline();

        void onUserSigExpired();
    }

    public interface UXConnectListener {
        void onConnected();

        void onDisconnected(int code, String msg);

        void onWifiNeedAuth(String name);
    }

    public interface UXValueCallback<T> {
        void onSuccess(T data);

        void onError(int code, String msg);
    }

    public interface UXCallback {
        void onSuccess();

        void onError(int code, String msg);
    }

    public interface UXProgressCallback extends UXCallback {
        void onProgress(int progress, String msg);
    }

}
