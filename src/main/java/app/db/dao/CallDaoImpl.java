package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;

/** CampaignDao_Impl. */
public final class CallDaoImpl {
    public final Object database;
    public final Object clearAdapter;

    public CallDaoImpl(AppDatabase database) {
        this.database = database;
        this.clearAdapter = new ModifyStatement(database, 7);
    }
}
