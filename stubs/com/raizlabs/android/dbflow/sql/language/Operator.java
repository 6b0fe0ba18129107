/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): a column compared with a value; the value is
 * bound as a parameter (NULL becomes IS NULL / IS NOT NULL).
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String column;
    private final String operation;
    private final Object value;

    Operator(String quotedColumn, String operation, Object value) {
        this.column = quotedColumn;
        this.operation = operation;
        this.value = value;
    }

    public static <T> Operator<T> op(String quotedColumn, String operation, Object value) {
        return new Operator<>(quotedColumn, operation, value);
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> bindArgs) {
        if (value == null && ("=".equals(operation) || "!=".equals(operation))) {
            query.append(column).append("=".equals(operation) ? " IS NULL" : " IS NOT NULL");
            return;
        }
        query.append(column).append(operation).append('?');
        Object v = value;
        if (v instanceof Boolean) v = ((Boolean) v) ? 1 : 0;
        bindArgs.add(String.valueOf(v));
    }
}
