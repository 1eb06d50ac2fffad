/*
 * Runs one contact-group write for GroupDao inside a database transaction. Kind 0 inserts the
 * group and returns the Long from insertAndReturnId; any other kind hands the group to the
 * AppEntityUpdateAdapter in the DAO's deleteAdapter field and returns Unit. If the adapter throws,
 * setTransactionSuccessful is skipped, and endTransaction in the finally block rolls the change
 * back.
 */
package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.ContactGroupEntity;


import java.util.concurrent.Callable;

public final class GroupTransaction implements Callable {
    // 0 inserts, any other value deletes
    public final int kind;
    public final ContactGroupEntity item;
    public final GroupDao dao;

    public GroupTransaction(GroupDao groupDao, ContactGroupEntity contactGroupEntity, int i) {
        this.kind = i;
        this.dao = groupDao;
        this.item = contactGroupEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                GroupDao groupDao = this.dao;
                AppDatabase appDatabase_Impl = (AppDatabase_Impl) groupDao.database;
                appDatabase_Impl.beginTransaction();
                try {
                    // The transaction commits only after this returns, and the Long becomes the
                    // suspending caller's result.
                    Long insertAndGetId = ((EntityInserter) groupDao.insertAdapter).insertAndReturnId(this.item);
                    appDatabase_Impl.setTransactionSuccessful();
                    return insertAndGetId;
                } finally {
                    appDatabase_Impl.endTransaction();
                }
            default:
                GroupDao groupDao2 = this.dao;
                AppDatabase appDatabase_Impl2 = (AppDatabase_Impl) groupDao2.database;
                appDatabase_Impl2.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) groupDao2.deleteAdapter).handle(this.item);
                    appDatabase_Impl2.setTransactionSuccessful();
                    return unit;
                } finally {
                    appDatabase_Impl2.endTransaction();
                }
        }
    }
}
