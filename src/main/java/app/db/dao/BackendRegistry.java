package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.entity.DripStepEntity;
import java.util.List;
import kotlin.coroutines.Continuation;

import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;

/**
 * DripStepDao_Impl (drip_steps): first holds the database and second the insert adapter. R8 merged
 * it with datatransport and Compose classes (those halves are in merged/BackendRegistry.java) and
 * dropped the update and delete-by-sequence members nothing called.
 */
public final class BackendRegistry implements com.tanclick.messages.data.db.dao.DripStepDao {

    public final Object first;

    public Object second;

    public BackendRegistry(AppDatabase_Impl appDatabase_Impl) {
        this.first = appDatabase_Impl;
        this.second = new EntityInserter(appDatabase_Impl, 15);
        new AppEntityUpdateAdapter(appDatabase_Impl, 12);
        new ModifyStatement(appDatabase_Impl, 12);
    }


    @Override
    public Object insertAll(List<DripStepEntity> steps, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) first, true, new DatabaseCallable(15, this, steps), continuation);
    }

    @Override
    public Object listForSequence(long sequenceId, Continuation<? super List<DripStepEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drip_steps WHERE sequenceId = ? ORDER BY sortOrder ASC", 1);
        query.bindLong(1, sequenceId);
        return CoroutinesRoom.execute((AppDatabase_Impl) first, false, null, new DatabaseCallable(16, this, query), continuation);
    }
}
