/*
 * Marker event with no fields, so only its type carries meaning.
 */
package com.yx.paopao.login.event;

public class UserExitEvent {
}
