// Stand-in for JVerification's prelogin cache (JVerification not served): carrier prelogin answers by key,
// usable for two minutes.
package cn.jiguang.verifysdk.helper;

import java.util.HashMap;
import java.util.Map;

import cn.jiguang.verifysdk.model.OperatorResult;

public class PreloginCache {
    private static final long VALIDITY_MS = 2 * 60 * 1000L;
    private final Map<String, OperatorResult> results = new HashMap<>();

    public synchronized OperatorResult get(String key) {
        return results.get(key);
    }

    public synchronized void put(String key, OperatorResult result) {
        if (result == null) {
            results.remove(key);
        } else {
            results.put(key, result);
        }
    }

    public boolean isValid(OperatorResult result) {
        return result != null && System.currentTimeMillis() - result.time < VALIDITY_MS;
    }

    public synchronized void clear() {
        results.clear();
    }
}
