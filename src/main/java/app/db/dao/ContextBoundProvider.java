package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;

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
    public Object insert(app.entity.ImportEntity entity, kotlin.coroutines.Continuation<? super Long> continuation) {
        return androidx.room.CoroutinesRoom.execute((AppDatabase_Impl) contextSource, true, new DatabaseCallable(19, this, entity), continuation);
    }
}
