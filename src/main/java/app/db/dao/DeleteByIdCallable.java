/*
 * Runs one single-id UPDATE or DELETE on a MessageDaoImpl's database inside a transaction and
 * returns Unit.INSTANCE. Kind 0 executes the statement held by __upsertAdapterOfQueuedSmsEntity,
 * and any other kind the one held by __upsertAdapterOfQueuedSmsEntity_1; both bind id at index 1.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {
    public final int kind;
    public final MessageDaoImpl owner;
    public final long id;

    /**
     * Parameters come in the order (owner, id, kind), unlike the fields. If id and kind are
     * swapped as int arguments, the call still compiles, because an int widens to long.
     */
    public DeleteByIdCallable(MessageDaoImpl owner, long id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                MessageDaoImpl messageDaoImpl = this.owner;
                ModifyStatement clearAdapter = (ModifyStatement) messageDaoImpl.__upsertAdapterOfQueuedSmsEntity;
                AppDatabase appDatabase = (AppDatabase_Impl) messageDaoImpl.database;
                // The id is bound at index 1 before beginTransaction(). The statement is handed back through
                // release(acquire) in the outer finally, after endTransaction(), whether execution succeeds or
                // throws.
                SupportSQLiteStatement acquire = clearAdapter.acquire();
                acquire.bindLong(1, this.id);
                try {
                    AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) appDatabase;
                    appDatabase_Impl.beginTransaction();
                    try {
                        // The affected-row count from executeUpdateDelete() is dropped in both
                        // branches.
                        acquire.executeUpdateDelete();
                        appDatabase_Impl.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase_Impl.endTransaction();
                    }
                } finally {
                    clearAdapter.release(acquire);
                }
            // Every kind other than 0, negatives included, lands here. This branch repeats case 0
            // step for step with the _1 holder, acquiring, binding, executing and releasing in the
            // same order.
            default:
                MessageDaoImpl messageDaoImpl2 = this.owner;
                ModifyStatement clearAdapter2 = (ModifyStatement) messageDaoImpl2.__upsertAdapterOfQueuedSmsEntity_1;
                AppDatabase appDatabase2 = (AppDatabase_Impl) messageDaoImpl2.database;
                SupportSQLiteStatement acquire2 = clearAdapter2.acquire();
                acquire2.bindLong(1, this.id);
                try {
                    AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) appDatabase2;
                    appDatabase_Impl2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        appDatabase_Impl2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase_Impl2.endTransaction();
                    }
                } finally {
                    clearAdapter2.release(acquire2);
                }
        }
    }

}
