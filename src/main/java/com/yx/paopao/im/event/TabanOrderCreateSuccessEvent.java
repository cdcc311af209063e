package com.yx.paopao.im.event;

/**
 * Posted on the EventBus when an accompany (taban) order has been created, so an open chat screen
 * reloads its invitation state.
 */
public class TabanOrderCreateSuccessEvent {
}
