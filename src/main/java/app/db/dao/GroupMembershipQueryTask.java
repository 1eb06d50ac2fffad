/*
 * Runs a Room query on the group-member DAO's database. Kind 0 turns the result into a list of
 * GroupMemberEntity pairs and any other kind turns it into a Boolean; both branches close the
 * cursor and release the query in finally.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.GroupMemberEntity;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupMembershipQueryTask implements Callable {
  public final int kind;
  public final GroupMemberDao owner;
  public final RoomSQLiteQuery query;

  public GroupMembershipQueryTask(GroupMemberDao __dbImpl, RoomSQLiteQuery _sql, int kind) {
    this.kind = kind;
    this.owner = __dbImpl;
    this.query = _sql;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) owner.database;
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // Both columns are found by name, and the lookup throws if either is missing. Each row
          // becomes one groupId and contactId pair; for example, rows (4, 17) and (4, 18) give two
          // entities in group 4.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final List _result = new ArrayList(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupMemberEntity _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            _item = new GroupMemberEntity(_tmpGroupId,_tmpContactId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
      default: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) owner.database;
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Only column 0 of the first row is read, as an int: 3 gives true, 0 gives false, and
            // no rows at all also gives false.
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
    }
  }
}
