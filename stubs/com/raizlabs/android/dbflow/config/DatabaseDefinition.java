/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): one @Database class's SQLite file. The file
 * name comes from its DatabaseConfig (else the @Database name), the version from @Database.
 * Each model adapter's creation query runs on the open database; reopen() switches the file.
 */
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseDefinition {

    private final Class<?> databaseClass;
    private final int version;
    private final List<ModelAdapter<?>> adapters = new ArrayList<>();
    private String fileName;
    private SQLiteOpenHelper helper;

    DatabaseDefinition(Class<?> databaseClass, DatabaseConfig config) {
        this.databaseClass = databaseClass;
        Database d = databaseClass.getAnnotation(Database.class);
        this.version = d != null ? d.version() : 1;
        String name = config != null && config.getDatabaseName() != null ? config.getDatabaseName()
                : (d != null && !d.name().isEmpty() ? d.name() : databaseClass.getSimpleName());
        this.fileName = fileName(name);
    }

    private static String fileName(String name) {
        return name.contains(".") ? name : name + ".db";
    }

    public Class<?> getAssociatedDatabaseClassFile() {
        return databaseClass;
    }

    public String getDatabaseFileName() {
        return fileName;
    }

    public int getDatabaseVersion() {
        return version;
    }

    synchronized void addModelAdapter(ModelAdapter<?> adapter) {
        adapters.add(adapter);
        if (helper != null) {
            helper.getWritableDatabase().execSQL(adapter.getCreationQuery());
        }
    }

    private synchronized SQLiteOpenHelper helper() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(FlowManager.getContext(), fileName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    for (ModelAdapter<?> a : adapters) {
                        db.execSQL(a.getCreationQuery());
                    }
                }
            };
        }
        return helper;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        return new AndroidDatabase(helper().getWritableDatabase());
    }

    /** Closes the current file and opens the one named by the given config. */
    public synchronized void reopen(DatabaseConfig config) {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        if (config != null && config.getDatabaseName() != null) {
            fileName = fileName(config.getDatabaseName());
        }
        helper().getWritableDatabase();
    }

    public synchronized void reopen() {
        reopen(null);
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }
}
