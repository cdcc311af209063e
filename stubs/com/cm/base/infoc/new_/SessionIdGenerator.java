// Stand-in for the infoc SDK's com.cm.base.infoc.new_.SessionIdGenerator (SDK not served): one random id per
// process.
package com.cm.base.infoc.new_;

import java.util.UUID;

public final class SessionIdGenerator {
    private SessionIdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
