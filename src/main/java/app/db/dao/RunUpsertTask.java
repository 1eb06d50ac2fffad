package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase_Impl;
import app.entity.DripEnrollmentEntity;

import java.util.concurrent.Callable;

/**
 * Writes one enrollment inside a transaction; kind 0 inserts and returns the row id, any other
 * kind updates and returns a fixed unit value.
 */
public final class RunUpsertTask implements Callable {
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
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) enrollmentDao.database;
                // Begin, mark success, end: if the adapter throws, O() is skipped and C() ends the
                // transaction without committing.
                appDatabase_Impl.f();
                try {
                    Long rowId = ((EntityInsertAdapter) enrollmentDao.keyboardActions).n(dripEnrollmentEntity);
                    // O() must come after the write and before return, or the finally block would
                    // end the transaction uncommitted.
                    appDatabase_Impl.O();
                    return rowId;
                } finally {
                    appDatabase_Impl.C();
                }
            default:
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) enrollmentDao.database;
                appDatabase_Impl2.f();
                try {
                    ((AppEntityUpdateAdapter) enrollmentDao.secondary).l(dripEnrollmentEntity);
                    appDatabase_Impl2.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase_Impl2.C();
                }
        }
    }
}
