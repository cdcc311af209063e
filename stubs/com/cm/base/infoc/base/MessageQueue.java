// Stand-in for the infoc SDK's com.cm.base.infoc.base.MessageQueue (SDK not served): a queue whose items are
// handed, one at a time and in order, to its callback on one background thread.
package com.cm.base.infoc.base;

import java.util.concurrent.LinkedBlockingQueue;

public class MessageQueue<T> {
    public interface Callback<T> {
        void onMessage(T item);
    }

    public static class Options<T> {
        public Callback<T> callback;
    }

    private final LinkedBlockingQueue<T> queue = new LinkedBlockingQueue<>();
    private final Callback<T> callback;
    private Thread worker;

    public MessageQueue(Options<T> options) {
        this.callback = options.callback;
    }

    /** Queues one item. */
    public void lock(T item) {
        if (item == null) {
            return;
        }
        queue.offer(item);
        startWorker();
    }

    private synchronized void startWorker() {
        if (worker != null) {
            return;
        }
        worker = new Thread(() -> {
            while (true) {
                T item;
                try {
                    item = queue.take();
                } catch (InterruptedException e) {
                    return;
                }
                try {
                    if (callback != null) {
                        callback.onMessage(item);
                    }
                } catch (RuntimeException e) {
                    com.cm.base.infoc.util.InfocLogger.logException(e);
                }
            }
        }, "infoc-queue");
        worker.setDaemon(true);
        worker.start();
    }
}
