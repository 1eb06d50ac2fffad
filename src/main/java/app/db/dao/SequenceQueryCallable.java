/*
 * Runs a Room query against the sequence dao's database. Kinds 0 and 1 map every row to a list of
 * DripSequenceEntity, and any other kind reads one integer. Kind 0 closes its cursor but keeps the
 * query across runs, so the same instance can be called again, and finalize() releases that query
 * later. Kinds 1 and above release the query at the end of call(), so each of those instances is
 * good for one run.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.DripSequenceEntity;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SequenceQueryCallable implements Callable {
    /**
     * Chooses both the result shape and who releases the query: only kind 0 defers the release to
     * finalize().
     */
    public final int kind;
    public final SequenceDao dao;
    public final RoomSQLiteQuery query;

    public SequenceQueryCallable(SequenceDao sequenceDao, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = sequenceDao;
        this.query = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SequenceDao sequenceDao = this.dao;
        RoomSQLiteQuery sqlQuery = this.query;
        switch (this.kind) {
            case 0: {
                // the query is released in finalize(), not after each run
                Cursor cursor = DBUtil.query((AppDatabase_Impl) sequenceDao.db, sqlQuery, false, null);
                try {
                    // Indices are resolved by name on every run, so a missing column throws
                    // IllegalArgumentException before any row is mapped.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // enabled is stored as an integer and any nonzero value maps to true; for
                        // example 1 gives true and 0 gives false.
                        DripSequenceEntity dripSequenceEntity = new DripSequenceEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getInt(enabledIndex) != 0, cursor.getLong(createdAtIndex));
                        arrayList.add(dripSequenceEntity);
                    }
                    return arrayList;
                } finally {
                    // Each call() opens a fresh cursor, so that cursor is closed on every run even
                    // though the query itself is kept.
                    cursor.close();
                }
            }
            case 1: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) sequenceDao.db;
                Cursor cursor = DBUtil.query(appDatabase_Impl, sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DripSequenceEntity dripSequenceEntity = new DripSequenceEntity(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getInt(enabledIndex) != 0, cursor.getLong(createdAtIndex));
                        arrayList.add(dripSequenceEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Unlike kind 0, this kind gives the query back here, so calling the instance
                    // a second time would reuse a released query.
                    sqlQuery.release();
                }
            }
            default: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) sequenceDao.db;
                Cursor cursor = DBUtil.query(appDatabase_Impl, sqlQuery, false, null);
                try {
                    // An empty cursor gives 0 rather than null.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
