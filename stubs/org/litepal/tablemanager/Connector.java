/*
 * Stand-in for LitePal (org.litepal): hands out the app's SQLite database. The database name and
 * version come from assets/litepal.xml (<dbname value=".."/>, <version value=".."/>, <mapping
 * class=".."/>) when that file exists, otherwise "litepal.db" version 1. Tables are created from
 * the model classes' fields (see org.litepal.crud.DataSupport) and missing columns are added.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class Connector {

    private static SQLiteOpenHelper sHelper;
    private static final Set<String> sReadyTables = new HashSet<>();
    private static final Set<Class<?>> sKnownModels = new LinkedHashSet<>();
    private static final List<String> sMappedClassNames = new ArrayList<>();

    /** Readable and writable database; reopened if a caller closed it. */
    public static synchronized SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public static synchronized SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = helper().getWritableDatabase();
        for (Class<?> c : new ArrayList<>(sKnownModels)) {
            ensureTable(db, c);
        }
        return db;
    }

    /** Remembers a model class so its table exists before raw SQL touches it. */
    public static synchronized void register(Class<?> modelClass) {
        if (sKnownModels.add(modelClass) && sHelper != null) {
            SQLiteDatabase db = sHelper.getWritableDatabase();
            ensureTable(db, modelClass);
        }
    }

    /** Database for the given model class, with its table created or widened as needed. */
    public static synchronized SQLiteDatabase getDatabase(Class<?> modelClass) {
        sKnownModels.add(modelClass);
        SQLiteDatabase db = helper().getWritableDatabase();
        ensureTable(db, modelClass);
        return db;
    }

    private static SQLiteOpenHelper helper() {
        if (sHelper == null) {
            Context ctx = LitePalApplication.getContext();
            String name = "litepal";
            int version = 1;
            try (InputStream in = ctx.getAssets().open("litepal.xml")) {
                XmlPullParser p = XmlPullParserFactory.newInstance().newPullParser();
                p.setInput(in, "UTF-8");
                for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                    if (e != XmlPullParser.START_TAG) continue;
                    String tag = p.getName();
                    if ("dbname".equals(tag)) {
                        name = p.getAttributeValue(null, "value");
                    } else if ("version".equals(tag)) {
                        version = Integer.parseInt(p.getAttributeValue(null, "value").trim());
                    } else if ("mapping".equals(tag)) {
                        sMappedClassNames.add(p.getAttributeValue(null, "class"));
                    }
                }
            } catch (Exception ignored) {
                // no litepal.xml: defaults apply and tables are made on first use
            }
            if (!name.endsWith(".db")) name = name + ".db";
            sHelper = new SQLiteOpenHelper(ctx, name, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // columns are added on demand in ensureTable
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    sReadyTables.clear();
                }
            };
            for (String cn : sMappedClassNames) {
                try {
                    sKnownModels.add(Class.forName(cn));
                } catch (ClassNotFoundException ignored) {
                }
            }
        }
        return sHelper;
    }

    private static void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = DataSupport.tableName(modelClass);
        if (sReadyTables.contains(table)) return;
        List<Field> fields = DataSupport.columnFields(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            sql.append(", \"").append(DataSupport.columnName(f)).append("\" ").append(DataSupport.sqlType(f.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int idx = c.getColumnIndex("name");
            while (c.moveToNext()) existing.add(c.getString(idx).toLowerCase(Locale.US));
        }
        for (Field f : fields) {
            String col = DataSupport.columnName(f);
            if (!existing.contains(col)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + col + "\" " + DataSupport.sqlType(f.getType()));
            }
        }
        sReadyTables.add(table);
    }
}
