/*
 * An empty marker event; its class alone carries the signal.
 */
package com.yx.paopao.ta.accompany.event;

public class UpdateMiniTimeEvent {
}
