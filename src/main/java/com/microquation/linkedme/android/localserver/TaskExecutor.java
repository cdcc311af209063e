/*
 * Holds a lazily created singleton that wraps a fixed pool of ten threads. getInstance checks the
 * volatile field first and takes the class lock only while creating the instance. submit builds a
 * fresh pool whenever the current one has been shut down, so a pool stopped by LocalServer.stop
 * can still run later submissions.
 */
package com.microquation.linkedme.android.localserver;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskExecutor {
  private static volatile TaskExecutor instance;

  private ExecutorService executor;
  private final int poolSize = 10;
  private boolean forced = false;

  private TaskExecutor() {
    createPool();
  }

  public static TaskExecutor getInstance() {
    if (instance == null) {
      createInstance();
    }

    return instance;
  }

  private synchronized void createPool() {
    executor = Executors.newFixedThreadPool(poolSize);
  }

  private static synchronized void createInstance() {
    if (instance == null) {
      instance = new TaskExecutor();
    }
  }

  public Future<?> submit(Runnable task) {
    if (executor.isShutdown()) {
      createPool();
    }

    return executor.submit(task);
  }

  /**
   * Sets forced and never clears it; isForced only reports the value.
   */
  public Future<?> submitForced(Runnable task) {
    forced = true;
    return submit(task);
  }

  public boolean isForced() {
    return forced;
  }

  public void shutdown() {
    executor.shutdown();
  }

  public synchronized  List<Runnable> shutdownNow() {
    return executor.shutdownNow();
  }
}
