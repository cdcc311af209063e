/*
 * Links an application process to a watched Service in another process through two Binder objects,
 * one for each direction. ApplyToken is the client side. It starts and binds the service class
 * returned by onWatchedService. In onServiceConnected it sends its own ApplyStubToken to the
 * service with a writeApplyToken transaction, and ServerToken stores that binder and replies with
 * its creation time. After this handshake the client calls request with forward codes, and the
 * service pushes network, screen and battery events back with reverse codes; both directions go
 * through the static transact helper, which marshals arguments into a Parcel. A call made before
 * the handshake finds no remote binder: the client then rebinds, and the service either logs the
 * call or enters its retry listener.
 */
package com.yx.push;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.log.PLog;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/*
 * 进程间绑定代理类
 */
public class BinderProxy {

	/**
	 * Values for the type extra of a start intent; ApplyToken.bindTcpService sends TYPE_APPLY, and
	 * ServerToken.onStartCommand passes the received value unchanged to onStartWatchSerivce.
	 */
	public final static int TYPE_NONE = 0;
	public final static int TYPE_APPLY = 1;
	public final static int TYPE_SYNC = 2;
	public final static int TYPE_WATCHDOG = 3;
	public final static int TYPE_JOBSERVICE = 4;
	public final static int TYPE_BROADCAST = 5;
	public final static int TYPE_CONNECTIONSERVICE = 6;
    private static final String TAG = "BinderProxy";
	
	/**
	 * Client half, created in the application process; the constructor starts a worker
	 * HandlerThread and immediately starts and binds the watched service, so an instance is
	 * already connecting when construction returns. mState goes from NEVER_BIND to CONNECTING in
	 * bindTcpService, to CONNECTED in onServiceConnected, and back to NEVER_BIND on disconnect or
	 * release.
	 */
	protected static abstract class ApplyToken {

		protected Context mContext;
		/**
		 * Binder handed to the service; created once on the first connection and reused on every
		 * reconnect, so the service always receives the same object.
		 */
		private IBinder mLocalBinder;
		/**
		 * Binder returned by the service; null until onServiceConnected and again after
		 * onServiceDisconnected, and request checks it to choose between transacting and
		 * rebinding.
		 */
		private IBinder mRemoteBinder;
		private ServiceConnection mConntion;
		/**
		 * Most recent distinct creation times reported by the service, oldest first, capped at
		 * MAX_SERVERTOKEN_CREATE_COUNT; each new value means the service instance was created
		 * again.
		 */
		private LinkedList<Long> mServerTokenCreateTimes;
		private long mServerTokenCreateTime;
		private long mApplyTokenCreateTime;
		/**
		 * Last gap in milliseconds computed by isServerTokenCreateMuch; reset to zero as soon as
		 * any gap reaches 10 seconds.
		 */
		private long mFutureInterval = 0;
		//工作线程
		protected Looper mLooper;
		/**
		 * Handler on the worker thread's looper for subclass work; after release quits the looper,
		 * posts to it are dropped.
		 */
		protected Handler mThredHandler;
		
		private int mState = NEVER_BIND;

		private static final int CONNECTED = 3;
		private static final int CONNECTING = 2;
		private static final int NEVER_BIND = 1;
		/** 记录的服务创建时间最大条数 */
		private static final int MAX_SERVERTOKEN_CREATE_COUNT = 5;

		protected ApplyToken(Context context) {
			// The application context lives as long as the process, so bindService here and
			// unbindService in release use the same long-lived context.
			mContext = context.getApplicationContext();
			mServerTokenCreateTimes = new LinkedList<Long>();
			// 建立新的线程，处理其他逻辑
			HandlerThread thread = new HandlerThread("apply-token-thread");
			thread.start();
			mLooper = thread.getLooper();
			mThredHandler = new Handler(mLooper);
			// Recorded before binding because bindTcpService sends it as the applyTime extra,
			// which the service uses to report how long this side lived.
			mApplyTokenCreateTime = System.currentTimeMillis();
			// 绑定
			bindTcpService(mContext, true, "apply token(tcp manager) construct", "trunk");
		}

		/**
		 * 启动看门狗服务
		 * 
		 * @param context
		 * @param serviceClass
		 * @param type
		 * @param reason
		 * @param time
		 * @return
		 */
		public static boolean startWatchedService(Context context,
				Class<? extends Service> serviceClass, int type,
				String reason, long time) {
			// Delegates with applyTokenTime 0, so no applyTime extra is attached.
			return startWatchedService(context, serviceClass, type, reason,
					time, 0);
		}

		/**
		 * 启动看门狗服务
		 * 
		 * @param context
		 * @param serviceClass
		 * @param type
		 * @param reason
		 * @param time
		 * @param applyTokenTime
		 * @return
		 */
		public static boolean startWatchedService(Context context,
				Class<? extends Service> serviceClass, int type,
				String reason, long time, long applyTokenTime) {
			ComponentName result = null;
			try {
				if (serviceClass != null) {
					Intent i = new Intent(context, serviceClass);
					i.putExtra("type", type);
					i.putExtra("time", time);
					// Only a positive time is sent; ServerToken.onStartCommand also ignores
					// applyTime values of zero or less.
					if (applyTokenTime > 0) {
						i.putExtra("applyTime", applyTokenTime);
					}
					i.putExtra("from", reason);
					// startService returns null when no matching service exists and throws when
					// the start is denied or restricted; both cases end as false.
					result = context.startService(i);
				}
			} catch (Exception e) {
				PLog.logTcp("server token(tcp service) start connect service from: "
								+ reason + ", has exception!!!", e);
			}
			return (result != null);
		}

		/** Retrieve the current context object. */
		public Context getContext() {
			return mContext;
		}

