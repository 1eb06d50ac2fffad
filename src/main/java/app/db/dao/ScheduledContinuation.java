/*
 * Runs a prepared Room query when call() is invoked and turns the rows into
 * CampaignRecipientEntity objects, with kind choosing the shape of the result. Kinds 0 and 1
 * return an ArrayList of every row. Kind 2 returns the first row or null. Every other kind returns
 * a list like kinds 0 and 1 but closes only the cursor, leaving the statement bound. The database
 * is read from the GroupDaoImpl's database field and cast to AppDatabase_Impl, so that field must
 * hold that type or call() throws ClassCastException.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.CampaignRecipientEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * As a Callable it can be handed to an executor or run directly. Each call() issues the query
 * again on the calling thread, so the work happens wherever call() runs, not at construction.
 */
public final class ScheduledContinuation implements Callable {
   /**
    * Chooses the branch in both call() and finalize(). 0, 1 and 2 release the statement at the end
    * of call(), 3 has its release in finalize(), and any value outside 0 to 2 takes call()'s
    * default branch.
    */
   public final int kind;
   /**
    * Only its database field is used, through a cast to AppDatabase_Impl. A null here surfaces as
    * a NullPointerException at the start of call(), not in the constructor.
    */
   public final GroupDaoImpl database;
   /**
    * The bound query shared by call() and finalize(). For kinds 0 to 2 it is released in call()'s
    * finally block, so a second call() on the same instance would run a statement already handed
    * back.
    */
   public final RoomSQLiteQuery statement;

   /**
    * Stores the three arguments with no checks, so a wrong kind or a null argument shows up only
    * when call() or finalize() runs.
    */
   public ScheduledContinuation(GroupDaoImpl database, RoomSQLiteQuery statement, int kind) {
      this.kind = kind;
      this.database = database;
      this.statement = statement;
   }

