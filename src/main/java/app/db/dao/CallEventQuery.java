/*
 * Runs one already-bound call_events query on the DAO's database and turns the cursor into a
 * result, with kind choosing the shape. Kinds 0 and 4 return a list of CallEventEntity. Kinds 3
 * and 5 return an Integer taken from column 0. Kinds 1, 2 and every other value return one entity
 * or null. The DAO creates and binds the RoomSQLiteQuery, and this object owns it from then on.
 * Kinds 4 and 5 close only the cursor and leave the query for finalize to release; every other
 * kind releases it in call's finally block, so such an instance can run only once.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.CallEventEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Query runners bound to a specific {@link CallEventDao}; {@code kind} selects the query.
 * Kinds 4 and 5 keep their statement across runs and release it when finalized.
 */
public final class CallEventQuery implements Callable {
    /**
     * call and finalize both switch on kind, so they must agree on where each kind releases its
     * query. A kind that released in both places would release twice. A kind that released in
     * neither would never return its query to Room's pool.
     */
    public final int kind;
    /**
     * Only the dao's database field is used. It is read again on every call, not cached.
     */
    public final CallEventDao dao;
    /**
     * The query arrives with all parameters bound; nothing in this class binds or changes them.
     */
    public final RoomSQLiteQuery query;

    public CallEventQuery(CallEventDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // The case order does not affect dispatch. For example, kind 6 matches no case and runs
        // the default branch at the end.
        switch (kind) {
            case 0: {
                AppDatabase_Impl app = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.query;
                // The false argument tells DBUtil not to copy the cursor into memory first, and
                // null means no cancellation signal is passed at this level.
                Cursor cursor = DBUtil.query(app, query, false, null);
                try {
                    // Each column index is looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if the SELECT did not return that column, so a
                    // query given to this kind must return all fourteen call_events columns, as
                    // SELECT * does. If it throws, the finally block still closes the cursor and
                    // releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int phoneE164Index = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
                    int subscriptionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionId");
                    int durationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSeconds");
                    int occurredAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "occurredAt");
                    int processedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processed");
                    int autoReplyDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyDueAt");
                    int autoReplyStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyStatus");
                    int autoReplyMessageRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyMessageRowId");
                    int autoReplyErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyError");
                    int autoReplyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // The list is sized to the row count up front. An empty cursor gives an empty
                    // list, never null.
                    List<CallEventEntity> result = new ArrayList<>(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0, and the loop ends after the last row.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String phoneE164 = cursor.getString(phoneE164Index);
                        String direction = cursor.getString(directionIndex);
                        String eventType = cursor.getString(eventTypeIndex);
                        Integer subscriptionId;
                        // getInt cannot return null. The column is checked for NULL first so that
                        // a missing subscriptionId stays a null Integer instead of turning into a
                        // number.
                        if (cursor.isNull(subscriptionIdIndex)) {
                            subscriptionId = null;
                        } else {
                            subscriptionId = cursor.getInt(subscriptionIdIndex);
                        }
                        Integer durationSeconds;
                        if (cursor.isNull(durationSecondsIndex)) {
                            durationSeconds = null;
                        } else {
                            durationSeconds = cursor.getInt(durationSecondsIndex);
                        }
                        long occurredAt = cursor.getLong(occurredAtIndex);
                        // processed is stored as an integer: 0 gives false, and any other value,
                        // such as 1, gives true.
                        boolean processed = cursor.getInt(processedIndex) != 0;
                        // The nullable long and text columns that follow use the same isNull
                        // check, so each reaches the entity as null or as its stored value.
                        Long autoReplyDueAt;
                        if (cursor.isNull(autoReplyDueAtIndex)) {
                            autoReplyDueAt = null;
                        } else {
                            autoReplyDueAt = cursor.getLong(autoReplyDueAtIndex);
                        }
                        String autoReplyStatus;
                        if (cursor.isNull(autoReplyStatusIndex)) {
                            autoReplyStatus = null;
                        } else {
                            autoReplyStatus = cursor.getString(autoReplyStatusIndex);
                        }
                        Long autoReplyMessageRowId;
                        if (cursor.isNull(autoReplyMessageRowIdIndex)) {
                            autoReplyMessageRowId = null;
                        } else {
                            autoReplyMessageRowId = cursor.getLong(autoReplyMessageRowIdIndex);
                        }
                        String autoReplyError;
                        if (cursor.isNull(autoReplyErrorIndex)) {
                            autoReplyError = null;
                        } else {
                            autoReplyError = cursor.getString(autoReplyErrorIndex);
                        }
                        Long autoReplyAt;
                        if (cursor.isNull(autoReplyAtIndex)) {
                            autoReplyAt = null;
                        } else {
                            autoReplyAt = cursor.getLong(autoReplyAtIndex);
                        }
                        long createdAt = cursor.getLong(createdAtIndex);
                        // The constructor arguments follow the same order as the column lookups
                        // above: id first, createdAt last.
                        result.add(new CallEventEntity(id, phoneE164, direction, eventType, subscriptionId, durationSeconds, occurredAt, processed, autoReplyDueAt, autoReplyStatus, autoReplyMessageRowId, autoReplyError, autoReplyAt, createdAt));
                    }
                    return result;
                }
                finally {
                    // The cursor is closed and the query released even when mapping throws. After
                    // this release the query object is back in the pool, so this instance must not
                    // be run again.
                    cursor.close();
                    query.release();
                }
            }
            // Kind 1 maps the same fourteen columns but reads only the first row. getLatestByPhone
            // pairs it with ORDER BY occurredAt DESC LIMIT 1, so that row is the newest matching
            // call.
            case 1: {
                AppDatabase_Impl app = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(app, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int phoneE164Index = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
                    int subscriptionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionId");
                    int durationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSeconds");
                    int occurredAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "occurredAt");
                    int processedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processed");
                    int autoReplyDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyDueAt");
                    int autoReplyStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyStatus");
                    int autoReplyMessageRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyMessageRowId");
                    int autoReplyErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyError");
                    int autoReplyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // result starts as null, so an empty cursor, such as no call since sinceMs,
                    // returns null instead of throwing.
                    CallEventEntity result = null;
                    // moveToFirst returns false when there are no rows, which skips all the column
                    // reads.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String phoneE164 = cursor.getString(phoneE164Index);
                        String direction = cursor.getString(directionIndex);
                        String eventType = cursor.getString(eventTypeIndex);
                        Integer subscriptionId;
                        if (cursor.isNull(subscriptionIdIndex)) {
                            subscriptionId = null;
                        } else {
                            subscriptionId = cursor.getInt(subscriptionIdIndex);
                        }
                        Integer durationSeconds;
                        if (cursor.isNull(durationSecondsIndex)) {
                            durationSeconds = null;
                        } else {
                            durationSeconds = cursor.getInt(durationSecondsIndex);
                        }
                        long occurredAt = cursor.getLong(occurredAtIndex);
                        boolean processed = cursor.getInt(processedIndex) != 0;
                        Long autoReplyDueAt;
                        if (cursor.isNull(autoReplyDueAtIndex)) {
                            autoReplyDueAt = null;
                        } else {
                            autoReplyDueAt = cursor.getLong(autoReplyDueAtIndex);
                        }
                        String autoReplyStatus;
                        if (cursor.isNull(autoReplyStatusIndex)) {
                            autoReplyStatus = null;
                        } else {
                            autoReplyStatus = cursor.getString(autoReplyStatusIndex);
                        }
                        Long autoReplyMessageRowId;
                        if (cursor.isNull(autoReplyMessageRowIdIndex)) {
                            autoReplyMessageRowId = null;
                        } else {
                            autoReplyMessageRowId = cursor.getLong(autoReplyMessageRowIdIndex);
                        }
                        String autoReplyError;
                        if (cursor.isNull(autoReplyErrorIndex)) {
                            autoReplyError = null;
                        } else {
                            autoReplyError = cursor.getString(autoReplyErrorIndex);
                        }
                        Long autoReplyAt;
                        if (cursor.isNull(autoReplyAtIndex)) {
                            autoReplyAt = null;
                        } else {
                            autoReplyAt = cursor.getLong(autoReplyAtIndex);
                        }
                        long createdAt = cursor.getLong(createdAtIndex);
                        result = new CallEventEntity(id, phoneE164, direction, eventType, subscriptionId, durationSeconds, occurredAt, processed, autoReplyDueAt, autoReplyStatus, autoReplyMessageRowId, autoReplyError, autoReplyAt, createdAt);
                    }
                    return result;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
            // Kind 2 matches kind 1 step for step: one row or null, then close and release.
            case 2: {
                AppDatabase_Impl app = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(app, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int phoneE164Index = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
                    int subscriptionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionId");
                    int durationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSeconds");
                    int occurredAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "occurredAt");
                    int processedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processed");
                    int autoReplyDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyDueAt");
                    int autoReplyStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyStatus");
                    int autoReplyMessageRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyMessageRowId");
                    int autoReplyErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyError");
                    int autoReplyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // If the query returns several rows, only the first is mapped; the rest are
                    // ignored.
                    CallEventEntity result = null;
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String phoneE164 = cursor.getString(phoneE164Index);
                        String direction = cursor.getString(directionIndex);
                        String eventType = cursor.getString(eventTypeIndex);
                        Integer subscriptionId;
                        if (cursor.isNull(subscriptionIdIndex)) {
                            subscriptionId = null;
                        } else {
                            subscriptionId = cursor.getInt(subscriptionIdIndex);
                        }
                        Integer durationSeconds;
                        if (cursor.isNull(durationSecondsIndex)) {
                            durationSeconds = null;
                        } else {
                            durationSeconds = cursor.getInt(durationSecondsIndex);
                        }
                        long occurredAt = cursor.getLong(occurredAtIndex);
                        boolean processed = cursor.getInt(processedIndex) != 0;
                        Long autoReplyDueAt;
                        if (cursor.isNull(autoReplyDueAtIndex)) {
                            autoReplyDueAt = null;
                        } else {
                            autoReplyDueAt = cursor.getLong(autoReplyDueAtIndex);
                        }
                        String autoReplyStatus;
                        if (cursor.isNull(autoReplyStatusIndex)) {
                            autoReplyStatus = null;
                        } else {
                            autoReplyStatus = cursor.getString(autoReplyStatusIndex);
                        }
                        Long autoReplyMessageRowId;
                        if (cursor.isNull(autoReplyMessageRowIdIndex)) {
                            autoReplyMessageRowId = null;
                        } else {
                            autoReplyMessageRowId = cursor.getLong(autoReplyMessageRowIdIndex);
                        }
                        String autoReplyError;
                        if (cursor.isNull(autoReplyErrorIndex)) {
                            autoReplyError = null;
                        } else {
                            autoReplyError = cursor.getString(autoReplyErrorIndex);
                        }
                        Long autoReplyAt;
                        if (cursor.isNull(autoReplyAtIndex)) {
                            autoReplyAt = null;
                        } else {
                            autoReplyAt = cursor.getLong(autoReplyAtIndex);
                        }
                        long createdAt = cursor.getLong(createdAtIndex);
                        result = new CallEventEntity(id, phoneE164, direction, eventType, subscriptionId, durationSeconds, occurredAt, processed, autoReplyDueAt, autoReplyStatus, autoReplyMessageRowId, autoReplyError, autoReplyAt, createdAt);
                    }
                    return result;
                }
                finally {
                    // Like kinds 0 and 1, this kind releases the query after one run.
                    cursor.close();
                    query.release();
                }
            }
            // Kind 3 reads column 0 of the first row by position, so it works for any single-value
            // query, such as countCallsSince's COUNT(*). COUNT(*) always returns one row, so the 0
            // fallback only applies to a cursor with no rows. Example: two calls in range give 2.
            case 3: {
                AppDatabase_Impl app = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(app, query, false, null);
                try {
                    // The int read from the cursor is boxed into an Integer, because call returns
                    // Object.
                    Integer result = null;
                    if (cursor.moveToFirst()) {
                        result = cursor.getInt(0);
                    } else {
                        result = 0;
                    }
                    return result;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
            // Kind 4 maps rows to a list exactly like kind 0. Its finally block closes only the
            // cursor, so the bound query stays usable and the same instance can run again, for
            // example when a callable is invoked once per table change.
            case 4: {
                AppDatabase_Impl app = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(app, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int phoneE164Index = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
                    int subscriptionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionId");
                    int durationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSeconds");
                    int occurredAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "occurredAt");
                    int processedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processed");
                    int autoReplyDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyDueAt");
                    int autoReplyStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyStatus");
                    int autoReplyMessageRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyMessageRowId");
                    int autoReplyErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyError");
                    int autoReplyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Each run builds a new list sized to that run's row count, so earlier results
                    // are never changed by later runs.
                    List<CallEventEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String phoneE164 = cursor.getString(phoneE164Index);
                        String direction = cursor.getString(directionIndex);
                        String eventType = cursor.getString(eventTypeIndex);
                        Integer subscriptionId;
                        if (cursor.isNull(subscriptionIdIndex)) {
                            subscriptionId = null;
                        } else {
                            subscriptionId = cursor.getInt(subscriptionIdIndex);
                        }
                        Integer durationSeconds;
                        if (cursor.isNull(durationSecondsIndex)) {
                            durationSeconds = null;
                        } else {
                            durationSeconds = cursor.getInt(durationSecondsIndex);
                        }
                        long occurredAt = cursor.getLong(occurredAtIndex);
                        // Non-zero means true here as well, so the boolean conversion is the same
                        // in every entity-mapping kind.
                        boolean processed = cursor.getInt(processedIndex) != 0;
                        Long autoReplyDueAt;
                        if (cursor.isNull(autoReplyDueAtIndex)) {
                            autoReplyDueAt = null;
                        } else {
                            autoReplyDueAt = cursor.getLong(autoReplyDueAtIndex);
                        }
                        String autoReplyStatus;
                        if (cursor.isNull(autoReplyStatusIndex)) {
                            autoReplyStatus = null;
                        } else {
                            autoReplyStatus = cursor.getString(autoReplyStatusIndex);
                        }
                        Long autoReplyMessageRowId;
                        if (cursor.isNull(autoReplyMessageRowIdIndex)) {
                            autoReplyMessageRowId = null;
                        } else {
                            autoReplyMessageRowId = cursor.getLong(autoReplyMessageRowIdIndex);
                        }
                        String autoReplyError;
                        if (cursor.isNull(autoReplyErrorIndex)) {
                            autoReplyError = null;
                        } else {
                            autoReplyError = cursor.getString(autoReplyErrorIndex);
                        }
                        Long autoReplyAt;
                        if (cursor.isNull(autoReplyAtIndex)) {
                            autoReplyAt = null;
                        } else {
                            autoReplyAt = cursor.getLong(autoReplyAtIndex);
                        }
                        long createdAt = cursor.getLong(createdAtIndex);
                        result.add(new CallEventEntity(id, phoneE164, direction, eventType, subscriptionId, durationSeconds, occurredAt, processed, autoReplyDueAt, autoReplyStatus, autoReplyMessageRowId, autoReplyError, autoReplyAt, createdAt));
                    }
                    return result;
                }
                finally {
                    // The query is deliberately not released here; finalize releases it for kinds
                    // 4 and 5.
                    cursor.close();
                }
            }
            // Kind 5 is the count of kind 3 without the release, so a repeated run rebinds nothing
            // and reads column 0 again, returning 0 for an empty cursor.
            case 5: {
                AppDatabase_Impl app = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(app, query, false, null);
                try {
                    Integer result = null;
                    if (cursor.moveToFirst()) {
                        result = cursor.getInt(0);
                    } else {
                        result = 0;
                    }
                    return result;
                }
                finally {
                    cursor.close();
                }
            }
            // The default branch handles every kind with no case, including 6 from getById, and
            // maps one row or returns null.
            default: {
                AppDatabase_Impl app = (AppDatabase_Impl) dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(app, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int phoneE164Index = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                    int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType");
                    int subscriptionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionId");
                    int durationSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationSeconds");
                    int occurredAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "occurredAt");
                    int processedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "processed");
                    int autoReplyDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyDueAt");
                    int autoReplyStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyStatus");
                    int autoReplyMessageRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyMessageRowId");
                    int autoReplyErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyError");
                    int autoReplyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoReplyAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // With getById's LIMIT 1, at most one row arrives, and an unknown id returns
                    // null.
                    CallEventEntity result = null;
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String phoneE164 = cursor.getString(phoneE164Index);
                        String direction = cursor.getString(directionIndex);
                        String eventType = cursor.getString(eventTypeIndex);
                        Integer subscriptionId;
                        if (cursor.isNull(subscriptionIdIndex)) {
                            subscriptionId = null;
                        } else {
                            subscriptionId = cursor.getInt(subscriptionIdIndex);
                        }
                        Integer durationSeconds;
                        if (cursor.isNull(durationSecondsIndex)) {
                            durationSeconds = null;
                        } else {
                            durationSeconds = cursor.getInt(durationSecondsIndex);
                        }
                        long occurredAt = cursor.getLong(occurredAtIndex);
                        boolean processed = cursor.getInt(processedIndex) != 0;
                        Long autoReplyDueAt;
                        if (cursor.isNull(autoReplyDueAtIndex)) {
                            autoReplyDueAt = null;
                        } else {
                            autoReplyDueAt = cursor.getLong(autoReplyDueAtIndex);
                        }
                        String autoReplyStatus;
                        if (cursor.isNull(autoReplyStatusIndex)) {
                            autoReplyStatus = null;
                        } else {
                            autoReplyStatus = cursor.getString(autoReplyStatusIndex);
                        }
                        Long autoReplyMessageRowId;
                        if (cursor.isNull(autoReplyMessageRowIdIndex)) {
                            autoReplyMessageRowId = null;
                        } else {
                            autoReplyMessageRowId = cursor.getLong(autoReplyMessageRowIdIndex);
                        }
                        String autoReplyError;
                        if (cursor.isNull(autoReplyErrorIndex)) {
                            autoReplyError = null;
                        } else {
                            autoReplyError = cursor.getString(autoReplyErrorIndex);
                        }
                        Long autoReplyAt;
                        if (cursor.isNull(autoReplyAtIndex)) {
                            autoReplyAt = null;
                        } else {
                            autoReplyAt = cursor.getLong(autoReplyAtIndex);
                        }
                        long createdAt = cursor.getLong(createdAtIndex);
                        result = new CallEventEntity(id, phoneE164, direction, eventType, subscriptionId, durationSeconds, occurredAt, processed, autoReplyDueAt, autoReplyStatus, autoReplyMessageRowId, autoReplyError, autoReplyAt, createdAt);
                    }
                    return result;
                }
                finally {
                    // Like kinds 0 to 3, this branch releases the query, so these instances are
                    // single-use.
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Runs when the garbage collector reclaims the object. That makes it the only place kinds 4
     * and 5 return their query to the pool, and it happens only once nothing references this
     * instance.
     */
    @Override
    public void finalize() throws Throwable {
        // Every kind other than 4 and 5 already released its query in call, so the default here
        // only calls super.finalize.
        switch (kind) {
            default: {
                super.finalize();
                return;
            }
            case 4: {
                query.release();
                return;
            }
            case 5: {
                query.release();
                return;
            }
        }
    }
}
