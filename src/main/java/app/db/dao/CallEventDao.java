/*
 * Runs read queries on the call_events table. Each method acquires a RoomSQLiteQuery and binds its
 * parameters. It then passes the query to CoroutinesRoom.execute inside a CallEventQuery, whose
 * kind number chooses how the cursor is read. The constructor stores the database and builds the
 * two write adapters, which CallEventWriteTask later reads through the stack and current fields.
 * Each read runs outside a transaction and is given a fresh cancellation signal.
 */
package app.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.CallEventEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.coroutines.Continuation;

/**
 * CallEventDao_Impl (call_events). R8 merged it with Tink, Compose and datatransport classes (those
 * halves are in merged/CallEventDao.java), hence the field names: stack holds the insert adapter
 * and current the update adapter.
 */
public final class CallEventDao implements com.tanclick.messages.data.db.dao.CallEventDao {
    public Object database;
    public Object stack;
    public Object current;

    /**
     * Both adapters are created once per DAO instance and shared by every write task built from
     * it. The integer arguments go unchanged to those adapter classes.
     */
    public CallEventDao(AppDatabase database) {
        this.database = database;
        this.stack = new EntityInserter(database, 5);
        this.current = new AppEntityUpdateAdapter(database, 2);
    }

    @Override
    public Object getLatestByPhone(String phoneE164, long sinceMs, Continuation<? super CallEventEntity> continuation) {
        // The second argument of acquire is the number of placeholders. Bind indexes start at 1,
        // so phoneE164 fills the first ? and sinceMs the second. Example: rows at occurredAt 100,
        // 250 and 400 with sinceMs 200 leave 250 and 400, and DESC with LIMIT 1 returns the 400
        // row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "\n        SELECT * FROM call_events\n        WHERE phoneE164 = ?\n          AND occurredAt >= ?\n        ORDER BY occurredAt DESC\n        LIMIT 1\n        ", 2);
        query.bindString(1, phoneE164);
        query.bindLong(2, sinceMs);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Kind 1 reads only the first row, or returns null when no call matched since sinceMs.
        CallEventQuery callable = new CallEventQuery(this, query, 1);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, signal, callable, continuation);
    }

    @Override
    public Object getById(long id, Continuation<? super CallEventEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM call_events WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // Kind 6 has no case of its own, so it falls to the default branch, which also returns one
        // entity or null.
        CallEventQuery callable = new CallEventQuery(this, query, 6);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, signal, callable, continuation);
    }

    @Override
    public Object countCallsSince(String phoneE164, long since, Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM call_events WHERE phoneE164 = ? AND occurredAt >= ?", 2);
        query.bindString(1, phoneE164);
        query.bindLong(2, since);
        // Kind 3 returns the COUNT(*) value from column 0 as an Integer. For example, three calls
        // from this number at or after since give 3.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new CallEventQuery(this, query, 3), continuation);
    }

    /**
     * This constructor leaves database, stack and current null. The query methods and the write
     * tasks need database and the adapters set before use.
     */
    public CallEventDao() {}
}
