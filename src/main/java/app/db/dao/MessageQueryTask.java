/*
 * Runs one prepared Room query against the owner's database and turns the result rows into
 * MessageEntity objects, with the branch chosen by an integer kind. Kind 0 maps only the first row
 * and returns that entity, or null when there are no rows. Kinds 1 and 2 map every row into a list
 * and release the query when the call ends. Any other kind also returns a list but keeps the
 * query, so call() can be run again; for kind 3 the query is released only when finalize() runs.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.MessageEntity;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;


/**
 * call() has the raw Callable return type, so callers must cast the result by kind: a
 * MessageEntity or null for kind 0, and an ArrayList of MessageEntity for every other kind.
 */
public final class MessageQueryTask implements Callable {
    /**
     * Chooses both the branch in call() and whether finalize() releases the query; only the value
     * 3 takes the release path in finalize().
     */
    public final int kind;
    /**
     * Only its database field is read, and it is cast to AppDatabase_Impl, so a database of any
     * other type makes call() throw ClassCastException before the query runs.
     */
    public final MessageDaoImpl owner;
    /**
     * The task owns this query: kinds 0 to 2 release it at the end of their first call(), after
     * which it is back in Room's shared pool and this task must not be called again.
     */
    public final RoomSQLiteQuery query;

    /**
     * Nothing is run or checked here; the cursor is opened anew each time call() runs.
     */
    public MessageQueryTask(MessageDaoImpl messageDaoImpl, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.owner = messageDaoImpl;
        this.query = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // All four branches map columns the same way and differ in how many rows they read and
        // whether they release the query in finally.
        switch (this.kind) {
            case 0: {
                MessageDaoImpl messageDaoImpl = this.owner;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) messageDaoImpl.database;
                RoomSQLiteQuery sqlQuery = this.query;
                Cursor cursor = DBUtil.query(appDatabase_Impl, sqlQuery, false, null);
                // The try starts right after the cursor is opened, so a missing column or a failed
                // read still reaches the finally that closes the cursor and releases the query.
                try {
                    // Each lookup throws IllegalArgumentException if the result set lacks that
                    // column, so the query must select all sixteen named columns; any extra
                    // columns are ignored. The indexes are resolved once, before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
                    int campaignIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "campaignId");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int partsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parts");
                    int clientCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientCost");
                    int errorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
                    int errorDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorDescription");
                    int sentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    int scheduledAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
                    int lastCheckedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastCheckedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Stays null when the cursor has no rows, which becomes the returned value.
                    MessageEntity messageEntity = null;
                    // Only the first row is mapped: if the query yields three rows, the entity
                    // comes from the first and the other two are never read.
                    if (cursor.moveToFirst()) {
                        // Columns read without an isNull check (id, threadId, direction, body,
                        // status, parts, createdAt) are treated as never null; the nullable ones
                        // go through isNull so that a SQL NULL becomes a Java null rather than a
                        // primitive default.
                        long id = cursor.getLong(idIndex);
                        long threadId = cursor.getLong(threadIdIndex);
                        Long campaignId = cursor.isNull(campaignIdIndex) ? null : Long.valueOf(cursor.getLong(campaignIdIndex));
                        String direction = cursor.getString(directionIndex);
                        String body = cursor.getString(bodyIndex);
                        String status = cursor.getString(statusIndex);
                        String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                        String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                        int parts = cursor.getInt(partsIndex);
                        // For example, a NULL clientCost gives a null Double, while a stored 0.35
                        // gives Double 0.35, so callers can tell "no cost" from a cost of zero.
                        Double clientCost = cursor.isNull(clientCostIndex) ? null : Double.valueOf(cursor.getDouble(clientCostIndex));
                        String errorCode = cursor.isNull(errorCodeIndex) ? null : cursor.getString(errorCodeIndex);
                        String errorDescription = cursor.isNull(errorDescriptionIndex) ? null : cursor.getString(errorDescriptionIndex);
                        Long sentAt = cursor.isNull(sentAtIndex) ? null : Long.valueOf(cursor.getLong(sentAtIndex));
                        Long scheduledAt = cursor.isNull(scheduledAtIndex) ? null : Long.valueOf(cursor.getLong(scheduledAtIndex));
                        // Arguments are positional and must follow MessageEntity's parameter
                        // order; the last two timestamps are read inline here, with lastCheckedAt
                        // passed before createdAt.
                        messageEntity = new MessageEntity(id, threadId, campaignId, direction, body, status, messageId, uid, parts, clientCost, errorCode, errorDescription, sentAt, scheduledAt, cursor.isNull(lastCheckedAtIndex) ? null : Long.valueOf(cursor.getLong(lastCheckedAtIndex)), cursor.getLong(createdAtIndex));
                    }
                    // Callers must handle null for an empty result.
                    return messageEntity;
                } finally {
                    // The cursor is closed before the query goes back to the pool, and both happen
                    // whether the mapping returned or threw.
                    cursor.close();
                    sqlQuery.release();
                }
            }
            case 1: {
                MessageDaoImpl messageDaoImpl = this.owner;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) messageDaoImpl.database;
                RoomSQLiteQuery sqlQuery = this.query;
                Cursor cursor = DBUtil.query(appDatabase_Impl, sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
                    int campaignIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "campaignId");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int partsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parts");
                    int clientCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientCost");
                    int errorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
                    int errorDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorDescription");
                    int sentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    int scheduledAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
                    int lastCheckedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastCheckedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Sized to the row count up front; for a result of 5 rows the list holds 5
                    // entities with no regrowth.
                    ArrayList messages = new ArrayList(cursor.getCount());
                    // A new cursor sits before its first row, so moveToNext visits each row
                    // exactly once; with zero rows the loop never runs and an empty list, not
                    // null, is returned.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long threadId = cursor.getLong(threadIdIndex);
                        Long campaignId = cursor.isNull(campaignIdIndex) ? null : Long.valueOf(cursor.getLong(campaignIdIndex));
                        String direction = cursor.getString(directionIndex);
                        String body = cursor.getString(bodyIndex);
                        String status = cursor.getString(statusIndex);
                        String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                        String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                        int parts = cursor.getInt(partsIndex);
                        Double clientCost = cursor.isNull(clientCostIndex) ? null : Double.valueOf(cursor.getDouble(clientCostIndex));
                        String errorCode = cursor.isNull(errorCodeIndex) ? null : cursor.getString(errorCodeIndex);
                        String errorDescription = cursor.isNull(errorDescriptionIndex) ? null : cursor.getString(errorDescriptionIndex);
                        // The same mapping as kind 0, with sentAt, scheduledAt and lastCheckedAt
                        // read inline and createdAt taken as a plain long.
                        messages.add(new MessageEntity(id, threadId, campaignId, direction, body, status, messageId, uid, parts, clientCost, errorCode, errorDescription, cursor.isNull(sentAtIndex) ? null : Long.valueOf(cursor.getLong(sentAtIndex)), cursor.isNull(scheduledAtIndex) ? null : Long.valueOf(cursor.getLong(scheduledAtIndex)), cursor.isNull(lastCheckedAtIndex) ? null : Long.valueOf(cursor.getLong(lastCheckedAtIndex)), cursor.getLong(createdAtIndex)));
                    }
                    // Always a list, possibly empty.
                    return messages;
                } finally {
                    cursor.close();
                    // After this release the query may be handed to another caller, so this task
                    // is good for one call only.
                    sqlQuery.release();
                }
            }
            // Behaves exactly like kind 1: every row is mapped into a list and the query is
            // released afterwards.
            case 2: {
                MessageDaoImpl messageDaoImpl = this.owner;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) messageDaoImpl.database;
                RoomSQLiteQuery sqlQuery = this.query;
                Cursor cursor = DBUtil.query(appDatabase_Impl, sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
                    int campaignIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "campaignId");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int partsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parts");
                    int clientCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientCost");
                    int errorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
                    int errorDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorDescription");
                    int sentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    int scheduledAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
                    int lastCheckedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastCheckedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList messages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long threadId = cursor.getLong(threadIdIndex);
                        Long campaignId = cursor.isNull(campaignIdIndex) ? null : Long.valueOf(cursor.getLong(campaignIdIndex));
                        String direction = cursor.getString(directionIndex);
                        String body = cursor.getString(bodyIndex);
                        String status = cursor.getString(statusIndex);
                        String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                        String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                        int parts = cursor.getInt(partsIndex);
                        Double clientCost = cursor.isNull(clientCostIndex) ? null : Double.valueOf(cursor.getDouble(clientCostIndex));
                        String errorCode = cursor.isNull(errorCodeIndex) ? null : cursor.getString(errorCodeIndex);
                        String errorDescription = cursor.isNull(errorDescriptionIndex) ? null : cursor.getString(errorDescriptionIndex);
                        messages.add(new MessageEntity(id, threadId, campaignId, direction, body, status, messageId, uid, parts, clientCost, errorCode, errorDescription, cursor.isNull(sentAtIndex) ? null : Long.valueOf(cursor.getLong(sentAtIndex)), cursor.isNull(scheduledAtIndex) ? null : Long.valueOf(cursor.getLong(scheduledAtIndex)), cursor.isNull(lastCheckedAtIndex) ? null : Long.valueOf(cursor.getLong(lastCheckedAtIndex)), cursor.getLong(createdAtIndex)));
                    }
                    return messages;
                } finally {
                    cursor.close();
                    sqlQuery.release();
                }
            }
            // Taken for kind 3 and for any other value above 2; the query stays bound to the task
            // so each call() reruns it on a fresh cursor.
            default: {
                MessageDaoImpl messageDaoImpl = this.owner;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) messageDaoImpl.database;
                RoomSQLiteQuery sqlQuery = this.query;
                // The same query object, with whatever arguments are bound to it, is executed
                // again on every call.
                Cursor cursor = DBUtil.query(appDatabase_Impl, sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
                    int campaignIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "campaignId");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int partsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parts");
                    int clientCostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientCost");
                    int errorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
                    int errorDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorDescription");
                    int sentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    int scheduledAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
                    int lastCheckedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastCheckedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList messages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long threadId = cursor.getLong(threadIdIndex);
                        Long campaignId = cursor.isNull(campaignIdIndex) ? null : Long.valueOf(cursor.getLong(campaignIdIndex));
                        String direction = cursor.getString(directionIndex);
                        String body = cursor.getString(bodyIndex);
                        String status = cursor.getString(statusIndex);
                        String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                        String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                        int parts = cursor.getInt(partsIndex);
                        Double clientCost = cursor.isNull(clientCostIndex) ? null : Double.valueOf(cursor.getDouble(clientCostIndex));
                        String errorCode = cursor.isNull(errorCodeIndex) ? null : cursor.getString(errorCodeIndex);
                        String errorDescription = cursor.isNull(errorDescriptionIndex) ? null : cursor.getString(errorDescriptionIndex);
                        messages.add(new MessageEntity(id, threadId, campaignId, direction, body, status, messageId, uid, parts, clientCost, errorCode, errorDescription, cursor.isNull(sentAtIndex) ? null : Long.valueOf(cursor.getLong(sentAtIndex)), cursor.isNull(scheduledAtIndex) ? null : Long.valueOf(cursor.getLong(scheduledAtIndex)), cursor.isNull(lastCheckedAtIndex) ? null : Long.valueOf(cursor.getLong(lastCheckedAtIndex)), cursor.getLong(createdAtIndex)));
                    }
                    // Each call returns a new list built from the rows present at that moment.
                    return messages;
                } finally {
                    // The query is kept for repeated calls; finalize() releases it.
                    cursor.close();
                }
            }
        }
    }

    /**
     * Runs when the garbage collector reclaims the task, at no predictable time, so for kind 3 the
     * query is held until then.
     */
    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 3:
                // Kind 3 returns here without calling super.finalize(); every other kind leaves
                // release to call() and only defers to Object.finalize().
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
