/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): a compiled statement the adapters bind values
 * into by 1-based position.
 */
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {
    void bindString(int index, String s);

    void bindStringOrNull(int index, String s);

    void bindLong(int index, long aLong);

    void bindDouble(int index, double aDouble);

    void bindNull(int index);

    void bindBlob(int index, byte[] bytes);

    long executeInsert();

    long executeUpdateDelete();

    void execute();

    long simpleQueryForLong();

    void close();
}
