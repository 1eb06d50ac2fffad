/*
 * Reads automation template rows for a rule DAO and maps them to AutomationTemplateEntity objects,
 * to be run by Room as a Callable. The caller binds a RoomSQLiteQuery and picks a kind. call()
 * opens a cursor on the owner's database and switches on that kind: kinds 0 and 2 to 5 build a
 * list of every row, kind 1 builds at most one entity, and any other kind returns the first column
 * of the first row as an Integer. Every branch closes its cursor. Only kind 0 keeps the query
 * acquired after call(), and finalize() hands it back.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.AutomationTemplateEntity;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state, so the only thing that differs between instances is the query, the owner
 * and the kind tag.
 */
public final class RuleQueryCallable implements Callable {
    /**
     * Picks the branch in call() and in finalize(): 0 to 5 map template rows, and any other value
     * reads a single int.
     */
    public final int kind;
    /**
     * Bound by the caller before construction. Kinds other than 0 release it to Room's pool at the
     * end of call(), so such an instance must run only once.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only its database field is read, cast to AppDatabase_Impl in every branch.
     */
    public final RuleDaoHolder owner;

    public RuleQueryCallable(RuleDaoHolder ruleDaoHolder, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.owner = ruleDaoHolder;
        this.query = sqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Passing false requests no cursor copy, and null passes no cancellation signal,
                // so the cursor reads the live result until the finally block closes it.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    // Columns are looked up by name, so the SELECT may list them in any order. A
                    // missing column makes getColumnIndexOrThrow throw before any row is read, and
                    // the finally block still closes the cursor.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int masterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMaster");
                    int pausedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paused");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int sortOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Presized to the row count. A query matching nothing returns an empty list,
                    // never null.
                    ArrayList templates = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String type = cursor.getString(typeColumn);
                        String name = cursor.getString(nameColumn);
                        String body = cursor.getString(bodyColumn);
                        // SQLite stores these flags as integers: 0 gives false, and 1 or any other
                        // nonzero value gives true.
                        boolean enabled = cursor.getInt(enabledColumn) != 0;
                        boolean isMaster = cursor.getInt(masterColumn) != 0;
                        boolean paused = cursor.getInt(pausedColumn) != 0;
                        // Checked with isNull first so that a NULL column becomes a null Long,
                        // rather than whatever getLong returns for NULL.
                        Long contactId = cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn));
                        int sortOrder = cursor.getInt(sortOrderColumn);
                        long updatedAt = cursor.getLong(updatedAtColumn);
                        templates.add(new AutomationTemplateEntity(id, type, name, body, enabled, isMaster, paused, contactId, sortOrder, updatedAt));
                    }
                    // The cursor closes after the list is built, but the query stays acquired, so
                    // the same bound query can be run again by a later call().
                    return templates;
                } finally {
                    cursor.close();
                }
            }
            // Maps the same ten columns, but to at most one entity.
            case 1: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int masterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMaster");
                    int pausedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paused");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int sortOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // If no row matches, moveToFirst is false and the result is null. If several
                    // rows match, only the first is read; with three matches, the other two are
                    // ignored.
                    return cursor.moveToFirst() ? new AutomationTemplateEntity(cursor.getLong(idColumn), cursor.getString(typeColumn), cursor.getString(nameColumn), cursor.getString(bodyColumn), cursor.getInt(enabledColumn) != 0, cursor.getInt(masterColumn) != 0, cursor.getInt(pausedColumn) != 0, cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn)), cursor.getInt(sortOrderColumn), cursor.getLong(updatedAtColumn)) : null;
                } finally {
                    cursor.close();
                    // The cursor is closed first and the query released after it, so this instance
                    // cannot run call() again.
                    this.query.release();
                }
            }
            // Same row mapping as kind 0; the only difference is that this branch releases the
            // query afterwards.
            case 2: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int masterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMaster");
                    int pausedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paused");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int sortOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Presized to the row count like kind 0; an empty result still yields an empty
                    // list.
                    ArrayList templates = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String type = cursor.getString(typeColumn);
                        String name = cursor.getString(nameColumn);
                        String body = cursor.getString(bodyColumn);
                        boolean enabled = cursor.getInt(enabledColumn) != 0;
                        boolean isMaster = cursor.getInt(masterColumn) != 0;
                        boolean paused = cursor.getInt(pausedColumn) != 0;
                        Long contactId = cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn));
                        int sortOrder = cursor.getInt(sortOrderColumn);
                        long updatedAt = cursor.getLong(updatedAtColumn);
                        templates.add(new AutomationTemplateEntity(id, type, name, body, enabled, isMaster, paused, contactId, sortOrder, updatedAt));
                    }
                    return templates;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Identical to kind 2; the rows returned depend only on the SQL bound into the query.
            case 3: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int masterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMaster");
                    int pausedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paused");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int sortOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    ArrayList templates = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String type = cursor.getString(typeColumn);
                        String name = cursor.getString(nameColumn);
                        String body = cursor.getString(bodyColumn);
                        boolean enabled = cursor.getInt(enabledColumn) != 0;
                        boolean isMaster = cursor.getInt(masterColumn) != 0;
                        boolean paused = cursor.getInt(pausedColumn) != 0;
                        Long contactId = cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn));
                        int sortOrder = cursor.getInt(sortOrderColumn);
                        long updatedAt = cursor.getLong(updatedAtColumn);
                        templates.add(new AutomationTemplateEntity(id, type, name, body, enabled, isMaster, paused, contactId, sortOrder, updatedAt));
                    }
                    return templates;
                } finally {
                    cursor.close();
                    // The release sits in finally, so the query returns to the pool even when a
                    // column lookup or row read throws.
                    this.query.release();
                }
            }
            // Same list mapping and release as kinds 2, 3 and 5.
            case 4: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int masterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMaster");
                    int pausedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paused");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int sortOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    ArrayList templates = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String type = cursor.getString(typeColumn);
                        String name = cursor.getString(nameColumn);
                        String body = cursor.getString(bodyColumn);
                        boolean enabled = cursor.getInt(enabledColumn) != 0;
                        boolean isMaster = cursor.getInt(masterColumn) != 0;
                        boolean paused = cursor.getInt(pausedColumn) != 0;
                        Long contactId = cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn));
                        int sortOrder = cursor.getInt(sortOrderColumn);
                        long updatedAt = cursor.getLong(updatedAtColumn);
                        templates.add(new AutomationTemplateEntity(id, type, name, body, enabled, isMaster, paused, contactId, sortOrder, updatedAt));
                    }
                    return templates;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Last of the list-building kinds; it too releases its query in finally.
            case 5: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    int masterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMaster");
                    int pausedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paused");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int sortOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sortOrder");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    ArrayList templates = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        String type = cursor.getString(typeColumn);
                        String name = cursor.getString(nameColumn);
                        String body = cursor.getString(bodyColumn);
                        boolean enabled = cursor.getInt(enabledColumn) != 0;
                        boolean isMaster = cursor.getInt(masterColumn) != 0;
                        boolean paused = cursor.getInt(pausedColumn) != 0;
                        Long contactId = cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn));
                        int sortOrder = cursor.getInt(sortOrderColumn);
                        long updatedAt = cursor.getLong(updatedAtColumn);
                        templates.add(new AutomationTemplateEntity(id, type, name, body, enabled, isMaster, paused, contactId, sortOrder, updatedAt));
                    }
                    return templates;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Reached for any kind outside 0 to 5.
            default: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    // Reads only the first column of the first row. A row holding 7 gives 7, and
                    // an empty result gives 0 instead of failing.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    // Released after the single read, like the other one-shot kinds.
                    this.query.release();
                }
            }
        }
    }

    // Kind 0 does not release its query after each call; it is released here instead.
    @Override
    public void finalize() throws Throwable {
        // The switch mirrors call(): kind 0 is the only branch that still holds its query here.
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            default:
                // Other kinds already released their query in call(), so only the inherited
                // finalize runs.
                super.finalize();
                break;
        }
    }
}
