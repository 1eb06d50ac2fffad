/*
 * Reads contact groups for GroupDao and maps each cursor row to a ContactGroupEntity built from
 * the id, name and createdAt columns. The kind picks one of three result shapes: the first row or
 * null (kinds 0, 5 and every unlisted kind), a list of all rows (kinds 1, 2 and 4), or an Integer
 * read from column 0 (kind 3). Kinds 0, 1 and the default release the statement in their finally
 * blocks, so each such object can run only once. The other kinds leave the statement bound, so the
 * same object can be called repeatedly.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.ContactGroupEntity;

import com.tanclick.messages.data.db.AppDatabase_Impl;



import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class GroupQueryCallable implements Callable {
    // Selects the query shape; kinds 2 to 5 release their statement on finalize instead of after the query
    public final int kind;
    public final GroupDao dao;
    /**
     * Bound by the caller before construction; call only reads it, so every binding must be in
     * place before the callable runs.
     */
    public final RoomSQLiteQuery statement;

    public GroupQueryCallable(GroupDao groupDao, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = groupDao;
        this.statement = sqlQuery;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            case 4:
                this.statement.release();
                return;
            case 5:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.dao.database;
                RoomSQLiteQuery sqlQuery0 = this.statement;
                // The false flag asks DBUtil not to copy the cursor, and null supplies no
                // CancellationSignal.
                Cursor query = DBUtil.query(appDatabase_Impl, sqlQuery0, false, null);
                try {
                    // Each lookup throws if the result lacks that column, so a query without id,
                    // name or createdAt fails before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    ContactGroupEntity contactGroupEntity = null;
                    // Only the first row is mapped; an empty result returns null.
                    if (query.moveToFirst()) {
                        contactGroupEntity = new ContactGroupEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3));
                    }
                    return contactGroupEntity;
                } finally {
                    // The cursor is closed and the statement released even when mapping throws,
                    // and after this release the callable must not run again.
                    query.close();
                    sqlQuery0.release();
                }
            case 1:
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) this.dao.database;
                RoomSQLiteQuery sqlQuery = this.statement;
                Cursor query2 = DBUtil.query(appDatabase_Impl2, sqlQuery, false, null);
                try {
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "createdAt");
                    // getCount presizes the list; an empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        arrayList.add(new ContactGroupEntity(query2.getLong(columnIndexOrThrow4), query2.getString(columnIndexOrThrow5), query2.getLong(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                    sqlQuery.release();
                }
            case 2:
                Cursor query3 = DBUtil.query((AppDatabase_Impl) this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query3, "name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query3, "createdAt");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        arrayList2.add(new ContactGroupEntity(query3.getLong(columnIndexOrThrow7), query3.getString(columnIndexOrThrow8), query3.getLong(columnIndexOrThrow9)));
                    }
                    return arrayList2;
                } finally {
                    // Only the cursor is closed, so the statement stays bound and a later call
                    // runs the same query again.
                    query3.close();
                }
            case 3:
                Cursor query4 = DBUtil.query((AppDatabase_Impl) this.dao.database, this.statement, false, null);
                try {
                    // Reads column 0 of the first row, as a single-value query such as COUNT(*)
                    // returns; with no row the result is 0 rather than null.
                    return Integer.valueOf(query4.moveToFirst() ? query4.getInt(0) : 0);
                } finally {
                    query4.close();
                }
            case 4:
                Cursor query5 = DBUtil.query((AppDatabase_Impl) this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query5, "id");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query5, "name");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query5, "createdAt");
                    ArrayList arrayList3 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        arrayList3.add(new ContactGroupEntity(query5.getLong(columnIndexOrThrow10), query5.getString(columnIndexOrThrow11), query5.getLong(columnIndexOrThrow12)));
                    }
                    return arrayList3;
                } finally {
                    query5.close();
                }
            case 5:
                Cursor query6 = DBUtil.query((AppDatabase_Impl) this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query6, "id");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query6, "name");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query6, "createdAt");
                    ContactGroupEntity contactGroupEntity2 = null;
                    if (query6.moveToFirst()) {
                        contactGroupEntity2 = new ContactGroupEntity(query6.getLong(columnIndexOrThrow13), query6.getString(columnIndexOrThrow14), query6.getLong(columnIndexOrThrow15));
                    }
                    return contactGroupEntity2;
                } finally {
                    query6.close();
                }
            // Every kind not listed above, including 6 or a negative number, reads one group the
            // same way as kind 0 and releases its statement afterwards.
            default:
                AppDatabase_Impl appDatabase_Impl3 = (AppDatabase_Impl) this.dao.database;
                RoomSQLiteQuery sqlQuery2 = this.statement;
                Cursor query7 = DBUtil.query(appDatabase_Impl3, sqlQuery2, false, null);
                try {
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query7, "id");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query7, "name");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query7, "createdAt");
                    ContactGroupEntity contactGroupEntity3 = null;
                    if (query7.moveToFirst()) {
                        contactGroupEntity3 = new ContactGroupEntity(query7.getLong(columnIndexOrThrow16), query7.getString(columnIndexOrThrow17), query7.getLong(columnIndexOrThrow18));
                    }
                    return contactGroupEntity3;
                } finally {
                    query7.close();
                    sqlQuery2.release();
                }
        }
    }
}
