/*
 * Event carrying one flag, isShow, fixed at construction.
 */
package com.yx.paopao.live.event;

public class ShowMiniEvent {
    public boolean isShow;

    public ShowMiniEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
