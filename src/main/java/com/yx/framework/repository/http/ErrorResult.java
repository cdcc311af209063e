/*
 * Response body holding an error code, message and success flag.
 */
package com.yx.framework.repository.http;

public class ErrorResult implements BaseData {
    public int errorCode;
    public String errorMsg;
    public boolean isSuccess;
}
