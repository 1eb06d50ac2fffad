/*
 * Implements the campaign-run DAO over Room's coroutine helpers. Inserts and deletes run inside a
 * transaction through a task handed this DAO. The run history of one campaign is exposed as a Flow
 * over campaign_runs that re-queries whenever that table changes. The constructor builds the
 * insert adapter and a modify statement, and the tasks can reach both through the public fields.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.entity.CampaignRun;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * CampaignRunDao_Impl (campaign_runs); the generated code named it TemplateDaoImpl, a name whose
 * file in the tree holds a Tink copy.
 */
public final class CampaignRunDao_Impl implements com.tanclick.messages.data.db.dao.CampaignRunDao {
    public final Object database;
    public final Object __insertAdapterOfCampaignRun;
    public final Object clearAdapter;

    /**
     * The database must be an AppDatabase_Impl at runtime, because every method casts it before
     * executing.
     */
    public CampaignRunDao_Impl(AppDatabase database) {
        this.database = database;
        this.__insertAdapterOfCampaignRun = new EntityInserter(database, 8);
        this.clearAdapter = new ModifyStatement(database, 10);
    }

    @Override
    public Object insert(CampaignRun run, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(9, this, run), continuation);
    }

    @Override
    public Flow<List<CampaignRun>> observeForCampaign(long campaignId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM campaign_runs WHERE campaignId = ? ORDER BY startedAt DESC", 1);
        query.bindLong(1, campaignId);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"campaign_runs"}, new DatabaseCallable(10, this, query));
    }

    @Override
    public Object deleteByCampaignId(long campaignId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new StatementExecTask(4, campaignId, this), continuation);
    }

    @Override
    public Object deleteByCampaignIds(List<Long> campaignIds, Continuation<? super Unit> continuation) {
        // Runs for several campaigns are removed in one transaction.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(11, this, campaignIds), continuation);
    }
}
