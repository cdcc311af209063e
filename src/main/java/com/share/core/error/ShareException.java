/*
 * Carries the reason a share failed, delivered to ShareListener.onError.
 */
package com.share.core.error;

/**
 * A share that could not be carried out.
 */
public class ShareException extends Exception {
    public ShareException(String message) {
        super(message);
    }
}
