// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.player.receive.NetWorkChangeReceiver (SDK
// not served): keeps whether the current network is a mobile one.
package com.ximalaya.ting.android.opensdk.player.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkChangeReceiver extends BroadcastReceiver {
    public static boolean isMobileType = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        isMobileType = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
