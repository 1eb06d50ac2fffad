package app.db.dao;

import android.database.Cursor;

import app.entity.DripEnrollmentEntity;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/* Runs one of the enrollment queries, selected by kind. */
public final class RunQueryCallable implements Callable {
    public final int kind;
    public final EnrollmentDao dao;
    public final R1.t_2 query;

    public RunQueryCallable(EnrollmentDao enrollmentDao, R1.t_2 sqlQuery, int i) {
        this.kind = i;
        this.dao = enrollmentDao;
        this.query = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every branch releases the query in finally, so each instance can run only once; calling
        // call() again would reuse a released query.
        R1.t_2 sqlQuery = this.query;
        EnrollmentDao enrollmentDao = this.dao;
        // Kinds 0 and 1 return an Integer count, 2 and 3 a list of enrollments, and any other kind
        // a single enrollment or null.
        switch (this.kind) {
            case 0: {
                AppDatabase_Impl database = (AppDatabase_Impl) enrollmentDao.database;
                Cursor cursor = R0.b_2.K(database, sqlQuery);
                try {
                    // An empty result yields 0, never null, so callers can unbox the count without
                    // a null check.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
            case 1: {
                AppDatabase_Impl database = (AppDatabase_Impl) enrollmentDao.database;
                Cursor cursor = R0.b_2.K(database, sqlQuery);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
            case 2: {
                AppDatabase_Impl database = (AppDatabase_Impl) enrollmentDao.database;
                Cursor cursor = R0.b_2.K(database, sqlQuery);
                try {
                    // Column indexes are looked up by name once per call, so the query may return
                    // these columns in any order.
                    int idIndex = P4.o_2.B(cursor, "id");
                    int sequenceIdIndex = P4.o_2.B(cursor, "sequenceId");
                    int contactIdIndex = P4.o_2.B(cursor, "contactId");
                    int phoneIndex = P4.o_2.B(cursor, "phoneE164");
                    int nextStepSortIndex = P4.o_2.B(cursor, "nextStepSort");
                    int nextDueAtIndex = P4.o_2.B(cursor, "nextDueAt");
                    int statusIndex = P4.o_2.B(cursor, "status");
                    int createdAtIndex = P4.o_2.B(cursor, "createdAt");
                    int updatedAtIndex = P4.o_2.B(cursor, "updatedAt");
                    // The list is presized to the row count; no rows gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // nextDueAt is the only nullable column read here; it maps SQL NULL to a
                        // null Long rather than 0.
                        DripEnrollmentEntity dripEnrollmentEntity = new DripEnrollmentEntity(cursor.getLong(idIndex), cursor.getLong(sequenceIdIndex), cursor.getLong(contactIdIndex), cursor.getString(phoneIndex), cursor.getInt(nextStepSortIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getString(statusIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                        arrayList.add(dripEnrollmentEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
            case 3: {
                AppDatabase_Impl database = (AppDatabase_Impl) enrollmentDao.database;
                Cursor cursor = R0.b_2.K(database, sqlQuery);
                try {
                    int idIndex = P4.o_2.B(cursor, "id");
                    int sequenceIdIndex = P4.o_2.B(cursor, "sequenceId");
                    int contactIdIndex = P4.o_2.B(cursor, "contactId");
                    int phoneIndex = P4.o_2.B(cursor, "phoneE164");
                    int nextStepSortIndex = P4.o_2.B(cursor, "nextStepSort");
                    int nextDueAtIndex = P4.o_2.B(cursor, "nextDueAt");
                    int statusIndex = P4.o_2.B(cursor, "status");
                    int createdAtIndex = P4.o_2.B(cursor, "createdAt");
                    int updatedAtIndex = P4.o_2.B(cursor, "updatedAt");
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
            default: {
                AppDatabase_Impl database = (AppDatabase_Impl) enrollmentDao.database;
                Cursor cursor = R0.b_2.K(database, sqlQuery);
                try {
                    int idIndex = P4.o_2.B(cursor, "id");
                    int sequenceIdIndex = P4.o_2.B(cursor, "sequenceId");
                    int contactIdIndex = P4.o_2.B(cursor, "contactId");
                    int phoneIndex = P4.o_2.B(cursor, "phoneE164");
                    int nextStepSortIndex = P4.o_2.B(cursor, "nextStepSort");
                    int nextDueAtIndex = P4.o_2.B(cursor, "nextDueAt");
                    int statusIndex = P4.o_2.B(cursor, "status");
                    int createdAtIndex = P4.o_2.B(cursor, "createdAt");
                    int updatedAtIndex = P4.o_2.B(cursor, "updatedAt");
                    // Only the first row is read; further rows are ignored and no rows gives null.
                    return cursor.moveToFirst() ? new DripEnrollmentEntity(cursor.getLong(idIndex), cursor.getLong(sequenceIdIndex), cursor.getLong(contactIdIndex), cursor.getString(phoneIndex), cursor.getInt(nextStepSortIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getString(statusIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)) : null;
                } finally {
                    // Cursor is closed before the query is released so the query is not freed
                    // while rows are still being read.
                    cursor.close();
                    sqlQuery.release();
                }
            }
        }
    }
}
