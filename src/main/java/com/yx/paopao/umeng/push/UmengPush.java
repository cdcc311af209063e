/*
 * Declares the public UmengPush class, which has no fields or methods.
 */
package com.yx.paopao.umeng.push;

public class UmengPush {
}
