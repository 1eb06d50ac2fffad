package app.db.dao;

import android.database.Cursor;

import app.entity.MarketingJobEntity;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import cursorutil.CursorUtil;
import dbutil.DbUtil;
import room.SqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of seven reads picked by kind. Kinds 2 and 3 map rows to MarketingJobEntity lists, and
 * all others return the integer in the first column of the first row.
 */
public final class OutboxMessageQuery implements Callable {
    public final int kind;
    public final MessagesDaoHolder owner;
    public final SqlQuery statement;

    @Override
    public final Object call() {
        int count;
        switch (this.kind) {
            case 0: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DbUtil.query(appDatabase_Impl, this.statement);
                try {
                    // With no result row the count is 0 rather than null. Only column 0 is read,
                    // so the query must put its count first.
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    cursor.close();
                    // Released here, so a count instance of this kind serves one call only.
                    this.statement.release();
                }
            }
            case 1: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DbUtil.query(appDatabase_Impl, this.statement);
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
                Cursor cursor = DbUtil.query(appDatabase_Impl, this.statement);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int kindIndex = CursorUtil.getColumnIndex(cursor, "kind");
                    int contactIdIndex = CursorUtil.getColumnIndex(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndex(cursor, "phoneE164");
                    int bodyIndex = CursorUtil.getColumnIndex(cursor, "body");
                    int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
                    int dueAtIndex = CursorUtil.getColumnIndex(cursor, "dueAt");
                    int sentAtIndex = CursorUtil.getColumnIndex(cursor, "sentAt");
                    int messageRowIdIndex = CursorUtil.getColumnIndex(cursor, "messageRowId");
                    int lastErrorIndex = CursorUtil.getColumnIndex(cursor, "lastError");
                    int metaIndex = CursorUtil.getColumnIndex(cursor, "meta");
                    int createdAtIndex = CursorUtil.getColumnIndex(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "updatedAt");
                    // The list is sized from the cursor's row count. No matching rows give an
                    // empty list.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String jobKind = cursor.getString(kindIndex);
                        // contactId, sentAt, messageRowId, lastError and meta are nullable and
                        // checked with isNull before reading. The other columns are read directly,
                        // which assumes the schema keeps them non-null; a SQL NULL there would
                        // come back as 0 or a null string instead of being rejected.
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
                        // The constructor arguments follow the column order, so a new column must
                        // be inserted in the same position in both the index lookups and this
                        // call.
                        list.add(new MarketingJobEntity(id, jobKind, contactId, phone, body, status, dueAt, sentAt, messageRowId, lastError, meta, createdAt, updatedAt));
                    }
                    return list;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            case 3: {
                // Kind 3 repeats kind 2's mapping, but the finally block only closes the cursor.
                // The statement stays bound and is released in finalize, which lets the instance
                // run repeatedly.
                Cursor cursor = DbUtil.query((AppDatabase_Impl) this.owner.database, this.statement);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int kindIndex = CursorUtil.getColumnIndex(cursor, "kind");
                    int contactIdIndex = CursorUtil.getColumnIndex(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndex(cursor, "phoneE164");
                    int bodyIndex = CursorUtil.getColumnIndex(cursor, "body");
                    int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
                    int dueAtIndex = CursorUtil.getColumnIndex(cursor, "dueAt");
                    int sentAtIndex = CursorUtil.getColumnIndex(cursor, "sentAt");
                    int messageRowIdIndex = CursorUtil.getColumnIndex(cursor, "messageRowId");
                    int lastErrorIndex = CursorUtil.getColumnIndex(cursor, "lastError");
                    int metaIndex = CursorUtil.getColumnIndex(cursor, "meta");
                    int createdAtIndex = CursorUtil.getColumnIndex(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "updatedAt");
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
                    cursor.close();
                }
            }
            case 4: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DbUtil.query(appDatabase_Impl, this.statement);
                try {
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            case 5: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DbUtil.query(appDatabase_Impl, this.statement);
                try {
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            // Kind 6 and any unrecognised kind fall through to a count query.
            default: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.owner.database;
                Cursor cursor = DbUtil.query(appDatabase_Impl, this.statement);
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

    public OutboxMessageQuery(MessagesDaoHolder messagesDaoHolder, SqlQuery sqlQuery, int i) {
        this.kind = i;
        this.owner = messagesDaoHolder;
        this.statement = sqlQuery;
    }

    // Kind 3 may run repeatedly, so its statement is released only here
    @Override
    public void finalize() throws Throwable {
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
