/*
 * Runs one write of a MarketingJobEntity through the owner's inserter or deleter inside a database
 * transaction, so the change commits only when that call returns normally.
 */
package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.MarketingJobEntity;

import java.util.concurrent.Callable;

/**
 * Writes or deletes one MarketingJobEntity inside a transaction. Kind 0 inserts and returns the
 * new row id, and every other kind deletes and returns Unit.INSTANCE.
 */
public final class MessageWriteTask2 implements Callable {
    public final int kind;
    public final MessagesDaoHolder owner;
    public final MarketingJobEntity entity;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                AppDatabase appDatabase = (AppDatabase_Impl) this.owner.database;
                // If insertAndReturnId throws, setTransactionSuccessful is skipped and
                // endTransaction in the finally block rolls the insert back.
                appDatabase.beginTransaction();
                try {
                    Long id = ((EntityInserter) this.owner.inserter).insertAndReturnId(this.entity);
                    appDatabase.setTransactionSuccessful();
                    // The id is computed before the finally block runs, so the caller receives it
                    // only after endTransaction has committed.
                    return id;
                } finally {
                    appDatabase.endTransaction();
                }
            }
            default: {
                AppDatabase appDatabase = (AppDatabase_Impl) this.owner.database;
                appDatabase.beginTransaction();
                // The deleter is cast to AppEntityUpdateAdapter, so an owner holding another type
                // fails with ClassCastException inside the transaction, which then ends without
                // being marked successful.
                try {
                    ((AppEntityUpdateAdapter) this.owner.deleter).handle(this.entity);
                    appDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase.endTransaction();
                }
            }
        }
    }

    public MessageWriteTask2(MessagesDaoHolder messagesDaoHolder, MarketingJobEntity marketingJobEntity, int i) {
        this.kind = i;
        this.owner = messagesDaoHolder;
        this.entity = marketingJobEntity;
    }
}
