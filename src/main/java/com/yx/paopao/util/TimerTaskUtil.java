/*
 * Runs a repeating callback on a background HandlerThread that each instance creates in its
 * constructor. startPolling clears pending work and can post one immediate run. It then posts a
 * delayed run that calls the listener and re-arms itself while isPolling stays true, so each run
 * starts mStepTime ms after the previous callback ends. stopPolling only empties the queue and
 * keeps the thread. destroyPolling also drops the listener and quits the thread; after that,
 * startPolling only sets the flag and posts nothing.
 */
package com.yx.paopao.util;

import android.os.Handler;
import android.os.HandlerThread;

import com.yx.framework.common.utils.log.PLog;

/**
 * 描述:定时轮询任务管理
 */
public class TimerTaskUtil {
    private String mTag;
    /**
     * Delay in milliseconds between runs, passed straight to postDelayed.
     */
    private int mStepTime;
    private TaskType mTaskType;
    private ITimerTaskListener mListener;
    /* 定时任务使用的子线程*/
    private Handler mChildHandler;
    private HandlerThread mThread;
    /* 是否正在轮询*/
    private boolean isPolling = false;

    public TimerTaskUtil(String tag, TaskType pTaskType, int pStepTime, ITimerTaskListener pListener) {
        mTag = tag;
        mTaskType = pTaskType;
        mStepTime = pStepTime;
        mListener = pListener;
        // The thread name combines tag and task type, e.g.
        // "TimerTask-room-TASK_TYPE_LIVE_HEART_BEAT".
        mThread = new HandlerThread("TimerTask-" + tag + "-" + pTaskType);
        mThread.start();
        mChildHandler = new Handler(mThread.getLooper());
    }

    /**
     * 是否正在轮询/开启定时器
     *
     * @return true:正在轮询  false:轮询已停止
     */
    public boolean isPolling() {
        return isPolling;
    }

    /**
     * 开始轮询
     * 此方法在子线程，回调，注意业务逻辑
     *
     * @param isNeedImmediate 是否马上开启任务
     */
    public void startPolling(boolean isNeedImmediate) {
        if (!isPolling) {
            PLog.logLive(mTag, "startPolling-" + mTaskType + ", isNeedImmediate:" + isNeedImmediate);
        }
        isPolling = true;
        if (mChildHandler != null) {
            // Clearing first means a repeated call restarts the cycle instead of adding a second
            // timer.
            mChildHandler.removeCallbacksAndMessages(null);
        }

        /*是否要马上执行轮询任务*/
        if (isNeedImmediate && mChildHandler != null) {
            mChildHandler.post(() -> {
                if (mListener != null) {
                    mListener.doPollingTaskInThread(true, mTaskType);
                }
            });
        }
        /*开启下一步轮询任务*/
        if (mChildHandler != null) {
            mChildHandler.postDelayed(() -> {
                if (mListener != null) {
                    mListener.doPollingTaskInThread(false, mTaskType);
                }
                // Checked after the callback, so calling stopPolling inside the callback ends the
                // loop. The recursive call passes false, so only the first start runs immediately.
                if (isPolling) {
                    startPolling(false);
                }
            }, mStepTime);
        }
    }

    /**
     * 暂停轮询，(不销毁线程，减少开销)
     */
    public void stopPolling() {
        if (isPolling) {
            PLog.logLive(mTag, "stopPolling-" + mTaskType);
        }
        isPolling = false;
        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 暂停并销毁任务，(销毁线程，减少开销)
     *
     * @param reason 要销毁的原因，打印到日志
     */
    public void destroyPolling(String reason) {
        PLog.logLive(mTag, "destroyPolling-" + mTaskType + ", reason:" + reason);
        isPolling = false;
        mListener = null;
        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }
        if (mThread != null) {
            // quitSafely only lets already-due messages run, and the queue was emptied just above.
            mThread.quitSafely();
            mThread = null;
        }
    }

    public interface ITimerTaskListener {
        /**
         * 【此方法在定时器子线程中执行】
         *
         * @param isImmediate 是否是立刻执行的轮询任务，false-循环定时器执行的轮询
         * @param taskType    任务的类型标识
         */
        void doPollingTaskInThread(boolean isImmediate, TaskType taskType);
    }

    public enum TaskType {
        NONE,
        TASK_TYPE_LIVE_HEART_BEAT,
        TASK_TYPE_LIVE_ROOM_STATUS,
        TASK_TYPE_LIVE_SPEAK_STATUS,
        TASK_TYPE_TABAN_REMAIN_TIME,
        TASK_TYPE_FRIEND_VOICE_TIME
    }

}
