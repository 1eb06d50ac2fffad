package app.db.dao;

import androidx.room.CoroutinesRoom;
import app.entity.ImportEntity;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.coroutines.Continuation;

/**
 * ImportDao_Impl (imports): contextSource holds the database and dependency the insert adapter.
 * R8 merged it with a datatransport factory (that half is in merged/ContextBoundProvider.java).
 */
public final class ContextBoundProvider implements com.tanclick.messages.data.db.dao.ImportDao {
    public final Object contextSource;
    public final Object dependency;

    public ContextBoundProvider(AppDatabase_Impl db) {
        contextSource = db;
        dependency = new EntityInserter(db, 18);
    }

    @Override
    public Object insert(ImportEntity entity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) contextSource, true, new DatabaseCallable(19, this, entity), continuation);
    }
}
