/*
 * Maps rows of a message thread query into MessageThreadEntity objects for a MessageThreadDao; the
 * variant chooses both the result shape and who releases the statement. Variants 0 and 3 and the
 * default branch map only the first row and return it or null, while variants 1 and 2 walk every
 * row into a list. Variant 0 and the default branch release the statement when call() finishes,
 * while 1 to 3 keep it for further runs and leave the release to finalize(). Every branch reads
 * the same seven columns by name and closes its cursor in a finally block.
 */
package app.db.dao;

import android.database.Cursor;

import app.entity.MessageThreadEntity;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ConversationLoader implements Callable {
  // Picks which of the merged loader bodies call() runs.
  public final int variant;

  /**
   * Released in exactly one place per variant: at the end of call() for any value outside 1 to 3,
   * in finalize() for 1 to 3.
   */
  public final RoomSQLiteQuery statement;
  /**
   * Only its database field is used here, cast to AppDatabase_Impl before each query.
   */
  public final MessageThreadDao dao;

  public ConversationLoader(MessageThreadDao dao, RoomSQLiteQuery statement,
      int variant) {
    this.variant = variant;
    this.dao = dao;
    this.statement = statement;
  }

  // Variants 1 to 3 keep their statement open after call(), so it is released here.
  @Override
  public void finalize() throws Throwable {
    // Values outside 1 to 3 release the statement in call() instead, so here they only reach
    // Object's finalize.
    switch (variant) {
      case 1:
        statement.release();
        break;
      case 2:
        statement.release();
        break;
      case 3:
        statement.release();
        break;
      default:
        super.finalize();
        break;
    }
  }

  @Override
  public Object call() {
    // Cases 1 and 2 share one body, and so do case 0 and the default branch; case 3 is case 0
    // without the release. A change to the row mapping has to be repeated in all five bodies.
    switch (variant) {
      case 0: {
        AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
        RoomSQLiteQuery sqlQuery = statement;
        MessageThreadEntity result = null;
        Cursor query = DBUtil.query(database, sqlQuery, false, null);
        try {
          // Column indices come from names, so an absent column throws here before any row is
          // read.
          int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
          int contactIdIndex = CursorUtil.getColumnIndexOrThrow(query, "contactId");
          int phoneE164Index = CursorUtil.getColumnIndexOrThrow(query, "phoneE164");
          int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
          int lastMessagePreviewIndex = CursorUtil.getColumnIndexOrThrow(query, "lastMessagePreview");
          int lastMessageAtIndex = CursorUtil.getColumnIndexOrThrow(query, "lastMessageAt");
          int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
          // Only the first row is mapped; an empty cursor leaves result null, which is what this
          // variant returns.
          if (query.moveToFirst()) {
            long id = query.getLong(idIndex);
            // contactId, lastMessagePreview and lastMessageAt are checked with isNull first, so a
            // NULL column becomes a Java null. A row with NULL in contactId gives a null Long,
            // while a stored 42 gives Long 42.
            Long contactId = query.isNull(contactIdIndex) ? null : Long.valueOf(query.getLong(contactIdIndex));
            // phoneE164 and title, like id and updatedAt, are read without an isNull check.
            String phoneE164 = query.getString(phoneE164Index);
            String title = query.getString(titleIndex);
            String lastMessagePreview = query.isNull(lastMessagePreviewIndex) ? null : query.getString(lastMessagePreviewIndex);
            Long lastMessageAt;
            if (query.isNull(lastMessageAtIndex)) {
              lastMessageAt = null;
            } else {
              lastMessageAt = Long.valueOf(query.getLong(lastMessageAtIndex));
            }
            // The constructor order is id, contactId, phoneE164, title, lastMessagePreview,
            // lastMessageAt, updatedAt, and updatedAt is read inline as the last argument.
            result = new MessageThreadEntity(id, contactId, phoneE164, title, lastMessagePreview, lastMessageAt, query.getLong(updatedAtIndex));
          }
          return result;
        } finally {
          query.close();
          // Releasing here after closing the cursor makes this a one-shot loader, which is why
          // finalize() leaves variant 0 alone.
          sqlQuery.release();
        }
      }
      // Returns a list even when no row matches, so callers of this variant get an empty list
      // rather than null.
      case 1: {
        Cursor query = DBUtil.query((AppDatabase_Impl) dao.database, statement, false, null);
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
          int contactIdIndex = CursorUtil.getColumnIndexOrThrow(query, "contactId");
          int phoneE164Index = CursorUtil.getColumnIndexOrThrow(query, "phoneE164");
          int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
          int lastMessagePreviewIndex = CursorUtil.getColumnIndexOrThrow(query, "lastMessagePreview");
          int lastMessageAtIndex = CursorUtil.getColumnIndexOrThrow(query, "lastMessageAt");
          int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
          // The capacity is set to the cursor's row count, so a result of 3 rows fills the list
          // without it having to grow, and rows keep cursor order.
          ArrayList threads = new ArrayList(query.getCount());
          // moveToNext starts before the first row, so the loop visits every row once and stops
          // when it returns false.
          while (query.moveToNext()) {
            long id = query.getLong(idIndex);
            Long contactId = query.isNull(contactIdIndex) ? null : Long.valueOf(query.getLong(contactIdIndex));
            String phoneE164 = query.getString(phoneE164Index);
            String title = query.getString(titleIndex);
            String lastMessagePreview = query.isNull(lastMessagePreviewIndex) ? null : query.getString(lastMessagePreviewIndex);
            Long lastMessageAt;
            if (query.isNull(lastMessageAtIndex)) {
              lastMessageAt = null;
            } else {
              lastMessageAt = Long.valueOf(query.getLong(lastMessageAtIndex));
            }
            threads.add(new MessageThreadEntity(id, contactId, phoneE164, title, lastMessagePreview, lastMessageAt, query.getLong(updatedAtIndex)));
          }
          return threads;
        } finally {
          // Only the cursor is closed; the statement stays acquired for later runs, and finalize()
          // releases it.
          query.close();
        }
      }
      // Identical to case 1, including leaving the statement to finalize().
      case 2: {
        Cursor query = DBUtil.query((AppDatabase_Impl) dao.database, statement, false, null);
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
          int contactIdIndex = CursorUtil.getColumnIndexOrThrow(query, "contactId");
          int phoneE164Index = CursorUtil.getColumnIndexOrThrow(query, "phoneE164");
          int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
          int lastMessagePreviewIndex = CursorUtil.getColumnIndexOrThrow(query, "lastMessagePreview");
          int lastMessageAtIndex = CursorUtil.getColumnIndexOrThrow(query, "lastMessageAt");
          int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
          ArrayList threads = new ArrayList(query.getCount());
          while (query.moveToNext()) {
            long id = query.getLong(idIndex);
            Long contactId = query.isNull(contactIdIndex) ? null : Long.valueOf(query.getLong(contactIdIndex));
            String phoneE164 = query.getString(phoneE164Index);
            String title = query.getString(titleIndex);
            String lastMessagePreview = query.isNull(lastMessagePreviewIndex) ? null : query.getString(lastMessagePreviewIndex);
            Long lastMessageAt;
            if (query.isNull(lastMessageAtIndex)) {
              lastMessageAt = null;
            } else {
              lastMessageAt = Long.valueOf(query.getLong(lastMessageAtIndex));
            }
            threads.add(new MessageThreadEntity(id, contactId, phoneE164, title, lastMessagePreview, lastMessageAt, query.getLong(updatedAtIndex)));
          }
          return threads;
        } finally {
          query.close();
        }
      }
      // Maps the first row like case 0 but keeps the statement, so this loader can run call()
      // again.
      case 3: {
        MessageThreadEntity result = null;
        Cursor query = DBUtil.query((AppDatabase_Impl) dao.database, statement, false, null);
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
          int contactIdIndex = CursorUtil.getColumnIndexOrThrow(query, "contactId");
          int phoneE164Index = CursorUtil.getColumnIndexOrThrow(query, "phoneE164");
          int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
          int lastMessagePreviewIndex = CursorUtil.getColumnIndexOrThrow(query, "lastMessagePreview");
          int lastMessageAtIndex = CursorUtil.getColumnIndexOrThrow(query, "lastMessageAt");
          int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
          if (query.moveToFirst()) {
            long id = query.getLong(idIndex);
            Long contactId = query.isNull(contactIdIndex) ? null : Long.valueOf(query.getLong(contactIdIndex));
            String phoneE164 = query.getString(phoneE164Index);
            String title = query.getString(titleIndex);
            String lastMessagePreview = query.isNull(lastMessagePreviewIndex) ? null : query.getString(lastMessagePreviewIndex);
            Long lastMessageAt;
            if (query.isNull(lastMessageAtIndex)) {
              lastMessageAt = null;
            } else {
              lastMessageAt = Long.valueOf(query.getLong(lastMessageAtIndex));
            }
            result = new MessageThreadEntity(id, contactId, phoneE164, title, lastMessagePreview, lastMessageAt, query.getLong(updatedAtIndex));
          }
          return result;
        } finally {
          query.close();
        }
      }
      // Reached by any variant below 0 or above 3, with the same body and release as case 0.
      default: {
        AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
        RoomSQLiteQuery sqlQuery = statement;
        MessageThreadEntity result = null;
        Cursor query = DBUtil.query(database, sqlQuery, false, null);
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
          int contactIdIndex = CursorUtil.getColumnIndexOrThrow(query, "contactId");
          int phoneE164Index = CursorUtil.getColumnIndexOrThrow(query, "phoneE164");
          int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
          int lastMessagePreviewIndex = CursorUtil.getColumnIndexOrThrow(query, "lastMessagePreview");
          int lastMessageAtIndex = CursorUtil.getColumnIndexOrThrow(query, "lastMessageAt");
          int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
          if (query.moveToFirst()) {
            long id = query.getLong(idIndex);
            Long contactId = query.isNull(contactIdIndex) ? null : Long.valueOf(query.getLong(contactIdIndex));
            String phoneE164 = query.getString(phoneE164Index);
            String title = query.getString(titleIndex);
            String lastMessagePreview = query.isNull(lastMessagePreviewIndex) ? null : query.getString(lastMessagePreviewIndex);
            Long lastMessageAt;
            if (query.isNull(lastMessageAtIndex)) {
              lastMessageAt = null;
            } else {
              lastMessageAt = Long.valueOf(query.getLong(lastMessageAtIndex));
            }
            result = new MessageThreadEntity(id, contactId, phoneE164, title, lastMessagePreview, lastMessageAt, query.getLong(updatedAtIndex));
          }
          return result;
        } finally {
          query.close();
          sqlQuery.release();
        }
      }
    }
  }
}
