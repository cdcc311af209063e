/*
 * Writes a zip archive. zip checks the source, creates the destination's folders and walks the
 * source; add recursively writes one entry per file and per folder, naming entries by their path
 * below the source. The archive file is passed down so it can be skipped when it lies inside the
 * folder being packed.
 */
package com.yx.framework.common.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zip archives of files and folders.
 */
public class ZipUtils {
    /**
     * Copy buffer of 8 KiB, used for each file read.
     */
    private static final int BUFFER = 8 * 1024;

    /**
     * Packs srcPath (a file, or a folder with everything below it) into the zip file destPath.
     * The archive being written is never packed into itself.
     */
    public static void zip(String srcPath, String destPath) throws IOException {
        File src = new File(srcPath);
        if (!src.exists()) {
            throw new IOException("no such file: " + srcPath);
        }
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; a failure surfaces as the FileOutputStream
            // below throwing.
            parent.mkdirs();
        }
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(dest));
        try {
            // A folder's children become top-level entries, so the folder's own name is not in the
            // archive: packing "logs" that holds "a.txt" yields the entry "a.txt".
            if (src.isDirectory()) {
                File[] files = src.listFiles();
                if (files != null) {
                    for (File file : files) {
                        add(out, file, "", dest);
                    }
                }
            } else {
                add(out, src, "", dest);
            }
        } finally {
            // Closing writes the zip's central directory; without it the file is not a readable
            // archive. It also runs when an entry fails, leaving a partial archive at destPath.
            out.close();
        }
    }

    private static void add(ZipOutputStream out, File file, String base, File dest) throws IOException {
        // Comparing absolute paths skips the archive being written when it sits inside the source
        // folder.
        if (file.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return;
        }
        String name = base + file.getName();
        if (file.isDirectory()) {
            // A trailing "/" marks a directory entry, so empty folders survive. Children get the
            // prefix, e.g. "sub/" then "sub/b.txt".
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    add(out, child, name + "/", dest);
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        // The input is closed in finally, while closeEntry runs only after the copy has succeeded.
        InputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            byte[] buffer = new byte[BUFFER];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        out.closeEntry();
    }
}
