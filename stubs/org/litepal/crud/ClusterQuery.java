/*
 * Stand-in for LitePal (org.litepal): the query built by DataSupport.where(..)/order(..); its
 * find/findFirst/count run it against the model's table with the conditions' arguments bound.
 */
package org.litepal.crud;

import android.database.Cursor;

import org.litepal.tablemanager.Connector;

import java.util.List;

public class ClusterQuery {

    private String[] mConditions;
    private String[] mColumns;
    private String mOrderBy;
    private String mLimit;
    private String mOffset;

    ClusterQuery() {
    }

    public ClusterQuery where(String... conditions) {
        mConditions = conditions;
        return this;
    }

    public ClusterQuery select(String... columns) {
        mColumns = columns;
        return this;
    }

    public ClusterQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    public ClusterQuery offset(int value) {
        mOffset = String.valueOf(value);
        return this;
    }

    private String limitClause() {
        if (mOffset != null) return (mLimit != null ? mOffset + "," + mLimit : mOffset + ",-1");
        return mLimit;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, mColumns, DataSupport.clause(mConditions),
                DataSupport.args(mConditions), mOrderBy, limitClause());
    }

    /** isEager loads associated models too; this stand-in keeps no associations, so it is the plain find. */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return find(modelClass);
    }

    public <T> T findFirst(Class<T> modelClass) {
        String keep = mLimit;
        mLimit = "1";
        List<T> list = find(modelClass);
        mLimit = keep;
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) {
        String where = DataSupport.clause(mConditions);
        String sql = "SELECT COUNT(*) FROM " + DataSupport.tableName(modelClass) + (where != null ? " WHERE " + where : "");
        try (Cursor c = Connector.getDatabase(modelClass).rawQuery(sql, DataSupport.args(mConditions))) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
