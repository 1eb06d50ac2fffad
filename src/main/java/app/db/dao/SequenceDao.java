package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** DripSequenceDao_Impl (drip_sequences); its constructor was merged into LicenseManager. */
public final class SequenceDao {
    public final Object db;
    public final Object __insertAdapterOfDripSequenceEntity;

    public SequenceDao(AppDatabase database) {
        this.db = database;
        this.__insertAdapterOfDripSequenceEntity = new EntityInserter(database, 14);
    }
}
