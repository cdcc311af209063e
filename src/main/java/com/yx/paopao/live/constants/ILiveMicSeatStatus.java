/*
 * Numeric codes for a mic seat's state: idle, in use or forbidden.
 */
package com.yx.paopao.live.constants;

public interface ILiveMicSeatStatus {

    int STATE_IDLE = 0;
    int STATE_USING = 1;
    int STATE_FORBID = 2;

}
