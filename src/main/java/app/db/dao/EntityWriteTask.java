/*
 * Runs one transactional write of an AutomationProduct through the given EntityDaoImpl, inserting
 * or updating according to kind and using the DAO's database and adapters, which must be set
 * before call() runs.
 */
package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import app.entity.AutomationProduct;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class EntityWriteTask implements Callable {
    // 0 inserts the value and returns its row id; any other kind updates it.
    public final int kind;
    public final EntityDaoImpl dao;
    public final AutomationProduct value;
    public EntityWriteTask(EntityDaoImpl dao, AutomationProduct value, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }


    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                AppDatabase _db = (AppDatabase_Impl) dao.database;
                // setTransactionSuccessful runs only after the adapter call returns, so a throw
                // skips it and endTransaction in finally rolls the write back.
                _db.beginTransaction();
                try {
                    // The insert adapter's new row id, boxed as a Long, becomes the task's result;
                    // the update path has nothing to report and returns Unit.INSTANCE.
                    final Long _result = ((EntityInserter) dao.insertAdapter).insertAndReturnId(value);
                    _db.setTransactionSuccessful();
                    return _result;
                } finally {
                    _db.endTransaction();
                }

            default:
                AppDatabase _db_1 = (AppDatabase_Impl) dao.database;
                _db_1.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) dao.updateAdapter).handle(value);
                    _db_1.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    _db_1.endTransaction();
                }

        }
    }

}
