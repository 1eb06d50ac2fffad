/*
 * Records payments in sale_payments and lists them per sale. insert runs in a transaction through
 * DatabaseCallable 23. listForSale hands its bound query to the same class under 24 and runs it
 * once, with no transaction and no cancellation signal.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import kotlin.coroutines.Continuation;
import app.entity.Payment;
import java.util.List;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** SalePaymentDao_Impl (sale_payments); the generated code named it ReferenceHolder, a name whose file holds a Compose copy. */
public final class SalePaymentDao_Impl implements com.tanclick.messages.data.db.dao.SalePaymentDao {
    public final Object database;
    public final Object __insertAdapterOfPayment;

    public SalePaymentDao_Impl(AppDatabase database) {
        this.database = database;
        this.__insertAdapterOfPayment = new EntityInserter(database, 28);
    }

    @Override
    public Object insert(Payment payment, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(23, this, payment), continuation);
    }

    @Override
    public Object listForSale(long saleId, Continuation<? super List<Payment>> continuation) {
        // Newest payment first, because paidAt sorts descending; there is no LIMIT.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sale_payments WHERE saleId = ? ORDER BY paidAt DESC", 1);
        query.bindLong(1, saleId);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, null, new DatabaseCallable(24, this, query), continuation);
    }
}
