// Stand-in for the China Unicom sign-in SDK's com.unicom.xiaowo.login.TraceLogger (bundled in JVerification,
// not served).
package com.unicom.xiaowo.login;

public interface TraceLogger {
    void debug(String tag, String msg);

    void info(String tag, String msg);

    void verbose(String tag, String msg);

    void warn(String tag, String msg, Throwable throwable);

    void error(String tag, String msg, Throwable throwable);
}
