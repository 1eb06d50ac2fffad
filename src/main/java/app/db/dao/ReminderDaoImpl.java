package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import kotlin.coroutines.Continuation;
import app.entity.Reminder;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** ReminderDao_Impl (reminders); the field named deleter holds the UPDATE adapter. */
public final class ReminderDaoImpl implements com.tanclick.messages.data.db.dao.ReminderDao {
    public final Object database;
    public final Object inserter;
    public final Object deleter;

    public ReminderDaoImpl(AppDatabase database) {
        this.database = database;
        this.inserter = new EntityInserter(database, 27);
        this.deleter = new AppEntityUpdateAdapter(database, 20);
    }

    @Override
    public Object insert(Reminder reminder, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new ReminderWriteCallable(this, reminder, 0), continuation);
    }

    @Override
    public Object update(Reminder reminder, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new ReminderWriteCallable(this, reminder, 1), continuation);
    }

    @Override
    public Object delete(long id, Continuation<? super kotlin.Unit> continuation) {
        AppDatabase_Impl db = (AppDatabase_Impl) database;
        ModifyStatement statement = new ModifyStatement(db, 21);
        return CoroutinesRoom.execute(db, true, () -> {
            androidx.sqlite.db.SupportSQLiteStatement stmt = statement.acquire();
            stmt.bindLong(1, id);
            // Inside Room's transaction, like the other writes, so the invalidation tracker tells the list.
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                db.endTransaction();
                statement.release(stmt);
            }
        }, continuation);
    }

    @Override
    public Object getById(long id, Continuation<? super Reminder> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reminders WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, null, new ReminderQueryCallable(this, query, 0), continuation);
    }

    @Override
    public Flow<List<Reminder>> observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM reminders ORDER BY dueAt ASC", 0);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"reminders"}, new ReminderQueryCallable(this, query, 2));
    }
}
