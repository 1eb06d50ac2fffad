package app.db.dao;

import android.os.CancellationSignal;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.TemplateEntity;

import coroutine.CallContinuation;

import room.RoomCoroutines;
import room.SqlQuery;

import runtime.BindUtil;

/**
 * Template data access; every write runs inside a transaction and every read runs through the
 * coroutine runner.
 */
public final class TemplateDao {
    public final Object clearAdapter;
    public final Object database;
    public final Object deleteAdapter;
    public final Object insertAdapter;
    public final Object updateAdapter;

    public TemplateDao() {
        this.database = new int[10];
        this.insertAdapter = new int[10];
        this.updateAdapter = new int[10];
        this.deleteAdapter = new int[10];
        this.clearAdapter = new int[10];
    }

    public TemplateDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new TemplateInsertAdapter(appDatabase_Impl, 0);
        this.updateAdapter = new AppEntityUpdateAdapter(appDatabase_Impl, 22);
        this.deleteAdapter = new AppEntityUpdateAdapter(appDatabase_Impl, 23);
        this.clearAdapter = new ClearAdapter(appDatabase_Impl, 23);
    }

    /**
     * Kind 1 releases the statement after one run; the bound signal lets the caller cancel the
     * read.
     */
    public final Object findById(long j, CallContinuation callContinuation) {
        SqlQuery acquire = SqlQuery.acquire(1, "SELECT * FROM templates WHERE id = ? LIMIT 1");
        CancellationSignal bindLong = BindUtil.bindLong(acquire, 1, j);
        return RoomCoroutines.execute((AppDatabase_Impl) this.database, bindLong, new TemplateQueryCallable(this, acquire, 1), callContinuation);
    }

    /**
     * The continuation receives the row id that the insert returns.
     */
    public final Object insert(TemplateEntity templateEntity, CallContinuation callContinuation) {
        return RoomCoroutines.withTransaction((AppDatabase_Impl) this.database, new TemplateTransaction(this, templateEntity, 0), callContinuation);
    }
}
