/*
 * Deletes the rows selected by two bound bounds, using the group-member DAO's rangeDeleteAdapter
 * in one transaction, then returns Kotlin Unit.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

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
    final ModifyStatement _stmt = (ModifyStatement) owner.rangeDeleteAdapter;
    final AppDatabase __db = (AppDatabase_Impl) owner.database;
    final SupportSQLiteStatement _stmt_1 = _stmt.acquire();
    int _argIndex = 1;
    // lowerBound fills placeholder 1 and upperBound fills placeholder 2. Swapping the constructor
    // arguments swaps them in the SQL as well, and the code never compares the two values.
    _stmt_1.bindLong(_argIndex, lowerBound);
    _argIndex = 2;
    _stmt_1.bindLong(_argIndex, upperBound);
    try {
      __db.beginTransaction();
      try {
        _stmt_1.executeUpdateDelete();
        // Marking success before endTransaction() ends the transaction is what commits it; if executeUpdateDelete() throws the
        // transaction ends without commit.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement goes back to the adapter even when the transaction fails.
      _stmt.release(_stmt_1);
    }
  }
}
