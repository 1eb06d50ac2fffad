/*
 * Performs one call_events write inside its own transaction. Kind 0 inserts callEvent through the
 * EntityInserter in the owner's stack field and returns the new row id. Every other kind passes it
 * to the AppEntityUpdateAdapter in current and returns Unit. setTransactionSuccessful runs only
 * after the write returns, so an exception reaches endTransaction unmarked and the change is
 * rolled back.
 */
package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.CallEventEntity;

import java.util.concurrent.Callable;

public final class CallEventWriteTask implements Callable {
    public final int kind;
    public final CallEventDao owner;
    public final CallEventEntity callEvent;

    public CallEventWriteTask(CallEventDao owner, CallEventEntity callEvent, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callEvent = callEvent;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                AppDatabase app = (AppDatabase_Impl) owner.database;
                app.beginTransaction();
                try {
                    // The id comes back boxed as a Long, which is what a Continuation<? super
                    // Long> caller receives.
                    Long newId = ((EntityInserter) owner.stack).insertAndReturnId(callEvent);
                    app.setTransactionSuccessful();
                    return newId;
                }
                finally {
                    app.endTransaction();
                }
            }
            default: {
                AppDatabase app = (AppDatabase_Impl) owner.database;
                app.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) owner.current).handle(callEvent);
                    app.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    app.endTransaction();
                }
            }
        }
    }
}
