/*
 * Tests whether a uid lies in the inclusive system range 10000–11000.
 */
package com.yx.paopaobase;

public class GlobalConstants {
    private static final int SYSTEM_NUMBER_START = 10000;
    private static final int SYSTEM_NUMBER_END = 11000;

    /**
     * Any parse failure, including null or non-numeric text, counts as not a system number.
     */
    public static boolean isSystemNumber(String uid) {
        try {
            int intUid = Integer.parseInt(uid);
            return isSystemNumber(intUid);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSystemNumber(int uid) {
        // Both ends count: 10000 and 11000 match, but 11001 does not.
        return uid >= SYSTEM_NUMBER_START && uid <= SYSTEM_NUMBER_END;
    }
}
