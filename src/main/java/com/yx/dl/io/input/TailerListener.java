/*
 * Callbacks for a tailer: setup, each line, missing or rotated file, errors.
 */
package com.yx.dl.io.input;

public interface TailerListener {
    void init(Tailer tailer);

    void fileNotFound();

    void fileRotated();

    void handle(String line);

    void handle(Exception ex);
}
