/*
 * Reads the business_profile row through Room and turns the first result row into a
 * BusinessProfileEntity, or null when there is none. The DAO passes in an acquired RoomSQLiteQuery
 * and a kind number. call() takes the database from dao.target, opens a cursor, looks up five
 * columns by name and builds at most one entity. The kind decides when the query goes back to
 * Room's pool: kind 0 leaves it for finalize(), and any other kind releases it in call's finally
 * block.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.BusinessProfileEntity;

import java.util.concurrent.Callable;

public final class BusinessProfileQuery implements Callable {
    /**
     * Picks the release path only, since both branches map rows the same way; getBusinessProfile
     * in BusinessProfileDao passes 1, which lands in the default branch.
     */
    public final int kind;
    public final BusinessProfileDao dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The query is released in finalize() for this kind
                final Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.target, this.query, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int businessNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "businessName");
                    final int businessPhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "businessPhone");
                    final int locationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    BusinessProfileEntity businessProfileEntity;
                    // moveToFirst returns false for an empty result, which gives null; if there
                    // are several rows, only the first is mapped.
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
            // getBusinessProfile's kind 1 comes here with SELECT * FROM business_profile WHERE id
            // = 1 LIMIT 1, so the cursor holds zero or one row; zero rows return null, and one row
            // returns an entity built from it.
            default: {
                final AppDatabase_Impl database = (AppDatabase_Impl) this.dao.target;
                final RoomSQLiteQuery sqlQuery = this.query;
                final Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int businessNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "businessName");
                    final int businessPhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "businessPhone");
                    final int locationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    Object profile;
                    if (cursor.moveToFirst()) {
                        profile = new BusinessProfileEntity(cursor.getInt(idColumn), cursor.getString(businessNameColumn), cursor.getString(businessPhoneColumn), cursor.getString(locationColumn), cursor.getLong(updatedAtColumn));
                    } else {
                        profile = null;
                    }
                    return profile;
                } finally {
                    cursor.close();
                    // Release comes after close and sits in finally, so the pooled query goes back
                    // to Room even when a column lookup throws; it must not be used after this.
                    this.query.release();
                }
            }
        }
    }
    
    public BusinessProfileQuery(final BusinessProfileDao dao, final RoomSQLiteQuery query, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }
    
    @Override
    public void finalize() throws Throwable {
        // Only kind 0 releases here, because its call() branch left the query acquired; other
        // kinds already released it in call() and only reach Object.finalize.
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
