/*
 * Numeric codes for the actions that can be taken on a mic seat.
 */
package com.yx.paopao.live.constants;

public interface ILiveMicSeatOperation {

    int OP_SEND_GIFT = 1;
    int OP_SEE_PROFILE = 2;
    int OP_HANG_UP = 3;
    int OP_MOVE_SEAT = 4;
    int OP_UP_SEAT = 5;
    int OP_DOWN_SEAT = 6;
    int OP_FORBID_SEAT = 7;
    int OP_MUTE_SEAT = 8;

}
