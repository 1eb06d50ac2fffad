/*
 * Performs one DripEnrollmentEntity write inside a transaction on the enrollment dao's database.
 * Kind 0 inserts the entity through the EntityInserter kept in the dao's head field and returns
 * the new row id. Any other kind passes the entity to the AppEntityUpdateAdapter kept in tail and
 * returns Unit.
 */
package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase_Impl;
import app.entity.DripEnrollmentEntity;

import java.util.concurrent.Callable;

public final class RunUpsertTask implements Callable {
    /**
     * 0 selects the insert path; every other value selects the adapter path.
     */
    public final int kind;
    public final EnrollmentDao dao;
    public final DripEnrollmentEntity enrollment;

    public RunUpsertTask(EnrollmentDao enrollmentDao, DripEnrollmentEntity dripEnrollmentEntity, int i) {
        this.kind = i;
        this.dao = enrollmentDao;
        this.enrollment = dripEnrollmentEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DripEnrollmentEntity dripEnrollmentEntity = this.enrollment;
        EnrollmentDao enrollmentDao = this.dao;
        switch (this.kind) {
            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) enrollmentDao.base;
                // Begin, mark success, end: if the adapter throws, setTransactionSuccessful() is skipped and endTransaction() ends the
                // transaction without committing.
                appDatabase_Impl.beginTransaction();
                try {
                    Long rowId = ((EntityInserter) enrollmentDao.head).insertAndReturnId(dripEnrollmentEntity);
                    // setTransactionSuccessful() must come after the write and before return, or the finally block would
                    // end the transaction uncommitted.
                    appDatabase_Impl.setTransactionSuccessful();
                    return rowId;
                } finally {
                    appDatabase_Impl.endTransaction();
                }
            default:
                // Follows the same transaction order as the insert branch. If handle() throws,
                // nothing is committed and the exception propagates out of call().
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) enrollmentDao.base;
                appDatabase_Impl2.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) enrollmentDao.tail).handle(dripEnrollmentEntity);
                    appDatabase_Impl2.setTransactionSuccessful();
                    // Returned only once the transaction has been marked successful; this branch
                    // has no row id to report.
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl2.endTransaction();
                }
        }
    }
}
