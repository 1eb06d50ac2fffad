/*
 * Runs a Room query against the follow-up DAO's database and maps result rows to FollowUpEntity
 * objects, with kind setting the result's shape. Kind 0 and every kind other than 1 or 2 return a
 * List of all rows; kinds 1 and 2 return the first row's entity or null. Every branch resolves the
 * same fourteen column names, reads nullable columns through isNull checks and closes its cursor
 * in a finally block. All branches except kind 0 also release the query there.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.FollowUpEntity;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Only the kind 0 branch leaves query unreleased when call() returns; every other branch releases
 * it in its finally block.
 */
public final class FollowUpLoader implements Callable {
  /**
   * Chooses the branch of call(): 0 gives a list without release, 1 and 2 give a single row with
   * identical code, and anything else gives a list with release.
   */
  public final int kind;
  /**
   * Supplies the database the query runs on; call() reads it each time rather than at
   * construction.
   */
  public final FollowUpDao_Impl owner;
  /**
   * The query is run exactly as given; this class binds no arguments itself.
   */
  public final RoomSQLiteQuery query;

  /**
   * Argument order differs from field order, with kind last. Nothing is checked here, so a null
   * owner or query fails only when call() runs.
   */
  public FollowUpLoader(FollowUpDao_Impl __dbImpl, RoomSQLiteQuery _sql, int kind) {
    this.kind = kind;
    this.owner = __dbImpl;
    this.query = _sql;
  }

