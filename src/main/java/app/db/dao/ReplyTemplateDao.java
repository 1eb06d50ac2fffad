package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** QuickPresetDao_Impl (quick_presets); the generated code also names it TagDaoImpl and ListInsertDao. */
public final class ReplyTemplateDao {
    public final Object database;
    public final Object __insertAdapterOfListEntity;
    public final Object clearAdapter;

    public ReplyTemplateDao(AppDatabase database) {
        this.database = database;
        this.__insertAdapterOfListEntity = new EntityInserter(database, 26);
        this.clearAdapter = new ModifyStatement(database, 20);
    }
}
