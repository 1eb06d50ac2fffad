/*
 * Supplies the templates table's reads, writes and a clear-all operation over Room. Reads bind
 * their arguments into a RoomSQLiteQuery and pass it with a TemplateQueryCallable kind to
 * CoroutinesRoom. execute gives one suspending result, and createFlow gives a stream that queries
 * again whenever the templates table changes. Writes pass a TemplateTransaction carrying the
 * entity and a kind to execute with the transaction flag set, and that kind chooses which adapter
 * field the transaction uses.
 */
package app.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.TemplateEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class TemplateDao implements com.tanclick.messages.data.db.dao.TemplateDao {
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

    /**
     * updateAdapter holds the templates DELETE (22) and deleteAdapter the UPDATE (23).
     */
    public TemplateDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        // Kind 0 makes this adapter build the templates INSERT, and TemplateTransaction kind 0
        // casts this field to TemplateInsertAdapter.
        this.insertAdapter = new TemplateInsertAdapter(appDatabase_Impl, 0);
        this.updateAdapter = new AppEntityUpdateAdapter(appDatabase_Impl, 22);
        this.deleteAdapter = new AppEntityUpdateAdapter(appDatabase_Impl, 23);
        this.clearAdapter = new ModifyStatement(appDatabase_Impl, 23);
    }

    @Override
    public final Object findById(long j, Continuation<? super TemplateEntity> callContinuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM templates WHERE id = ? LIMIT 1", 1);
        acquire.bindLong(1, j);
        CancellationSignal bindLong = DBUtil.createCancellationSignal();
        // Kind 1 maps one row or null and releases the statement after this single run.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, bindLong, new TemplateQueryCallable(this, acquire, 1), callContinuation);
    }

    @Override
    public final Object insert(TemplateEntity templateEntity, Continuation<? super Long> callContinuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new TemplateTransaction(this, templateEntity, 0), callContinuation);
    }

    @Override
    public final Object update(TemplateEntity templateEntity, Continuation<? super Unit> continuation) {
        // Kind 2 sends TemplateTransaction to its default branch, which runs the adapter held in
        // deleteAdapter.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new TemplateTransaction(this, templateEntity, 2), continuation);
    }

    @Override
    public final Object delete(TemplateEntity templateEntity, Continuation<? super Unit> continuation) {
        // Kind 1 runs the adapter held in updateAdapter.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new TemplateTransaction(this, templateEntity, 1), continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // The work is done by TransactionalDeleteTask kind 2 under a write transaction, so no
        // entity is passed.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new TransactionalDeleteTask(this, 2), continuation);
    }

    @Override
    public final Object getAllNow(Continuation<? super List<TemplateEntity>> continuation) {
        // Most recently updated first: a template with updatedAt 200 is listed before one with
        // 100.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM templates ORDER BY updatedAt DESC", 0);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, DBUtil.createCancellationSignal(), new TemplateQueryCallable(this, acquire, 2), continuation);
    }

    @Override
    public final Flow<List<TemplateEntity>> observeAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM templates ORDER BY updatedAt DESC", 0);
        // Kind 3 keeps its statement between runs, because the flow calls the same callable again
        // after every change to templates.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"templates"}, new TemplateQueryCallable(this, acquire, 3));
    }

    @Override
    public final Flow<TemplateEntity> observeById(long id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM templates WHERE id = ? LIMIT 1", 1);
        acquire.bindLong(1, id);
        // Kind 0 emits one entity, or null when no template has this id, and emits again after any
        // write to the templates table.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"templates"}, new TemplateQueryCallable(this, acquire, 0));
    }
}
