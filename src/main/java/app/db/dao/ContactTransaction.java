/*
 * Runs one write on the contacts table inside an explicit database transaction and returns the
 * value that the suspending ContactDao method resumes with. ContactDao passes kind 0 from insert,
 * 1 from delete and 2 from update, and call casts the matching adapter field of that DAO. Every
 * branch commits only if its adapter call returns without throwing.
 */
package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.ContactEntity;


import java.util.concurrent.Callable;

public final class ContactTransaction implements Callable {
    // 0 inserts, 1 deletes (the DELETE adapter sits in the field named updateAdapter), any other
    // value updates (the UPDATE adapter sits in deleteAdapter)
    public final int kind;
    public final ContactEntity item;
    public final ContactDao dao;

    public ContactTransaction(ContactDao contactDao, ContactEntity contactEntity, int i) {
        this.kind = i;
        this.dao = contactDao;
        this.item = contactEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The non-insert branches return Unit, the value expected by the DAO methods declared with
        // a Continuation of Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ContactDao contactDao = this.dao;
                AppDatabase appDatabase_Impl = (AppDatabase_Impl) contactDao.database;
                // If insertAndReturnId throws, setTransactionSuccessful is never reached, and
                // endTransaction in the finally block rolls the change back while the exception
                // goes on to the caller.
                appDatabase_Impl.beginTransaction();
                try {
                    Long insertAndGetId = ((EntityInserter) contactDao.insertAdapter).insertAndReturnId(this.item);
                    appDatabase_Impl.setTransactionSuccessful();
                    // This Long is what ContactDao.insert resumes with.
                    return insertAndGetId;
                } finally {
                    appDatabase_Impl.endTransaction();
                }
            case 1:
                ContactDao contactDao2 = this.dao;
                AppDatabase appDatabase_Impl2 = (AppDatabase_Impl) contactDao2.database;
                appDatabase_Impl2.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) contactDao2.updateAdapter).handle(this.item);
                    appDatabase_Impl2.setTransactionSuccessful();
                    return unit;
                } finally {
                    appDatabase_Impl2.endTransaction();
                }
            // Kind 2 from ContactDao.update lands here, as would any kind other than 0 or 1.
            default:
                ContactDao contactDao3 = this.dao;
                AppDatabase appDatabase_Impl3 = (AppDatabase_Impl) contactDao3.database;
                appDatabase_Impl3.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) contactDao3.deleteAdapter).handle(this.item);
                    appDatabase_Impl3.setTransactionSuccessful();
                    return unit;
                } finally {
                    appDatabase_Impl3.endTransaction();
                }
        }
    }
}
