// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.model.xdcs.XdcsEvent (SDK not served).
package com.ximalaya.ting.android.opensdk.model.xdcs;

import java.util.Map;

public class XdcsEvent {
    public Map<String, String> props;
    private String type;
    private long ts;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public long getTs() {
        return ts;
    }
}
