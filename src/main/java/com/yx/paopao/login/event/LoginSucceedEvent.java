/*
 * Event for a finished login; the flag starts false until the sender sets it.
 */
package com.yx.paopao.login.event;

public class LoginSucceedEvent {
    public boolean isGotoCompleteInfo;

    public LoginSucceedEvent() {
        isGotoCompleteInfo = false;
    }
}
