// Stand-in for the infoc SDK's com.cm.base.infoc.new_.CacheWriter (SDK not served): the reporter's cache,
// handing on to com.cm.base.infoc.util.CacheWriter (one file per report under files/infoc_sdk/<dir>).
package com.cm.base.infoc.new_;

import android.content.Context;

import java.io.File;

public final class CacheWriter {
    private CacheWriter() {
    }

    public static boolean write(Context context, String dir, String tableName, byte[] data) {
        return com.cm.base.infoc.util.CacheWriter.saveData(context, dir, tableName, data);
    }

    /** The cache folder of one kind of report. */
    public static File getTableName(Context context, String dir) {
        return com.cm.base.infoc.util.CacheWriter.getInfocFile(context, dir);
    }
}
