// Stand-in for the infoc SDK's com.cm.base.infoc.base.DatParser (SDK not served): reads the kfmt.dat table list,
// one table a line ("name:id field:type ..."), into tables by name.
package com.cm.base.infoc.base;

import android.content.Context;
import android.text.TextUtils;

import com.cm.base.infoc.device.TableSchema;
import com.cm.base.infoc.new_.InfocLogger;
import com.cm.base.infoc.new_.TableMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class DatParser {
    final TableMap<String, TableSchema> tables = new TableMap<>();

    DatParser(Context context, InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (TextUtils.isEmpty(line) || line.startsWith("#")) {
                    continue;
                }
                String first = line.split(" ")[0];
                int colon = first.indexOf(':');
                if (colon <= 0) {
                    continue;
                }
                String name = first.substring(0, colon);
                tables.put(name, new TableSchema(name, line));
            }
        } catch (IOException e) {
            InfocLogger.logException(e);
        }
    }
}
