/*
 * Reads templates for TemplateDao and maps each cursor row to a TemplateEntity from the id, name,
 * body, smsType, createdAt and updatedAt columns. Kinds 0 and 1 return the first row or null, and
 * kind 2 and every other kind return a list of all rows. Kinds 1 and 2 serve one-shot execute
 * calls, so they release the statement in their finally blocks. Kinds 0 and 3 back the observeById
 * and observeAll flows, which call this object again after each table change, so they keep the
 * statement until finalize.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.TemplateEntity;

import com.tanclick.messages.data.db.AppDatabase_Impl;



import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class TemplateQueryCallable implements Callable {
    // Selects the query shape; kinds 0 and 3 release their statement on finalize instead of after the query
    public final int kind;
    public final TemplateDao dao;
    /**
     * Already bound by TemplateDao, and reused unchanged on each repeated call of the flow kinds.
     */
    public final RoomSQLiteQuery statement;

    public TemplateQueryCallable(TemplateDao templateDao, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = templateDao;
        this.statement = sqlQuery;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        String string;
        long j;
        switch (this.kind) {
            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.dao.database;
                // The false flag asks DBUtil not to copy the cursor, and null supplies no
                // CancellationSignal.
                Cursor query = DBUtil.query(appDatabase_Impl, this.statement, false, null);
                try {
                    // Each lookup throws if the column is missing, so a query without any of the
                    // six columns fails before a row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "body");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "smsType");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    TemplateEntity templateEntity = null;
                    // Only the first row is mapped; with no row the result stays null and the flow
                    // emits null.
                    if (query.moveToFirst()) {
                        long j2 = query.getLong(columnIndexOrThrow);
                        String string2 = query.getString(columnIndexOrThrow2);
                        String string3 = query.getString(columnIndexOrThrow3);
                        string = query.getString(columnIndexOrThrow4);
                        long j3 = query.getLong(columnIndexOrThrow5);
                        j = query.getLong(columnIndexOrThrow6);
                        templateEntity = new TemplateEntity(j2, string2, string3, string, j3, j);
                    }
                    return templateEntity;
                } finally {
                    // Only the cursor is closed here, because the statement must survive for the
                    // next run of observeById.
                    query.close();
                }
            case 1:
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) this.dao.database;
                RoomSQLiteQuery sqlQuery = this.statement;
                Cursor query2 = DBUtil.query(appDatabase_Impl2, sqlQuery, false, null);
                try {
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "body");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "smsType");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "createdAt");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "updatedAt");
                    TemplateEntity templateEntity2 = null;
                    if (query2.moveToFirst()) {
                        long j4 = query2.getLong(columnIndexOrThrow7);
                        String string4 = query2.getString(columnIndexOrThrow8);
                        String string5 = query2.getString(columnIndexOrThrow9);
                        string = query2.getString(columnIndexOrThrow10);
                        long j5 = query2.getLong(columnIndexOrThrow11);
                        j = query2.getLong(columnIndexOrThrow12);
                        templateEntity2 = new TemplateEntity(j4, string4, string5, string, j5, j);
                    }
                    return templateEntity2;
                } finally {
                    // Both are freed even when mapping throws, and after the release this callable
                    // must not run again.
                    query2.close();
                    sqlQuery.release();
                }
            case 2:
                AppDatabase_Impl appDatabase_Impl3 = (AppDatabase_Impl) this.dao.database;
                RoomSQLiteQuery sqlQuery2 = this.statement;
                Cursor query3 = DBUtil.query(appDatabase_Impl3, sqlQuery2, false, null);
                try {
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query3, "name");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query3, "body");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query3, "smsType");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query3, "createdAt");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query3, "updatedAt");
                    // getCount presizes the list; an empty table yields an empty list rather than
                    // null.
                    ArrayList arrayList = new ArrayList(query3.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // in the order the query gives.
                    while (query3.moveToNext()) {
                        long j6 = query3.getLong(columnIndexOrThrow13);
                        String string6 = query3.getString(columnIndexOrThrow14);
                        String string7 = query3.getString(columnIndexOrThrow15);
                        String string8 = query3.getString(columnIndexOrThrow16);
                        long j7 = query3.getLong(columnIndexOrThrow17);
                        long j8 = query3.getLong(columnIndexOrThrow18);
                        arrayList.add(new TemplateEntity(j6, string6, string7, string8, j7, j8));
                    }
                    return arrayList;
                } finally {
                    query3.close();
                    sqlQuery2.release();
                }
            // Kind 3 from observeAll lands here, as would any unlisted kind; it maps rows like
            // kind 2 but leaves the statement bound for the next emission.
            default:
                Cursor query4 = DBUtil.query((AppDatabase_Impl) this.dao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query4, "id");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query4, "name");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query4, "body");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query4, "smsType");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query4, "createdAt");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query4, "updatedAt");
                    ArrayList arrayList2 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        long j9 = query4.getLong(columnIndexOrThrow19);
                        String string9 = query4.getString(columnIndexOrThrow20);
                        String string10 = query4.getString(columnIndexOrThrow21);
                        String string11 = query4.getString(columnIndexOrThrow22);
                        long j10 = query4.getLong(columnIndexOrThrow23);
                        long j11 = query4.getLong(columnIndexOrThrow24);
                        arrayList2.add(new TemplateEntity(j9, string9, string10, string11, j10, j11));
                    }
                    return arrayList2;
                } finally {
                    query4.close();
                }
        }
    }
}
