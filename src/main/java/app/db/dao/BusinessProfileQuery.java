package app.db.dao;

import android.database.Cursor;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.BusinessProfileEntity;
import cursors.CursorColumns;
import dbutil.DbUtil;
import room.SqlQuery;

import java.util.concurrent.Callable;

/**
 * Reads the business profile row; kind 0 keeps its query for repeated runs, every other kind
 * releases it after one read.
 */
public final class BusinessProfileQuery implements Callable<Object> {
    public final int kind;
    public final BusinessProfileDao dao;
    public final SqlQuery query;

    @Override
    public final Object call() {
        switch (this.kind) {
            // Returns the first row as a BusinessProfileEntity, or null when no profile row
            // exists.
            case 0: {
                // The query is released in finalize() for this kind
                final Cursor cursor = DbUtil.query((AppDatabase_Impl) this.dao.target, this.query);
                try {
                    final int idColumn = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                    final int businessNameColumn = CursorColumns.getColumnIndexOrThrow(cursor, "businessName");
                    final int businessPhoneColumn = CursorColumns.getColumnIndexOrThrow(cursor, "businessPhone");
                    final int locationColumn = CursorColumns.getColumnIndexOrThrow(cursor, "location");
                    final int updatedAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "updatedAt");
                    BusinessProfileEntity businessProfileEntity;
                    if (cursor.moveToFirst()) {
                        businessProfileEntity = new BusinessProfileEntity(cursor.getInt(idColumn), cursor.getString(businessNameColumn), cursor.getString(businessPhoneColumn), cursor.getString(locationColumn), cursor.getLong(updatedAtColumn));
                    } else {
                        businessProfileEntity = null;
                    }
                    return businessProfileEntity;
                } finally {
                    cursor.close();
                }
            }
            // One-shot read: the query is released in the finally block, so this instance serves a
            // single call.
            default: {
                final AppDatabase_Impl database = (AppDatabase_Impl) this.dao.target;
                final SqlQuery sqlQuery = this.query;
                final Cursor cursor = DbUtil.query(database, sqlQuery);
                try {
                    final int idColumn = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                    final int businessNameColumn = CursorColumns.getColumnIndexOrThrow(cursor, "businessName");
                    final int businessPhoneColumn = CursorColumns.getColumnIndexOrThrow(cursor, "businessPhone");
                    final int locationColumn = CursorColumns.getColumnIndexOrThrow(cursor, "location");
                    final int updatedAtColumn = CursorColumns.getColumnIndexOrThrow(cursor, "updatedAt");
                    Object profile;
                    if (cursor.moveToFirst()) {
                        profile = new BusinessProfileEntity(cursor.getInt(idColumn), cursor.getString(businessNameColumn), cursor.getString(businessPhoneColumn), cursor.getString(locationColumn), cursor.getLong(updatedAtColumn));
                    } else {
                        profile = null;
                    }
                    return profile;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }
    
    public BusinessProfileQuery(final BusinessProfileDao dao, final SqlQuery query, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }
    
    /**
     * Releases the query only for kind 0, the kind whose call() leaves it open.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            default: {
                super.finalize();
                return;
            }
            case 0: {
                this.query.release();
            }
        }
    }
}
