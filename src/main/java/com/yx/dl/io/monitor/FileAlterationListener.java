/*
 * Callbacks that receive an observer's start and stop, plus create, change and delete events for
 * files and for directories.
 */
package com.yx.dl.io.monitor;

import java.io.File;

public interface FileAlterationListener {
    void onStart(FileAlterationObserver observer);

    void onDirectoryCreate(File directory);

    void onDirectoryChange(File directory);

    void onDirectoryDelete(File directory);

    void onFileCreate(File file);

    void onFileChange(File file);

    void onFileDelete(File file);

    void onStop(FileAlterationObserver observer);
}
