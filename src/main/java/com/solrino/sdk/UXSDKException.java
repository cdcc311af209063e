/*
 * Checked exception carrying an SDK error code and message.
 */
package com.solrino.sdk;

public class UXSDKException extends Exception {
    private int code;
    private String msg;

    public UXSDKException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
