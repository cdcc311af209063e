/*
 * Response envelope: header h holds the status, body b holds the typed payload.
 */
package com.yx.framework.repository.http;

public class BaseResponse<T extends BaseData> {
    private final static int CODE_SUCCESS = 200;

    public BaseHeader h;
    public T b;

    public boolean isSuccess() {
        // A missing header counts as failure. Only code exactly 200 succeeds, so 201 fails.
        return h != null ? (CODE_SUCCESS == h.code) : false;
    }


    @Override
    public String toString() {
        return "BaseResponse{" +
                "h=" + h +
                ", b=" + b +
                '}';
    }
}
