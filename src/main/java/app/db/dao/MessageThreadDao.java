/*
 * Runs reads and writes on the message_threads table as suspend calls through Room's
 * CoroutinesRoom helper. The constructor builds three statement helpers and keeps the database.
 * Each method packs its SQL or entity into a Callable (a ConversationLoader, ConversationWriter or
 * StatementExecTask built with this instance) and hands it to CoroutinesRoom; the returned Object
 * stands for the suspended result. Reads pass false and run outside a transaction, while insert,
 * update and delete pass true. observeThreads instead returns a Flow tied to the table.
 */
package app.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.MessageThreadEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * MessageThreadDao_Impl. R8 merged it with emoji2's MetadataRepo (that half is in
 * merged/MessageThreadDao.java), hence the field names: chars holds the insert adapter, cache the
 * update adapter and typeface the delete-by-id statement.
 */
public final class MessageThreadDao implements com.tanclick.messages.data.db.dao.MessageThreadDao {
    public Object chars;
    public Object database;
    public Object cache;
    public Object typeface;

    /**
     * Every method casts database to AppDatabase_Impl, so the instance passed here must be of that
     * type or each call fails with ClassCastException.
     */
    public MessageThreadDao(AppDatabase database) {
        this.chars = new EntityInserter(database, 23);
        this.cache = new AppEntityUpdateAdapter(database, 16);
        this.typeface = new ModifyStatement(database, 18);
        this.database = database;
    }

    @Override
    public Object findThreadById(long id, Continuation<? super MessageThreadEntity> continuation) {
        // One bind slot is reserved, and bindLong fills it at 1-based index 1; LIMIT 1 caps the
        // result at a single row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_threads WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        // The signal lets Room abort the running query when the calling coroutine is cancelled.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        ConversationLoader loader = new ConversationLoader(this, query, 4);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, signal, loader, continuation);
    }

    @Override
    public Object findByNormalizedPhone(String phoneE164, Continuation<? super MessageThreadEntity> continuation) {
        // Matches the stored phoneE164 text exactly, so the caller must pass the number in the
        // same form it was saved in.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_threads WHERE phoneE164 = ? LIMIT 1", 1);
        query.bindString(1, phoneE164);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, DBUtil.createCancellationSignal(), new ConversationLoader(this, query, 0), continuation);
    }

    @Override
    public Object insertThread(MessageThreadEntity thread, Continuation<? super Long> continuation) {
        // Passing true wraps the write in a transaction, and the continuation resumes with a Long.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new ConversationWriter(this, thread, 0), continuation);
    }

    @Override
    public Object updateThread(MessageThreadEntity thread, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new ConversationWriter(this, thread, 1), continuation);
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new StatementExecTask(5, id, this), continuation);
    }

    @Override
    public Flow<List<MessageThreadEntity>> observeThreads() {
        // Threads with no lastMessageAt sort by updatedAt instead: a thread with lastMessageAt
        // null and updatedAt 500 comes before one with lastMessageAt 300.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_threads ORDER BY COALESCE(lastMessageAt, updatedAt) DESC", 0);
        // Listing message_threads makes Room rerun the loader whenever that table is invalidated,
        // so the Flow emits a fresh list after writes to it.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"message_threads"}, new ConversationLoader(this, query, 1));
    }

    /**
     * Leaves all four fields null, so they must be assigned before any query or write method runs.
     */
    public MessageThreadDao() {}
}
