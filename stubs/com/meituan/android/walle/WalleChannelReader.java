// Stand-in for Walle's com.meituan.android.walle.WalleChannelReader (library not served): the package carries
// no Walle channel block here, so it reads no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /**
     * Always null in this stub, whereas Walle reads the channel written into the APK's signing
     * block.
     */
    public static String getChannel(Context context) {
        return null;
    }
}
