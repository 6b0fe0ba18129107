/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): SQL text helpers.
 */
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /** Wraps a bare name in backticks; a name already in backticks is returned as it is. */
    public static String quoteIfNeeded(String name) {
        if (name == null) return null;
        if (name.equals("*") || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name.replace(".", "`.`") + "`";
    }

    public static String stripQuotes(String name) {
        if (name != null && name.length() > 1 && name.startsWith("`") && name.endsWith("`")) {
            return name.substring(1, name.length() - 1);
        }
        return name;
    }
}
