// Stand-in for the infoc SDK's com.cm.base.infoc.device.ReportMessage (SDK not served): one queued report.
package com.cm.base.infoc.device;

import android.content.ContentValues;

public class ReportMessage {
    public int type;
    public String key;
    public String tableName;
    public ContentValues values;
}
