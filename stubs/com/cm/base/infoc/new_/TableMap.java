// Stand-in for the infoc SDK's com.cm.base.infoc.new_.TableMap (SDK not served): the table map the reporter
// and encoder share.
package com.cm.base.infoc.new_;

import java.util.HashMap;

public class TableMap<K, V> extends HashMap<K, V> {
}
