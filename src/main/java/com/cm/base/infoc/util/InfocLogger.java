/*
 * Wraps Android logging under one tag and turns error reports into limited report messages. The
 * debugEnabled switch decides whether debug, info, warning and error lines are printed at all. In
 * debug mode, logError can throw instead, and reportError queues the error text as a report
 * message, up to a fixed number of times.
 */
package com.cm.base.infoc.util;

import android.content.ContentValues;
import android.util.Log;

import com.cm.base.infoc.InfocConfig;
import com.cm.base.infoc.base.InfocReporter;
import com.cm.base.infoc.device.ReportMessage;
import com.cm.base.infoc.device.ReportStatus;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class InfocLogger {
	private final static String TAG = "infoc_log";
	/**
	 * Counts queued error reports for the whole process; nothing in this class resets it.
	 */
	private static int errorCount = 0;
	/**
	 * When false, the logDebug through logErrorWithPid methods print nothing, but reportError
	 * still writes to Log.e.
	 */
	public static boolean debugEnabled = false;

	public static void logDebug(String message) {
		if (debugEnabled) {
			Log.d(TAG, message);
		}
	}

	public static void logInfo(String message) {
		if (debugEnabled) {
			Log.i(TAG, message);
		}
	}

	public static void logWarning(String message) {
		if (debugEnabled) {
			Log.w(TAG, message);
		}
	}

	public static void logError(String message) {
		if (debugEnabled) {
			// With throw-on-error set, a logError call aborts its caller with a RuntimeException,
			// including calls made from inside catch blocks.
			if (InfocConfig.isThrowOnError()) {
				throw new RuntimeException(message);
			} else {
				Log.e(TAG, message);
			}
		}
	}

	public static void logErrorWithPid(String message) {
		if (debugEnabled) {
			Log.e(TAG, message + "   PID:" + android.os.Process.myPid() + " TID:"
					+ android.os.Process.myTid());
		}
	}

	public static void logException(Exception e) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// The stack trace is rendered to text so it can be sent as the message body.
		e.fillInStackTrace().printStackTrace(pw);
		reportError(sw.toString());
	}

	public static void reportError(String errmsg) {
		if (!debugEnabled) {
			Log.e(TAG, errmsg);
			return;
		}

		// 调试模式下把错误信息作为埋点上报，次数有限
		if (InfocConfig.getReportStatus() == ReportStatus.CLOSED) {
			return;
		}
		// The check runs before the increment, so counts 0 through 10 each send one report: at
		// most 11 per process.
		if (errorCount > 10) {
			return;
		}
		ContentValues data = new ContentValues();
		data.put("err_code", 0);
		data.put("msg", errmsg);
		ReportMessage reportErrorMsg = new ReportMessage();
		// Sent as a type 6 message under key "85", with err_code 0 and the trace text in "msg".
		reportErrorMsg.type = 6;
		reportErrorMsg.key = "85";
		reportErrorMsg.values = data;

		InfocReporter.getInstance().enqueueMessage(reportErrorMsg);
		errorCount++;
	}

}
