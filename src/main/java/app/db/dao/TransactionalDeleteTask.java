/*
 * Runs an argument-free statement in a transaction for one of three DAOs picked by kind. Kind 0
 * uses an EntityDaoImpl's sharedStatement, kind 1 a RuleDaoHolder's clearAdapter, and any other
 * kind a TemplateDao's clearAdapter. Each branch acquires the statement, executes it, commits,
 * hands it back and returns Kotlin Unit.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class TransactionalDeleteTask implements Callable {
  public final int kind;
  /**
   * Typed as Object because the DAO type depends on kind. If kind and owner type don't match, a
   * ClassCastException is thrown when call() runs.
   */
  public final Object owner;

  public TransactionalDeleteTask(Object __dbImpl, int kind) {
    this.kind = kind;
    this.owner = __dbImpl;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        EntityDaoImpl h = (EntityDaoImpl) owner;
        final AppDatabase __db = (AppDatabase_Impl) h.database;
        final ModifyStatement _stmt = (ModifyStatement) h.sharedStatement;
        // Unlike the keyed delete tasks, nothing is bound before the statement executes.
        final SupportSQLiteStatement _stmt_1 = _stmt.acquire();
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
      case 1: {
        RuleDaoHolder h = (RuleDaoHolder) owner;
        final AppDatabase __db = (AppDatabase_Impl) h.database;
        final ModifyStatement _stmt = (ModifyStatement) h.clearAdapter;
        final SupportSQLiteStatement _stmt_1 = _stmt.acquire();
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
      // Every kind other than 0 and 1 lands here.
      default: {
        TemplateDao h = (TemplateDao) owner;
        final AppDatabase __db = (AppDatabase_Impl) h.database;
        final ModifyStatement _stmt = (ModifyStatement) h.clearAdapter;
        final SupportSQLiteStatement _stmt_1 = _stmt.acquire();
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
