/*
 * Performs one purchases write inside a transaction. Kind 0 inserts through the owner's
 * insertAdapter and returns the generated id. Every other kind, including the 1 used by
 * PurchaseDao.update, passes the purchase to the adapter in deleteAdapter and returns Unit. The
 * transaction is marked successful only after the adapter returns, so an exception reaches
 * endTransaction unmarked and the write is rolled back.
 */
package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.Invoice;

import java.util.concurrent.Callable;

public final class PurchaseWriteTask implements Callable {
    public final int kind;
    public final PurchaseDao owner;
    public final Invoice purchase;

    public PurchaseWriteTask(PurchaseDao owner, Invoice purchase, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.purchase = purchase;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                AppDatabase app = (AppDatabase_Impl) owner.database;
                app.beginTransaction();
                try {
                    Long newId = ((EntityInserter) owner.insertAdapter).insertAndReturnId(purchase);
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
                    ((AppEntityUpdateAdapter) owner.deleteAdapter).handle(purchase);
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
