/*
 * Field-less event; posting an instance is the whole signal.
 */
package com.yx.paopao.live.event;

public class RedBagStatusEvent {
}
