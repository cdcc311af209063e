/*
 * Process-wide executor that hands each Interactor to one background thread, so work runs
 * sequentially in submission order.
 */
package com.yx.paopao.live.im.excutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs Interactor work one at a time, in order, on a single background thread.
 */
public class ThreadExecutor implements InteractorExecutor {

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    /**
     * The Holder class is loaded on the first call, so the instance and its thread are created
     * lazily; class initialisation makes this thread-safe.
     */
    public static ThreadExecutor getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final ThreadExecutor INSTANCE = new ThreadExecutor();
    }

    private ThreadExecutor() {
    }

    @Override
    public void run(Interactor interactor) {
        // A null interactor is ignored instead of being queued.
        if (interactor == null) {
            return;
        }
        mExecutor.execute(interactor::run);
    }
}
