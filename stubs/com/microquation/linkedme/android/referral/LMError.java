// Stand-in for the LinkedME SDK's com.microquation.linkedme.android.referral.LMError (not served).
package com.microquation.linkedme.android.referral;

public class LMError {
    private final String message;
    private final int errorCode;

    public LMError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
