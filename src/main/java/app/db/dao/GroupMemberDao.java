/*
 * Keeps the links between groups and contacts in group_members, using Room's coroutine bridge for
 * every call. Each write (insert, insertAll and the three deletes) wraps this DAO and its
 * arguments in a task object and runs it through CoroutinesRoom.execute with inTransaction set to
 * true, so each call commits or rolls back as one unit. Each read binds its arguments into a
 * pooled RoomSQLiteQuery and passes a cancellation signal, so cancelling the calling coroutine can
 * stop the SQLite query. The constructor builds the statement objects once, and they live as long
 * as this instance.
 */
package app.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.GroupMemberEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * GroupMemberDao_Impl (group_members; inserts are OR IGNORE, so a repeated link is skipped).
 */
public final class GroupMemberDao implements com.tanclick.messages.data.db.dao.GroupMemberDao {
    public final Object database;
    public final Object __insertAdapterOfGroupMemberEntity_1;
    // deleteAdapter deletes by groupId, clearAdapter by contactId, rangeDeleteAdapter one link.
    public final Object deleteAdapter;
    public final Object clearAdapter;
    public final Object rangeDeleteAdapter;

    public GroupMemberDao(AppDatabase database) {
        this.database = database;
        // The statement objects are created once here and kept in final fields, so every call on
        // this DAO sees the same ones.
        this.__insertAdapterOfGroupMemberEntity_1 = new EntityInserter(database, 17);
        this.rangeDeleteAdapter = new ModifyStatement(database, 13);
        this.deleteAdapter = new ModifyStatement(database, 14);
        this.clearAdapter = new ModifyStatement(database, 15);
    }

    @Override
    public Object insert(GroupMemberEntity member, Continuation<? super Unit> continuation) {
        // The true flag opens a transaction around the task; the leading number tells this
        // DatabaseCallable apart from its other uses, such as 18 in insertAll.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(17, this, member), continuation);
    }

    @Override
    public Object insertAll(List<GroupMemberEntity> members, Continuation<? super Unit> continuation) {
        // The whole list is written inside one transaction, so an exception part-way through rolls
        // back the rows this call already wrote.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(18, this, members), continuation);
    }

    @Override
    public Object exists(long groupId, long contactId, Continuation<? super Boolean> continuation) {
        // EXISTS collapses the match to a single 0 or 1 row, whether or not the pair is present,
        // so the mapping task always sees exactly one row; the 2 must equal the number of
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM group_members WHERE groupId = ? AND contactId = ?)", 2);
        // Bind indexes are 1-based and follow the WHERE clause: groupId first, contactId second.
        // Swapping them would test the reverse pair.
        query.bindLong(1, groupId);
        query.bindLong(2, contactId);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new GroupMembershipQueryTask(this, query, 1), continuation);
    }

    @Override
    public Object getAllNow(Continuation<? super List<GroupMemberEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM group_members", 0);
        // There is no ORDER BY, so rows come back in whatever order SQLite returns; kind 0 selects
        // list mapping, while exists uses kind 1.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), new GroupMembershipQueryTask(this, query, 0), continuation);
    }

    @Override
    public Object deleteByGroupId(long groupId, Continuation<? super Unit> continuation) {
        // DeleteByKeyTask kind 0 deletes by groupId and kind 1, in deleteByContactId, by
        // contactId, so the same key value removes different rows depending on the kind.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DeleteByKeyTask(this, groupId, 0), continuation);
    }

    @Override
    public Object deleteByContactId(long contactId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DeleteByKeyTask(this, contactId, 1), continuation);
    }

    @Override
    public Object removeMember(long groupId, long contactId, Continuation<? super Unit> continuation) {
        // Both keys go to the task in groupId, contactId order, so only the single matching link
        // is removed.
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DeleteRangeTask(this, groupId, contactId), continuation);
    }
}
