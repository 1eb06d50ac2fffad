/*
 * Performs one templates write for TemplateDao inside a database transaction and returns the value
 * that the suspending DAO method resumes with. TemplateDao passes 0 from insert, 1 from delete and
 * 2 from update, and call casts the matching adapter field of that DAO. Kind 0 returns the Long
 * from the insert adapter, and the other kinds return Unit.
 */
package app.db.dao;

import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.TemplateEntity;


import java.util.concurrent.Callable;

public final class TemplateTransaction implements Callable {
    // 0 inserts, 1 deletes (updateAdapter holds the templates DELETE), any other value updates
    // (deleteAdapter holds the UPDATE)
    public final int kind;
    public final TemplateEntity item;
    public final TemplateDao dao;

    public TemplateTransaction(TemplateDao templateDao, TemplateEntity templateEntity, int i) {
        this.kind = i;
        this.dao = templateDao;
        this.item = templateEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TemplateDao templateDao = this.dao;
                AppDatabase appDatabase_Impl = (AppDatabase_Impl) templateDao.database;
                // If the adapter throws, setTransactionSuccessful is never reached and
                // endTransaction in the finally block rolls back, so the exception reaches the
                // caller with no partial write.
                appDatabase_Impl.beginTransaction();
                try {
                    Long insertAndGetId = ((TemplateInsertAdapter) templateDao.insertAdapter).insertAndReturnId(this.item);
                    appDatabase_Impl.setTransactionSuccessful();
                    // This Long is the value TemplateDao.insert resumes with.
                    return insertAndGetId;
                } finally {
                    appDatabase_Impl.endTransaction();
                }
            case 1:
                TemplateDao templateDao2 = this.dao;
                AppDatabase appDatabase_Impl2 = (AppDatabase_Impl) templateDao2.database;
                appDatabase_Impl2.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) templateDao2.updateAdapter).handle(this.item);
                    appDatabase_Impl2.setTransactionSuccessful();
                    return unit;
                } finally {
                    appDatabase_Impl2.endTransaction();
                }
            default:
                TemplateDao templateDao3 = this.dao;
                AppDatabase appDatabase_Impl3 = (AppDatabase_Impl) templateDao3.database;
                appDatabase_Impl3.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) templateDao3.deleteAdapter).handle(this.item);
                    appDatabase_Impl3.setTransactionSuccessful();
                    return unit;
                } finally {
                    appDatabase_Impl3.endTransaction();
                }
        }
    }
}
