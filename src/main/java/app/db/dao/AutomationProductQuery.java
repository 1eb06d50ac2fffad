/*
 * Runs a prepared Room query against the owner's database and turns each result row into an
 * AutomationProduct built from the id, name, offer, active, createdAt and updatedAt columns. The
 * kind field picks the branch in both call and finalize. Kinds 0 and 2 return every row as a list,
 * while kind 1 and any other value return only the first row, or null when there is none. Kinds 1,
 * 2 and the default release the statement in call's finally block right after the cursor closes,
 * and kind 0 leaves that to finalize.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.AutomationProduct;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AutomationProductQuery implements Callable {
    /**
     * Selects the branch in call and finalize; it is set once by the constructor and never checked
     * against the columns the statement actually selects.
     */
    public final int kind;
    /**
     * Source of the database each call queries; its database field is cast to AppDatabase_Impl on
     * every call.
     */
    public final EntityDaoImpl owner;
    public final RoomSQLiteQuery statement;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    // Column positions are looked up by name, so the SELECT may list them in any
                    // order, but a missing column makes getColumnIndexOrThrow throw before any row
                    // is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int offerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offer");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Presized from the row count; with no rows the loop never runs and an empty
                    // list, not null, is returned.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The stored integer for active counts as true for any nonzero value, not
                        // only 1.
                        list.add(new AutomationProduct(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(offerIndex), cursor.getInt(activeIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return list;
                } finally {
                    // Unlike the other branches, this finally block closes only the cursor, so the
                    // statement is still usable on the next call.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int offerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offer");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Only the first row is mapped: if the query yields three rows, the second and
                    // third are ignored, and an empty result gives null.
                    return cursor.moveToFirst() ? new AutomationProduct(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(offerIndex), cursor.getInt(activeIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)) : null;
                } finally {
                    cursor.close();
                    // Runs after the cursor closes and also when a column lookup throws, so every
                    // call of this branch gives the statement back.
                    this.statement.release();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int offerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offer");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Same mapping as kind 0, except that this branch releases the statement once
                    // the list is built.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new AutomationProduct(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(offerIndex), cursor.getInt(activeIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            // Reached for kind 3 or higher and for negative kinds, and behaves like kind 1.
            default: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int offerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offer");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    return cursor.moveToFirst() ? new AutomationProduct(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(offerIndex), cursor.getInt(activeIndex) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)) : null;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }

    public AutomationProductQuery(EntityDaoImpl entityDaoImpl, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.owner = entityDaoImpl;
        this.statement = sqlQuery;
    }

    // Kind 0 may run repeatedly, so its statement is released only here
    @Override
    public void finalize() throws Throwable {
        // Every kind other than 0 goes to Object's finalize without releasing, because those
        // branches already release in call.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
