/*
 * Wraps an Android SQLiteStatement so it can be used through the Statement interface.
 */
package persistence;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import sqlite.Statement;

public final class SqliteStatementWrapper extends FrameworkSQLiteProgram implements Statement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns the inserted row's ID, or -1 on failure.
     */
    public long insertAndGetId() {
        return statement.executeInsert();
    }

    /**
     * Returns the number of affected rows.
     */
    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }
}
