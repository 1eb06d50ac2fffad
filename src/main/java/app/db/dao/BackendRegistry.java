package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;

/**
 * DripStepDao_Impl (drip_steps): first holds the database and second the insert adapter. R8 merged
 * it with datatransport and Compose classes (those halves are in merged/BackendRegistry.java) and
 * dropped the update and delete-by-sequence members nothing called.
 */
public final class BackendRegistry {

    public final Object first;

    public Object second;

    public BackendRegistry(AppDatabase_Impl appDatabase_Impl) {
        this.first = appDatabase_Impl;
        this.second = new EntityInserter(appDatabase_Impl, 15);
        new AppEntityUpdateAdapter(appDatabase_Impl, 12);
        new ModifyStatement(appDatabase_Impl, 12);
    }

}
