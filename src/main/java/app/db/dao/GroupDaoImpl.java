package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;

/** CampaignRecipientDao_Impl. */
public final class GroupDaoImpl {
    public final Object database;
    public final Object clearAdapter;

    public GroupDaoImpl(AppDatabase database) {
        this.database = database;
        this.clearAdapter = new ModifyStatement(database, 8);
    }
}
