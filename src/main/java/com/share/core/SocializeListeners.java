/*
 * Defines the share result codes and the listener that YxShare calls with the outcome of each
 * share, plus an adapter that turns the three callbacks into one. YxShare posts its own failures
 * to the main thread and calls the listener directly when a WeChat answer arrives.
 */
package com.share.core;

/**
 * Share result callbacks. Result codes: 200 shared, 201 cancelled, 202 failed (a platform that is not
 * installed or not configured reports 202 with a ShareException that says so).
 */
public final class SocializeListeners {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_CANCEL = 201;
    public static final int CODE_FAILED = 202;

    private SocializeListeners() {
    }

    public interface ShareListener {
        void onSuccess(SocializeMedia type, int code);

        void onError(SocializeMedia type, int code, Throwable error);

        void onCancel(SocializeMedia type);
    }

    /**
     * Folds every outcome into onComplete.
     */
    public abstract static class ShareListenerAdapter implements ShareListener {
        @Override
        public void onSuccess(SocializeMedia type, int code) {
            // Success passes a null error, so onComplete can tell success from failure by the
            // error alone.
            onComplete(type, code, null);
        }

        @Override
        public void onError(SocializeMedia type, int code, Throwable error) {
            onComplete(type, code, error);
        }

        @Override
        public void onCancel(SocializeMedia type) {
            // onCancel carries no code, so the adapter supplies CODE_CANCEL to keep the code
            // argument filled in for every outcome.
            onComplete(type, CODE_CANCEL, null);
        }

        protected abstract void onComplete(SocializeMedia type, int code, Throwable error);
    }
}
