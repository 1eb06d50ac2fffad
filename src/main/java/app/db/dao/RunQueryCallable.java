/*
 * Runs a Room query against the enrollment dao's database and maps the cursor to the shape that
 * kind expects. Kinds 0 and 1 read one integer from the first column. Kinds 2 and 3 map every row
 * to a list of DripEnrollmentEntity, and any other kind maps at most the first row. Every branch
 * closes its cursor and releases the RoomSQLiteQuery in a finally block, so the query must not be
 * used again once call() has returned.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.DripEnrollmentEntity;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/* Runs one of the enrollment queries, selected by kind. */
public final class RunQueryCallable implements Callable {
    /**
     * Chooses the result shape: 0 and 1 give an integer, 2 and 3 give a list, and any other value
     * gives a single entity or null.
     */
    public final int kind;
    public final EnrollmentDao dao;
    /**
     * Owned by this callable once it is constructed: every branch of call() releases it, whether
     * mapping succeeds or throws.
     */
    public final RoomSQLiteQuery query;

    public RunQueryCallable(EnrollmentDao enrollmentDao, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = enrollmentDao;
        this.query = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery sqlQuery = this.query;
        EnrollmentDao enrollmentDao = this.dao;
        switch (this.kind) {
            case 0: {
                AppDatabase_Impl database = (AppDatabase_Impl) enrollmentDao.base;
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    // Reads column 0 of the first row. When the cursor is empty, moveToFirst() is
                    // false and 0 is returned instead of null, so the caller always gets an
                    // Integer.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
            case 1: {
                AppDatabase_Impl database = (AppDatabase_Impl) enrollmentDao.base;
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    // Maps the same way as kind 0; the result depends only on which query was
                    // passed in.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
            case 2: {
                AppDatabase_Impl database = (AppDatabase_Impl) enrollmentDao.base;
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    // Indices are looked up by column name once, before any row is read, so the
                    // SELECT may list its columns in any order. A missing column throws
                    // IllegalArgumentException before the loop starts.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sequenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequenceId");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int nextStepSortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextStepSort");
                    int nextDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextDueAt");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Presized from getCount(); an empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // nextDueAt is the only column checked with isNull. Reading a NULL with
                        // getLong would give 0, so a NULL nextDueAt stays null instead of turning
                        // into 0.
                        DripEnrollmentEntity dripEnrollmentEntity = new DripEnrollmentEntity(cursor.getLong(idIndex), cursor.getLong(sequenceIdIndex), cursor.getLong(contactIdIndex), cursor.getString(phoneIndex), cursor.getInt(nextStepSortIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getString(statusIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                        arrayList.add(dripEnrollmentEntity);
                    }
                    return arrayList;
                } finally {
                    // Runs even when a column lookup or the mapping throws, so the cursor is not
                    // left open and the query is still returned to Room.
                    cursor.close();
                    sqlQuery.release();
                }
            }
            case 3: {
                AppDatabase_Impl database = (AppDatabase_Impl) enrollmentDao.base;
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    // Maps rows exactly as kind 2 does; only the query that was passed in differs.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sequenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequenceId");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int nextStepSortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextStepSort");
                    int nextDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextDueAt");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DripEnrollmentEntity dripEnrollmentEntity = new DripEnrollmentEntity(cursor.getLong(idIndex), cursor.getLong(sequenceIdIndex), cursor.getLong(contactIdIndex), cursor.getString(phoneIndex), cursor.getInt(nextStepSortIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getString(statusIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                        arrayList.add(dripEnrollmentEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
            // Single-row lookup that uses the same column mapping as the list kinds.
            default: {
                AppDatabase_Impl database = (AppDatabase_Impl) enrollmentDao.base;
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sequenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequenceId");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int nextStepSortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextStepSort");
                    int nextDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextDueAt");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Maps only the first row and ignores any further rows. An empty cursor
                    // returns null, so callers must handle the case where no enrollment matched.
                    return cursor.moveToFirst() ? new DripEnrollmentEntity(cursor.getLong(idIndex), cursor.getLong(sequenceIdIndex), cursor.getLong(contactIdIndex), cursor.getString(phoneIndex), cursor.getInt(nextStepSortIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getString(statusIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)) : null;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
        }
    }
}
