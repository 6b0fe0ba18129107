/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): holds the configuration and hands out one
 * DatabaseDefinition per @Database class and one adapter per model class. A model's adapter is
 * its generated "<Model>_Table" class, constructed with the definition named by the model's
 * @Table(database = ...).
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {

    private static FlowConfig sConfig;
    private static final Map<Class<?>, DatabaseDefinition> sDatabases = new HashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> sAdapters = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig config) {
        sConfig = config;
    }

    public static Context getContext() {
        if (sConfig == null) throw new IllegalStateException("FlowManager.init was not called");
        return sConfig.getContext();
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        if (sConfig == null) throw new IllegalStateException("FlowManager.init was not called");
        DatabaseDefinition d = sDatabases.get(databaseClass);
        if (d == null) {
            d = new DatabaseDefinition(databaseClass, sConfig.databaseConfigMap().get(databaseClass));
            sDatabases.put(databaseClass, d);
        }
        return d;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> modelClass) {
        Table t = modelClass.getAnnotation(Table.class);
        if (t == null) throw new IllegalArgumentException(modelClass.getName() + " has no @Table");
        return getDatabase(t.database());
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> a = (ModelAdapter<T>) sAdapters.get(modelClass);
        if (a == null) {
            DatabaseDefinition db = getDatabaseForTable(modelClass);
            try {
                Class<?> c = Class.forName(modelClass.getName() + "_Table", true, modelClass.getClassLoader());
                a = (ModelAdapter<T>) c.getConstructor(DatabaseDefinition.class).newInstance(db);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No adapter " + modelClass.getName() + "_Table", e);
            }
            sAdapters.put(modelClass, a);
            db.addModelAdapter(a);
        }
        return a;
    }
}
