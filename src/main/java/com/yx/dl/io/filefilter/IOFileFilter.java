/*
 * Joins FileFilter and FilenameFilter, so one object tests a File or a directory-and-name pair.
 */
package com.yx.dl.io.filefilter;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public interface IOFileFilter extends FileFilter, FilenameFilter {
    boolean accept(File file);

    boolean accept(File dir, String name);
}
