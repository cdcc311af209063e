package com.cm.base.infoc.base;

import static org.junit.Assert.*;

import android.content.ContentValues;

import com.cm.base.infoc.InfocConfig;
import com.cm.base.infoc.device.ReportMessage;
import com.cm.base.infoc.device.ReportStatus;
import com.cm.base.infoc.util.CacheWriter;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.shell.ShellTestBed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An infoc event is encoded by its kfmt.dat table and kept as one file in the reporter's cache. */
@RunWith(RobolectricTestRunner.class)
public class InfocReporterTest {

    @Test
    public void cachesEncodedReportsAndDropsOnesThatDoNotFitTheirTable() throws Exception {
        InfocConfig.init(BaseApplication.get());
        InfocReporter reporter = InfocReporter.getInstance();
        reporter.context = BaseApplication.get();
        reporter.datStream = new ByteArrayInputStream(
                "page_view:101 page:string count:int\n".getBytes(StandardCharsets.UTF_8));
        reporter.reportStatus = ReportStatus.SAVE_ONLY;
        File batch = CacheWriter.getInfocFile(BaseApplication.get(), "batch");
        File urgent = CacheWriter.getInfocFile(BaseApplication.get(), "urgent");

        reporter.enqueueMessage(message(1, new ContentValues()));   // fewer values than fields: dropped
        ContentValues values = new ContentValues();
        values.put("page", "room");
        values.put("count", 3);
        reporter.enqueueMessage(message(1, values));
        reporter.enqueueMessage(message(4, values));
        ShellTestBed.await("urgent report cached", () -> count(urgent) == 1);

        assertEquals(1, count(batch));
        File saved = batch.listFiles()[0];
        assertTrue(saved.getName(), saved.getName().matches("page_view_.*_0\\.ich"));
        // the row closes the packet in the table's order: page (2-byte length 4, 4 bytes), count (int 3)
        byte[] body = CacheWriter.readFile(saved);
        int n = body.length;
        assertArrayEquals(new byte[]{4, 0}, Arrays.copyOfRange(body, n - 10, n - 8));
        assertArrayEquals(new byte[]{3, 0, 0, 0}, Arrays.copyOfRange(body, n - 4, n));
    }

    private static ReportMessage message(int type, ContentValues values) {
        ReportMessage m = new ReportMessage();
        m.type = type;
        m.tableName = "page_view";
        m.values = values;
        return m;
    }

    private static int count(File dir) {
        File[] files = dir.listFiles();
        return files == null ? 0 : files.length;
    }
}
