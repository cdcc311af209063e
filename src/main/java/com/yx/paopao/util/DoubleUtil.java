/*
 * Divides two doubles through BigDecimal with a fixed number of decimals.
 */
package com.yx.paopao.util;

import java.math.BigDecimal;

public class DoubleUtil {

    /**
     * v1 / v2 rounded half up to scale decimals.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Double.toString yields the short decimal form, so 0.1 enters as exactly 0.1. Then div(2,
        // 3, 2) gives 0.67 and div(10, 3, 2) gives 3.33. A v2 of zero makes divide throw
        // ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