   /**
    * The return type is Object. Callers get an ArrayList of entities for every kind except 2, and
    * a single entity or null for kind 2. An exception from a column lookup or row read still
    * passes through the finally block before it propagates.
    */
   public final Object call() {
      switch(this.kind) {
         case 0:
            GroupDaoImpl _this = this.database;
            AppDatabase_Impl _db = (AppDatabase_Impl)_this.database;
            RoomSQLiteQuery _statement = this.statement;
            // The false argument uses the cursor directly instead of copying it into memory, and
            // null means no cancellation signal. The query runs before the try block, so if it
            // throws, the finally block does not run for it.
            Cursor _cursor_0 = DBUtil.query(_db, _statement, false, null);

            Object _output;
            try {
               // Column positions are looked up by name once, before any row is read.
               // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of
               // these fifteen columns, and the finally block then still closes the cursor and
               // releases the statement.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_0, "id");
               int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor_0, "campaignId");
               int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor_0, "contactId");
               int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor_0, "phoneE164");
               int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor_0, "displayName");
               int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor_0, "businessName");
               int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor_0, "location");
               int _cursorIndexOfPersonalizedBody = CursorUtil.getColumnIndexOrThrow(_cursor_0, "personalizedBody");
               int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor_0, "parts");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor_0, "status");
               int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor_0, "messageId");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor_0, "uid");
               int _cursorIndexOfErrorDescription = CursorUtil.getColumnIndexOrThrow(_cursor_0, "errorDescription");
               int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor_0, "sentAt");
               int _cursorIndexOfOutcomeAt = CursorUtil.getColumnIndexOrThrow(_cursor_0, "outcomeAt");
               // Sized to the row count up front, so adding every row never has to grow the
               // backing array. A query with no rows yields an empty list here, never null.
               ArrayList _list = new ArrayList(_cursor_0.getCount());

               readRows:
               while(true) {
                  // A fresh cursor sits before the first row, so the first moveToNext lands on row
                  // 0. When it returns false, the list gathered so far becomes the result and the
                  // loop ends.
                  if (!_cursor_0.moveToNext()) {
                     _output = _list;
                     break;
                  }

                  // id, campaignId, parts and status, along with phoneE164 and personalizedBody,
                  // are read without an isNull check. A NULL in a numeric one of these arrives as
                  // whatever getLong or getInt yields for NULL rather than as null.
                  long _tmpId = _cursor_0.getLong(_cursorIndexOfId);
                  long _tmpCampaignId = _cursor_0.getLong(_cursorIndexOfCampaignId);
                  Long _tmpContactId;
                  // Nullable columns are checked with isNull first and held in a boxed Long or a
                  // String. A NULL cell therefore stays null instead of turning into 0 from
                  // getLong.
                  if (_cursor_0.isNull(_cursorIndexOfContactId)) {
                     _tmpContactId = null;
                  } else {
                     _tmpContactId = _cursor_0.getLong(_cursorIndexOfContactId);
                  }

                  String _tmpPhoneE164 = _cursor_0.getString(_cursorIndexOfPhoneE164);
                  String _tmpDisplayName;
                  if (_cursor_0.isNull(_cursorIndexOfDisplayName)) {
                     _tmpDisplayName = null;
                  } else {
                     _tmpDisplayName = _cursor_0.getString(_cursorIndexOfDisplayName);
                  }

                  String _tmpBusinessName;
                  if (_cursor_0.isNull(_cursorIndexOfBusinessName)) {
                     _tmpBusinessName = null;
                  } else {
                     _tmpBusinessName = _cursor_0.getString(_cursorIndexOfBusinessName);
                  }

                  String _tmpLocation;
                  if (_cursor_0.isNull(_cursorIndexOfLocation)) {
                     _tmpLocation = null;
                  } else {
                     _tmpLocation = _cursor_0.getString(_cursorIndexOfLocation);
                  }

                  String _tmpPersonalizedBody = _cursor_0.getString(_cursorIndexOfPersonalizedBody);
                  // parts is read with getInt, so it comes out as a primitive int and cannot carry
                  // null.
                  int _tmpParts = _cursor_0.getInt(_cursorIndexOfParts);
                  String _tmpStatus = _cursor_0.getString(_cursorIndexOfStatus);
                  String _tmpMessageId;
                  if (_cursor_0.isNull(_cursorIndexOfMessageId)) {
                     _tmpMessageId = null;
                  } else {
                     _tmpMessageId = _cursor_0.getString(_cursorIndexOfMessageId);
                  }

                  String _tmpUid;
                  if (_cursor_0.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor_0.getString(_cursorIndexOfUid);
                  }

                  String _tmpErrorDescription;
                  if (_cursor_0.isNull(_cursorIndexOfErrorDescription)) {
                     _tmpErrorDescription = null;
                  } else {
                     _tmpErrorDescription = _cursor_0.getString(_cursorIndexOfErrorDescription);
                  }

                  // sentAt and outcomeAt get the same isNull guard as contactId, so a row with
                  // either column unset produces an entity whose matching field is null.
                  Long _tmpSentAt;
                  if (_cursor_0.isNull(_cursorIndexOfSentAt)) {
                     _tmpSentAt = null;
                  } else {
                     _tmpSentAt = _cursor_0.getLong(_cursorIndexOfSentAt);
                  }

                  Long _tmpOutcomeAt;
                  if (_cursor_0.isNull(_cursorIndexOfOutcomeAt)) {
                     _tmpOutcomeAt = null;
                  } else {
                     _tmpOutcomeAt = _cursor_0.getLong(_cursorIndexOfOutcomeAt);
                  }

                  // Arguments follow the column order read above. Several neighbours share a type,
                  // for example displayName, businessName and location are all String, so swapping
                  // two of them would compile and quietly put values in the wrong fields.
                  CampaignRecipientEntity _item = new CampaignRecipientEntity(_tmpId, _tmpCampaignId, _tmpContactId, _tmpPhoneE164, _tmpDisplayName, _tmpBusinessName, _tmpLocation, _tmpPersonalizedBody, _tmpParts, _tmpStatus, _tmpMessageId, _tmpUid, _tmpErrorDescription, _tmpSentAt, _tmpOutcomeAt);

                  // This inner loop runs exactly once per row: it adds the entity and jumps back
                  // to readRows for the next row. The list therefore keeps the cursor's row order.
                  while(true) {
                     _list.add(_item);
                     continue readRows;
                  }
               }
            } finally {
               // The cursor is closed before the statement is released, on both normal exit and
               // exceptions thrown inside the try block. After release, this instance's statement
               // is not meant to be queried again.
               _cursor_0.close();
               _statement.release();
            }

            return _output;
         // Kind 1 repeats kind 0 step for step, including the release in finally. Both give equal
         // lists for the same statement and data.
         case 1:
            _this = this.database;
            _db = (AppDatabase_Impl)_this.database;
            _statement = this.statement;
            // Same query call as kind 0: direct cursor, no cancellation signal, and run outside
            // the try block.
            Cursor _cursor_1 = DBUtil.query(_db, _statement, false, null);

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
               int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "campaignId");
               int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "contactId");
               int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "phoneE164");
               int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor_1, "displayName");
               int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor_1, "businessName");
               int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor_1, "location");
               int _cursorIndexOfPersonalizedBody = CursorUtil.getColumnIndexOrThrow(_cursor_1, "personalizedBody");
               int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor_1, "parts");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor_1, "status");
               int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor_1, "messageId");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor_1, "uid");
               int _cursorIndexOfErrorDescription = CursorUtil.getColumnIndexOrThrow(_cursor_1, "errorDescription");
               int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor_1, "sentAt");
               int _cursorIndexOfOutcomeAt = CursorUtil.getColumnIndexOrThrow(_cursor_1, "outcomeAt");
               ArrayList _list = new ArrayList(_cursor_1.getCount());

               readRows:
               while(true) {
                  // As in kind 0, a result with no rows leaves the loop at once and returns the
                  // empty, presized list.
                  if (!_cursor_1.moveToNext()) {
                     _output = _list;
                     break;
                  }

                  long _tmpId = _cursor_1.getLong(_cursorIndexOfId);
                  long _tmpCampaignId = _cursor_1.getLong(_cursorIndexOfCampaignId);
                  Long _tmpContactId;
                  if (_cursor_1.isNull(_cursorIndexOfContactId)) {
                     _tmpContactId = null;
                  } else {
                     _tmpContactId = _cursor_1.getLong(_cursorIndexOfContactId);
                  }

                  String _tmpPhoneE164 = _cursor_1.getString(_cursorIndexOfPhoneE164);
                  String _tmpDisplayName;
                  if (_cursor_1.isNull(_cursorIndexOfDisplayName)) {
                     _tmpDisplayName = null;
                  } else {
                     _tmpDisplayName = _cursor_1.getString(_cursorIndexOfDisplayName);
                  }

                  String _tmpBusinessName;
                  if (_cursor_1.isNull(_cursorIndexOfBusinessName)) {
                     _tmpBusinessName = null;
                  } else {
                     _tmpBusinessName = _cursor_1.getString(_cursorIndexOfBusinessName);
                  }

                  String _tmpLocation;
                  if (_cursor_1.isNull(_cursorIndexOfLocation)) {
                     _tmpLocation = null;
                  } else {
                     _tmpLocation = _cursor_1.getString(_cursorIndexOfLocation);
                  }

                  String _tmpPersonalizedBody = _cursor_1.getString(_cursorIndexOfPersonalizedBody);
                  int _tmpParts = _cursor_1.getInt(_cursorIndexOfParts);
                  String _tmpStatus = _cursor_1.getString(_cursorIndexOfStatus);
                  String _tmpMessageId;
                  if (_cursor_1.isNull(_cursorIndexOfMessageId)) {
                     _tmpMessageId = null;
                  } else {
                     _tmpMessageId = _cursor_1.getString(_cursorIndexOfMessageId);
                  }

                  String _tmpUid;
                  if (_cursor_1.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor_1.getString(_cursorIndexOfUid);
                  }

                  String _tmpErrorDescription;
                  if (_cursor_1.isNull(_cursorIndexOfErrorDescription)) {
                     _tmpErrorDescription = null;
                  } else {
                     _tmpErrorDescription = _cursor_1.getString(_cursorIndexOfErrorDescription);
                  }

                  Long _tmpSentAt;
                  if (_cursor_1.isNull(_cursorIndexOfSentAt)) {
                     _tmpSentAt = null;
                  } else {
                     _tmpSentAt = _cursor_1.getLong(_cursorIndexOfSentAt);
                  }

                  Long _tmpOutcomeAt;
                  if (_cursor_1.isNull(_cursorIndexOfOutcomeAt)) {
                     _tmpOutcomeAt = null;
                  } else {
                     _tmpOutcomeAt = _cursor_1.getLong(_cursorIndexOfOutcomeAt);
                  }

                  // Built from the same fifteen values in the same order as kind 0, so any change
                  // to the entity constructor has to be made in every branch.
                  CampaignRecipientEntity _item = new CampaignRecipientEntity(_tmpId, _tmpCampaignId, _tmpContactId, _tmpPhoneE164, _tmpDisplayName, _tmpBusinessName, _tmpLocation, _tmpPersonalizedBody, _tmpParts, _tmpStatus, _tmpMessageId, _tmpUid, _tmpErrorDescription, _tmpSentAt, _tmpOutcomeAt);

                  while(true) {
                     _list.add(_item);
                     continue readRows;
                  }
               }
            } finally {
               // Releasing here ends this instance's use of the statement, just as in kind 0.
               _cursor_1.close();
               _statement.release();
            }

            return _output;
         // Kind 2 reads at most one row. moveToFirst picks the first row, any further rows are
         // ignored, and an empty result gives null instead of an empty list.
         case 2:
            _this = this.database;
            _db = (AppDatabase_Impl)_this.database;
            _statement = this.statement;
            Cursor _cursor_2 = DBUtil.query(_db, _statement, false, null);

            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor_2, "id");
               int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor_2, "campaignId");
               int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor_2, "contactId");
               int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "phoneE164");
               int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor_2, "displayName");
               int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor_2, "businessName");
               int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor_2, "location");
               int _cursorIndexOfPersonalizedBody = CursorUtil.getColumnIndexOrThrow(_cursor_2, "personalizedBody");
               int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor_2, "parts");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor_2, "status");
               int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor_2, "messageId");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor_2, "uid");
               int _cursorIndexOfErrorDescription = CursorUtil.getColumnIndexOrThrow(_cursor_2, "errorDescription");
               int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor_2, "sentAt");
               int _cursorIndexOfOutcomeAt = CursorUtil.getColumnIndexOrThrow(_cursor_2, "outcomeAt");
               // moveToFirst returns false only when there are no rows. For example, a query
               // matching three rows still yields just the entity built from the first.
               if (_cursor_2.moveToFirst()) {
                  long _tmpId = _cursor_2.getLong(_cursorIndexOfId);
                  long _tmpCampaignId = _cursor_2.getLong(_cursorIndexOfCampaignId);
                  Long _tmpContactId;
                  if (_cursor_2.isNull(_cursorIndexOfContactId)) {
                     _tmpContactId = null;
                  } else {
                     _tmpContactId = _cursor_2.getLong(_cursorIndexOfContactId);
                  }

                  String _tmpPhoneE164 = _cursor_2.getString(_cursorIndexOfPhoneE164);
                  String _tmpDisplayName;
                  if (_cursor_2.isNull(_cursorIndexOfDisplayName)) {
                     _tmpDisplayName = null;
                  } else {
                     _tmpDisplayName = _cursor_2.getString(_cursorIndexOfDisplayName);
                  }

                  String _tmpBusinessName;
                  if (_cursor_2.isNull(_cursorIndexOfBusinessName)) {
                     _tmpBusinessName = null;
                  } else {
                     _tmpBusinessName = _cursor_2.getString(_cursorIndexOfBusinessName);
                  }

                  String _tmpLocation;
                  if (_cursor_2.isNull(_cursorIndexOfLocation)) {
                     _tmpLocation = null;
                  } else {
                     _tmpLocation = _cursor_2.getString(_cursorIndexOfLocation);
                  }

                  String _tmpPersonalizedBody = _cursor_2.getString(_cursorIndexOfPersonalizedBody);
                  int _tmpParts = _cursor_2.getInt(_cursorIndexOfParts);
                  String _tmpStatus = _cursor_2.getString(_cursorIndexOfStatus);
                  String _tmpMessageId;
                  if (_cursor_2.isNull(_cursorIndexOfMessageId)) {
                     _tmpMessageId = null;
                  } else {
                     _tmpMessageId = _cursor_2.getString(_cursorIndexOfMessageId);
                  }

                  String _tmpUid;
                  if (_cursor_2.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor_2.getString(_cursorIndexOfUid);
                  }

                  String _tmpErrorDescription;
                  if (_cursor_2.isNull(_cursorIndexOfErrorDescription)) {
                     _tmpErrorDescription = null;
                  } else {
                     _tmpErrorDescription = _cursor_2.getString(_cursorIndexOfErrorDescription);
                  }

                  Long _tmpSentAt;
                  if (_cursor_2.isNull(_cursorIndexOfSentAt)) {
                     _tmpSentAt = null;
                  } else {
                     _tmpSentAt = _cursor_2.getLong(_cursorIndexOfSentAt);
                  }

                  Long _tmpOutcomeAt;
                  if (_cursor_2.isNull(_cursorIndexOfOutcomeAt)) {
                     _tmpOutcomeAt = null;
                  } else {
                     _tmpOutcomeAt = _cursor_2.getLong(_cursorIndexOfOutcomeAt);
                  }

                  // The single entity is the result directly, not wrapped in a list, so callers of
                  // kind 2 must cast to CampaignRecipientEntity rather than to a list.
                  CampaignRecipientEntity _result = new CampaignRecipientEntity(_tmpId, _tmpCampaignId, _tmpContactId, _tmpPhoneE164, _tmpDisplayName, _tmpBusinessName, _tmpLocation, _tmpPersonalizedBody, _tmpParts, _tmpStatus, _tmpMessageId, _tmpUid, _tmpErrorDescription, _tmpSentAt, _tmpOutcomeAt);
                  _output = _result;
               } else {
                  // No row found: null is returned after the finally block has closed the cursor
                  // and released the statement.
                  _output = null;
               }
            } finally {
               // Runs whether or not a row was found, so the statement is released for both the
               // entity and the null result.
               _cursor_2.close();
               _statement.release();
            }

            return _output;
         // Kind 3, any kind above 3 and any negative kind all land here. Of these, only kind 3 has
         // a matching release in finalize().
         default:
            // The statement stays open here; it is released in finalize()
            Cursor _cursor = DBUtil.query((AppDatabase_Impl)this.database.database, this.statement, false, null);

            Object _value;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaignId");
               int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
               int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
               int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
               int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
               int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
               int _cursorIndexOfPersonalizedBody = CursorUtil.getColumnIndexOrThrow(_cursor, "personalizedBody");
               int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfErrorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "errorDescription");
               int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
               int _cursorIndexOfOutcomeAt = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeAt");
               // Same list of every row as kinds 0 and 1, sized to the row count.
               ArrayList _result = new ArrayList(_cursor.getCount());

               readRows:
               while(true) {
                  // When no rows remain, the gathered list is stored in _value and returned once
                  // the cursor has been closed.
                  if (!_cursor.moveToNext()) {
                     _value = _result;
                     break;
                  }

                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  long _tmpCampaignId = _cursor.getLong(_cursorIndexOfCampaignId);
                  Long _tmpContactId;
                  if (_cursor.isNull(_cursorIndexOfContactId)) {
                     _tmpContactId = null;
                  } else {
                     _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
                  }

                  String _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                  String _tmpDisplayName;
                  if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                     _tmpDisplayName = null;
                  } else {
                     _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                  }

                  String _tmpBusinessName;
                  if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                     _tmpBusinessName = null;
                  } else {
                     _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                  }

                  String _tmpLocation;
                  if (_cursor.isNull(_cursorIndexOfLocation)) {
                     _tmpLocation = null;
                  } else {
                     _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                  }

                  String _tmpPersonalizedBody = _cursor.getString(_cursorIndexOfPersonalizedBody);
                  int _tmpParts = _cursor.getInt(_cursorIndexOfParts);
                  String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  String _tmpMessageId;
                  if (_cursor.isNull(_cursorIndexOfMessageId)) {
                     _tmpMessageId = null;
                  } else {
                     _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                  }

                  String _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfUid)) {
                     _tmpUid = null;
                  } else {
                     _tmpUid = _cursor.getString(_cursorIndexOfUid);
                  }

                  String _tmpErrorDescription;
                  if (_cursor.isNull(_cursorIndexOfErrorDescription)) {
                     _tmpErrorDescription = null;
                  } else {
                     _tmpErrorDescription = _cursor.getString(_cursorIndexOfErrorDescription);
                  }

                  Long _tmpSentAt;
                  if (_cursor.isNull(_cursorIndexOfSentAt)) {
                     _tmpSentAt = null;
                  } else {
                     _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt);
                  }

                  Long _tmpOutcomeAt;
                  if (_cursor.isNull(_cursorIndexOfOutcomeAt)) {
                     _tmpOutcomeAt = null;
                  } else {
                     _tmpOutcomeAt = _cursor.getLong(_cursorIndexOfOutcomeAt);
                  }

                  // Same field order as the other branches, so the entities match those built by
                  // kinds 0 and 1 for the same row.
                  CampaignRecipientEntity _item = new CampaignRecipientEntity(_tmpId, _tmpCampaignId, _tmpContactId, _tmpPhoneE164, _tmpDisplayName, _tmpBusinessName, _tmpLocation, _tmpPersonalizedBody, _tmpParts, _tmpStatus, _tmpMessageId, _tmpUid, _tmpErrorDescription, _tmpSentAt, _tmpOutcomeAt);

                  while(true) {
                     _result.add(_item);
                     continue readRows;
                  }
               }
            } finally {
               // Only the cursor is closed. The statement stays bound, so calling call() again on
               // this instance reruns the same query with the same arguments.
               _cursor.close();
            }

            // Returns the list even when it is empty. This branch never returns null.
            return _value;
      }
   }

   /**
    * Runs when the garbage collector finalizes the object, at no fixed time. For kind 3 it
    * releases the statement and returns without calling super.finalize(). For every other kind it
    * only calls super.finalize().
    */
   public void finalize() throws Throwable {
      switch(this.kind) {
         case 3:
            this.statement.release();
            return;
         default:
            super.finalize();
      }
   }
}
