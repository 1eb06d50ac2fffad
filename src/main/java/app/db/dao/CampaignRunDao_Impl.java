package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;

/** CampaignRunDao_Impl (the generated code named it TemplateDaoImpl; that file holds a Tink copy). */
public final class CampaignRunDao_Impl {
    public final Object database;
    public final Object clearAdapter;

    public CampaignRunDao_Impl(AppDatabase database) {
        this.database = database;
        this.clearAdapter = new ModifyStatement(database, 10);
    }
}
