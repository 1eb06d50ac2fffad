package app.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.Invoice;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.coroutines.Continuation;

/**
 * PurchaseDao_Impl (purchases). R8 merged it with Tink's PrimitiveSet (that half is in
 * merged/PurchaseDao.java). The field named deleteAdapter holds the purchases UPDATE (18).
 */
public final class PurchaseDao implements com.tanclick.messages.data.db.dao.PurchaseDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;

    public PurchaseDao(Object database, Object insertAdapter, Object deleteAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.deleteAdapter = deleteAdapter;
    }

    /**
     * Builds the two write adapters against this database; the numbers pass through to the
     * adapters and choose their statements there.
     */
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
}
