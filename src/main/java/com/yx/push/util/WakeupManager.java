/*
 * Schedules wake-up broadcasts to WakeupReceiver subclasses, with one schedule per request code.
 * Intervals over ten seconds go through AlarmManager in the chosen mode. Shorter ones go through a
 * shared main-looper Handler, which holds a partial wake lock while any message is pending and
 * sends the broadcast itself when the message fires. Both paths attach the request code, start
 * time and expected interval as extras, which WakeupReceiver.onReceive reads to measure the real
 * delay before calling onWakeupReceive. A static map records which request codes are scheduled:
 * start adds the code on success, while stop or delivery removes it.
 */
package com.yx.push.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;

import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.log.PLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WakeupManager {

	private final String TAG = "WakeupManager";

	public final static int HEARTBEAT_ID = 10001;
	public final static int HEARTBEAT_BACK_ID = 10002;
	public final static int INTERVAL_WAKEUP_ID = 10003;

	private final static String EXTRA_EXPECT_INTERVAL = "expect-interval";
	private final static String EXTRA_WAKEUP_START_TIME = "wakeup-start-time";
	private final static String EXTRA_REQUESTCODE = "requestCode";

	public final static int MODE_SET = 1;
	public final static int MODE_SETEXACT = 2;
	public final static int MODE_SETWINDOW = 3;
	public final static int MODE_SETREATING = 4;
	public final static int MODE_SETINEXACTREPEATING = 5;

	/**
	 * Last value passed to onNetConnectionTypeChange; when it is 1, the handler also locks Wi-Fi
	 * while holding its wake lock.
	 */
	private int mNetworkType = 0;


	/**
	 * Created lazily by the first short-interval start and then shared by every instance.
	 */
	private static AlarmManagerHandler sAlarmHandler;

	/**
	 * Maps a request code to the Intent of its last successful start; isInTimer reads only the
	 * keys.
	 */
	private static Map<Integer, Intent> sAlarmFilter;

	/**
	 * Intervals up to and including this many milliseconds use the Handler path, and longer ones
	 * use AlarmManager.
	 */
	private static final int THRESHOLD_HANDLER_INTERVAL_TIME = 10000;

	private Context mContext;

	public WakeupManager(Context context) {
		this.mContext = context;
	}

	private static void removeAlarmFilter(int requestCode) {
		if (sAlarmFilter != null) {
			sAlarmFilter.remove(requestCode);
		}
	}

	/**
	 * Convenience form that uses a one-shot ELAPSED_REALTIME_WAKEUP alarm.
	 */
	public boolean start(long interval, int requestCode,
			Class<? extends WakeupReceiver> pendingReceiver, boolean isSupport) {
		return start(interval, AlarmManager.ELAPSED_REALTIME_WAKEUP, MODE_SET, requestCode, pendingReceiver, isSupport);
	}

	/**
	 * Returns true when an alarm or handler message was scheduled; a null receiver returns false
	 * before anything is cancelled.
	 */
	public boolean start(long interval,int alarmType,int mode,int requestCode,
			Class<? extends WakeupReceiver> pendingReceiver, boolean isSupport) {
		boolean result = false;
		if (pendingReceiver == null) {
			PLog.logCommon(TAG, "WakeupManager start() failed!! BroadcastReceiver is null!!!");
			return result;
		}
		
		// Clears any earlier alarm, handler message and map entry for this request code, so
		// calling start again replaces the schedule instead of adding a second one.
		stop(requestCode, pendingReceiver, true, isSupport);
		final AlarmManager amm = getAlarmManager();
		final long startTime = System.currentTimeMillis();
		final Intent intent = new Intent(mContext, pendingReceiver);
		intent.putExtra(EXTRA_REQUESTCODE, requestCode);
		intent.putExtra(EXTRA_WAKEUP_START_TIME, startTime);
		intent.putExtra(EXTRA_EXPECT_INTERVAL, interval);
		// FLAG_CANCEL_CURRENT replaces any live PendingIntent with this code and component, so the
		// new extras are the ones delivered.
		final PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		amm.cancel(pendingIntent);
		// Short intervals are served by a main-looper handler instead of the AlarmManager
		if (interval > THRESHOLD_HANDLER_INTERVAL_TIME) {
			// A negative alarm type is rejected only on the AlarmManager path; by then the earlier
			// schedule has already been stopped.
			if (alarmType < 0) {
				PLog.logCommon(TAG, "WakeupManager sart alarm manager receiver: " + pendingReceiver.getSimpleName() + ", alarmType is " + alarmType + ", then return!!!");
				return result;
			}
			// The trigger time is counted from elapsed realtime unless the type is RTC or
			// RTC_WAKEUP, which count from wall-clock time. For example, RTC with interval 60000
			// fires 60000 ms after currentTimeMillis().
			long triggerAtTime = SystemClock.elapsedRealtime() + interval;
			
			if (alarmType == AlarmManager.RTC_WAKEUP || alarmType == AlarmManager.RTC) {
				triggerAtTime = System.currentTimeMillis() + interval;
			} else if (alarmType == AlarmManager.ELAPSED_REALTIME_WAKEUP) {
				triggerAtTime = SystemClock.elapsedRealtime() + interval;
			}
			// Set to true before the switch. An exception inside a case is only logged, and result
			// stays true.
			result = true;
			final int sdkVersion = Build.VERSION.SDK_INT;
			switch (mode) {
			case MODE_SET:
				try {
					amm.set(alarmType, triggerAtTime, pendingIntent);
				}catch (Exception e) {
					PLog.logCommon(TAG, "alarm amanager set() has exception.", e);
				}
				break;
			case MODE_SETEXACT:
				if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
						try {
							amm.setExact(alarmType, triggerAtTime, pendingIntent);
						}catch (Exception e) {
							PLog.logCommon(TAG, "alarm manager setExact() has exception.", e);
						}
				}else {
					result = false;
				}
				break;
			case MODE_SETWINDOW:
				if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
						try {
							amm.setWindow(alarmType, triggerAtTime, interval, pendingIntent);
						}catch (Exception e) {
							PLog.logCommon(TAG, "alarm manager setWindow() has exception.", e);
						}
				}else {
					result = false;
				}
				break;
			case MODE_SETREATING:
				try {
					amm.setRepeating(alarmType, triggerAtTime, interval, pendingIntent);
				}catch (Exception e) {
					PLog.logCommon(TAG, "alarm manager setRepeating() has exception.", e);
				}
				break;
			case MODE_SETINEXACTREPEATING:
				try {
					amm.setInexactRepeating(alarmType, triggerAtTime, interval, pendingIntent);
				}catch (Exception e) {
					PLog.logCommon(TAG, "alarm manager setInexactRepeating() has exception.", e);
				}
				break;
			default:
				result = false;
				break;
			}
			// Reached on pre-KitKat devices for exact or window modes, or when the mode is
			// unknown. The alarm is then placed as a one-shot ELAPSED_REALTIME_WAKEUP alarm, using
			// set or setExact depending on the SDK level, and the ignored alarmType plays no part.
			if (!result) {
				if (sdkVersion < Build.VERSION_CODES.KITKAT) {
					try {
						amm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, pendingIntent);
					}catch (Exception e) {
						PLog.logCommon(TAG, "alarm manager set() has exception.", e);
					}
				}else {
					try {
						amm.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, pendingIntent);
					}catch (Exception e) {
						PLog.logCommon(TAG, "alarm manager setExact() has exception.", e);
					}
				}
				result = true;
			}
		} else {
			// For example, an interval of 5000 comes here and is delivered by the Handler rather
			// than by AlarmManager.
			result = startWakeupHandler(interval, requestCode, startTime,pendingReceiver, isSupport);
			
		}
		if (isSupport) {
			PLog.logCommon(TAG, "alarm manager start(), "
					+ "params{interval:" + interval / 1000 + "s"
					+ ", alarmType:" + alarmType
					+ ", mode:" + mode
					+ ", requestCode:" + requestCode
					+ ", BroadcastReceiver:"
					+ pendingReceiver.getSimpleName()
					+ "}, started: " + result);
		}
		// Only a successful schedule is recorded, so isInTimer returns false after any failed
		// start.
		if (result) {
			addAlarmFilter(requestCode, intent);
		}
		return result;
	}

	/**
	 * isQuiet suppresses only the log line. The alarm, the handler message and the map entry are
	 * cleared either way.
	 */
	public void stop(int requestCode,
			Class<? extends WakeupReceiver> pendingReceiver, boolean isQuiet,
			boolean isSupport) {
		if (!isQuiet && isSupport) {
			PLog.logCommon(TAG, "stop alarm manager receiver: " + pendingReceiver.getSimpleName());
		}
		// An Intent without extras is enough to cancel here, since AlarmManager matches the
		// PendingIntent by request code and component, not by extras.
		final Intent intent = new Intent(mContext,pendingReceiver);
		final PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, requestCode, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		final AlarmManager amm = getAlarmManager();
		amm.cancel(pendingIntent);
		stopWakeupHandler(requestCode, isSupport);
		removeAlarmFilter(requestCode);
	}

	private AlarmManager getAlarmManager() {
		return (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
	}

	/**
	 * Posts one delayed message per request code and returns whether the Handler accepted it.
	 */
	private boolean startWakeupHandler(long interval, int requestCode,
			long startTime, Class<? extends WakeupReceiver> pendingReceiver,
			boolean isSupport) {
		if (sAlarmHandler == null) {
			sAlarmHandler = new AlarmManagerHandler();
		}

		stopWakeupHandler(requestCode, isSupport);

		final int msgWhat = requestCode;
		// arg1 carries the isSupport flag as 1 or 0; handleMessage reads it but does not use it.
		final int msgBroadcastCount = isSupport ? 1 : 0;
		final Message message = sAlarmHandler.obtainMessage(msgWhat,
				msgBroadcastCount, 0, pendingReceiver);
		final Bundle bundle = new Bundle();
		bundle.putLong(EXTRA_EXPECT_INTERVAL, interval);
		bundle.putLong(EXTRA_WAKEUP_START_TIME, startTime);
		message.setData(bundle);
		final boolean result = sAlarmHandler
				.startAlarmMessageDelay(requestCode, message, interval);
		if (isSupport) {
			PLog.logCommon(TAG, "start wakeup handler alarm requestCode: "
					+ requestCode + ", result: " + result);
		}
		return result;
	}

	private void stopWakeupHandler(int requestCode, boolean isSupport) {
		if (sAlarmHandler != null) {
			boolean result = sAlarmHandler.cancelAlarmMessage(requestCode);
			if (isSupport) {
				PLog.logCommon(TAG, "stop handler alarm manager -- removeMessage: " + requestCode + ", result:" + result);
			}
		}
	}

	/**
	 * Runs on the main looper. Message.what is the request code, obj is the receiver class, and
	 * the Bundle holds the interval and start time.
	 */
	private class AlarmManagerHandler extends Handler {

		private Set<Integer> mRequestCodes;
		private PowerManager.WakeLock wakeLock;
		public AlarmManagerHandler() {
			super(Looper.getMainLooper());
			mRequestCodes = Collections
					.synchronizedSet(new HashSet<Integer>());
			// The wake lock is not reference-counted, so one release frees it however many
			// messages acquired it.
			wakeLock = getPowerManager().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "tcp-wakeup-lock");
			wakeLock.setReferenceCounted(false);
		}

		/**
		 * The code is tracked and the wake lock taken only when the queue accepted the message.
		 */
		public boolean startAlarmMessageDelay(int requestCode, Message msg,
				long delayMills) {
			final boolean result = sendMessageDelayed(msg, delayMills);
			if (result) {
				mRequestCodes.add(requestCode);
				acquireWakeLock();
			}
			return result;
		}

		/**
		 * Returns false, and leaves the wake lock alone, when no message with this code is queued.
		 * The lock is released once no codes remain.
		 */
		public boolean cancelAlarmMessage(int requestCode) {
			boolean result = hasMessages(requestCode);
			if (result) {
				removeMessages(requestCode);

				mRequestCodes.remove(requestCode);
				if (mRequestCodes.size() <= 0) {
					releaseWakeLock();
				}
			}
			return result;
		}

		/**
		 * Drops the fired code and releases the wake lock if it was the last one, then sends an
		 * explicit broadcast to the stored receiver class. The broadcast carries the same extras
		 * as the AlarmManager path, plus a "from" extra.
		 */
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int requestCode = msg.what;
			int broadcastCount = msg.arg1;
			final Bundle bundle = msg.getData();

			long expectInterval = bundle.getLong(EXTRA_EXPECT_INTERVAL, 0);
			long startTime = bundle.getLong(EXTRA_WAKEUP_START_TIME, 0);

			Class<? extends WakeupReceiver> bProviderClass = (Class<? extends WakeupReceiver>) msg.obj;
			mRequestCodes.remove(requestCode);
			if (mRequestCodes.size() <= 0) {
				releaseWakeLock();
			}

			if (bProviderClass != null) {
				final Intent intent = new Intent(mContext, bProviderClass);
				intent.putExtra(EXTRA_REQUESTCODE, requestCode);
				intent.putExtra(EXTRA_WAKEUP_START_TIME, startTime);
				intent.putExtra(EXTRA_EXPECT_INTERVAL, expectInterval);
				intent.putExtra("from", "example alarm manager handler");
				mContext.sendBroadcast(intent);
			}

			PLog.logTcp("handler alarm requestCode: " + requestCode + ", send broadcast result: "
					+ (bProviderClass != null));
		}

		public void acquireWakeLock() {
			if (!wakeLock.isHeld()) {
				wakeLock.acquire();
			}
			if( mNetworkType == 1 ) {
				NetworkUtils.lockWifi(mContext);
			}
		}

		/**
		 * Wi-Fi is unlocked on every call, even when the wake lock is not held.
		 */
		public void releaseWakeLock() {
			NetworkUtils.unLockWifi();
			if( wakeLock!=null && wakeLock.isHeld() )
				wakeLock.release();
		}

		private PowerManager getPowerManager() {
			return (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
		}
	}

	/**
	 * Base class for scheduled receivers. Subclasses implement onWakeupReceive and may query the
	 * timing helpers, which reflect the most recent onReceive.
	 */
	public static abstract class WakeupReceiver extends BroadcastReceiver {

		protected int mRequestCode = 0;

		protected long mWakeupStartTime = 0;

		protected long mWakeupExpectInterval = 0;

		protected long mWakupActualInterval = 0;

		private static final int INTERVAL_FLUCTUATE_VALUE = 20000;

		@Override
		public final void onReceive(Context context, Intent intent) {
			mRequestCode = intent.getIntExtra(EXTRA_REQUESTCODE, 0);
			mWakeupStartTime = intent.getLongExtra(EXTRA_WAKEUP_START_TIME, 0);
			mWakeupExpectInterval = intent.getLongExtra(EXTRA_EXPECT_INTERVAL, 0);

			// A missing start time keeps the actual interval from the previous delivery.
			if (mWakeupStartTime > 0) {
				mWakupActualInterval = System.currentTimeMillis() - mWakeupStartTime;
			}

			PLog.logTcp("wakeup revc params:{"
					+ "requestCode:" + mRequestCode
					+ ",expectInterval:" + mWakeupExpectInterval / 1000 + "s"
					+ ", actualInterval:" + mWakupActualInterval / 1000 + "s"
					+ "}");

			// Clears the map entry before the subclass runs, so isInTimer is false for this code
			// inside onWakeupReceive unless the subclass starts it again.
			WakeupManager.removeAlarmFilter(mRequestCode);
			onWakeupReceive(context, intent);
		}

		protected abstract void onWakeupReceive(Context context, Intent intent);

		/**
		 * Early arrivals always count as on schedule, and late ones do too up to 20000 ms over.
		 * For example, expected 60000 and actual 75000 give a difference of 15000, which returns
		 * true.
		 */
		protected boolean isOnSchedule() {
			if (mWakeupExpectInterval <= 0) {
				return false;
			}
			long dif = mWakupActualInterval - mWakeupExpectInterval;
			return dif <= INTERVAL_FLUCTUATE_VALUE;
		}

		/**
		 * True only when the wake-up came more than one second early. For example, expected 60000
		 * and actual 58500 give 1500, which returns true, while 59500 gives 500, which returns
		 * false.
		 */
		protected boolean isAheadSchedule() {
			if (mWakeupExpectInterval <= 0) {
				return false;
			}
			final long dif = Math.abs(mWakupActualInterval - mWakeupExpectInterval);
			return (mWakupActualInterval < mWakeupExpectInterval &&
					dif > 1000);
		}

		/**
		 * True when the expected interval falls in the Handler range (0, 10000], as with 5000.
		 */
		protected boolean filter() {
			return filter(THRESHOLD_HANDLER_INTERVAL_TIME);
		}

		protected boolean filter(int interval) {
			return mWakeupExpectInterval > 0
					&& mWakeupExpectInterval <= interval;
		}

	}

	public void onNetConnectionTypeChange(int netType){
		if(mNetworkType != netType){
			mNetworkType = netType;
		}
	}

	/**
	 * A later start for the same code overwrites the stored Intent.
	 */
	private static void addAlarmFilter(int requestCode, Intent intent) {
		if (sAlarmFilter == null) {
			sAlarmFilter = new HashMap<Integer, Intent>();
		}

		sAlarmFilter.put(requestCode, intent);
	}

	/**
	 * True from a successful start until stop or the first delivery to WakeupReceiver.onReceive
	 * for that code.
	 */
	public boolean isInTimer(int requestCode) {
		return sAlarmFilter != null && sAlarmFilter.containsKey(requestCode);
	}
}
