// Stand-in for the infoc SDK's com.cm.base.infoc.new_.PrefStore (SDK not served): the reporter's settings
// store, handing on to com.cm.base.infoc.util.PrefStore.
package com.cm.base.infoc.new_;

public final class PrefStore {
    private PrefStore() {
    }

    public static long getLong(String key) {
        return com.cm.base.infoc.util.PrefStore.getLong(key);
    }

    public static void putLong(String key, long value) {
        com.cm.base.infoc.util.PrefStore.putLong(key, value);
    }
}
