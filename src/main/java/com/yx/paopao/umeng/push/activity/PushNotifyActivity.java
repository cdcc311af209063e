/*
 * Declares the public PushNotifyActivity class, a plain class with no superclass, fields or
 * methods.
 */
package com.yx.paopao.umeng.push.activity;

public class PushNotifyActivity {
}
