/*
 * Stand-in for LitePal (org.litepal): DataSupport, the base class of the app's stored models.
 * Each subclass is a table named after the class; every non-static, non-transient field of a
 * plain type (numbers, boolean, char, String, Date, byte[]) is a column named after the field in
 * lower case, and "id" is the INTEGER primary key (copied into a field called id if the model
 * has one). Values always go to SQLite as bound arguments; where clauses are the callers' own
 * text with "?" placeholders, as LitePal takes them.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataSupport {

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** Row id once saved or loaded, 0 before. */
    long baseObjId;

    protected DataSupport() {
        Connector.register(getClass());
    }

    // ---- instance operations ----

    /** Inserts this object, or updates its row if it was saved or loaded before. */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = Connector.getDatabase(getClass());
            ContentValues cv = toValues(this, false);
            if (baseObjId > 0) {
                db.update(tableName(getClass()), cv, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                long id = db.insert(tableName(getClass()), null, cv);
                if (id == -1) return false;
                assignId(this, id);
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public synchronized int delete() {
        if (baseObjId <= 0) return 0;
        int n = Connector.getDatabase(getClass()).delete(tableName(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return n;
    }

    /** Writes the fields that differ from a new instance's values into the row with this id. */
    public synchronized int update(long id) {
        ContentValues cv = toValues(this, true);
        if (cv.size() == 0) return 0;
        return Connector.getDatabase(getClass()).update(tableName(getClass()), cv, "id = ?",
                new String[]{String.valueOf(id)});
    }

    /** Writes the fields that differ from a new instance's values into every matching row. */
    public synchronized int updateAll(String... conditions) {
        ContentValues cv = toValues(this, true);
        if (cv.size() == 0) return 0;
        return Connector.getDatabase(getClass()).update(tableName(getClass()), cv, clause(conditions), args(conditions));
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    protected long getBaseObjId() {
        return baseObjId;
    }

    // ---- static operations ----

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery order(String column) {
        return new ClusterQuery().order(column);
    }

    public static int count(Class<?> modelClass) {
        return new ClusterQuery().count(modelClass);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = query(modelClass, null, "id = ?", new String[]{String.valueOf(id)}, null, null);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(modelClass, null, null, null, "id", null);
        }
        StringBuilder in = new StringBuilder("id in (");
        String[] a = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            a[i] = String.valueOf(ids[i]);
        }
        return query(modelClass, null, in.append(')').toString(), a, "id", null);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, null, null, null, "id asc", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T findLast(Class<T> modelClass) {
        List<T> list = query(modelClass, null, null, null, "id desc", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** Raw query: sql[0] is the statement, the rest its bound arguments. */
    public static Cursor findBySQL(String... sql) {
        if (sql == null || sql.length == 0) return null;
        return Connector.getDatabase().rawQuery(sql[0], Arrays.copyOfRange(sql, 1, sql.length));
    }

    public static synchronized int delete(Class<?> modelClass, long id) {
        return Connector.getDatabase(modelClass).delete(tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return Connector.getDatabase(modelClass).delete(tableName(modelClass), clause(conditions), args(conditions));
    }

    public static synchronized int update(Class<?> modelClass, ContentValues values, long id) {
        return Connector.getDatabase(modelClass).update(tableName(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Connector.getDatabase(modelClass).update(tableName(modelClass), values, clause(conditions), args(conditions));
    }

    /** Saves every object in one transaction; all or none are stored. */
    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) return;
        SQLiteDatabase db = Connector.getDatabase(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T t : collection) {
                if (!t.save()) throw new IllegalStateException("save failed for " + t.getClass().getName());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ---- mapping helpers (shared with Connector and ClusterQuery) ----

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    public static String columnName(Field f) {
        return f.getName().toLowerCase(Locale.US);
    }

    public static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return "TEXT";
    }

    private static boolean supported(Class<?> t) {
        return t.isPrimitive() || t == String.class || t == Integer.class || t == Long.class
                || t == Short.class || t == Byte.class || t == Boolean.class || t == Float.class
                || t == Double.class || t == Character.class || t == Date.class || t == byte[].class;
    }

    /** Column fields of a model class (the id field excluded), superclass fields first. */
    public static List<Field> columnFields(Class<?> modelClass) {
        List<Field> cached = FIELDS.get(modelClass);
        if (cached != null) return cached;
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        List<Field> out = new ArrayList<>();
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if (!supported(f.getType())) continue;
                if ("id".equalsIgnoreCase(f.getName()) || "baseObjId".equals(f.getName())) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        FIELDS.put(modelClass, out);
        return out;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ("id".equalsIgnoreCase(f.getName()) && !Modifier.isStatic(f.getModifiers())
                        && (f.getType() == int.class || f.getType() == long.class
                        || f.getType() == Integer.class || f.getType() == Long.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static void assignId(DataSupport model, long id) {
        model.baseObjId = id;
        Field f = idField(model.getClass());
        if (f == null) return;
        try {
            if (f.getType() == int.class || f.getType() == Integer.class) f.set(model, (int) id);
            else f.set(model, id);
        } catch (IllegalAccessException ignored) {
        }
    }

    private static Object newInstance(Class<?> c) {
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    private static Object typeDefault(Class<?> t) {
        if (!t.isPrimitive()) return null;
        if (t == boolean.class) return false;
        if (t == char.class) return (char) 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == short.class) return (short) 0;
        if (t == byte.class) return (byte) 0;
        return 0;
    }

    /** Field values as ContentValues; with onlyChanged, fields equal to a new instance's are left out. */
    static ContentValues toValues(DataSupport model, boolean onlyChanged) {
        ContentValues cv = new ContentValues();
        Object blank = onlyChanged ? newInstance(model.getClass()) : null;
        try {
            for (Field f : columnFields(model.getClass())) {
                Object v = f.get(model);
                if (onlyChanged) {
                    Object defaultValue = blank != null ? f.get(blank) : typeDefault(f.getType());
                    if (v == null ? defaultValue == null : v.equals(defaultValue)) continue;
                }
                put(cv, columnName(f), v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    private static void put(ContentValues cv, String key, Object v) {
        if (v == null) cv.putNull(key);
        else if (v instanceof Boolean) cv.put(key, ((Boolean) v) ? 1 : 0);
        else if (v instanceof Integer) cv.put(key, (Integer) v);
        else if (v instanceof Long) cv.put(key, (Long) v);
        else if (v instanceof Short) cv.put(key, (Short) v);
        else if (v instanceof Byte) cv.put(key, (Byte) v);
        else if (v instanceof Float) cv.put(key, (Float) v);
        else if (v instanceof Double) cv.put(key, (Double) v);
        else if (v instanceof Date) cv.put(key, ((Date) v).getTime());
        else if (v instanceof byte[]) cv.put(key, (byte[]) v);
        else cv.put(key, String.valueOf(v));
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) return null;
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static <T> List<T> query(Class<T> modelClass, String[] columns, String where, String[] whereArgs,
                             String orderBy, String limit) {
        SQLiteDatabase db = Connector.getDatabase(modelClass);
        List<T> out = new ArrayList<>();
        String[] cols = null;
        if (columns != null && columns.length > 0) {
            cols = Arrays.copyOf(columns, columns.length + 1);
            cols[columns.length] = "id";
        }
        try (Cursor c = db.query(tableName(modelClass), cols, where, whereArgs, null, null, orderBy, limit)) {
            while (c.moveToNext()) {
                out.add(fromCursor(modelClass, c));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T> T fromCursor(Class<T> modelClass, Cursor c) {
        T model = (T) newInstance(modelClass);
        if (model == null) throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor");
        try {
            for (Field f : columnFields(modelClass)) {
                int i = c.getColumnIndex(columnName(f));
                if (i < 0) continue;
                Class<?> t = f.getType();
                if (c.isNull(i)) {
                    if (!t.isPrimitive()) f.set(model, null);
                    continue;
                }
                if (t == String.class) f.set(model, c.getString(i));
                else if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
                else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
                else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
                else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
                else if (t == short.class || t == Short.class) f.set(model, c.getShort(i));
                else if (t == byte.class || t == Byte.class) f.set(model, (byte) c.getInt(i));
                else if (t == char.class || t == Character.class) {
                    String s = c.getString(i);
                    if (s != null && !s.isEmpty()) f.set(model, s.charAt(0));
                } else if (t == Date.class) f.set(model, new Date(c.getLong(i)));
                else if (t == byte[].class) f.set(model, c.getBlob(i));
            }
            int idColumn = c.getColumnIndex("id");
            if (idColumn >= 0 && model instanceof DataSupport) assignId((DataSupport) model, c.getLong(idColumn));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return model;
    }
}
