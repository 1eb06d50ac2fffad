/*
 * Runs one suppression_entries query and maps its rows to SuppressionEntity objects. The database
 * comes from the dao's backendName field. The same call body serves both list and single results.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entity.SuppressionEntity;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps suppression_entries rows (the generated row mapper BackendBuilder names): kind 0 returns the
 * list, any other kind the first row or null. Both release the statement after one run.
 */
public final class SuppressionCallable implements Callable<Object> {
    public final BackendBuilder dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public SuppressionCallable(BackendBuilder dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The false flag skips copying the cursor, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) dao.backendName, query, false, null);
        try {
            // Each lookup throws if the column is missing, so the query must select all four
            // columns: id, phoneE164, reason and createdAt.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            // Presized to the cursor's row count.
            final List<SuppressionEntity> _result = new ArrayList<SuppressionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new SuppressionEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfPhoneE164), _cursor.getString(_cursorIndexOfReason), _cursor.getLong(_cursorIndexOfCreatedAt)));
                // Any nonzero kind returns right after the first row, so later rows are never
                // read: with 3 rows and kind 1, only the first is mapped.
                if (kind != 0) {
                    return _result.get(0);
                }
            }
            // For kind 0 this is the full list, empty when there are no rows. A nonzero kind
            // reaches this line only with an empty cursor and returns null.
            return kind == 0 ? _result : null;
        } finally {
            // Runs on every exit, including the early return inside the loop and any exception
            // while mapping.
            _cursor.close();
            query.release();
        }
    }
}
