/*
 * Implements the campaign DAO on Room's coroutine helpers. Writes go through
 * CoroutinesRoom.execute inside a transaction, one-shot reads run without a transaction but with a
 * cancellation signal, and the observe methods wrap their query in CoroutinesRoom.createFlow over
 * the campaigns table. Each method hands this DAO to a task object that does the work, so the
 * public adapter fields are what those tasks can reach.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.CampaignEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/** CampaignDao_Impl (campaigns). */
public final class CallDaoImpl implements com.tanclick.messages.data.db.dao.CampaignDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object changeAdapter;
    public final Object clearAdapter;

    /**
     * Each method casts database to AppDatabase_Impl, so the instance passed here must be that
     * class; any other AppDatabase fails with ClassCastException on the first call, not at
     * construction.
     */
    public CallDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInserter(database, 6);
        this.changeAdapter = new AppEntityUpdateAdapter(database, 3);
        this.clearAdapter = new ModifyStatement(database, 7);
    }

    @Override
    public Object insert(CampaignEntity campaign, Continuation<? super Long> continuation) {
        // Insert and update both run in a transaction and build the same task class with this DAO
        // and the campaign.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new CampaignWriteTask(this, campaign, 0), continuation);
    }

    @Override
    public Object update(CampaignEntity campaign, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new CampaignWriteTask(this, campaign, 1), continuation);
    }

    @Override
    public Object findById(long id, Continuation<? super CampaignEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM campaigns WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new CampaignQueryTask(this, query, 4), continuation);
    }

    @Override
    public Flow<CampaignEntity> observeById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM campaigns WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        // The Flow re-runs the bound query whenever the campaigns table changes, including changes
        // to other campaigns.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"campaigns"}, new CampaignQueryTask(this, query, 3));
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new StatementExecTask(2, id, this), continuation);
    }

    @Override
    public Object deleteByIds(List<Long> ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(5, this, ids), continuation);
    }

    @Override
    public Flow<List<CampaignEntity>> observeAll() {
        // Newest first; campaigns with the same createdAt fall back to the higher id first, which
        // keeps the order stable.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM campaigns ORDER BY createdAt DESC, id DESC", 0);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"campaigns"}, new CampaignQueryTask(this, query, 2));
    }

    @Override
    public Object findScheduledDue(long now, Continuation<? super List<CampaignEntity>> continuation) {
        // Earliest due first; with now = 1000, rows scheduled at 900, 1000 and 1100 return 900
        // then 1000, and a row with NULL scheduledAt never matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM campaigns WHERE status = 'scheduled' AND scheduledAt IS NOT NULL AND scheduledAt <= ? ORDER BY scheduledAt", 1);
        query.bindLong(1, now);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new CampaignQueryTask(this, query, 0), continuation);
    }

    @Override
    public Object findRepeatDue(long now, Continuation<? super List<CampaignEntity>> continuation) {
        // Same cut-off as findScheduledDue but for campaigns with autoRepeatEnabled = 1, ordered
        // by nextRepeatAt; the status column is not checked here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM campaigns WHERE autoRepeatEnabled = 1 AND nextRepeatAt IS NOT NULL AND nextRepeatAt <= ? ORDER BY nextRepeatAt", 1);
        query.bindLong(1, now);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new CampaignQueryTask(this, query, 1), continuation);
    }
}
