/*
 * Plain data holder for one room's robot flags, filled from the super-account room query and
 * printed field by field by toString.
 */
package com.yx.paopao.user.setting.superaccout;

import com.yx.framework.repository.http.BaseData;

/**
 * Robot and handpick state of one room, as the super-account query returns it.
 */
public class Robot implements BaseData {
    public long roomId;
    public boolean isRobot;
    /**
     * 1 when the room is handpicked (精选).
     */
    public int handpick;
    public int factor;

    @Override
    public String toString() {
        return "roomId=" + roomId + ", isRobot=" + isRobot + ", handpick=" + handpick + ", factor=" + factor;
    }
}
