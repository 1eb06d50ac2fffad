/*
 * Writes one MessageThreadEntity inside a database transaction, with the variant choosing the kind
 * of write. Variant 0 inserts through the DAO's EntityInserter and returns the id it gives back.
 * Any other variant updates through the DAO's AppEntityUpdateAdapter and returns Unit.INSTANCE.
 */
package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.MessageThreadEntity;

import dao.EntityInserter;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ConversationWriter implements Callable {
  // Variant 0 inserts the conversation, any other variant runs the update adapter.
  public final int variant;

  public final MessageThreadEntity conversation;
  public final MessageThreadDao dao;

  public ConversationWriter(MessageThreadDao dao, MessageThreadEntity conversation,
      int variant) {
    this.variant = variant;
    this.dao = dao;
    this.conversation = conversation;
  }

  @Override
  public Object call() {
    switch (variant) {
      case 0: {
        AppDatabase db = (AppDatabase_Impl) dao.database;
        // If the write throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the transaction back, so a failed write leaves nothing behind.
        db.beginTransaction();
        Long insertedId;
        try {
          insertedId = ((EntityInserter) dao.chars).insertAndReturnId(conversation);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return insertedId;
      }
      default: {
        AppDatabase db = (AppDatabase_Impl) dao.database;
        db.beginTransaction();
        try {
          ((AppEntityUpdateAdapter) dao.cache).handle(conversation);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
