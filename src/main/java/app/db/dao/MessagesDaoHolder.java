/*
 * Stores and reads marketing jobs in marketing_jobs. insert and update run inside a transaction
 * through MessageWriteTask2, which insert calls with kind 0 and update with kind 1. The three
 * reads bind their arguments into a pooled RoomSQLiteQuery and run it once through
 * OutboxMessageQuery, with no cancellation signal passed. listByKind and listDue share kind 2,
 * which maps job rows, while countSentSince uses kind 0 for its single count.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import kotlin.coroutines.Continuation;
import app.entity.MarketingJobEntity;
import java.util.List;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** MarketingJobDao_Impl (marketing_jobs); the field named deleter holds the UPDATE adapter. */
public final class MessagesDaoHolder implements com.tanclick.messages.data.db.dao.MarketingJobDao {
    public final Object database;
    public final Object inserter;
    public final Object deleter;

    public MessagesDaoHolder(AppDatabase database) {
        this.database = database;
        this.inserter = new EntityInserter(database, 20);
        this.deleter = new AppEntityUpdateAdapter(database, 14);
    }

    @Override
    public Object insert(MarketingJobEntity job, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new MessageWriteTask2(this, job, 0), continuation);
    }

    @Override
    public Object listByKind(String kind, Continuation<? super List<MarketingJobEntity>> continuation) {
        // The kind string is bound at index 1. There is no LIMIT, so every job of that kind comes
        // back, soonest due first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM marketing_jobs WHERE kind = ? ORDER BY dueAt ASC", 1);
        query.bindString(1, kind);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, null, new OutboxMessageQuery(this, query, 2), continuation);
    }

    @Override
    public Object update(MarketingJobEntity job, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new MessageWriteTask2(this, job, 1), continuation);
    }

    @Override
    public Object listDue(long now, int limit, Continuation<? super List<MarketingJobEntity>> continuation) {
        // A job is due when scheduled with dueAt at or before now: with now = 500, dueAt 500 is
        // included and 501 is not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM marketing_jobs WHERE status = 'scheduled' AND dueAt <= ? ORDER BY dueAt ASC LIMIT ?", 2);
        query.bindLong(1, now);
        query.bindLong(2, limit);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, null, new OutboxMessageQuery(this, query, 2), continuation);
    }

    @Override
    public Object countSentSince(long since, Continuation<? super Integer> continuation) {
        // COUNT(*) always yields one row, with 0 when nothing was sent. sentAt >= since counts a
        // job sent exactly at since.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM marketing_jobs WHERE status = 'sent' AND sentAt >= ?", 1);
        query.bindLong(1, since);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, null, new OutboxMessageQuery(this, query, 0), continuation);
    }
}
