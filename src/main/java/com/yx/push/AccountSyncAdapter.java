/*
 * Keeps one sync adapter in a static field, created lazily under a lock so concurrent prepare
 * calls build it only once. It is built with the application context, so the static reference does
 * not hold on to the caller's context.
 */
package com.yx.push;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.yx.framework.common.utils.log.PLog;

/**
 * Sync adapter of the push process. prepare creates the one instance when the push service is
 * created; a sync run only notes that the process was woken.
 */
public class AccountSyncAdapter extends AbstractThreadedSyncAdapter {

    private static final Object sLock = new Object();
    private static AccountSyncAdapter sSyncAdapter;

    public static void prepare(Context context) {
        synchronized (sLock) {
            if (sSyncAdapter == null) {
                sSyncAdapter = new AccountSyncAdapter(context.getApplicationContext(), true);
            }
        }
    }

    private AccountSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
                              ContentProviderClient provider, SyncResult syncResult) {
        // A sync run only writes a log line; it reads no data and leaves syncResult untouched.
        PLog.logTcp("account sync performed, authority: " + authority);
    }
}
