// Stand-in for the infoc SDK's send callback of one encrypted report (SDK not served): the answer to one
// encrypted report sent by socket; a failed one goes to the "encrypt" cache for a later upload.
package com.cm.base.infoc.base;

import com.cm.base.infoc.callback.SendCallback;
import com.cm.base.infoc.new_.CacheWriter;
import com.cm.base.infoc.new_.InfocLogger;

final class EncryptedReportCallback implements SendCallback {
    private final InfocReporter reporter;
    private final String tableName;

    EncryptedReportCallback(InfocReporter reporter, String tableName) {
        this.reporter = reporter;
        this.tableName = tableName;
    }

    @Override
    public void onSuccess() {
        InfocLogger.log("encrypted report sent: " + tableName);
    }

    @Override
    public void onFailure(byte[] data) {
        InfocLogger.log("encrypted report failed: " + tableName);
        CacheWriter.write(reporter.context, "encrypt", tableName, data);
    }
}
