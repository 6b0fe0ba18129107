/*
 * Maps the UserInfo model, for DBFlow, to a SQLite table holding a single auto-incremented integer
 * id. DBFlow calls these overrides to create the table, build insert, update and delete
 * statements, bind the id into them, read rows back from cursors, and write the generated id into
 * the model after an insert. Because id is the only column, the insert-side binding methods have
 * nothing to add.
 */
package com.example.gsdb;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class UserInfo_Table extends ModelAdapter<UserInfo> {

    /**
     * Column handle for id, used in where clauses such as the primary key clause below.
     */
    public static final Property<Integer> id = new Property<Integer>(UserInfo.class, "id");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {id};

    public UserInfo_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UserInfo> getModelClass() {
        return UserInfo.class;
    }

    @Override
    public final UserInfo newInstance() {
        return new UserInfo();
    }

    @Override
    public final String getTableName() {
        return "`UserInfo`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Empty because the only column is auto-incremented and the insert query passes NULL for it.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UserInfo model, int start) {
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, UserInfo mModel) {
        contentValues.put("`id`", mModel.getId());
        bindToInsertValues(contentValues, mModel);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, UserInfo mModel) {
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, UserInfo mModel) {
        // Binds id at position 1; the insert binding that follows starts there and adds nothing.
        statement.bindLong(1, mModel.getId());
        bindToInsertStatement(statement, mModel, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UserInfo mModel) {
        // Position 1 fills SET and position 2 fills WHERE, both with the same id, so an update
        // rewrites id to its own value.
        statement.bindLong(1, mModel.getId());
        statement.bindLong(2, mModel.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UserInfo mModel) {
        statement.bindLong(1, mModel.getId());
    }

    @Override
    public final boolean exists(UserInfo model, DatabaseWrapper wrapper) {
        // An id of 0 or less counts as new without querying, so a model with id 0 is inserted
        // rather than updated.
        return model.getId() > 0 && SQLite.selectCountOf()
        .from(UserInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UserInfo mModel) {
        // Falls back to a default when the id column is missing or null, instead of throwing.
        mModel.setId(cursor.getIntOrDefault("id"));
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UserInfo mModel) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(mModel.getId()));
        return clause;
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets both id and `id` match the case below; any other name throws.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`id`":
                return id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `UserInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Passing NULL lets SQLite choose the next id; the compiled variant below binds an
        // explicit id instead.
        return "INSERT INTO `UserInfo`(`id`) VALUES (NULL)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `UserInfo`(`id`) VALUES (?)";
    }

    @Override
    public final void updateAutoIncrement(UserInfo mModel, Number id) {
        // Stores the generated row id. intValue keeps only the low 32 bits, so ids beyond the int
        // range would wrap.
        mModel.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(UserInfo model) {
        return model.getId();
    }

    @Override
    public final ModelSaver<UserInfo> createSingleModelSaver() {
        return new AutoIncrementModelSaver<UserInfo>();
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `UserInfo` SET `id`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UserInfo` WHERE `id`=?";
    }
}
