/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): a Cursor with by-name getters that give a
 * default (null, 0) when the column is missing or NULL.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new FlowCursor(cursor);
    }

    private FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public String getStringOrDefault(String columnName) {
        return getStringOrDefault(columnName, null);
    }

    public String getStringOrDefault(String columnName, String defValue) {
        int i = getColumnIndex(columnName);
        return i != -1 && !isNull(i) ? getString(i) : defValue;
    }

    public int getIntOrDefault(String columnName) {
        return getIntOrDefault(columnName, 0);
    }

    public int getIntOrDefault(String columnName, int defValue) {
        int i = getColumnIndex(columnName);
        return i != -1 && !isNull(i) ? getInt(i) : defValue;
    }

    public long getLongOrDefault(String columnName) {
        return getLongOrDefault(columnName, 0L);
    }

    public long getLongOrDefault(String columnName, long defValue) {
        int i = getColumnIndex(columnName);
        return i != -1 && !isNull(i) ? getLong(i) : defValue;
    }
}
