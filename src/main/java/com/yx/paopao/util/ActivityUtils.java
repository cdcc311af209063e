/*
 * Declares an empty public utility class that holds no fields or methods.
 */
package com.yx.paopao.util;

public class ActivityUtils {
}
