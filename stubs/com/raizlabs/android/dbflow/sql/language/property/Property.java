/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): a typed column of a model table; eq/notEq/...
 * make conditions whose values are bound as parameters.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator<T> eq(T value) {
        return Operator.op(getQuery(), "=", value);
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    public Operator<T> notEq(T value) {
        return Operator.op(getQuery(), "!=", value);
    }

    public Operator<T> greaterThan(T value) {
        return Operator.op(getQuery(), ">", value);
    }

    public Operator<T> lessThan(T value) {
        return Operator.op(getQuery(), "<", value);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
