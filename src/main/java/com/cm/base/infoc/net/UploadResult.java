/*
 * Parses a server reply of at least three CRLF-separated lines: a line containing "[common]", then
 * "result=<int>", then "time=<long>".
 */
package com.cm.base.infoc.net;

import android.text.TextUtils;

import com.cm.base.infoc.util.InfocLogger;

public final
class UploadResult
{
    public long time;
    public int  result;

    public
    UploadResult()
    {
        time = 0;
        result = 0;
    }

    public static
    UploadResult parse(String str)
    {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[]     lines  = str.split("\r\n");
        UploadResult result = new UploadResult();
        // Empty input or a bad header or prefix gives null, but fewer than three lines gives a
        // result with both fields 0. "[common]\r\nresult=1\r\ntime=42" gives result 1 and time 42.
        // A non-numeric value is logged and leaves its field at 0.
        if (lines != null && lines.length >= 3) {
            if (!lines[0].contains("[common]")) {
                return null;
            }
            String prefix = "result=";
            if (!lines[1].startsWith(prefix)) {
                return null;
            }

            String resultStr = lines[1].substring(prefix.length())
                                       .trim();
            try {
                result.result = Integer.parseInt(resultStr);
            } catch (NumberFormatException e) {
                InfocLogger.logException(e);
            }
            prefix = "time=";
            if (!lines[2].startsWith(prefix)) {
                return null;
            }
            String timeStr = lines[2].substring(prefix.length())
                                     .trim();
            try {
                result.time = Long.parseLong(timeStr);
            } catch (NumberFormatException e) {
                InfocLogger.logException(e);
            }
        }

        return result;
    }
}
