/*
 * Reads and writes the purchases table through Room. Each read acquires a query, binds it and
 * passes it to CoroutinesRoom inside a QueryCallable whose kind chooses the mapping. insert and
 * update wrap a PurchaseWriteTask and run it with the inTransaction flag set. observeRecent
 * instead returns a Flow that reruns its callable whenever Room reports a change to purchases. The
 * constructor creates the insert and update adapters, and PurchaseWriteTask reads them through
 * insertAdapter and deleteAdapter.
 */
package app.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.Invoice;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * PurchaseDao_Impl (purchases). R8 merged it with Tink's PrimitiveSet (that half is in
 * merged/PurchaseDao.java). The field named deleteAdapter holds the purchases UPDATE (18).
 */
public final class PurchaseDao implements com.tanclick.messages.data.db.dao.PurchaseDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;

    /**
     * The values are stored without checks. PurchaseWriteTask casts insertAdapter to
     * EntityInserter and deleteAdapter to AppEntityUpdateAdapter, so other types fail with
     * ClassCastException only when a write runs.
     */
    public PurchaseDao(Object database, Object insertAdapter, Object deleteAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.deleteAdapter = deleteAdapter;
    }

    public PurchaseDao(AppDatabase_Impl database) {
        this.database = database;
        insertAdapter = new EntityInserter(database, 25);
        deleteAdapter = new AppEntityUpdateAdapter(database, 18);
    }

    /**
     * The id is bound as parameter 1; the runner's kind 7 is read by QueryCallable.
     */
    @Override
    public Object getById(long id, Continuation<? super Invoice> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM purchases WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        QueryCallable callable = new QueryCallable(this, query, 7);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, signal, callable, continuation);
    }

    @Override
    public Object insert(Invoice purchase, Continuation<? super Long> continuation) {
        // Kind 0 returns the new row id. The true flag runs the task inside a Room transaction,
        // and the begin/end pair inside the task nests within it.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new PurchaseWriteTask(this, purchase, 0), continuation);
    }

    @Override
    public Object update(Invoice purchase, Continuation<? super kotlin.Unit> continuation) {
        // Kind 1 has no case of its own in PurchaseWriteTask, so it reaches the default branch,
        // which updates through deleteAdapter and returns Unit.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new PurchaseWriteTask(this, purchase, 1), continuation);
    }

    @Override
    public Object getAllNow(Continuation<? super List<Invoice>> continuation) {
        // The query has zero placeholders, so nothing is bound. Rows come back newest purchasedAt
        // first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM purchases ORDER BY purchasedAt DESC", 0);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new QueryCallable(this, query, 1), continuation);
    }

    @Override
    public Flow<List<Invoice>> observeRecent() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM purchases ORDER BY purchasedAt DESC LIMIT 30", 0);
        // createdFlow calls the callable again after every change to purchases, so kind 8 must not
        // release the query at the end of a run. LIMIT 30 caps each emitted list at 30 rows.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"purchases"}, new QueryCallable(this, query, 8));
    }
}
