package com.yx.dl.io.monitor;

/**
 * Watches a directory tree and reports changes to FileAlterationListeners (which only receive it
 * in onStart / onStop).
 */
public class FileAlterationObserver {
}