		public boolean isInitialzed() {
			return mState == CONNECTED;
		}

		protected void release() {
			// Unbinding happens only from CONNECTED; in CONNECTING or NEVER_BIND this step is
			// skipped and mState is left as it is.
			if (mState == CONNECTED && mConntion != null) {
				mContext.unbindService(mConntion);
				mState = NEVER_BIND;
			}
			if (mLooper != null) {
				// Stops the worker thread; mThredHandler still refers to the quit looper, so
				// anything posted to it afterwards is dropped.
				mLooper.quit();
				mLooper = null;
			}
		}

		/**
		 * Appends a creation time unless it is already stored; when five are stored, the oldest is
		 * removed first and returned, otherwise -1. Example: with a,b,c,d,e stored, adding f
		 * returns a and leaves b,c,d,e,f; adding e again changes nothing and returns -1.
		 */
		private long addServerTokenCreatedTime(long createdTime) {
			long result = -1;
			if (!mServerTokenCreateTimes.contains(createdTime)) {
				if (mServerTokenCreateTimes.size() >= MAX_SERVERTOKEN_CREATE_COUNT) {
					result = mServerTokenCreateTimes.removeFirst();
				}
				PLog.logTcp( "add server token create time, index: "
								+ mServerTokenCreateTimes.size() + ", value: "
								+ createdTime);
				mServerTokenCreateTimes.addLast(createdTime);
			}
			return result;
		}

		/**
		 * True only when five times are stored and every consecutive gap is under 10 seconds,
		 * meaning the service was recreated five times in quick succession. Example: 0, 2000,
		 * 4000, 6000, 9000 gives gaps 2000, 2000, 2000, 3000, so it returns true with
		 * mFutureInterval 3000. Changing 9000 to 20000 makes the last gap 14000, so it returns
		 * false with mFutureInterval 0.
		 */
		protected boolean isServerTokenCreateMuch() {
			if (mServerTokenCreateTimes.size() >= MAX_SERVERTOKEN_CREATE_COUNT) {
				int length = mServerTokenCreateTimes.size();
				long lastTime = mServerTokenCreateTimes.get(0);
				for (int i = 1; i < length; ++i) {
					long time = mServerTokenCreateTimes.get(i);
					long interval = time - lastTime;
					if (interval >= 10 * 1000) {
						mFutureInterval = 0;
						return false;
					} else {
						lastTime = time;
						mFutureInterval = interval;
					}
				}
			} else {
				return false;
			}
			return true;
		}

		/**
		 * Narrows the stored millisecond gap to int; the value is meaningful only after
		 * isServerTokenCreateMuch has run.
		 */
		protected int getFutrueInterval() {
			return (int) mFutureInterval;
		}

		public long getApplyTokenCreatedTime() {
			return mApplyTokenCreateTime;
		}

		/**
		 * (application process)绑定tcp服务
		 * @param start  true 绑定前先启动服务
		 * @param reason  启动原因
		 * @param from    来自哪里
		 * @return
		 */
		public boolean bindTcpService(Context context, boolean start,
				String reason, String from) {
			// One onWatchedService call supplies the class for both startService and bindService,
			// so the start and the binding reach the same service.
			Class<? extends Service> serviceClass = onWatchedService();
			// Starting before binding makes the service started as well as bound, so it outlives
			// this side's unbind; the start intent carries TYPE_APPLY and the from text as its
			// from extra.
			if (start) {
				boolean result = startWatchedService(mContext, serviceClass,
						TYPE_APPLY, from,
						System.currentTimeMillis(),
						mApplyTokenCreateTime);
				PLog.logTcp("from:" + from + ", start server token(tcp service) result: " + result);
			}
			Intent intent = new Intent(context, serviceClass);
			if (!TextUtils.isEmpty(reason))
				intent.putExtra("reason", reason);
			intent.putExtra("time", System.currentTimeMillis());
			// ServerToken.onBind reads applyTime from this intent and overwrites its stored value
			// with it, or with 0 when the extra is absent.
			intent.putExtra("applyTime", mApplyTokenCreateTime);

			boolean result = false;
			// A single ServiceConnection is kept for all binds, so the one unbindService in
			// release removes every binding made through it.
			if (mConntion == null) {
				mConntion = new ServerTokenConnection(context);
			}
			try {
				result = context.bindService(intent, mConntion,
						Context.BIND_AUTO_CREATE);
				// mState becomes CONNECTING once bindService returns, whatever its boolean result;
				// a SecurityException leaves the state unchanged and the method returns false.
				mState = CONNECTING;
			} catch (SecurityException e) {
				PLog.logTcp("apply token(tcp manager) bind service has security exception",
						e);
			}
			return result;
		}

		/**
		 * (application process)同步Token
		 * @param binder
		 * @return
		 */
		private long writeTcpToken(IBinder binder) {
			// Sends mLocalBinder as a strong binder; the reply is the service's creation time in
			// milliseconds, or -1 when there is no binder or the transaction returned nothing.
			long result = -1;
			if (binder != null) {
				Object res = request(REQUEST_CODE_writeApplyToken,
						Long.class, binder);
				if (res != null) {
					result = (Long) res;
				}
			}
			return result;
		}

		/**
		 * (application process)网络类型变化告之服务进程
		 * @param change
		 * @param reason
		 * @return
		 */
		public boolean refreshNetConnectionType(boolean change,
				String reason) {
			// The boolean is marshalled as int 1 or 0; the service answers 1 only when its stored
			// network type actually changed.
			Object result = request(
					REQUEST_CODE_refreshNetConnectionType,
					Integer.class, change, reason);
			if (result != null) {
				return ((Integer) result) > 0;
			}
			return false;
		}

