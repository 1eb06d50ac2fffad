/*
 * Reads and writes the messages table through Room's coroutine bridge. Point lookups and the two
 * work-queue queries run once on a pooled RoomSQLiteQuery with a cancellation signal. Inserts,
 * updates and deletes run inside a transaction through task objects that receive this DAO and a
 * kind number. observeByThread instead returns a Flow that Room re-runs whenever the messages
 * table changes. MessageQueryTask serves all four reads and is told apart by kinds 0 to 3, and
 * MessageWriteTask and DeleteByIdCallable each split on kinds 0 and 1.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.MessageEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * MessageDao_Impl (messages). The two statements the generated code reads as
 * __upsertAdapterOfQueuedSmsEntity(_1) delete by id and by threadId.
 */
public final class MessageDaoImpl implements com.tanclick.messages.data.db.dao.MessageDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object updateAdapter;
    public final Object __upsertAdapterOfQueuedSmsEntity;
    public final Object __upsertAdapterOfQueuedSmsEntity_1;

    public MessageDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInserter(database, 22);
        this.updateAdapter = new AppEntityUpdateAdapter(database, 15);
        this.__upsertAdapterOfQueuedSmsEntity = new ModifyStatement(database, 16);
        this.__upsertAdapterOfQueuedSmsEntity_1 = new ModifyStatement(database, 17);
    }

    @Override
    public Object findById(long id, Continuation<? super MessageEntity> continuation) {
        // LIMIT 1 stops SQLite after the first matching row, so the task maps at most one message.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new MessageQueryTask(this, query, 0), continuation);
    }

    @Override
    public Object insertMessage(MessageEntity message, Continuation<? super Long> continuation) {
        // Kind 0 inserts and kind 1, in updateMessage, updates; the continuation carries a Long
        // result for the insert only.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new MessageWriteTask(this, message, 0), continuation);
    }

    @Override
    public Object updateMessage(MessageEntity message, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new MessageWriteTask(this, message, 1), continuation);
    }

    @Override
    public Object pendingAndSubmitted(int limit, Continuation<? super List<MessageEntity>> continuation) {
        // Oldest first by createdAt, so the limit cuts off the newest: with 80 queued rows and a
        // limit of 50, the 50 oldest come back. Under SQLite rules, a negative limit removes the
        // bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE status IN ('pending', 'submitted') ORDER BY createdAt ASC LIMIT ?", 1);
        query.bindLong(1, limit);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new MessageQueryTask(this, query, 1), continuation);
    }

    @Override
    public Object dueScheduled(long now, int limit, Continuation<? super List<MessageEntity>> continuation) {
        // The comparison is inclusive: with now = 1000, a row scheduled at 1000 is returned and
        // one at 1001 is not. Earliest due comes first, so the limit drops the latest.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE status = 'scheduled' AND scheduledAt <= ? ORDER BY scheduledAt ASC LIMIT ?", 2);
        // Bind order follows the placeholders: now is index 1 and limit is index 2.
        query.bindLong(1, now);
        query.bindLong(2, limit);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new MessageQueryTask(this, query, 2), continuation);
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        // DeleteByIdCallable kind 0 matches the message id and kind 1, below, matches threadId, so
        // a whole thread can go in one transaction.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DeleteByIdCallable(this, id, 0), continuation);
    }

    @Override
    public Object deleteByThreadId(long threadId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DeleteByIdCallable(this, threadId, 1), continuation);
    }

    @Override
    public Flow<List<MessageEntity>> observeByThread(long threadId) {
        // id breaks ties between messages that share a createdAt, so their order stays stable
        // across emissions.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE threadId = ? ORDER BY createdAt ASC, id ASC", 1);
        query.bindLong(1, threadId);
        // Room re-queries and emits a fresh list each time the messages table is invalidated; the
        // false flag means the read runs without a transaction.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"messages"}, new MessageQueryTask(this, query, 3));
    }
}
