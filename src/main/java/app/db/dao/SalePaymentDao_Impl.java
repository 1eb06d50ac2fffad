package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** SalePaymentDao_Impl (sale_payments); the generated code named it ReferenceHolder, a name whose file holds a Compose copy. */
public final class SalePaymentDao_Impl {
    public final Object database;
    public final Object __insertAdapterOfPayment;

    public SalePaymentDao_Impl(AppDatabase database) {
        this.database = database;
        this.__insertAdapterOfPayment = new EntityInserter(database, 28);
    }
}