		/**
		 * (application process)获取当前网络
		 * @return
		 */
		public int getNetConnectionType() {
			Object result = request(
					REQUEST_CODE_getNetConnectionType, Integer.class);
			// A missing reply counts as TYPE_NONE.
			int type = (result != null) ? (Integer) result : NetworkUtils.TYPE_NONE;
			// When the service reports no network, the type read in this process is returned
			// instead, and the service is asked to read it again; if its value differs, it pushes
			// a change event back here.
			if (type == NetworkUtils.TYPE_NONE) {
				type = NetworkUtils.getConnectType(mContext);
				refreshNetConnectionType(true,"main process check network none");
			}
			return type;
		}

		/**
		 * Called on a binder thread with the service's new type; the return value goes back as the
		 * reply int, 1 for true.
		 */
		protected boolean onNetConnectionTypeChange(int type,
				String reason) {
			return false;
		}

		protected void onScreenOn() {
		}

		protected void onScreenOff() {
		}

		protected void onBatteryChange() {
		}

		/**
		 * Service class this token starts and binds; it is called again on every bindTcpService.
		 */
		protected abstract Class<? extends Service> onWatchedService();
		
		/**
		 * 接收远程客户端的调用。
		 * 
		 * @param handler
		 *            用于处理消息
		 * @param code 类似于binder的code，即消息码
		 * @param data
		 *            请求数据
		 * @param reply
		 *            回应数据
		 * @param flags
		 *            
		 */
		protected abstract boolean onTransact(Handler handler, int code,
				Parcel data, Parcel reply, int flags);

		//向远程Server发送请求
		protected void request(int code) {
			// Fire-and-forget: no reply value is read. Without a remote binder the call is
			// dropped, not queued, and a start-and-bind is issued so a later request can succeed.
			if (mRemoteBinder != null) {
				transact(mRemoteBinder, code);
			} else {
				PLog.logTcp(
								"apply token request code: " + code
										+ ", failed: remote binder is @null.");
				bindTcpService(mContext, true, "mRemoteBinder is null",
						"request no return");
			}
		}

		//向远程Server发送请求（带返还值，即其他进程的回调函数，binder机制）
		protected Object request(int code, Class<?> resultType,
				Object... params) {
			// Returns the reply decoded as resultType, or null when unbound or when the
			// transaction threw; this side passes no listener, so nothing is retried.
			if (mRemoteBinder != null) {
				return transact(mRemoteBinder, code, resultType, params);
			}
			PLog.logTcp("apply token request code: " + code
							+ ", failed: remote binder is @null, return null.");
			// The caller gets null at once, and the rebind completes later through
			// onServiceConnected.
			bindTcpService(mContext, true, "mRemoteBinder is null", "request");
			return null;
		}

		//服务连接回调
		private class ServerTokenConnection implements ServiceConnection {

			/**
			 * Context passed to bindService; used again for rebinding after a disconnect.
			 */
			private Context mContext;

			/**
			 * Only logs how long the service lived, in seconds since its reported creation time;
			 * reconnection is left to onServiceDisconnected.
			 */
			private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {

				@Override
				public void binderDied() {
					long interval = 0;
					if (mServerTokenCreateTime > 0) {
						interval = (System.currentTimeMillis() - mServerTokenCreateTime) / 1000;
					}
					PLog.logTcp(
									"server token(tcp service) be killed!!! live interval: "
											+ DateUtil.formatDuring(interval));
				}
			};

			private ServerTokenConnection(Context context) {
				mContext = context;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				// Ignores a second callback while already connected, which would otherwise resend
				// the local binder.
				if (mState != CONNECTED) {
					// Must be set before writeTcpToken, because request sends through
					// mRemoteBinder and would otherwise start another bind.
					mRemoteBinder = service;

					try{
						// A failure to link is ignored; the connection proceeds, only without the
						// death log.
						mRemoteBinder.linkToDeath(mDeathRecipient, 0);
					}catch(Exception e){

					}

					if (mLocalBinder == null) {
						// Created on the main thread, where ServiceConnection callbacks arrive, so
						// ApplyStubToken's Handler posts to the main looper.
						mLocalBinder = new ApplyStubToken(mContext);
					}
					// Handshake: gives the service a binder to call back on and learns the
					// service's creation time.
					long createdTime = writeTcpToken(mLocalBinder);
					// A positive time goes into the recreation history; otherwise the current
					// local time is used, so binderDied can still compute a lifetime.
					if (createdTime > 0) {
						addServerTokenCreatedTime(createdTime);
						mServerTokenCreateTime = createdTime;
					} else {
						mServerTokenCreateTime = System.currentTimeMillis();
					}
					PLog.logTcp(
									"server token(tcp service) connected!!! and write local token result is "
											+ createdTime);
					// CONNECTED is set only after the handshake reply, so isInitialzed stays false
					// while the handshake is in flight.
					mState = CONNECTED;
				} else {
					PLog.logTcp("[onServiceConnected()]service current is already connected!!");
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				// Clearing mRemoteBinder sends every request made before reconnection down the
				// rebind path.
				if (mState != NEVER_BIND) {
					mState = NEVER_BIND;
					mRemoteBinder = null;
					PLog.logTcp("server token(tcp service) disconnected, rebind tcp service!!!");
					// First rebinds with a start so the service is recreated; if bindService
					// reports failure, it waits 100 ms on the callback thread and binds once more
					// without starting.
					boolean result = bindTcpService(mContext, true,
							"onServiceDisconnected() rebind.",
							"trunk-disconnected");
					if (!result) {
						try {
							Thread.sleep(100);
						} catch (Exception e) {
						}
						bindTcpService(mContext, false, "retry is "
								+ result + ", rebind",
								"server token(tcp service) disconnected retry");
					}
				} else {
					PLog.logTcp("[onServiceDisconnected()]service current is already disconnected!!");
				}
			}
		}

