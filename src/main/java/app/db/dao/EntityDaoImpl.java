package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;

/** AutomationProductDao_Impl. */
public final class EntityDaoImpl {
    public final Object database;
    public final Object clearAdapter;

    public EntityDaoImpl(AppDatabase database) {
        this.database = database;
        this.clearAdapter = new ModifyStatement(database, 1);
    }
}
