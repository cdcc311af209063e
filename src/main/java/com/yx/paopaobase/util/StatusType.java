/*
 * A plain enum of five constants with no fields or methods, so only name and ordinal set them
 * apart.
 */
package com.yx.paopaobase.util;

/**
 * Status values read from the server (a user's online state: ONLINE, OFFLINE, TO_BEANCHOR while an
 * anchor upgrade is pending) and the expand state of a folding text (STATUS_EXPAND,
 * STATUS_CONTRACT).
 */
public enum StatusType {
    ONLINE,
    OFFLINE,
    TO_BEANCHOR,
    STATUS_EXPAND,
    STATUS_CONTRACT
}
