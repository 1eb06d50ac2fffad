/*
 * Runs a Room query against the owning ReminderDaoImpl's database and maps each result row to a
 * Reminder, with queryKind choosing both the result shape and when the statement is released. Kind
 * 0 returns the first row as one Reminder or null. Kinds 1, 2, 3 and every other value return a
 * list of all rows. Each branch looks up the sixteen column indexes by name once, then reads every
 * row through those indexes. Kinds 0, 1 and the default release the statement at the end of a
 * single call, while kinds 2 and 3 keep it for further calls and release it in finalize.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.Reminder;

import com.tanclick.messages.data.db.AppDatabase_Impl;



import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object: a Reminder or null for kind 0, and an
 * ArrayList of Reminder for every other kind. Callers must cast to match the kind they asked for.
 */
public final class ReminderQueryCallable implements Callable {
    /**
     * Selects the branch in both call() and finalize(). 0 maps a single row, 2 and 3 keep the
     * statement alive between calls, and any other value behaves like 1.
     */
    public final int queryKind;
    /**
     * Supplies the database field that every branch casts to AppDatabase_Impl before querying.
     */
    public final ReminderDaoImpl owner;
    /**
     * The prepared query with its arguments already bound; this class only runs it and releases it
     * and binds nothing itself.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values as given with no checks, so a null dao or statement only fails once
     * call() runs.
     */
    public ReminderQueryCallable(ReminderDaoImpl reminderDaoImpl, RoomSQLiteQuery sqlQuery, int queryKind) {
        this.queryKind = queryKind;
        this.owner = reminderDaoImpl;
        this.statement = sqlQuery;
    }

