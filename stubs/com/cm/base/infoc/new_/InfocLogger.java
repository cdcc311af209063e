// Stand-in for the infoc SDK's com.cm.base.infoc.new_.InfocLogger (SDK not served): the reporter's logger,
// handing on to com.cm.base.infoc.util.InfocLogger.
package com.cm.base.infoc.new_;

public final class InfocLogger {
    private InfocLogger() {
    }

    public static void log(String message) {
        com.cm.base.infoc.util.InfocLogger.logDebug(message);
    }

    public static void logWarning(String message) {
        com.cm.base.infoc.util.InfocLogger.logWarning(message);
    }

    public static void logError(String message) {
        com.cm.base.infoc.util.InfocLogger.logError(message);
    }

    public static void logException(Exception e) {
        com.cm.base.infoc.util.InfocLogger.logException(e);
    }
}
