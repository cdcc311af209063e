/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.yx.paopao.activity.teenagers.event;

public class TeenagersEvent {
}
