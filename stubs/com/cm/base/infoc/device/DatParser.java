// Stand-in for the infoc SDK's com.cm.base.infoc.device.DatParser (SDK not served): one table's layout as the
// serializer reads it; the header is parsed into tableId and fieldNames on first use.
package com.cm.base.infoc.device;

import java.util.ArrayList;
import java.util.List;

public class DatParser {
    public String tableName;
    public String header;
    public int tableId = -1;
    public List<String> fieldNames = new ArrayList<>();

    public DatParser(String tableName, String header) {
        this.tableName = tableName;
        this.header = header;
    }
}
