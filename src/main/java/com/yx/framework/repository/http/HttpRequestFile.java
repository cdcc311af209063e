/*
 * Downloads a URL to a local file on a background executor, writing into a sibling ".temp" file
 * and copying it over the target path only when the transfer ends normally. request() starts one
 * task that sends a GET through a lazily built shared OkHttpClient, streams the body in 2 KB
 * chunks with progress callbacks, and in its finally block turns mState into exactly one of the
 * finished, canceled or exception callbacks. cancel() and advanceState() share mState under the
 * instance lock, so the start and copy steps cannot replace a cancel. Each instance takes an id
 * from a static counter, and that id is passed to every callback.
 */
package com.yx.framework.repository.http;

import android.content.Context;
import android.text.TextUtils;

import com.yx.framework.common.utils.FileHelper;
import com.yx.framework.common.utils.log.PLog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequestFile {

	private static final String TAG = "HttpRequestFile";
	
	/**
	 * Values of mState; isRunning() treats only STATE_DOING as running, and a normal end of the
	 * copy loop turns START or DOING into FINISHED.
	 */
	private static final int STATE_PREPARED = 0;
	private static final int STATE_START = 1;
	private static final int STATE_DOING = 2;
	private static final int STATE_FINISHED = 3;
	private static final int STATE_CANCELED = 4;
	private static final int STATE_EXCEPTION = 5;
	
	private Context mContext;
	private String mUrl;
	private String mFilePath;
	/**
	 * localFile plus ".temp", e.g. "/sdcard/a.apk" becomes "/sdcard/a.apk.temp"; the stream writes
	 * here, so mFilePath is written only by the final copy.
	 */
	private String mTempFilePath;
	/**
	 * Volatile because the pool thread writes and reads it while cancel() may set it from another
	 * thread.
	 */
	private volatile int mState;
	private RequestFileListenerImp mListener;
	

	
	public static interface RequestFileListener {
		
		void onRequestFileStart(int id, String localFile);
		
		void onRequestFileProgress(int id, int currentLength, int totalLength);
		
		void onRequestFileFinished(int id, String localFile);
		
		void onRequestFileCanceled(int id, String localFile);
		
		void onRequestFileException(int id, String localFile, Exception e);
		
	}
	
	/**
	 * Forwards each callback only when the wrapped listener is non-null, so a null listener given
	 * to the constructor silences callbacks instead of failing.
	 */
	private static class RequestFileListenerImp implements RequestFileListener {

		private RequestFileListener mListener;
		
		public RequestFileListenerImp(RequestFileListener listener) {
			mListener = listener;
		}
		
		@Override
		public void onRequestFileStart(int id, String localFile) {
			if(mListener != null) {
				mListener.onRequestFileStart(id, localFile);
			}
		}

		@Override
		public void onRequestFileProgress(int id, int currentLength,
				int totalLength) {
			if(mListener != null) {
				mListener.onRequestFileProgress(id, currentLength, totalLength);
			}
		}

		@Override
		public void onRequestFileFinished(int id, String localFile) {
			if(mListener != null) {
				mListener.onRequestFileFinished(id, localFile);
			}
		}

		@Override
		public void onRequestFileCanceled(int id, String localFile) {
			if(mListener != null) {
				mListener.onRequestFileCanceled(id, localFile);
			}
		}

		@Override
		public void onRequestFileException(int id, String localFile,
				Exception e) {
			if(mListener != null) {
				mListener.onRequestFileException(id, localFile, e);
			}
		}
	}
	
	/**
	 * Non-null while a task is in flight, which makes request() refuse a second start; the task
	 * shuts it down and clears it when it ends.
	 */
	private ExecutorService mRequestTask = null;
	
	private static OkHttpClient mOkHttpClient = null;
	/**
	 * Shared by all instances: each constructor bumps it and keeps the value as its own id.
	 */
	private static volatile int mId = 0;
	
	private final int mRequestId;
	
	public HttpRequestFile(Context context, String url, String localFile , RequestFileListener listener) {
		mContext = context;
		mState = STATE_PREPARED;
		
		mUrl = url;
		mFilePath = localFile;
		mTempFilePath = mFilePath + ".temp";
		mListener = new RequestFileListenerImp(listener);
		// Example: the 2001st construction raises mId to 2001 and resets it to 1, so ids stay in
		// 1..2000 and can repeat across instances.
		mId++;
		if(mId > 2000) { //防止int值太大
			mId = 1;
		}
		mRequestId = mId;
	}
	
	public boolean isRunning() {
		return mState == STATE_DOING;
	}
	
	/**
	 * Only sets a flag; the copy loop checks it after each read, so cancellation takes effect at
	 * the next 2 KB chunk; a cancel before the body starts is kept until the loop sees it.
	 */
	public void cancel() {
		synchronized (this) {
			mState = STATE_CANCELED;
		}
	}
	
	/**
	 * Synchronized with cancel() so the canceled check and the write cannot interleave with a
	 * concurrent cancel.
	 */
	private synchronized void advanceState(int state) {
		if(mState != STATE_CANCELED) {
			mState = state;
		}
	}
	
	/**
	 * Double-checked lazy init on the class lock; the one client gets 10-second connect, read and
	 * write timeouts and is shared by every instance.
	 */
	private static OkHttpClient get() {
		if(mOkHttpClient == null) {
			synchronized (HttpRequestFile.class) {
				if(mOkHttpClient == null) {
					OkHttpClient.Builder builder = new OkHttpClient.Builder();
					builder.connectTimeout(10, TimeUnit.SECONDS);
					builder.readTimeout(10, TimeUnit.SECONDS);
					builder.writeTimeout(10, TimeUnit.SECONDS);
					mOkHttpClient = builder.build();
				}
			}
		}
		return mOkHttpClient;
	}
	
	/**
	 * Returns -1 if this instance already has a running task, otherwise this instance's id;
	 * callbacks fire on the pool thread, not the caller's.
	 */
	public int request() {
		if(mRequestTask != null) { //已经在请求中了
			return -1;
		} else {
			mRequestTask = Executors.newFixedThreadPool(3);
			// Clears the state left by an earlier run so a finished, canceled or failed instance
			// can download again.
			mState = STATE_PREPARED;
			mRequestTask.execute(new Runnable() {
				@Override
				public void run() {
					InputStream is = null;
					OutputStream fos = null;
					Exception exception = null;
					try {
						int currentLength = 0;
						int totalLength = 0;
						String downloadUrl = mUrl;
						PLog.logDL("download url: " + downloadUrl + ", local path: " + mFilePath);
						Request.Builder requestBuild = new Request.Builder().url(downloadUrl);
						Request request = requestBuild.build();
						if(mListener != null) {
							mListener.onRequestFileStart(mRequestId, mFilePath);
						}
						
						// Blocks the pool thread; a non-2xx response sets STATE_EXCEPTION with no
						// exception, which the finally block reports as a generic IOException.
						Response response = get().newCall(request).execute();
						if(response.isSuccessful()) {
							is = response.body().byteStream();
							// OkHttp reports -1 when the length is unknown, so listeners may see
							// totalLength of -1 while currentLength grows.
							totalLength = (int) response.body().contentLength();
							PLog.logDL("download total: " + totalLength);
							advanceState(STATE_START);
							
							byte[] buffer = new byte[2048]; //2KB
							fos = new FileOutputStream(mTempFilePath); //下载时临时文件 下载完成再变为真正的文件
							advanceState(STATE_DOING);
							int len = 0;
							while ((len = is.read(buffer)) != -1) {
								// Checked after the read but before the write, so the chunk just
								// read is dropped once a cancel is seen.
								if(mState == STATE_CANCELED) {
									break;
								}
								fos.write(buffer, 0, len);
								currentLength += len;
								if(mListener != null) {
									mListener.onRequestFileProgress(mRequestId, currentLength, totalLength);
								}
							}
						} else {
							mState = STATE_EXCEPTION;
						}

					} catch (Exception e) {
						mState = STATE_EXCEPTION;
						exception = e;
						e.printStackTrace();
						FileHelper.deleteFile(mTempFilePath); //删除临时文件
						PLog.logDL("http request file: " + mUrl + ", exception!!!" + e);
					} finally {
						
						if(fos != null) {
							try {
								fos.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						
						if(is != null) {
							try {
								is.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						
						// A loop that ran to the end of the stream leaves DOING here, which
						// becomes FINISHED and leads to the copy below.
						if(mState != STATE_CANCELED && mState != STATE_EXCEPTION) { //下载完成
							mState = STATE_FINISHED;
						}

						if(mState == STATE_FINISHED) {
							// The temp file is deleted whether or not the copy worked; an empty
							// result from copyFile is reported as an IOException rather than as
							// finished.
							String resultTempFile = FileHelper.copyFile(mTempFilePath, mFilePath);
							if(mListener != null) {
								FileHelper.deleteFile(mTempFilePath); //删除临时文件
								if(!TextUtils.isEmpty(resultTempFile)) { //拷贝成功
									mListener.onRequestFileFinished(mRequestId, mFilePath);
								} else { //拷贝失败
									PLog.logDL("download finished, but copy file exception");
									mListener.onRequestFileException(mRequestId, mFilePath, new IOException("copy file error"));
								}
							}
						} else if(mState == STATE_CANCELED) {
							if(mListener != null) {
								mListener.onRequestFileCanceled(mRequestId, mFilePath);
							}
						} else if(mState == STATE_EXCEPTION) {
							if(mListener != null) {
								if(exception == null) {
									exception = new IOException("http request file!!!");
								}
								mListener.onRequestFileException(mRequestId, mFilePath, exception);
							}
						}

						// Runs last so the field is cleared only after the callback, letting
						// request() start again on this instance.
						mRequestTask.shutdown();
						mRequestTask = null;
					}
				}
			});
			// Returned at once while the download continues on the executor.
			return mRequestId;
		}
	}
}