  /**
   * Runs synchronously on the calling thread and returns a List of FollowUpEntity, a single
   * FollowUpEntity, or null.
   */
  @Override
  public final Object call() {
    // kind is final, so a task takes the same branch on every call.
    switch (kind) {
      case 0: {
        // false returns the cursor as is instead of copying it into memory, and null passes no
        // cancellation signal.
        final Cursor cursor = DBUtil.query((AppDatabase_Impl) owner.database, query, false, null);
        // The try starts right after the query, so the cursor is closed even if a column lookup
        // throws.
        try {
          // Column positions are found by name once, before the loop. getColumnIndexOrThrow throws
          // if any of the fourteen names is missing, so the query must select them all under these
          // exact names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int _cursorIndexOfCallEventId = CursorUtil.getColumnIndexOrThrow(cursor, "callEventId");
          final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
          final int _cursorIndexOfCallOccurredAt = CursorUtil.getColumnIndexOrThrow(cursor, "callOccurredAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          final int _cursorIndexOfNextDueAt = CursorUtil.getColumnIndexOrThrow(cursor, "nextDueAt");
          final int _cursorIndexOfLastSentAt = CursorUtil.getColumnIndexOrThrow(cursor, "lastSentAt");
          final int _cursorIndexOfSendCount = CursorUtil.getColumnIndexOrThrow(cursor, "sendCount");
          final int _cursorIndexOfNextTemplateSort = CursorUtil.getColumnIndexOrThrow(cursor, "nextTemplateSort");
          final int _cursorIndexOfLastCustomerMessageRowId = CursorUtil.getColumnIndexOrThrow(cursor, "lastCustomerMessageRowId");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(cursor, "doneAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
          // Capacity equals the row count; for example, 3 matching rows reserve room for exactly 3
          // entities. An empty result yields an empty list, never null.
          final List result = new ArrayList(cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext() lands on row 0 and
          // the loop stops after the last row.
          while (cursor.moveToNext()) {
            final FollowUpEntity _item;
            // id has no NULL check, so it is taken as a non-null long.
            final long _tmpId = cursor.getLong(_cursorIndexOfId);
            final Long _tmpCallEventId;
            // Nullable columns are checked with isNull first, so a NULL stays null in the entity
            // instead of being read as a number. callEventId, nextDueAt, lastSentAt,
            // lastCustomerMessageRowId, lastError and doneAt all follow this pattern.
            if (cursor.isNull(_cursorIndexOfCallEventId)) {
              _tmpCallEventId = null;
            } else {
              _tmpCallEventId = cursor.getLong(_cursorIndexOfCallEventId);
            }
            final String _tmpPhoneE164;
            // phoneE164 and status have no isNull check, unlike lastError, so they are treated as
            // always present.
            _tmpPhoneE164 = cursor.getString(_cursorIndexOfPhoneE164);
            final long _tmpCallOccurredAt;
            _tmpCallOccurredAt = cursor.getLong(_cursorIndexOfCallOccurredAt);
            final String _tmpStatus;
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            final Long _tmpNextDueAt;
            // For example, a row with nextDueAt NULL and lastSentAt 1000 yields nextDueAt null and
            // lastSentAt 1000L.
            if (cursor.isNull(_cursorIndexOfNextDueAt)) {
              _tmpNextDueAt = null;
            } else {
              _tmpNextDueAt = cursor.getLong(_cursorIndexOfNextDueAt);
            }
            final Long _tmpLastSentAt;
            if (cursor.isNull(_cursorIndexOfLastSentAt)) {
              _tmpLastSentAt = null;
            } else {
              _tmpLastSentAt = cursor.getLong(_cursorIndexOfLastSentAt);
            }
            final int _tmpSendCount;
            // sendCount and nextTemplateSort are read as int with no NULL check.
            _tmpSendCount = cursor.getInt(_cursorIndexOfSendCount);
            final int _tmpNextTemplateSort;
            _tmpNextTemplateSort = cursor.getInt(_cursorIndexOfNextTemplateSort);
            final Long _tmpLastCustomerMessageRowId;
            if (cursor.isNull(_cursorIndexOfLastCustomerMessageRowId)) {
              _tmpLastCustomerMessageRowId = null;
            } else {
              _tmpLastCustomerMessageRowId = cursor.getLong(_cursorIndexOfLastCustomerMessageRowId);
            }
            final String _tmpLastError;
            // lastError is the only nullable text column; the other nullable columns are longs.
            if (cursor.isNull(_cursorIndexOfLastError)) {
              _tmpLastError = null;
            } else {
              _tmpLastError = cursor.getString(_cursorIndexOfLastError);
            }
            final Long _tmpDoneAt;
            if (cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = cursor.getLong(_cursorIndexOfDoneAt);
            }
            final long _tmpCreatedAt;
            // createdAt and updatedAt are non-null longs read directly.
            _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
            // The arguments must stay in this exact order. Reordering the entity constructor would
            // silently swap same-typed values such as the timestamps.
            _item = new FollowUpEntity(_tmpId,_tmpCallEventId,_tmpPhoneE164,_tmpCallOccurredAt,_tmpStatus,_tmpNextDueAt,_tmpLastSentAt,_tmpSendCount,_tmpNextTemplateSort,_tmpLastCustomerMessageRowId,_tmpLastError,_tmpDoneAt,_tmpCreatedAt,_tmpUpdatedAt);
            result.add(_item);
          }
          // The list is returned only after the whole cursor has been read; the finally block
          // still closes the cursor.
          return result;
        } finally {
          // Only the cursor is closed here, so the query object stays usable for another call.
          cursor.close();
        }
      }
      // Kinds 1 and 2 run the same code and return at most one entity.
      case 1: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) owner.database;
        // This is the same query call as kind 0, with the database held in a local variable first.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // All fourteen names are resolved even though at most one row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "callEventId");
          final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
          final int _cursorIndexOfCallOccurredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "callOccurredAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNextDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDueAt");
          final int _cursorIndexOfLastSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentAt");
          final int _cursorIndexOfSendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sendCount");
          final int _cursorIndexOfNextTemplateSort = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTemplateSort");
          final int _cursorIndexOfLastCustomerMessageRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCustomerMessageRowId");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(_cursor, "doneAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final FollowUpEntity _result;
          // Only the first row is read: 0 rows give null, and with 2 rows the second is ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCallEventId;
            if (_cursor.isNull(_cursorIndexOfCallEventId)) {
              _tmpCallEventId = null;
            } else {
              _tmpCallEventId = _cursor.getLong(_cursorIndexOfCallEventId);
            }
            final String _tmpPhoneE164;
            _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
            final long _tmpCallOccurredAt;
            _tmpCallOccurredAt = _cursor.getLong(_cursorIndexOfCallOccurredAt);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Long _tmpNextDueAt;
            if (_cursor.isNull(_cursorIndexOfNextDueAt)) {
              _tmpNextDueAt = null;
            } else {
              _tmpNextDueAt = _cursor.getLong(_cursorIndexOfNextDueAt);
            }
            final Long _tmpLastSentAt;
            if (_cursor.isNull(_cursorIndexOfLastSentAt)) {
              _tmpLastSentAt = null;
            } else {
              _tmpLastSentAt = _cursor.getLong(_cursorIndexOfLastSentAt);
            }
            final int _tmpSendCount;
            _tmpSendCount = _cursor.getInt(_cursorIndexOfSendCount);
            final int _tmpNextTemplateSort;
            _tmpNextTemplateSort = _cursor.getInt(_cursorIndexOfNextTemplateSort);
            final Long _tmpLastCustomerMessageRowId;
            if (_cursor.isNull(_cursorIndexOfLastCustomerMessageRowId)) {
              _tmpLastCustomerMessageRowId = null;
            } else {
              _tmpLastCustomerMessageRowId = _cursor.getLong(_cursorIndexOfLastCustomerMessageRowId);
            }
            final String _tmpLastError;
            if (_cursor.isNull(_cursorIndexOfLastError)) {
              _tmpLastError = null;
            } else {
              _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            }
            final Long _tmpDoneAt;
            if (_cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = _cursor.getLong(_cursorIndexOfDoneAt);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new FollowUpEntity(_tmpId,_tmpCallEventId,_tmpPhoneE164,_tmpCallOccurredAt,_tmpStatus,_tmpNextDueAt,_tmpLastSentAt,_tmpSendCount,_tmpNextTemplateSort,_tmpLastCustomerMessageRowId,_tmpLastError,_tmpDoneAt,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            // An empty result gives null rather than an exception, so callers must handle a
            // missing row.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both steps run whether mapping
          // succeeds or throws.
          _cursor.close();
          // Unlike kind 0, this branch gives up the query after one run.
          query.release();
        }
      }
      // Matches kind 1 line for line, down to returning null when there are no rows.
      case 2: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) owner.database;
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "callEventId");
          final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
          final int _cursorIndexOfCallOccurredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "callOccurredAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNextDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDueAt");
          final int _cursorIndexOfLastSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentAt");
          final int _cursorIndexOfSendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sendCount");
          final int _cursorIndexOfNextTemplateSort = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTemplateSort");
          final int _cursorIndexOfLastCustomerMessageRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCustomerMessageRowId");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(_cursor, "doneAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final FollowUpEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCallEventId;
            if (_cursor.isNull(_cursorIndexOfCallEventId)) {
              _tmpCallEventId = null;
            } else {
              _tmpCallEventId = _cursor.getLong(_cursorIndexOfCallEventId);
            }
            final String _tmpPhoneE164;
            _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
            final long _tmpCallOccurredAt;
            _tmpCallOccurredAt = _cursor.getLong(_cursorIndexOfCallOccurredAt);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Long _tmpNextDueAt;
            if (_cursor.isNull(_cursorIndexOfNextDueAt)) {
              _tmpNextDueAt = null;
            } else {
              _tmpNextDueAt = _cursor.getLong(_cursorIndexOfNextDueAt);
            }
            final Long _tmpLastSentAt;
            if (_cursor.isNull(_cursorIndexOfLastSentAt)) {
              _tmpLastSentAt = null;
            } else {
              _tmpLastSentAt = _cursor.getLong(_cursorIndexOfLastSentAt);
            }
            final int _tmpSendCount;
            _tmpSendCount = _cursor.getInt(_cursorIndexOfSendCount);
            final int _tmpNextTemplateSort;
            _tmpNextTemplateSort = _cursor.getInt(_cursorIndexOfNextTemplateSort);
            final Long _tmpLastCustomerMessageRowId;
            if (_cursor.isNull(_cursorIndexOfLastCustomerMessageRowId)) {
              _tmpLastCustomerMessageRowId = null;
            } else {
              _tmpLastCustomerMessageRowId = _cursor.getLong(_cursorIndexOfLastCustomerMessageRowId);
            }
            final String _tmpLastError;
            if (_cursor.isNull(_cursorIndexOfLastError)) {
              _tmpLastError = null;
            } else {
              _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            }
            final Long _tmpDoneAt;
            if (_cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = _cursor.getLong(_cursorIndexOfDoneAt);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new FollowUpEntity(_tmpId,_tmpCallEventId,_tmpPhoneE164,_tmpCallOccurredAt,_tmpStatus,_tmpNextDueAt,_tmpLastSentAt,_tmpSendCount,_tmpNextTemplateSort,_tmpLastCustomerMessageRowId,_tmpLastError,_tmpDoneAt,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Same close-then-release order as kind 1.
          _cursor.close();
          query.release();
        }
      }
      // Every kind other than 0, 1 or 2 lands here, negative values included. It maps all rows
      // like kind 0 but releases the query afterwards.
      default: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) owner.database;
        // The query runs again each time call(); no results are cached.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCallEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "callEventId");
          final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
          final int _cursorIndexOfCallOccurredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "callOccurredAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNextDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDueAt");
          final int _cursorIndexOfLastSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentAt");
          final int _cursorIndexOfSendCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sendCount");
          final int _cursorIndexOfNextTemplateSort = CursorUtil.getColumnIndexOrThrow(_cursor, "nextTemplateSort");
          final int _cursorIndexOfLastCustomerMessageRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCustomerMessageRowId");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final int _cursorIndexOfDoneAt = CursorUtil.getColumnIndexOrThrow(_cursor, "doneAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Sized by getCount(), as in kind 0.
          final List _result = new ArrayList(_cursor.getCount());
          // Same per-row mapping as kind 0; only the variable names and the release differ.
          while (_cursor.moveToNext()) {
            final FollowUpEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCallEventId;
            if (_cursor.isNull(_cursorIndexOfCallEventId)) {
              _tmpCallEventId = null;
            } else {
              _tmpCallEventId = _cursor.getLong(_cursorIndexOfCallEventId);
            }
            final String _tmpPhoneE164;
            _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
            final long _tmpCallOccurredAt;
            _tmpCallOccurredAt = _cursor.getLong(_cursorIndexOfCallOccurredAt);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Long _tmpNextDueAt;
            if (_cursor.isNull(_cursorIndexOfNextDueAt)) {
              _tmpNextDueAt = null;
            } else {
              _tmpNextDueAt = _cursor.getLong(_cursorIndexOfNextDueAt);
            }
            final Long _tmpLastSentAt;
            if (_cursor.isNull(_cursorIndexOfLastSentAt)) {
              _tmpLastSentAt = null;
            } else {
              _tmpLastSentAt = _cursor.getLong(_cursorIndexOfLastSentAt);
            }
            final int _tmpSendCount;
            _tmpSendCount = _cursor.getInt(_cursorIndexOfSendCount);
            final int _tmpNextTemplateSort;
            _tmpNextTemplateSort = _cursor.getInt(_cursorIndexOfNextTemplateSort);
            final Long _tmpLastCustomerMessageRowId;
            if (_cursor.isNull(_cursorIndexOfLastCustomerMessageRowId)) {
              _tmpLastCustomerMessageRowId = null;
            } else {
              _tmpLastCustomerMessageRowId = _cursor.getLong(_cursorIndexOfLastCustomerMessageRowId);
            }
            final String _tmpLastError;
            if (_cursor.isNull(_cursorIndexOfLastError)) {
              _tmpLastError = null;
            } else {
              _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            }
            final Long _tmpDoneAt;
            if (_cursor.isNull(_cursorIndexOfDoneAt)) {
              _tmpDoneAt = null;
            } else {
              _tmpDoneAt = _cursor.getLong(_cursorIndexOfDoneAt);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // Each row becomes one entity, appended in cursor order, so the list keeps whatever
            // order the query returns.
            _item = new FollowUpEntity(_tmpId,_tmpCallEventId,_tmpPhoneE164,_tmpCallOccurredAt,_tmpStatus,_tmpNextDueAt,_tmpLastSentAt,_tmpSendCount,_tmpNextTemplateSort,_tmpLastCustomerMessageRowId,_tmpLastError,_tmpDoneAt,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This release is the only step that sets this branch apart from kind 0.
          query.release();
        }
      }
    }
  }

  /**
   * Runs when the task is garbage-collected, a point the JVM does not guarantee.
   */
  @Override
  public void finalize() throws Throwable {
    // Kind 0 does not release its query after each call, so it is released here.
    if (this.kind != 0) {
      // Other kinds release their query at the end of call(), so here they only defer to the
      // superclass finalizer.
      super.finalize();
    } else {
      // For kind 0, releasing the query is the whole of finalization.
      query.release();
    }
  }
}
