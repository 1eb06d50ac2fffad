package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** MarketingJobDao_Impl (marketing_jobs); the field named deleter holds the UPDATE adapter. */
public final class MessagesDaoHolder {
    public final Object database;
    public final Object inserter;
    public final Object deleter;

    public MessagesDaoHolder(AppDatabase database) {
        this.database = database;
        this.inserter = new EntityInserter(database, 20);
        this.deleter = new AppEntityUpdateAdapter(database, 14);
    }
}