		/**
		 * token的binder实现
		 */
		private class ApplyStubToken extends Binder {

			private Context mContext;
			/**
			 * Handler on the looper of the constructing thread; screen events are posted to it, so
			 * subclass callbacks run there instead of on a binder thread.
			 */
			private Handler mHandler;

			private ApplyStubToken(Context context) {
				mContext = context;
				mHandler = new Handler();
			}

			//过程之间进行通信（binder机制返还给server）
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply,
					int flags) throws RemoteException {
				boolean result = false;
				switch (code) {
				// Handled synchronously on the binder thread because the reply must carry the
				// subclass's result; reads the int type, then the string reason, in the order the
				// service wrote them.
				case REVERSE_REQUEST_CODE_onNetConnectionTypeChange: {
					int type = data.readInt();
					String reason = data.readString();
					boolean res = onNetConnectionTypeChange(type, reason);
					reply.writeNoException();
					reply.writeInt(res ? 1 : 0);
					result = true;
				}
					break;
				// Posted, so the reply goes out before onScreenOn runs and the service does not
				// wait for it.
				case REVERSE_REQUEST_CODE_onScreenOn:
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							onScreenOn();
						}
					});
					reply.writeNoException();
					result = true;
					break;
				case REVERSE_REQUEST_CODE_onScreenOff:
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							onScreenOff();
						}
					});
					reply.writeNoException();
					result = true;
					break;
				// Unlike the screen events, this runs directly on the binder thread.
				case REVERSE_REQUEST_CODE_onBatteryChange:
					onBatteryChange();
					reply.writeNoException();
					result = true;
					break;
				// Any other code goes to the subclass together with mHandler; subclass codes must
				// differ from 2 to 5, which this switch takes first.
				default:
					result = ApplyToken.this.onTransact(mHandler, code, data, reply, flags);
				}
				// An unhandled code falls through to Binder.onTransact, which answers the standard
				// interface codes and returns false for the rest.
				return !result ? super.onTransact(code, data, reply,
						flags) : true;
			}
		}

	}

	/**
	 * Service half, running in the watched process. onCreate builds the local binder, registers
	 * broadcast receivers, prepares the sync adapter and schedules a periodic job. onBind hands
	 * out the local binder, and the client's writeApplyToken call supplies mRemoteBinder, which
	 * the reverse requests use. mServiceState is volatile because binder threads and the retry
	 * loop read it while lifecycle callbacks write it.
	 */
	protected static abstract class ServerToken extends Service {

		private final String TAG = "ServerToken";
		private final static int SERVICE_STATE_UNINIT = 0;
		private final static int SERVICE_STATE_INITLIZED = 1;
		private final static int SERVICE_STATE_BINDED = 2;
		private final static int SERVICE_STATE_UNBIND = 3;
		private final static int SERVICE_STATE_DESTORY = 4;
		/**
		 * Binder received from the client in writeApplyToken; null until then, and onUnbind does
		 * not clear it.
		 */
		private IBinder mRemoteBinder;
		private IBinder mLocalBinder;
		private BroadcastReceiver mInnerBroadRecvs;
		/**
		 * Single-thread executor, so runnables given to execWorker run one at a time in submission
		 * order.
		 */
		private ExecutorService mWorkerPool;

		private volatile int mServiceState = SERVICE_STATE_UNINIT;
		private boolean mIsWatchBroadCasts = false;
		/**
		 * Last network type notified; reverse notifications are sent only when a new reading
		 * differs from it.
		 */
		private int mNetConnectionType = 0;
		private boolean mCurScreenOn = false;
		/**
		 * Number of start commands with an intent received by this instance, including throttled
		 * ones.
		 */
		private int mCount = 0;
		private long mServerTokenCreateTime = 0;
		private long mApplyTokenCreateTime = 0;
		/**
		 * Time of the last start command accepted by the one-second throttle in onStartCommand.
		 */
		private long mStartWatchTime = 0;
		/**
		 * Handles failed reverse requests. For a retryable code it restarts the watched service,
		 * then polls the client binder for up to 50 passes of 150 ms, about 7.5 s, until the
		 * service is bound and the ping succeeds; it then resends with count + 1. Requests start
		 * at count 0, so a request is tried at most three times: failures at counts 0 and 1
		 * resend, and a failure at count 2 returns null.
		 */
		private TransactListener mTransactListener = new TransactListener() {
			/** 请求重试最大次数 */
			private final int RETRY_MAX_COUNT = 2;

			@Override
			public void onTransactSuccess(IBinder binder, int code,
					Class<?> returnType, Object... datas) {
			}

			@Override
			public synchronized Object onTransactFailed(Exception e,
					IBinder binder, int count, int code, Class<?> returnType,
					Object... datas) {

				PLog.logTcp( "server token(tcp service)transact trunk failed start, count: "
								+ count + ", code: " + code);
				
				// With the default onTransactRetryable, every failure ends here with null and no
				// restart.
				boolean isRetry = onTransactRetryable(code);
				if (!isRetry){
					PLog.logTcp("transact code: "+ code + ", retry is "+ isRetry);
					return null;
				}
					
				String remark = "";
				if (mRemoteBinder != null) {
					remark = "binder alive: " + mRemoteBinder.isBinderAlive()
							+ ", ping: " + mRemoteBinder.pingBinder();
				} else {
					remark = "binder is null";
				}
				// Starts the onWatchedService class before deciding whether to retry; res later
				// decides whether resending is allowed, and the remark records the binder's state
				// for the log.
				boolean res = startWatchedService(ServerToken.this,
						"server token(tcp service) transact trunck failed, "
								+ remark + ", service state: "
								+ mServiceState);
				if (!res) {
					PLog.logTcp(
									"server token(tcp service) in transact failed callback: start connection service failed, return null");
				}
				if (count >= RETRY_MAX_COUNT) {
					PLog.logTcp(
									"server token(tcp service) in transat failed callback: count is "
											+ count + ", return null");
					return null;
				}
				//服务销毁，直接返回
				if (mServiceState == SERVICE_STATE_DESTORY) {
					PLog.logTcp("server token(tcp service) in transact failed callback: service sate is "
									+ mServiceState + ", return null");
					return null;
				}

				int count_copy = 50;
				boolean alive = false;
				boolean ping = false;
				// Polls until the client has bound and its binder answers a ping, for at most 50
				// passes; each pass sleeps 150 ms on the failing request's thread.
				while (count_copy > 0) {
					try {
						alive = (mRemoteBinder != null) ? mRemoteBinder
								.pingBinder() : false;
						PLog.logTcp( "transact to trunk index: "
										+ count_copy + ", alive:" + alive);
						Thread.sleep(150);
						--count_copy;
						if (mServiceState == SERVICE_STATE_BINDED) {
							if (alive) {
								break;
							}
						}
					} catch (Exception e1) {
					}
				}
				alive = (mRemoteBinder != null) ? mRemoteBinder
						.isBinderAlive() : false;
				ping = (mRemoteBinder != null) ? mRemoteBinder
						.pingBinder() : false;
				PLog.logTcp(
								"server token(tcp service) transact trunck retry end, service state: "
										+ mServiceState + ", count: "
										+ count + ", alive: " + alive
										+ ", ping: " + ping);
				// Resending needs a successful start, a bound state and a count below the limit;
				// otherwise the original caller gets null.
				if (res) {
					if (mServiceState == SERVICE_STATE_BINDED) {
						if (count < RETRY_MAX_COUNT) {
							return request(count + 1, code, returnType, datas);
						}
					}
				}
				PLog.logTcp("server token(tcp service) transact trunk failed!!!");
				return null;
			}
		};
		
		/**
		 * The start intent carries only time and from, and from becomes "default from" when the
		 * reason is empty; returns false on an exception or when startService finds no service.
		 */
		private static boolean startWatchedService(Context context,
				Class<? extends Service> serviceClass, String reason) {
			ComponentName result = null;
			try {
				if (serviceClass != null) {
					Intent i = new Intent(context, serviceClass);
					i.putExtra("time", System.currentTimeMillis());
					i.putExtra("from", !TextUtils.isEmpty(reason) ? reason : "default from");
					result = context.startService(i);
				}
			} catch (Exception e) {
				PLog.logTcp( "server token(tcp service) start connect service from: "+ reason + ", has exception!!!",e);
			}
			return (result != null);
		}

		protected ServerToken() {

		}

		@Override
		public void onCreate() {
			super.onCreate();
			// Built first because onBind, which the system calls only after onCreate, returns it.
			mLocalBinder = new ServerStubToken(this);
			mInnerBroadRecvs = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					String action = intent.getAction();
					if (action
							.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
						boolean noConnection = intent.getBooleanExtra(
								ConnectivityManager.EXTRA_NO_CONNECTIVITY,
								false);
						// A no-connectivity broadcast forces type 0; otherwise the type is read
						// again through NetworkUtils, and the intent's EXTRA_NETWORK_TYPE is only
						// logged.
						int netType = noConnection ? 0 : NetworkUtils
								.getConnectType(context);
						int originNetType = intent.getIntExtra(
								ConnectivityManager.EXTRA_NETWORK_TYPE, -1);
						boolean isFailOver = intent.getBooleanExtra(
								ConnectivityManager.EXTRA_IS_FAILOVER, false);
						String reason = intent
								.getStringExtra(ConnectivityManager.EXTRA_REASON);
						int inetCondition = intent.getIntExtra(
								"inetCondition", -1);
						String recvInfo = "broadcast net connection change->{disconnect:"
								+ noConnection
								+ ", netType:"
								+ netType
								+ ", originType:"
								+ originNetType
								+ ", failover:"
								+ isFailOver
								+ ", condition:"
								+ inetCondition + ", reason:" + reason + "}";
						PLog.logTcp(recvInfo);
						// Receivers run on the main thread, so the synchronous reverse transaction
						// to the client holds it until the reply arrives.
						onNetConnectionTypeChange(netType, true,
								"broadcast net connection change");
					} else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
						PLog.logCommon(TAG, "revc broadcast screen off.");
						onScreenOff();
					} else if (action.equals(Intent.ACTION_SCREEN_ON)) {
						PLog.logCommon(TAG, "revc broadcast screen on.");
						onScreenOn();
					} else if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
						intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
					}
				}
			};
			// The state stays INITLIZED until a bind, an unbind or destruction changes it.
			mServiceState = SERVICE_STATE_INITLIZED;
			mNetConnectionType = NetworkUtils.getConnectType(this);
			// Creation time in milliseconds; it is returned to the client in the writeApplyToken
			// reply and compared with start intent times in onStartCommand.
			mServerTokenCreateTime = System.currentTimeMillis();
			//意味着只有一个线程可以执行 。保证连接线程同时只能一个线程执行。
			mWorkerPool = Executors.newFixedThreadPool(1);
			try {
				// Read once here; afterwards mCurScreenOn follows the screen broadcasts.
				mCurScreenOn = ((PowerManager) getSystemService(POWER_SERVICE))
						.isScreenOn();
			} catch (Exception e) {
				PLog.logTcp( "isScreenOn() exception!", e);
			}
			//同步适配器创建
			AccountSyncAdapter.prepare(this);

			// Job id 1111 with a 5-minute period, persisted across reboots; scheduling again with
			// the same id replaces the earlier job, so repeated onCreate calls keep one job.
			if (Build.VERSION.SDK_INT >= 21) {
				JobScheduler js = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
				ComponentName service2 = new ComponentName(this,
						KeepLiveJobService.class);
				JobInfo.Builder b = new JobInfo.Builder(1111, service2);
				b.setPeriodic(TimeUnit.MINUTES.toMillis(5));
				b.setPersisted(true);
				int result = js.schedule(b.build());
				PLog.logTcp("jobservice schedule result: " + result);
			}else {
				PLog.logTcp("jobservice don't build, sdk: " + Build.VERSION.SDK_INT);
			}
			// 监听广播
			startWatchBroadCasts();

		}

		@Override
		public final int onStartCommand(Intent intent, int flags, int startId) {
			// Builds a log line of all extras, records a positive applyTime, then passes the start
			// to onStartWatchSerivce unless it is throttled.
			StringBuilder sb = new StringBuilder();
			if (intent != null) {
				Bundle bundle = intent.getExtras();
				if (bundle != null) {
					Set<String> keys = bundle.keySet();
					sb.append("bundle params:{");
					for (String key : keys) {
						sb.append(key).append("=").append(bundle.get(key)).append(";");
					}
					sb.append("}");
				}
				long applyTime = intent.getLongExtra("applyTime", 0);
				if (applyTime > 0) {
					mApplyTokenCreateTime = applyTime;
				}
				boolean onlyMonitor = true;
				// Counted before the throttle check, so throttled starts still raise mCount.
				++mCount;
				
				// A start arriving within one second of the last accepted one is logged and
				// skipped; the first start always passes because mStartWatchTime begins at 0.
				if (mStartWatchTime > 0
						&& (System.currentTimeMillis() - mStartWatchTime <= 1000)) {
					PLog.logTcp("start watch service is too often!!!");
				} else {
					mStartWatchTime = System.currentTimeMillis();
					int type = intent.getIntExtra("type", 0);
					long timestamp = intent.getLongExtra("time", 0);
					String from = intent.getStringExtra("from");
					// onlyMonitor is true only for the first start command whose intent time
					// predates this instance's creation, for example one stamped 500 ms before
					// onCreate ran. A second start, a later timestamp or a missing time extra (0)
					// gives false.
					if (timestamp > 0 && timestamp < mServerTokenCreateTime
							&& mCount <= 1) {
						onlyMonitor = true;
					} else {
						onlyMonitor = false;
					}
					onStartWatchSerivce(onlyMonitor, type, from);
				}
			}
			PLog.logTcp("server token(tcp service) start command: "
							+ sb.toString());
			// Returns the base Service restart mode.
			return super.onStartCommand(intent, flags, startId);
		}

		@Override
		public IBinder onBind(Intent intent) {
			String reason = intent.getStringExtra("reason");
			PLog.logTcp("server token(tcp service) binded, reason: " + reason);
			// Overwritten on every bind; an intent without applyTime sets it to 0, and binderDied
			// then logs a lifetime of 0.
			mApplyTokenCreateTime = intent.getLongExtra("applyTime", 0);
			// BINDED is set as soon as a binder is handed out, and set again by writeApplyToken
			// once the client's binder arrives.
			mServiceState = SERVICE_STATE_BINDED;
			return mLocalBinder;
		}
		
		@Override
		public boolean onUnbind(Intent intent) {
			// Only the state changes; mRemoteBinder stays set, so reverse requests are still
			// attempted.
			mServiceState = SERVICE_STATE_UNBIND;
			return super.onUnbind(intent);
		}
		
		@Override
		public void onRebind(Intent intent) {
			super.onRebind(intent);
			PLog.logTcp("server token(tcp service) onRebind().");
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// DESTORY makes any retry in progress return null at its next state check.
			mServiceState = SERVICE_STATE_DESTORY;
			stopWatchBroadCasts();
			PLog.logTcp("server token(tcp service) is destory.");
		}

		@Override
		public void onLowMemory() {
			super.onLowMemory();
		}

		@Override
		public void onTrimMemory(int level) {
			super.onTrimMemory(level);
		}
		/**
		 * mIsWatchBroadCasts ensures the receiver is registered only once. Screen on and off
		 * broadcasts reach only receivers registered at runtime like this one, and the sticky
		 * battery broadcast is delivered right after registration.
		 */
		private void startWatchBroadCasts() {
			if (!mIsWatchBroadCasts) {
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
				intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
				intentFilter.addAction(Intent.ACTION_SCREEN_ON);
				intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
				registerReceiver(mInnerBroadRecvs, intentFilter);
				mIsWatchBroadCasts = true;
			}
		}

		private void stopWatchBroadCasts() {
			if (mIsWatchBroadCasts) {
				unregisterReceiver(mInnerBroadRecvs);
				mIsWatchBroadCasts = false;
			}
		}
		/**
		 * Queues work on the single worker; the Future is discarded, so an exception thrown by the
		 * runnable is not reported here.
		 */
		protected void execWorker(Runnable runnable) {
			mWorkerPool.submit(runnable);
		}
		/**
		 * 是否支持Transact失败重连
		 * @param code
		 * @return
		 */
		protected boolean onTransactRetryable(int code) {
			// Default: no code is retried, so the failure listener returns null at once;
			// subclasses opt codes in by overriding this.
			return  false;
		}

		protected boolean onNetConnectionTypeChange(int netType,
				boolean change, String reason) {
			// The change flag is only logged; the client is notified only when the type differs
			// from the stored one. Example: stored 1 and new 1 returns false without a call; new 0
			// stores 0 and forwards it.
			if (netType != mNetConnectionType) {
				PLog.logTcp(reason + ", type: " + netType
								+ ", force: " + change);
				mNetConnectionType = netType;
				//通知应用进程
				Object result = request(0,
						REVERSE_REQUEST_CODE_onNetConnectionTypeChange,
						Integer.class, netType, reason);
				return (result != null) ? (Integer) result > 0 : false;
			} else {
				PLog.logTcp("current don't change net type, reason: " + reason);
			}
			return false;
		}

		protected boolean refreshNetConnectionType(boolean change,
				String reason) {
			// Reads the type again in this process, so a client request takes effect even when no
			// broadcast arrived.
			int connectionType = NetworkUtils.getConnectType(this);
			PLog.logTcp("refresh net connection type: "
							+ connectionType + ", force:" + change
							+ ", reason: " + reason);
			return onNetConnectionTypeChange(connectionType, change, reason);
		}

		/** Retrieve the current net connection type. */
		public int getNetConnectionType() {
			return mNetConnectionType;
		}

		protected void onScreenOn() {
			mCurScreenOn = true;
			// Reverse notification with no reply value; if the client is unreachable, only
			// mCurScreenOn changes.
			request(0, REVERSE_REQUEST_CODE_onScreenOn);
		}

		protected void onScreenOff() {
			mCurScreenOn = false;
			request(0, REVERSE_REQUEST_CODE_onScreenOff);
		}

		protected final boolean isScreenOn() {
			return mCurScreenOn;
		}

		protected void onBatteryCharging() {
			request(0, REVERSE_REQUEST_CODE_onBatteryChange);
		}
		
		protected boolean startWatchedService(Context context, String reason) {
			return startWatchedService(context, onWatchedService(), reason);
		}

		protected abstract Class<? extends Service> onWatchedService();
		protected abstract boolean onStartWatchSerivce(boolean onlyMonitor,
				int type, String reason);
		protected abstract boolean onTransact(Handler handler, int code,
				Parcel data, Parcel reply, int flags);
		/**
		 * Without a client binder, a retryable code goes straight to the failure listener with a
		 * DeadObjectException and takes the same restart-and-poll path as a failed transaction;
		 * other codes are logged and dropped.
		 */
		protected void request(int count, int code) {
			if (mRemoteBinder != null) {
				transact(mRemoteBinder, mTransactListener, count, code);
			} else {
				if(onTransactRetryable(code)){
					mTransactListener.onTransactFailed(
							new DeadObjectException(), mRemoteBinder, count, code, null);
				}else {
					PLog.logTcp("server token(tcp service) request code: "
									+ code + ", failed: remote binder is @null.");
				}
			}
		}

		protected Object request(int count, int code,
				Class<?> resultType, Object... params) {
			// Returns the decoded reply, the value of a later retry, or null.
			if (mRemoteBinder != null) {
				return transact(mRemoteBinder, mTransactListener, count,
						code, resultType, params);
			} else {
				if(onTransactRetryable(code)){
					return mTransactListener.onTransactFailed(
							new DeadObjectException(), mRemoteBinder,
							count, code, resultType, params);
				}else {
					PLog.logTcp("server token(tcp service) request code: "
							+ code + ", failed: remote binder is @null, return null.");
					return null;
				}
			}
		}

		/**
		 * token的binder实现
		 */
		private class ServerStubToken extends Binder {

			/**
			 * Main-thread handler, since this stub is built in onCreate; passed to the subclass
			 * onTransact for codes outside the switch.
			 */
			private Handler mHandler;
			private ServerToken mToken;

			/**
			 * Only logs the client's lifetime from mApplyTokenCreateTime; mRemoteBinder stays set
			 * after the death.
			 */
			private DeathRecipient mDeathRecipient = new DeathRecipient() {

				@Override
				public void binderDied() {
					long interval = 0;
					if (mApplyTokenCreateTime > 0) {
						interval = (System.currentTimeMillis() - mApplyTokenCreateTime) / 1000;
					}
					PLog.logTcp(
									"apply token(tcp manager) be killed!!! live interval: "
											+ DateUtil.formatDuring(interval));
				}
			};

			public ServerStubToken(ServerToken token) {
				mToken = token;
				mHandler = new Handler();
			}

			public ServerToken getService() {
				return mToken;
			}

			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply,
					int flags) throws RemoteException {
				boolean result = false;
				switch (code) {
				case REQUEST_CODE_writeApplyToken: {
					IBinder binder = data.readStrongBinder();
					// The client's binder becomes the target of every reverse request; a later
					// writeApplyToken replaces it.
					mRemoteBinder = binder;

					try {
						mRemoteBinder.linkToDeath(mDeathRecipient, 0);
					} catch (Exception ex) {

					}
					mServiceState = SERVICE_STATE_BINDED;
					reply.writeNoException();
					// The reply carries mServerTokenCreateTime, which the client adds to its
					// recreation history.
					reply.writeLong(mServerTokenCreateTime);

					result = true;
					break;
				}
				case REQUEST_CODE_refreshNetConnectionType: {
					// The boolean arrives as an int, and any value above 0 counts as true.
					int change = data.readInt();
					String reason = data.readString();
					boolean res = refreshNetConnectionType(change > 0, reason);
					reply.writeNoException();
					reply.writeInt(res ? 1 : 0);

					result = true;
					break;
				}
				case REQUEST_CODE_getNetConnectionType:
					reply.writeNoException();
					// Answers from the stored value without reading the network again.
					reply.writeInt(mNetConnectionType);
					result = true;
					break;
				default:
					// Subclass codes must differ from 2 to 4, which this switch takes first.
					result = ServerToken.this.onTransact(mHandler, code, data, reply, flags);
					break;
				}

				return !result ? super.onTransact(code, data, reply, flags)
						: true;
			}
		}
	}

	/*
	 * 接口回调
	 * */
	private interface TransactListener {
		/**
		 * onTransactSuccess runs after a transaction without an exception; the return value of
		 * onTransactFailed replaces the result of the failed call, so a retried reply reaches the
		 * original caller.
		 */
		void onTransactSuccess(IBinder binder, int code, Class<?> returnType, Object... datas);
		Object onTransactFailed(Exception e, IBinder binder, int count,
				int code, Class<?> returnType, Object... datas);
	}

	public final static int REQUEST_CODE_FIRST = 5;
	/*** binder transact */
	private static final int REQUEST_CODE_writeApplyToken = 2;
	/**
	 * Forward codes, sent from client to service, are received by ServerStubToken, and reverse
	 * codes by ApplyStubToken, so the values 2 to 5 may repeat across the two sets.
	 */
	private static final int REQUEST_CODE_refreshNetConnectionType = 3;
	private static final int REQUEST_CODE_getNetConnectionType = 4;
	
	public final static int REVERSE_REQUEST_CODE_FIRST = 6;
	//binder 反向transact
	private static final int REVERSE_REQUEST_CODE_onNetConnectionTypeChange = 2;
	private static final int REVERSE_REQUEST_CODE_onScreenOn = 3;
	private static final int REVERSE_REQUEST_CODE_onScreenOff = 4;
	private static final int REVERSE_REQUEST_CODE_onBatteryChange = 5;


	/**
	 * The overloads all lead to the full transact; null as the third argument selects the
	 * resultType overload with no data items.
	 */
	private static void transact(IBinder binder, int code){
		transact(binder,code,null);
	}
	private static void transact(IBinder binder,TransactListener listener,int count,int retryCode ){
		transact(binder,listener,count,retryCode,null);
	}

	/**
	 * Client-side form: there is no listener, so a failure returns null after logging.
	 */
	private static Object transact(IBinder binder,int code,Class<?> resultType,Object... datas){
		return transact(binder, null, 0, code, resultType, datas);
	}

	/**
	 * Writes each data item in order, sends a blocking transaction, checks the reply's exception
	 * header and reads one value of resultType. The receiver must read in the same order and with
	 * matching methods, since only writeList and writeMap write type tags.
	 */
	private static Object transact(IBinder binder,
								   TransactListener listener, int count, int code,
								   Class<?> resultType, Object... datas) {

		Object result = null;
		if (binder != null) {

			//失败时回调
			Exception exception = null;

			//向对方发送消息（通过binder）
			Parcel tranData = Parcel.obtain();
			//回应
			Parcel reply = Parcel.obtain();

			if (datas != null) {
				byte[] bs;
				int byteLength;
				for (Object data : datas) {
					// Integer and Long use writeInt and writeLong, and Boolean becomes int 1 or 0.
					// A Parcelable is written without its class name, so the receiver must know
					// its type.
					if (data instanceof Integer) {
						tranData.writeInt((Integer) data);
					} else if (data instanceof Long) {
						tranData.writeLong((Long) data);
					} else if(data instanceof String){
						tranData.writeString(data.toString());
					} else if (data instanceof Parcelable) {
						((Parcelable)data).writeToParcel(tranData,0);
					} else if (data instanceof List<?>) {
						tranData.writeList((List<?>) data);
					} else if (data instanceof byte[]) {
						// A byte array is preceded by its length; an empty array writes only the
						// 0.
						bs = (byte[]) data;
						byteLength = bs != null ? bs.length : 0;
						tranData.writeInt(byteLength);
						if (byteLength > 0) {
							tranData.writeByteArray(bs);
						}
					} else if (data instanceof Boolean) {
						boolean bd = (Boolean)data;
						tranData.writeInt(bd?1:0);
					} else if (data instanceof IBinder) {
						tranData.writeStrongBinder((IBinder) data);
					} else if(data instanceof Map){
						tranData.writeMap((Map)data);
					} else {
						// Unsupported types, null included, write nothing, which shifts every
						// later item for the receiver.
						PLog.d(TAG,"transact data enter else: data is " + data);
					}
				}
			}

			try {
				//发送Data
				binder.transact(code, tranData, reply, 0);
				// Rethrows an exception the remote side wrote; the built-in handlers call
				// writeNoException first, so their normal replies pass.
				reply.readException();

				// Other result types are not decoded and yield null.
				if (resultType != null) {
					if (resultType.equals(Integer.class)) {
						result = reply.readInt();
					} else if (resultType.equals(Long.class)) {
						result = reply.readLong();
					} else if (resultType.equals(String.class)) {
						result = reply.readString();
					} else {
						PLog.d(TAG, "transact data enter else: returnType is " + resultType);
					}
				}
			} catch (Exception e) {
				exception = e;
				PLog.logTcp("binder transact code: "+code+", has exception.", e);
			} finally {
				// Parcels are recycled before the listener runs, so a retry from onTransactFailed
				// obtains fresh ones.
				tranData.recycle();
				reply.recycle();
				if (listener != null) {
					if (exception == null) {
						listener.onTransactSuccess(binder, code, resultType, datas);
					} else {
						// The listener's return value replaces result, so a successful retry's
						// value reaches the original caller.
						result = listener.onTransactFailed(exception, binder, count, code, resultType, datas);
					}
				}
			}
		}
		return result;
	}
}
