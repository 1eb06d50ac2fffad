package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;

/** AutomationSendLogDao_Impl. */
public final class LeadDaoImpl {
    public final Object database;
    public final Object clearAdapter;

    public LeadDaoImpl(AppDatabase database) {
        this.database = database;
        this.clearAdapter = new ModifyStatement(database, 3);
    }
}
