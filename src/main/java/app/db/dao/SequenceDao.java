/*
 * Stores drip sequences in drip_sequences. insert runs in a transaction through DatabaseCallable
 * 13. getAll and observeAll share one SQL text, but each call acquires its own RoomSQLiteQuery,
 * because a query is consumed by the task that runs it. getAll reads once through
 * SequenceQueryCallable kind 1, and observeAll re-reads through kind 0 whenever the table changes.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import kotlin.coroutines.Continuation;
import app.entity.DripSequenceEntity;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** DripSequenceDao_Impl (drip_sequences); its constructor was merged into LicenseManager. */
public final class SequenceDao implements com.tanclick.messages.data.db.dao.DripSequenceDao {
    public final Object db;
    public final Object __insertAdapterOfDripSequenceEntity;

    public SequenceDao(AppDatabase database) {
        this.db = database;
        this.__insertAdapterOfDripSequenceEntity = new EntityInserter(database, 14);
    }

    @Override
    public Object insert(DripSequenceEntity sequence, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) db, true, new DatabaseCallable(13, this, sequence), continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<DripSequenceEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drip_sequences ORDER BY id ASC", 0);
        // Runs once, with no transaction and no cancellation signal.
        return CoroutinesRoom.execute((AppDatabase_Impl) db, false, null, new SequenceQueryCallable(this, query, 1), continuation);
    }

    @Override
    public Flow<List<DripSequenceEntity>> observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drip_sequences ORDER BY id ASC", 0);
        // Room re-runs the query after each change to drip_sequences and emits the new list,
        // ordered by id.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) db, false, new String[]{"drip_sequences"}, new SequenceQueryCallable(this, query, 0));
    }
}
