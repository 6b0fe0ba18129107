/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): a column of a model table.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The column name in backticks. */
    String getQuery();
}
