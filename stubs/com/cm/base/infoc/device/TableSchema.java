// Stand-in for the infoc SDK's com.cm.base.infoc.device.TableSchema (SDK not served): one table line of the
// kfmt.dat file ("name:id field:type ...").
package com.cm.base.infoc.device;

public class TableSchema {
    public final String tableName;
    public final String header;

    public TableSchema(String tableName, String header) {
        this.tableName = tableName;
        this.header = header;
    }
}
