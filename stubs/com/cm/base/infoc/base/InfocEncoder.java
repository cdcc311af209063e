// Stand-in for the infoc SDK's com.cm.base.infoc.base.InfocEncoder (SDK not served): turns a report into its
// packet (the device header, then the row serialized by the table's kfmt.dat layout).
package com.cm.base.infoc.base;

import android.content.ContentValues;

import com.cm.base.infoc.device.DatParser;
import com.cm.base.infoc.device.TableSchema;
import com.cm.base.infoc.new_.InfocLogger;
import com.cm.base.infoc.new_.TableMap;
import com.cm.base.infoc.util.DataSerializer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class InfocEncoder {
    private static final InfocEncoder INSTANCE = new InfocEncoder();

    /** The kfmt.dat tables by name. */
    TableMap<String, TableSchema> lock;
    private final Map<String, DatParser> items = new HashMap<>();

    private InfocEncoder() {
    }

    static InfocEncoder getInstance() {
        return INSTANCE;
    }

    /** Drops the parsed layouts, so each table's header is parsed again from the loaded tables. */
    synchronized void loadDat() {
        items.clear();
    }

    synchronized byte[] encodeData(String tableName, ContentValues values) {
        TableSchema schema = lock == null ? null : lock.get(tableName);
        if (schema == null) {
            InfocLogger.logError("no kfmt.dat table " + tableName);
            return null;
        }
        DatParser item = items.get(tableName);
        if (item == null) {
            item = new DatParser(tableName, schema.header);
            items.put(tableName, item);
        }
        return pack(DataSerializer.serializeData(item, values));
    }

    /** A built-in table with no kfmt.dat line: every value is written as a string, by key order. */
    synchronized byte[] encodePacket(int tableId, ContentValues values) {
        List<String> keys = new ArrayList<>(values.keySet());
        Collections.sort(keys);
        StringBuilder header = new StringBuilder("p").append(tableId).append(':').append(tableId);
        for (String key : keys) {
            header.append(' ').append(key).append(":string");
        }
        ContentValues strings = new ContentValues();
        for (String key : keys) {
            strings.put(key, values.getAsString(key));
        }
        return pack(DataSerializer.serializeData(new DatParser(String.valueOf(tableId), header.toString()), strings));
    }

    private static byte[] pack(byte[] row) {
        if (row == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = DataSerializer.buildHeader();
        out.write(head, 0, head.length);
        out.write(row, 0, row.length);
        return out.toByteArray();
    }
}
