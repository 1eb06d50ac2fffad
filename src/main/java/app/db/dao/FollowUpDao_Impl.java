package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.FollowUpEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * FollowUpDao_Impl (follow_ups); the generated code names it SmsApi, the name of the app's SMS
 * gateway class R8 merged it with. The field named deleter holds the UPDATE adapter.
 */
public final class FollowUpDao_Impl implements com.tanclick.messages.data.db.dao.FollowUpDao {
    public final Object database;
    public final Object inserter;
    public final Object deleter;

    public FollowUpDao_Impl(AppDatabase database) {
        this.database = database;
        this.inserter = new EntityInserter(database, 16);
        this.deleter = new AppEntityUpdateAdapter(database, 13);
    }

    @Override
    public Object getDue(long now, int limit, Continuation<? super List<FollowUpEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM follow_ups WHERE status = 'open' AND nextDueAt <= ? ORDER BY nextDueAt ASC LIMIT ?", 2);
        query.bindLong(1, now);
        query.bindLong(2, limit);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new FollowUpLoader(this, query, 3), continuation);
    }
}
