// Stand-in for the Ximalaya open SDK's
// com.ximalaya.ting.android.opensdk.httputil.util.freeflow.FreeFlowReadSPContentProvider (SDK not served): lets
// another process read the free-flow settings; a query with selection args {type, name} ("string" or "int")
// answers one row with column cursor_value.
package com.ximalaya.ting.android.opensdk.httputil.util.freeflow;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.ximalaya.ting.android.opensdk.util.SharedPreferencesUtil;

public class FreeFlowReadSPContentProvider extends ContentProvider {
    public static final Uri freeFlowUri = Uri.parse("content://com.ximalaya.ting.android.opensdk.freeflow/sp");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (selectionArgs == null || selectionArgs.length < 2 || getContext() == null) {
            return null;
        }
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(getContext());
        MatrixCursor cursor = new MatrixCursor(new String[]{"cursor_value"});
        if ("int".equals(selectionArgs[0])) {
            cursor.addRow(new Object[]{sp.getInt(selectionArgs[1], 0)});
        } else {
            cursor.addRow(new Object[]{sp.getString(selectionArgs[1])});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
