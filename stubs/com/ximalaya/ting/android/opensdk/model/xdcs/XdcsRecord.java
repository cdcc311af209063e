// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.model.xdcs.XdcsRecord (SDK not served):
// a batch of statistics events.
package com.ximalaya.ting.android.opensdk.model.xdcs;

import java.util.ArrayList;
import java.util.List;

public class XdcsRecord {
    public List<XdcsEvent> events = new ArrayList<>();

    public static XdcsRecord createXdcsRecord(List<XdcsEvent> events) {
        XdcsRecord record = new XdcsRecord();
        if (events != null) {
            record.events.addAll(events);
        }
        return record;
    }
}
