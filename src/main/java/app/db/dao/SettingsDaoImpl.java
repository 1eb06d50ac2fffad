/*
 * Reads and writes the single marketing settings row. get reads once and observe returns a Flow
 * re-run on every change to marketing_settings; both map rows through SettingsLoadTask, with kind
 * 1 for the one-shot read and kind 0 for the flow. upsert writes inside a transaction through
 * DatabaseCallable 21.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import kotlin.coroutines.Continuation;
import app.entity.MarketingSettingsEntity;
import kotlinx.coroutines.flow.Flow;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** MarketingSettingsDao_Impl (marketing_settings, one row with id 1). */
public final class SettingsDaoImpl implements com.tanclick.messages.data.db.dao.MarketingSettingsDao {
    public final Object database;
    public final Object __upsertAdapterOfMarketingSettingsEntity;

    public SettingsDaoImpl(AppDatabase database) {
        this.database = database;
        this.__upsertAdapterOfMarketingSettingsEntity = new EntityInserter(database, 21);
    }

    @Override
    public Object get(Continuation<? super MarketingSettingsEntity> continuation) {
        // The id is a literal in the SQL, so acquire takes 0 arguments and nothing is bound. If no
        // row has id 1, the query yields no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM marketing_settings WHERE id = 1 LIMIT 1", 0);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, null, new SettingsLoadTask(this, query, 1), continuation);
    }

    @Override
    public Flow<MarketingSettingsEntity> observe() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM marketing_settings WHERE id = 1 LIMIT 1", 0);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"marketing_settings"}, new SettingsLoadTask(this, query, 0));
    }

    @Override
    public Object upsert(MarketingSettingsEntity settings, Continuation<? super kotlin.Unit> continuation) {
        // Runs inside a transaction, so the settings row is written as one unit.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(21, this, settings), continuation);
    }
}
