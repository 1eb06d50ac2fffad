package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Deletes by a single key; kind 0 uses deleteAdapter, every other kind clearAdapter, both bound to
 * the same key.
 */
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
        final D2.f_2 _stmt = (SharedSqlStatement) owner.deleteAdapter;
        final W1.j _stmt_1 = _stmt.a();
        int _argIndex = 1;
        // The key is bound before the transaction starts; it is the only parameter.
        _stmt_1.k(_argIndex, key);
        try {
          __db.f();
          try {
            _stmt_1.c();
            // Without this call before C(), the delete would not be committed.
            __db.O();
            return W3.o_2.a;
          } finally {
            __db.C();
          }
        } finally {
          // Returns the statement to the shared adapter whether or not the delete succeeded.
          _stmt.i(_stmt_1);
        }
      }
      default: {
        final AppDatabase __db = (AppDatabase_Impl) owner.database;
        final D2.f_2 _stmt = (SharedSqlStatement) owner.clearAdapter;
        final W1.j _stmt_1 = _stmt.a();
        int _argIndex = 1;
        _stmt_1.k(_argIndex, key);
        try {
          __db.f();
          try {
            _stmt_1.c();
            __db.O();
            return W3.o_2.a;
          } finally {
            __db.C();
          }
        } finally {
          _stmt.i(_stmt_1);
        }
      }
    }
  }
}
