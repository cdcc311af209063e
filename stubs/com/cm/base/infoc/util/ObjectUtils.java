// Stand-in for the infoc SDK's com.cm.base.infoc.util.ObjectUtils (SDK not served).
package com.cm.base.infoc.util;

final class ObjectUtils {
    private ObjectUtils() {
    }

    static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
