/*
 * Reads and fills quick_presets. observeAll returns a Flow that Room re-runs whenever the table
 * changes. count runs a single read with no transaction and no cancellation signal. insertAll
 * writes the whole list inside one transaction. Both reads go through ReplyTemplateQuery, kind 0
 * for the list and kind 1 for the count.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.entity.QuickPreset;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** QuickPresetDao_Impl (quick_presets); the generated code also names it TagDaoImpl and ListInsertDao. */
public final class ReplyTemplateDao implements com.tanclick.messages.data.db.dao.QuickPresetDao {
    public final Object database;
    public final Object __insertAdapterOfListEntity;
    public final Object clearAdapter;

    public ReplyTemplateDao(AppDatabase database) {
        this.database = database;
        this.__insertAdapterOfListEntity = new EntityInserter(database, 26);
        this.clearAdapter = new ModifyStatement(database, 20);
    }

    @Override
    public Flow<List<QuickPreset>> observeAll() {
        // id breaks ties between presets with equal sortOrder, so the order stays stable.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quick_presets ORDER BY sortOrder ASC, id ASC", 0);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"quick_presets"}, new ReplyTemplateQuery(this, query, 0));
    }

    @Override
    public Object count(Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM quick_presets", 0);
        // COUNT(*) returns one row even for an empty table, with 0.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, null, new ReplyTemplateQuery(this, query, 1), continuation);
    }

    @Override
    public Object insertAll(List<QuickPreset> presets, Continuation<? super List<Long>> continuation) {
        // One transaction covers every preset, and the result is a List<Long>, one value per
        // inserted preset.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(22, this, presets), continuation);
    }
}
