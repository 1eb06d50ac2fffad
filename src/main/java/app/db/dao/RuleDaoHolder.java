/*
 * Writes automation_templates through Room's coroutine bridge. insertAll and deleteAll each run
 * their task inside a transaction, so a failure rolls the whole call back. The constructor builds
 * the adapters once and keeps them in public final fields for the life of the DAO.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import app.entity.AutomationTemplateEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * AutomationTemplateDao_Impl (automation_templates): deleteAdapter holds the UPDATE adapter and
 * clearAdapter the statement that deletes the global templates (contactId IS NULL).
 */
public final class RuleDaoHolder implements com.tanclick.messages.data.db.dao.AutomationTemplateDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;
    public final Object clearAdapter;

    public RuleDaoHolder(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInserter(database, 3);
        this.deleteAdapter = new AppEntityUpdateAdapter(database, 1);
        this.clearAdapter = new ModifyStatement(database, 5);
    }

    @Override
    public Object insertAll(List<AutomationTemplateEntity> templates, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(3, this, templates), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // TransactionalDeleteTask receives this DAO and kind 1 and runs with inTransaction true.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new TransactionalDeleteTask(this, 1), continuation);
    }
}
