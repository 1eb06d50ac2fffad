/*
 * Runs one prepared query for the DAO and converts the cursor. Kind 0 maps every row to a list of
 * QuickPreset. Any other kind returns column 0 of the first row as an int, or 0 when there are no
 * rows. The count path closes the cursor and releases the query after one run. Kind 0 closes only
 * the cursor, so it can run more than once, and finalize releases its query later.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.QuickPreset;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Query runners bound to a specific {@link ReplyTemplateDao}.
 */
public final class ReplyTemplateQuery implements Callable {
    public final int kind;
    public final ReplyTemplateDao dao;
    public final RoomSQLiteQuery query;

    public ReplyTemplateQuery(ReplyTemplateDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        switch (kind) {
            // This default case is written first, but switch dispatch does not depend on order, so
            // kind 0 still reaches case 0.
            default: {
                AppDatabase_Impl app = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(app, query, false, null);
                try {
                    // The int is boxed because call returns Object. Example: a first row holding 4
                    // returns 4, and a cursor with no rows returns 0.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;

                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
            case 0: {
                AppDatabase_Impl app = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(app, query, false, null);
                try {
                    // All five columns, id through createdAt, must be present in the SELECT, or
                    // getColumnIndexOrThrow throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int sortOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // The list is sized to the row count. An empty result gives an empty list, not
                    // null.
                    List<QuickPreset> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.getString(nameIndex);
                        String body = cursor.getString(bodyIndex);
                        int sortOrder = cursor.getInt(sortOrderIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        result.add(new QuickPreset(id, name, body, sortOrder, createdAt));
                    }
                    return result;
                }
                finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0: {
                // Only kind 0 releases its query here, which matches call, where kind 0 alone
                // skips the release.
                query.release();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}
