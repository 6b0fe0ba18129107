/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): conditions joined with AND / OR.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> operators = new ArrayList<>();
    private final List<String> joins = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public static OperatorGroup clause(SQLOperator... conditions) {
        OperatorGroup g = new OperatorGroup();
        for (SQLOperator c : conditions) g.and(c);
        return g;
    }

    public OperatorGroup and(SQLOperator operator) {
        operators.add(operator);
        joins.add(" AND ");
        return this;
    }

    public OperatorGroup or(SQLOperator operator) {
        operators.add(operator);
        joins.add(" OR ");
        return this;
    }

    public int size() {
        return operators.size();
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> bindArgs) {
        if (operators.isEmpty()) {
            query.append("1");
            return;
        }
        query.append('(');
        for (int i = 0; i < operators.size(); i++) {
            if (i > 0) query.append(joins.get(i));
            operators.get(i).appendConditionToQuery(query, bindArgs);
        }
        query.append(')');
    }
}
