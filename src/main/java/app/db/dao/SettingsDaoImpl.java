package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** MarketingSettingsDao_Impl (marketing_settings, one row with id 1). */
public final class SettingsDaoImpl {
    public final Object database;
    public final Object __upsertAdapterOfMarketingSettingsEntity;

    public SettingsDaoImpl(AppDatabase database) {
        this.database = database;
        this.__upsertAdapterOfMarketingSettingsEntity = new EntityInserter(database, 21);
    }
}
