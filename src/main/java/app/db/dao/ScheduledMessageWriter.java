/*
 * Wraps one PromoQueueDao write in beginTransaction, setTransactionSuccessful and endTransaction
 * on dao.database. It reaches the insert adapter through dao.inserter or the adapter in
 * dao.deleter. The insert path returns the Long row id from insertAndReturnId and the other path
 * returns Unit.INSTANCE, so the result type depends on kind.
 */
package app.db.dao;

import dao.EntityInserter;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.PromoQueueEntity;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs a single insert or delete of a PromoQueueEntity inside its own transaction.
 */
public final class ScheduledMessageWriter implements Callable<Object> {
    // 0 inserts the entity, any other value deletes it
    public final int kind;
    public final PromoQueueDao dao;
    public final PromoQueueEntity entity;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final PromoQueueDao dao = this.dao;
                final AppDatabase appDatabase = (AppDatabase_Impl) dao.database;
                appDatabase.beginTransaction();
                Long value;
                try {
                    value = ((EntityInserter) dao.inserter).insertAndReturnId(this.entity);
                    // setTransactionSuccessful runs only after the write returns. If the adapter
                    // throws, endTransaction in finally ends the transaction without marking it
                    // successful, so SQLite rolls it back, and the exception propagates with no
                    // value returned.
                    appDatabase.setTransactionSuccessful();
                }
                finally {
                    appDatabase.endTransaction();
                }
                return value;
            }
            default: {
                final PromoQueueDao dao = this.dao;
                final AppDatabase appDatabase = (AppDatabase_Impl) dao.database;
                appDatabase.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) dao.deleter).handle(this.entity);
                    appDatabase.setTransactionSuccessful();
                }
                finally {
                    appDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    public ScheduledMessageWriter(final PromoQueueDao dao, final PromoQueueEntity entity, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }
}
