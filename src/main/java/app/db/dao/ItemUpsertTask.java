/*
 * Wraps one FollowUpEntity write as a Callable that runs inside its own transaction on the dao's
 * database. Kind 0 inserts the entity through the dao's EntityInserter and returns the new row id.
 * Any other kind passes the entity to the AppEntityUpdateAdapter kept in the dao's deleter field
 * and returns Unit. The transaction is opened and closed within a single call().
 */
package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase_Impl;
import app.entity.FollowUpEntity;

import java.util.concurrent.Callable;

public final class ItemUpsertTask implements Callable {
    /**
     * Selects the branch in call(): 0 takes the insert path, and every other value, negative ones
     * included, takes the adapter path.
     */
    public final int kind;
    public final FollowUpDao_Impl api;
    public final FollowUpEntity followUp;

    public ItemUpsertTask(FollowUpDao_Impl smsApi, FollowUpEntity followUpEntity, int i) {
        this.kind = i;
        this.api = smsApi;
        this.followUp = followUpEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FollowUpEntity followUpEntity = this.followUp;
        FollowUpDao_Impl smsApi = this.api;
        switch (this.kind) {
            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) smsApi.database;
                // If the adapter throws, setTransactionSuccessful() is skipped and endTransaction() ends the transaction without
                // committing.
                appDatabase_Impl.beginTransaction();
                try {
                    Long rowId = ((EntityInserter) smsApi.inserter).insertAndReturnId(followUpEntity);
                    // setTransactionSuccessful() marks success only after the write returned, so the row id is returned
                    // only for a committed insert.
                    appDatabase_Impl.setTransactionSuccessful();
                    return rowId;
                } finally {
                    appDatabase_Impl.endTransaction();
                }
            default:
                // Same begin, mark success, end order as the insert branch. Unit.INSTANCE is
                // returned only after the transaction was marked successful, because this write
                // has no value to hand back.
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) smsApi.database;
                appDatabase_Impl2.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) smsApi.deleter).handle(followUpEntity);
                    appDatabase_Impl2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl2.endTransaction();
                }
        }
    }
}
