package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase_Impl;
import app.entity.FollowUpEntity;

import java.util.concurrent.Callable;

/**
 * Writes one follow-up inside a transaction; kind 0 inserts and returns the row id, any other kind
 * goes through the deleter adapter and returns a fixed unit value.
 */
public final class ItemUpsertTask implements Callable {
    public final int kind;
    public final SmsApi api;
    public final FollowUpEntity followUp;

    public ItemUpsertTask(SmsApi smsApi, FollowUpEntity followUpEntity, int i) {
        this.kind = i;
        this.api = smsApi;
        this.followUp = followUpEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FollowUpEntity followUpEntity = this.followUp;
        SmsApi smsApi = this.api;
        switch (this.kind) {
            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) smsApi.database;
                // If the adapter throws, O() is skipped and C() ends the transaction without
                // committing.
                appDatabase_Impl.f();
                try {
                    Long rowId = ((EntityInsertAdapter) smsApi.inserter).n(followUpEntity);
                    // O() marks success only after the write returned, so the row id is returned
                    // only for a committed insert.
                    appDatabase_Impl.O();
                    return rowId;
                } finally {
                    appDatabase_Impl.C();
                }
            default:
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) smsApi.database;
                appDatabase_Impl2.f();
                try {
                    ((AppEntityUpdateAdapter) smsApi.deleter).l(followUpEntity);
                    appDatabase_Impl2.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase_Impl2.C();
                }
        }
    }
}
