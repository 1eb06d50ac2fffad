/*
 * Runs a prepared Room query for the owner's messages DAO and returns either a count or a list of
 * MarketingJobEntity rows, depending on kind. Kinds 0, 1, 4 and 5, and every other value outside 2
 * and 3, read a single integer from the first column of the first row. Kinds 2 and 3 map all
 * thirteen job columns into entities. All branches close the cursor in a finally block, and all
 * but kind 3 then release the statement there; kind 3 relies on finalize instead.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.MarketingJobEntity;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class OutboxMessageQuery implements Callable {
    /**
     * Picks the branch in call and finalize; nothing checks it against the SQL the statement
     * holds.
     */
    public final int kind;
    /**
     * Source of the database each call queries.
     */
    public final MessagesDaoHolder owner;
    /**
     * The prepared query; call only executes it and binds nothing itself.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        // Shared by every counting branch, each of which assigns it before use.
        int count;
        switch (this.kind) {
            case 0: {
                // owner.database is cast to AppDatabase_Impl, so an owner holding another database
                // type fails here with ClassCastException before any query runs.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DBUtil.query(appDatabase_Impl, this.statement, false, null);
                try {
                    // Reads column 0 by position, whatever its name: a result row holding 42
                    // yields 42, and a query returning no row yields 0 rather than null.
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    cursor.close();
                    // Release follows close and also runs when the read throws.
                    this.statement.release();
                }
            }
            case 1: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DBUtil.query(appDatabase_Impl, this.statement, false, null);
                try {
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            case 2: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DBUtil.query(appDatabase_Impl, this.statement, false, null);
                try {
                    // All thirteen columns are resolved by name before the first row, so a missing
                    // column throws without building any entity.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int dueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    int sentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    int messageRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageRowId");
                    int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
                    int metaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meta");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Presized from the row count; zero rows give an empty list.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String jobKind = cursor.getString(kindIndex);
                        // isNull is checked first because getLong returns a primitive and can't
                        // yield null; a row with a NULL contactId gives an entity whose contactId
                        // is null.
                        boolean contactIdMissing = cursor.isNull(contactIdIndex);
                        Long contactId = contactIdMissing ? null : Long.valueOf(cursor.getLong(contactIdIndex));
                        String phone = cursor.getString(phoneIndex);
                        String body = cursor.getString(bodyIndex);
                        String status = cursor.getString(statusIndex);
                        // dueAt, like createdAt and updatedAt, is read straight into a primitive
                        // long with no null check.
                        long dueAt = cursor.getLong(dueAtIndex);
                        Long sentAt = cursor.isNull(sentAtIndex) ? null : Long.valueOf(cursor.getLong(sentAtIndex));
                        Long messageRowId = cursor.isNull(messageRowIdIndex) ? null : Long.valueOf(cursor.getLong(messageRowIdIndex));
                        // The two nullable text columns get the same isNull guard before the
                        // string is read.
                        String lastError = cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex);
                        String meta = cursor.isNull(metaIndex) ? null : cursor.getString(metaIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        // Arguments follow the entity constructor's positional order; swapping two
                        // Long or String values would compile but store them in the wrong fields.
                        list.add(new MarketingJobEntity(id, jobKind, contactId, phone, body, status, dueAt, sentAt, messageRowId, lastError, meta, createdAt, updatedAt));
                    }
                    // Returned after the loop, and the finally block then closes the cursor and
                    // releases the statement before the caller receives the list.
                    return list;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            case 3: {
                // Builds the same entities as kind 2, with an identical column mapping.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int dueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    int sentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    int messageRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageRowId");
                    int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
                    int metaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meta");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String jobKind = cursor.getString(kindIndex);
                        boolean contactIdMissing = cursor.isNull(contactIdIndex);
                        Long contactId = contactIdMissing ? null : Long.valueOf(cursor.getLong(contactIdIndex));
                        String phone = cursor.getString(phoneIndex);
                        String body = cursor.getString(bodyIndex);
                        String status = cursor.getString(statusIndex);
                        long dueAt = cursor.getLong(dueAtIndex);
                        Long sentAt = cursor.isNull(sentAtIndex) ? null : Long.valueOf(cursor.getLong(sentAtIndex));
                        Long messageRowId = cursor.isNull(messageRowIdIndex) ? null : Long.valueOf(cursor.getLong(messageRowIdIndex));
                        String lastError = cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex);
                        String meta = cursor.isNull(metaIndex) ? null : cursor.getString(metaIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        long updatedAt = cursor.getLong(updatedAtIndex);
                        list.add(new MarketingJobEntity(id, jobKind, contactId, phone, body, status, dueAt, sentAt, messageRowId, lastError, meta, createdAt, updatedAt));
                    }
                    return list;
                } finally {
                    // Only the cursor closes here, leaving the statement usable for a further
                    // call.
                    cursor.close();
                }
            }
            case 4: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DBUtil.query(appDatabase_Impl, this.statement, false, null);
                try {
                    // Same first-column count as kinds 0 and 1.
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            case 5: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DBUtil.query(appDatabase_Impl, this.statement, false, null);
                try {
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            // Taken by kind 6 or higher and by negative kinds, and counts like kind 0.
            default: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DBUtil.query(appDatabase_Impl, this.statement, false, null);
                try {
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }

    public OutboxMessageQuery(MessagesDaoHolder messagesDaoHolder, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.owner = messagesDaoHolder;
        this.statement = sqlQuery;
    }

    // Kind 3 may run repeatedly, so its statement is released only here
    @Override
    public void finalize() throws Throwable {
        // Every kind except 3 defers to Object's finalize without releasing, because their call
        // branches have already done so.
        switch (this.kind) {
            case 3:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
