/*
 * Gives the contacts table its queries and writes on top of Room. Each read acquires a
 * RoomSQLiteQuery, binds its arguments and passes it with a ContactQueryTask kind to
 * CoroutinesRoom. It uses execute for a single suspending result, or createFlow for a stream that
 * runs the query again whenever the named tables change. Each write wraps the entity in a
 * ContactTransaction, whose kind number chooses the adapter, and passes it to execute with the
 * transaction flag set. Every task built here reads the database and adapter fields through the
 * DAO it is given.
 */
package app.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.ContactEntity;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * ContactDao_Impl. R8 merged it with Tink's PrimitiveSet.Builder (that half is in
 * merged/ContactDao.java).
 */
public final class ContactDao implements com.tanclick.messages.data.db.dao.ContactDao {
    /**
     * Typed as Object, but every method here and in ContactTransaction casts it to
     * AppDatabase_Impl before using it.
     */
    public final Object database;
    public Object deleteAdapter;
    public Object insertAdapter;
    public Object updateAdapter;

    public ContactDao() {
        this.database = new int[10];
        this.insertAdapter = new int[10];
        this.updateAdapter = new int[10];
        this.deleteAdapter = new int[10];
    }

    /**
     * The numbers passed to the adapters choose which entity and statement they handle: the field
     * named updateAdapter holds the contacts DELETE (5), deleteAdapter the contacts UPDATE (6).
     */
    public ContactDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        // ContactTransaction kind 0 casts this field to EntityInserter and calls insertAndReturnId
        // on it.
        this.insertAdapter = new EntityInserter(appDatabase_Impl, 10);
        this.updateAdapter = new AppEntityUpdateAdapter(appDatabase_Impl, 5);
        this.deleteAdapter = new AppEntityUpdateAdapter(appDatabase_Impl, 6);
    }

    @Override
    public final Object countByPipelineStage(String str, Continuation<? super Integer> stageCountContinuation) {
        // The second argument to acquire is the number of ? placeholders, 1 here, and it must
        // match the binds that follow.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM contacts WHERE pipelineStage = ?", 1);
        acquire.bindString(1, str);
        // The false flag runs this read without a wrapping transaction, and the CancellationSignal
        // lets a cancelled coroutine stop the query.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, new CancellationSignal(), new ContactQueryTask(this, acquire, 11), stageCountContinuation);
    }

    /**
     * Kind 2 runs the UPDATE adapter (the tree named this method delete).
     */
    @Override
    public final Object update(ContactEntity contactEntity, Continuation<? super Unit> callContinuation) {
        // Kind 2 is neither 0 nor 1, so ContactTransaction takes its default branch and runs the
        // adapter held in deleteAdapter.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new ContactTransaction(this, contactEntity, 2), callContinuation);
    }

    @Override
    public final Object delete(ContactEntity contactEntity, Continuation<? super Unit> callContinuation) {
        // Kind 1 makes ContactTransaction run the adapter held in updateAdapter, and true marks
        // the work as a write transaction.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new ContactTransaction(this, contactEntity, 1), callContinuation);
    }

    @Override
    public final Object findByGroupId(long j, Continuation<? super List<ContactEntity>> callContinuation) {
        // Only contacts with suppressed = 0 are returned, and the inner join yields one row per
        // matching group_members row, so two membership rows for one contact and group list that
        // contact twice.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT c.* FROM contacts c\n        INNER JOIN group_members gm ON gm.contactId = c.id\n        WHERE gm.groupId = ? AND c.suppressed = 0\n        ", 1);
        acquire.bindLong(1, j);
        CancellationSignal bindLong = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, bindLong, new ContactQueryTask(this, acquire, 12), callContinuation);
    }

    @Override
    public final Object findByPhoneE164(String str, Continuation<? super ContactEntity> callContinuation) {
        // If several contacts share this number, LIMIT 1 keeps only the first row SQLite returns.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM contacts WHERE phoneE164 = ? LIMIT 1", 1);
        acquire.bindString(1, str);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, new CancellationSignal(), new ContactQueryTask(this, acquire, 3), callContinuation);
    }

    @Override
    public final Object findById(long j, Continuation<? super ContactEntity> callContinuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM contacts WHERE id = ? LIMIT 1", 1);
        acquire.bindLong(1, j);
        CancellationSignal bindLong = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, bindLong, new ContactQueryTask(this, acquire, 2), callContinuation);
    }

    @Override
    public final Object insert(ContactEntity contactEntity, Continuation<? super Long> callContinuation) {
        // Kind 0 runs insertAndReturnId, so the suspending result is the Long that call returns.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new ContactTransaction(this, contactEntity, 0), callContinuation);
    }

    @Override
    public final Object getAllNow(Continuation<? super List<ContactEntity>> continuation) {
        // No placeholders, so the argument count is 0 and nothing is bound.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM contacts ORDER BY id ASC", 0);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, DBUtil.createCancellationSignal(), new ContactQueryTask(this, acquire, 8), continuation);
    }

    @Override
    public final Flow<List<ContactEntity>> observeAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM contacts ORDER BY displayName COLLATE NOCASE ASC", 0);
        // Listing contacts as the observed table makes the flow query again after any write to it,
        // and COLLATE NOCASE ignores letter case, so alice, Bob, carol sort in that order instead
        // of Bob, alice, carol.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"contacts"}, new ContactQueryTask(this, acquire, 0));
    }

    @Override
    public final Flow<List<ContactEntity>> observeByGroupId(long groupId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT c.* FROM contacts c\n        INNER JOIN group_members gm ON gm.contactId = c.id\n        WHERE gm.groupId = ?\n        ORDER BY c.displayName COLLATE NOCASE ASC\n        ", 1);
        acquire.bindLong(1, groupId);
        // Both tables are observed because the join reads both, so adding or removing a membership
        // also re-emits the list; unlike findByGroupId, this query keeps suppressed contacts.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"contacts", "group_members"}, new ContactQueryTask(this, acquire, 5));
    }

    @Override
    public final Flow<List<ContactEntity>> observeUnsuppressed() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM contacts WHERE suppressed = 0 ORDER BY displayName COLLATE NOCASE ASC", 0);
        // Rows with suppressed other than 0 are left out, and changes to the contacts table
        // re-emit the list.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"contacts"}, new ContactQueryTask(this, acquire, 17));
    }
}
