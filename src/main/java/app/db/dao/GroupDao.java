/*
 * Implements the contact-group DAO on Room. Insert and delete run a transactional task given this
 * DAO and the group. One-shot lookups bind their parameter and run without a transaction under a
 * cancellation signal. The three observe methods return Flows that re-run their query whenever a
 * watched table changes. Each call acquires its own query from Room's pool, so two calls never
 * share bindings.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.ContactGroupEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * ContactGroupDao_Impl (contact_groups), the owner GroupQueryCallable and GroupTransaction read.
 */
public final class GroupDao implements com.tanclick.messages.data.db.dao.GroupDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;

    public GroupDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInserter(database, 11);
        this.deleteAdapter = new AppEntityUpdateAdapter(database, 7);
    }

    @Override
    public Object insert(ContactGroupEntity group, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new GroupTransaction(this, group, 0), continuation);
    }

    @Override
    public Object delete(ContactGroupEntity group, Continuation<? super Unit> continuation) {
        // Delete also runs in a transaction, through the same task class as insert with this DAO
        // and the group.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new GroupTransaction(this, group, 1), continuation);
    }

    @Override
    public Object findById(long id, Continuation<? super ContactGroupEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact_groups WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new GroupQueryCallable(this, query, 0), continuation);
    }

    @Override
    public Object findByName(String name, Continuation<? super ContactGroupEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact_groups WHERE name = ? LIMIT 1", 1);
        query.bindString(1, name);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new GroupQueryCallable(this, query, 6), continuation);
    }

    @Override
    public Object getAllNow(Continuation<? super List<ContactGroupEntity>> continuation) {
        // COLLATE NOCASE sorts ignoring ASCII letter case, so "apple", "Banana", "cherry" come out
        // in that order instead of "Banana" first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact_groups ORDER BY name COLLATE NOCASE ASC", 0);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new GroupQueryCallable(this, query, 1), continuation);
    }

    @Override
    public Flow<List<ContactGroupEntity>> observeGroups() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact_groups ORDER BY name COLLATE NOCASE ASC", 0);
        // Same ordering as getAllNow, but as a Flow that re-queries on every contact_groups
        // change.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"contact_groups"}, new GroupQueryCallable(this, query, 2));
    }

    @Override
    public Flow<ContactGroupEntity> observeById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact_groups WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        // Watches the whole contact_groups table, so the Flow re-emits after any change to it,
        // even a change to other groups.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"contact_groups"}, new GroupQueryCallable(this, query, 5));
    }

    @Override
    public Flow<Integer> observeMemberCount(long groupId) {
        // COUNT(*) always yields one row, so a group with no members emits 0 rather than nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM group_members WHERE groupId = ?", 1);
        query.bindLong(1, groupId);
        // Only group_members is watched: adding or removing members re-emits the count, while
        // renaming or deleting the group in contact_groups does not by itself.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) database, false, new String[]{"group_members"}, new GroupQueryCallable(this, query, 3));
    }
}
