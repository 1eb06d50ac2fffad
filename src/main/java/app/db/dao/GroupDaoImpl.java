/*
 * Implements the campaign-recipient DAO. Writes hand this DAO and their argument to a task that
 * runs inside a transaction. Reads acquire a bound query and run it through a task without a
 * transaction, and observeForCampaign turns the per-campaign query into a Flow. A campaign's
 * recipients can be read by id or by display name, and can be removed for one campaign or for many
 * campaigns at once.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.CampaignRecipientEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/** CampaignRecipientDao_Impl (campaign_recipients). */
public final class GroupDaoImpl implements com.tanclick.messages.data.db.dao.CampaignRecipientDao {
    public final Object database;
    public final Object __insertAdapterOfGroupEntity;
    public final Object __updateAdapterOfGroupEntity;
    public final Object clearAdapter;

    public GroupDaoImpl(AppDatabase database) {
        this.database = database;
        this.__insertAdapterOfGroupEntity = new EntityInserter(database, 7);
        this.__updateAdapterOfGroupEntity = new AppEntityUpdateAdapter(database, 4);
        this.clearAdapter = new ModifyStatement(database, 8);
    }

    @Override
    public Object insertAll(List<CampaignRecipientEntity> recipients, Continuation<? super List<Long>> continuation) {
        // The whole list is inserted in one transaction, so an exception partway through rolls
        // back the rows written before it.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(7, this, recipients), continuation);
    }

    @Override
    public Object update(CampaignRecipientEntity recipient, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(8, this, recipient), continuation);
    }

    @Override
    public Object findById(long id, Continuation<? super CampaignRecipientEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM campaign_recipients WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new ScheduledContinuation(this, query, 2), continuation);
    }

    @Override
    public Object findByCampaignId(long campaignId, Continuation<? super List<CampaignRecipientEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM campaign_recipients WHERE campaignId = ? ORDER BY id ASC", 1);
        query.bindLong(1, campaignId);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new ScheduledContinuation(this, query, 0), continuation);
    }

    @Override
    public Object getForCampaign(long campaignId, Continuation<? super List<CampaignRecipientEntity>> continuation) {
        // Display names sort ignoring ASCII case, and equal names fall back to id: "bob"(5),
        // "Alice"(7) and "bob"(3) come back as Alice 7, bob 3, bob 5.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM campaign_recipients WHERE campaignId = ? ORDER BY displayName COLLATE NOCASE ASC, id ASC", 1);
        query.bindLong(1, campaignId);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new ScheduledContinuation(this, query, 1), continuation);
    }

    @Override
    public Flow<List<CampaignRecipientEntity>> observeForCampaign(long campaignId) {
        // Same SQL and order as findByCampaignId, so the live list and the one-shot list line up
        // row for row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM campaign_recipients WHERE campaignId = ? ORDER BY id ASC", 1);
        query.bindLong(1, campaignId);
        // Only campaign_recipients is watched, so a change to any campaign's recipients re-runs
        // this campaign's query.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"campaign_recipients"}, new ScheduledContinuation(this, query, 3));
    }

    @Override
    public Object deleteByCampaignId(long campaignId, Continuation<? super Unit> continuation) {
        // The id goes straight to the task, and no query is acquired in this method.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new StatementExecTask(3, campaignId, this), continuation);
    }

    @Override
    public Object deleteByCampaignIds(List<Long> campaignIds, Continuation<? super Unit> continuation) {
        // All campaigns in the list are cleared in one transaction, so a failure rolls back the
        // whole batch.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(6, this, campaignIds), continuation);
    }
}
