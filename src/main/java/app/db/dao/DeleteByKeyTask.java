/*
 * Runs a one-key delete on the group-member DAO's database inside one transaction. Kind 0 uses
 * deleteAdapter and any other kind uses clearAdapter; both bind key as the statement's only
 * argument and return Kotlin Unit.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteByKeyTask implements Callable {
  public final int kind;
  public final GroupMemberDao owner;
  public final long key;

  public DeleteByKeyTask(GroupMemberDao __dbImpl, long contactId, int kind) {
    this.kind = kind;
    this.owner = __dbImpl;
    this.key = contactId;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final AppDatabase __db = (AppDatabase_Impl) owner.database;
        final ModifyStatement _stmt = (ModifyStatement) owner.deleteAdapter;
        // acquire() takes a statement from the adapter. The outer finally hands it back with
        // release(), even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt_1 = _stmt.acquire();
        int _argIndex = 1;
        // Placeholders are 1-based, so the key fills the first and only one.
        _stmt_1.bindLong(_argIndex, key);
        try {
          __db.beginTransaction();
          try {
            _stmt_1.executeUpdateDelete();
            // Without this call before endTransaction(), the delete would not be committed.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          _stmt.release(_stmt_1);
        }
      }
      // This branch matches case 0 except for the adapter, so any kind but 0, negative values
      // included, runs clearAdapter.
      default: {
        final AppDatabase __db = (AppDatabase_Impl) owner.database;
        final ModifyStatement _stmt = (ModifyStatement) owner.clearAdapter;
        final SupportSQLiteStatement _stmt_1 = _stmt.acquire();
        int _argIndex = 1;
        _stmt_1.bindLong(_argIndex, key);
        try {
          __db.beginTransaction();
          try {
            _stmt_1.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          _stmt.release(_stmt_1);
        }
      }
    }
  }
}
