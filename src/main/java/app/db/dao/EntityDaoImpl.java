/*
 * Backs the automation-product DAO. The constructor builds an insert adapter, an update adapter
 * and two modify statements on the same database. Insert and deleteAll each hand this DAO to a
 * task that CoroutinesRoom.execute runs inside a transaction.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import app.entity.AutomationProduct;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * AutomationProductDao_Impl (automation_products): clearAdapter deletes one product by id and
 * sharedStatement deletes them all.
 */
public final class EntityDaoImpl implements com.tanclick.messages.data.db.dao.AutomationProductDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object updateAdapter;
    public final Object clearAdapter;
    public final Object sharedStatement;

    /**
     * The database must be an AppDatabase_Impl at runtime, since each call casts it before
     * executing.
     */
    public EntityDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInserter(database, 0);
        this.updateAdapter = new AppEntityUpdateAdapter(database, 0);
        this.clearAdapter = new ModifyStatement(database, 1);
        this.sharedStatement = new ModifyStatement(database, 2);
    }

    @Override
    public Object insert(AutomationProduct product, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new EntityWriteTask(this, product, 0), continuation);
    }

    /**
     * deleteAll takes no argument besides the continuation; the task alone decides what is
     * cleared.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new TransactionalDeleteTask(this, 0), continuation);
    }
}
