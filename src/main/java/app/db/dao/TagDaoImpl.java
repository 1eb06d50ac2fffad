package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;

/** QuickPresetDao_Impl. */
public final class TagDaoImpl {
    public final Object database;
    public final Object clearAdapter;

    public TagDaoImpl(AppDatabase database) {
        this.database = database;
        this.clearAdapter = new ModifyStatement(database, 20);
    }
}
