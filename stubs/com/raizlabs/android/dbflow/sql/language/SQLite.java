/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): entry point of the query builder.
 * selectCountOf().from(Model.class).where(..).hasData(db) counts matching rows.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    public static Select selectCountOf(IProperty... properties) {
        return new Select(true);
    }

    public static Select select(IProperty... properties) {
        return new Select(false);
    }
}
