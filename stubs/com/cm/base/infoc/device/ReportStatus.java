// Stand-in for the infoc SDK's com.cm.base.infoc.device.ReportStatus (SDK not served).
package com.cm.base.infoc.device;

public enum ReportStatus {
    OPEN, SAVE_ONLY, CLOSED
}
