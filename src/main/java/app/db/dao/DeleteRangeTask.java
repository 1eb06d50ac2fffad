package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Deletes rows between two bounds with a shared statement inside a transaction.
 */
public final class DeleteRangeTask implements Callable {
  public final GroupMemberDao owner;
  public final long lowerBound;
  public final long upperBound;

  public DeleteRangeTask(GroupMemberDao __dbImpl, long lowerBound, long upperBound) {
    this.owner = __dbImpl;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }

  @Override
  public final Object call() {
    final D2.f_2 _stmt = (SharedSqlStatement) owner.rangeDeleteAdapter;
    final AppDatabase __db = (AppDatabase_Impl) owner.database;
    // The statement is acquired first and returned in the outer finally, so it goes back even if
    // binding or the transaction fails.
    final W1.j _stmt_1 = _stmt.a();
    int _argIndex = 1;
    // Bind indexes start at 1: lowerBound binds to the first placeholder, upperBound to the
    // second.
    _stmt_1.k(_argIndex, lowerBound);
    _argIndex = 2;
    _stmt_1.k(_argIndex, upperBound);
    try {
      __db.f();
      try {
        _stmt_1.c();
        // Marking success before C() ends the transaction is what commits it; if c() throws the
        // transaction ends without commit.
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