    /**
     * Opens a cursor for the statement, maps rows to Reminder objects and closes the cursor in a
     * finally block in every branch. A failed column lookup or read therefore still frees the
     * cursor.
     */
    @Override
    public final Object call() {
        switch (queryKind) {
            case 0: {
                ReminderDaoImpl dao = this.owner;
                // The database field is cast to AppDatabase_Impl, so a dao whose database is of
                // another type fails here with a ClassCastException.
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery sqlQuery = this.statement;
                // The false argument tells Room not to copy the cursor first, and null passes no
                // cancellation signal, so rows are read straight from the live cursor.
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    // getColumnIndexOrThrow throws if the result lacks the named column, so the
                    // SQL must select all sixteen names below. Looking them up once before reading
                    // keeps each row read to plain index access.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneE164Column = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    int repeatModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatMode");
                    int repeatIntervalMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatIntervalMinutes");
                    int remindBeforeMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remindBeforeMinutes");
                    int notifyOwnerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notifyOwner");
                    int kindColumn = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
                    int purchaseIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseId");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int lastSentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastSentAt");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Only the first row is mapped and any further rows are ignored. An empty
                    // result skips straight to the null return.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idColumn);
                        // contactId, purchaseId and lastSentAt are nullable columns. isNull is
                        // checked first so that SQL NULL becomes a null Long rather than a number
                        // read from a NULL cell.
                        Long contactId = cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn));
                        String phoneE164 = cursor.getString(phoneE164Column);
                        String customerName = cursor.getString(customerNameColumn);
                        String title = cursor.getString(titleColumn);
                        String body = cursor.getString(bodyColumn);
                        long dueAt = cursor.getLong(dueAtColumn);
                        String repeatMode = cursor.getString(repeatModeColumn);
                        int repeatIntervalMinutes = cursor.getInt(repeatIntervalMinutesColumn);
                        int remindBeforeMinutes = cursor.getInt(remindBeforeMinutesColumn);
                        // SQLite stores this flag as an integer, so any non-zero value counts as
                        // true: 1 or 2 give true, 0 gives false.
                        boolean notifyOwner = cursor.getInt(notifyOwnerColumn) != 0;
                        String kind = cursor.getString(kindColumn);
                        Long purchaseId = cursor.isNull(purchaseIdColumn) ? null : Long.valueOf(cursor.getLong(purchaseIdColumn));
                        String status = cursor.getString(statusColumn);
                        Long lastSentAt = cursor.isNull(lastSentAtColumn) ? null : Long.valueOf(cursor.getLong(lastSentAtColumn));
                        // createdAt is read inline as the last constructor argument. The order
                        // must match Reminder's constructor exactly, because many neighbouring
                        // arguments share the type String or long, and a swap would compile
                        // without error.
                        return new Reminder(id, contactId, phoneE164, customerName, title, body, dueAt, repeatMode, repeatIntervalMinutes, remindBeforeMinutes, notifyOwner, kind, purchaseId, status, lastSentAt, cursor.getLong(createdAtColumn));
                    }
                    // Reached when moveToFirst finds no row, so callers of kind 0 must handle a
                    // null result.
                    return null;
                } finally {
                    // The cursor is closed before the statement is released. Release hands the
                    // statement back to Room, so kind 0 is good for one call only; running it
                    // again would use a statement Room may already have reused.
                    cursor.close();
                    sqlQuery.release();
                }
            }
            // Maps every row into a list. An empty result gives an empty list, never null.
            case 1: {
                ReminderDaoImpl dao = this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery sqlQuery = this.statement;
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneE164Column = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    int repeatModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatMode");
                    int repeatIntervalMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatIntervalMinutes");
                    int remindBeforeMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remindBeforeMinutes");
                    int notifyOwnerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notifyOwner");
                    int kindColumn = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
                    int purchaseIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseId");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int lastSentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastSentAt");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Presizes the list to the row count; for example, 5 rows give capacity 5, so
                    // adding never has to grow the list.
                    ArrayList reminders = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0, and moveToNext returns false after the last row.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        Long contactId = cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn));
                        String phoneE164 = cursor.getString(phoneE164Column);
                        String customerName = cursor.getString(customerNameColumn);
                        String title = cursor.getString(titleColumn);
                        String body = cursor.getString(bodyColumn);
                        long dueAt = cursor.getLong(dueAtColumn);
                        String repeatMode = cursor.getString(repeatModeColumn);
                        int repeatIntervalMinutes = cursor.getInt(repeatIntervalMinutesColumn);
                        int remindBeforeMinutes = cursor.getInt(remindBeforeMinutesColumn);
                        boolean notifyOwner = cursor.getInt(notifyOwnerColumn) != 0;
                        String kind = cursor.getString(kindColumn);
                        Long purchaseId = cursor.isNull(purchaseIdColumn) ? null : Long.valueOf(cursor.getLong(purchaseIdColumn));
                        String status = cursor.getString(statusColumn);
                        Long lastSentAt = cursor.isNull(lastSentAtColumn) ? null : Long.valueOf(cursor.getLong(lastSentAtColumn));
                        reminders.add(new Reminder(id, contactId, phoneE164, customerName, title, body, dueAt, repeatMode, repeatIntervalMinutes, remindBeforeMinutes, notifyOwner, kind, purchaseId, status, lastSentAt, cursor.getLong(createdAtColumn)));
                    }
                    return reminders;
                } finally {
                    cursor.close();
                    // Released after closing, as in kind 0, so this statement serves a single
                    // call.
                    sqlQuery.release();
                }
            }
            // Same row mapping as kind 1, but the statement is not released here. The callable can
            // therefore be called again with the same bound query, and the release is left to
            // finalize.
            case 2: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneE164Column = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    int repeatModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatMode");
                    int repeatIntervalMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatIntervalMinutes");
                    int remindBeforeMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remindBeforeMinutes");
                    int notifyOwnerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notifyOwner");
                    int kindColumn = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
                    int purchaseIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseId");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int lastSentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastSentAt");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList reminders = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        Long contactId = cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn));
                        String phoneE164 = cursor.getString(phoneE164Column);
                        String customerName = cursor.getString(customerNameColumn);
                        String title = cursor.getString(titleColumn);
                        String body = cursor.getString(bodyColumn);
                        long dueAt = cursor.getLong(dueAtColumn);
                        String repeatMode = cursor.getString(repeatModeColumn);
                        int repeatIntervalMinutes = cursor.getInt(repeatIntervalMinutesColumn);
                        int remindBeforeMinutes = cursor.getInt(remindBeforeMinutesColumn);
                        boolean notifyOwner = cursor.getInt(notifyOwnerColumn) != 0;
                        String kind = cursor.getString(kindColumn);
                        Long purchaseId = cursor.isNull(purchaseIdColumn) ? null : Long.valueOf(cursor.getLong(purchaseIdColumn));
                        String status = cursor.getString(statusColumn);
                        Long lastSentAt = cursor.isNull(lastSentAtColumn) ? null : Long.valueOf(cursor.getLong(lastSentAtColumn));
                        reminders.add(new Reminder(id, contactId, phoneE164, customerName, title, body, dueAt, repeatMode, repeatIntervalMinutes, remindBeforeMinutes, notifyOwner, kind, purchaseId, status, lastSentAt, cursor.getLong(createdAtColumn)));
                    }
                    return reminders;
                } finally {
                    // Only the cursor is closed; the statement stays usable for the next call.
                    cursor.close();
                }
            }
            // Identical to kind 2, both in mapping and in leaving the statement for finalize to
            // release.
            case 3: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneE164Column = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    int repeatModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatMode");
                    int repeatIntervalMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatIntervalMinutes");
                    int remindBeforeMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remindBeforeMinutes");
                    int notifyOwnerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notifyOwner");
                    int kindColumn = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
                    int purchaseIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseId");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int lastSentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastSentAt");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList reminders = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        Long contactId = cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn));
                        String phoneE164 = cursor.getString(phoneE164Column);
                        String customerName = cursor.getString(customerNameColumn);
                        String title = cursor.getString(titleColumn);
                        String body = cursor.getString(bodyColumn);
                        long dueAt = cursor.getLong(dueAtColumn);
                        String repeatMode = cursor.getString(repeatModeColumn);
                        int repeatIntervalMinutes = cursor.getInt(repeatIntervalMinutesColumn);
                        int remindBeforeMinutes = cursor.getInt(remindBeforeMinutesColumn);
                        boolean notifyOwner = cursor.getInt(notifyOwnerColumn) != 0;
                        String kind = cursor.getString(kindColumn);
                        Long purchaseId = cursor.isNull(purchaseIdColumn) ? null : Long.valueOf(cursor.getLong(purchaseIdColumn));
                        String status = cursor.getString(statusColumn);
                        Long lastSentAt = cursor.isNull(lastSentAtColumn) ? null : Long.valueOf(cursor.getLong(lastSentAtColumn));
                        reminders.add(new Reminder(id, contactId, phoneE164, customerName, title, body, dueAt, repeatMode, repeatIntervalMinutes, remindBeforeMinutes, notifyOwner, kind, purchaseId, status, lastSentAt, cursor.getLong(createdAtColumn)));
                    }
                    return reminders;
                } finally {
                    cursor.close();
                }
            }
            // Any queryKind other than 0 to 3 lands here and behaves exactly like kind 1,
            // including releasing the statement after the single call.
            default: {
                ReminderDaoImpl dao = this.owner;
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery sqlQuery = this.statement;
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneE164Column = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    int repeatModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatMode");
                    int repeatIntervalMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeatIntervalMinutes");
                    int remindBeforeMinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remindBeforeMinutes");
                    int notifyOwnerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notifyOwner");
                    int kindColumn = CursorUtil.getColumnIndexOrThrow(cursor, "kind");
                    int purchaseIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseId");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int lastSentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastSentAt");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList reminders = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumn);
                        Long contactId = cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn));
                        String phoneE164 = cursor.getString(phoneE164Column);
                        String customerName = cursor.getString(customerNameColumn);
                        String title = cursor.getString(titleColumn);
                        String body = cursor.getString(bodyColumn);
                        long dueAt = cursor.getLong(dueAtColumn);
                        String repeatMode = cursor.getString(repeatModeColumn);
                        int repeatIntervalMinutes = cursor.getInt(repeatIntervalMinutesColumn);
                        int remindBeforeMinutes = cursor.getInt(remindBeforeMinutesColumn);
                        boolean notifyOwner = cursor.getInt(notifyOwnerColumn) != 0;
                        String kind = cursor.getString(kindColumn);
                        Long purchaseId = cursor.isNull(purchaseIdColumn) ? null : Long.valueOf(cursor.getLong(purchaseIdColumn));
                        String status = cursor.getString(statusColumn);
                        Long lastSentAt = cursor.isNull(lastSentAtColumn) ? null : Long.valueOf(cursor.getLong(lastSentAtColumn));
                        reminders.add(new Reminder(id, contactId, phoneE164, customerName, title, body, dueAt, repeatMode, repeatIntervalMinutes, remindBeforeMinutes, notifyOwner, kind, purchaseId, status, lastSentAt, cursor.getLong(createdAtColumn)));
                    }
                    return reminders;
                } finally {
                    cursor.close();
                    // Release follows close inside finally, so even a read that throws still hands
                    // the statement back.
                    sqlQuery.release();
                }
            }
        }
    }

    // Kinds 2 and 3 may run repeatedly, so their statement is released only when this callable is collected.
    @Override
    public void finalize() throws Throwable {
        // Other kinds release their statement at the end of call(), so for them only the
        // superclass finalizer runs here.
        switch (queryKind) {
            case 2:
                statement.release();
                return;
            case 3:
                statement.release();
                return;
            default:
                // Kinds 2 and 3 return without reaching this line; every other kind delegates to
                // the inherited finalizer.
                super.finalize();
                return;
        }
    }
}
