package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** PromoQueueDao_Impl (promo_queue); the field named deleter holds the UPDATE adapter. */
public final class PromoQueueDao {
    public final Object database;
    public final Object inserter;
    public final Object deleter;

    public PromoQueueDao(AppDatabase database) {
        this.database = database;
        this.inserter = new EntityInserter(database, 24);
        this.deleter = new AppEntityUpdateAdapter(database, 17);
    }
}
