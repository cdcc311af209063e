/*
 * Numeric codes for a user's role in a live room.
 */
package com.yx.paopao.live.constants;

public interface ILiveRoleType {

    int ROLE_AUDIENCE = 0;
    int ROLE_ADMIN = 1;
    int ROLE_OWNER = 2;

}
