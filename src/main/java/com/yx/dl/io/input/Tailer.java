package com.yx.dl.io.input;

/**
 * Follows a file as it grows and hands new lines to a TailerListener (the listener only receives
 * it in init).
 */
public class Tailer {
}
