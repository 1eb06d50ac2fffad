/*
 * Runs a single-argument write statement for one of several DAOs, binding a row id to its first
 * placeholder. The kind picks which DAO class the holder is cast to and which of its fields
 * supplies the statement. Every branch then runs the same sequence of acquire, bind, transactional
 * execute and release, and returns Unit.INSTANCE.
 */
package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public final class StatementExecTask implements Callable {
    // Selects which DAO's shared statement is run with the id bound to its first argument.
    public final int kind;
    /**
     * Bound as a long to placeholder 1 and passed through unchanged, so 0 or a negative id is sent
     * to the database as is.
     */
    public final long id;
    /**
     * Must be an instance of the DAO class matching kind; a mismatch throws ClassCastException at
     * the first cast in call().
     */
    public final Object holder;
    public StatementExecTask(int kind, long id, Object holder) {
        this.kind = kind;
        this.holder = holder;
        this.id = id;
    }


    @Override
    public final Object call() {
        // Kinds 0 to 5 each name one DAO class. Any other value, including negative ones, falls to
        // the default branch, which treats the holder as a ReplyTemplateDao.
        switch (kind) {
            case 0:
                // The adapter hands out a statement that is given back to it in the outer finally,
                // so it can be acquired again by later calls.
                SupportSQLiteStatement _stmt = ((ModifyStatement) ((EntityDaoImpl) holder).clearAdapter).acquire();
                _stmt.bindLong(1, id);
                try {
                    AppDatabase _db = (AppDatabase_Impl) ((EntityDaoImpl) holder).database;
                    // The update runs inside its own transaction; setTransactionSuccessful is
                    // reached only if executeUpdateDelete returns, so a failure leaves the
                    // transaction unmarked and endTransaction rolls it back.
                    _db.beginTransaction();
                    try {
                        // The count of affected rows returned here is discarded; an id that
                        // matches no row still completes normally with Unit.
                        _stmt.executeUpdateDelete();
                        _db.setTransactionSuccessful();
                    } finally {
                        _db.endTransaction();
                    }
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // This release runs even when execution throws, and only after the transaction
                    // has ended.
                    ModifyStatement adapter = ((ModifyStatement) ((EntityDaoImpl) holder).clearAdapter);
                    adapter.release(_stmt);
                }

            case 1:
                // Same steps as kind 0, against LeadDaoImpl; for example kind 1 with id 42 binds
                // 42 into that DAO's statement.
                SupportSQLiteStatement _stmt_1 = ((ModifyStatement) ((LeadDaoImpl) holder).clearAdapter).acquire();
                _stmt_1.bindLong(1, id);
                try {
                    AppDatabase _db_1 = (AppDatabase_Impl) ((LeadDaoImpl) holder).database;
                    _db_1.beginTransaction();
                    try {
                        _stmt_1.executeUpdateDelete();
                        _db_1.setTransactionSuccessful();
                    } finally {
                        _db_1.endTransaction();
                    }
                    return kotlin.Unit.INSTANCE;
                } finally {
                    ModifyStatement adapter_1 = ((ModifyStatement) ((LeadDaoImpl) holder).clearAdapter);
                    adapter_1.release(_stmt_1);
                }

            case 2:
                // CallDaoImpl's statement goes through the identical acquire, bind, execute and
                // release steps.
                SupportSQLiteStatement _stmt_2 = ((ModifyStatement) ((CallDaoImpl) holder).clearAdapter).acquire();
                _stmt_2.bindLong(1, id);
                try {
                    AppDatabase _db_2 = (AppDatabase_Impl) ((CallDaoImpl) holder).database;
                    _db_2.beginTransaction();
                    try {
                        _stmt_2.executeUpdateDelete();
                        _db_2.setTransactionSuccessful();
                    } finally {
                        _db_2.endTransaction();
                    }
                    return kotlin.Unit.INSTANCE;
                } finally {
                    ModifyStatement adapter_2 = ((ModifyStatement) ((CallDaoImpl) holder).clearAdapter);
                    adapter_2.release(_stmt_2);
                }

            case 3:
                // GroupDaoImpl's statement is handled the same way; kind 3 with id 7 runs it with
                // 7 bound.
                SupportSQLiteStatement _stmt_3 = ((ModifyStatement) ((GroupDaoImpl) holder).clearAdapter).acquire();
                _stmt_3.bindLong(1, id);
                try {
                    AppDatabase _db_3 = (AppDatabase_Impl) ((GroupDaoImpl) holder).database;
                    _db_3.beginTransaction();
                    try {
                        _stmt_3.executeUpdateDelete();
                        _db_3.setTransactionSuccessful();
                    } finally {
                        _db_3.endTransaction();
                    }
                    return kotlin.Unit.INSTANCE;
                } finally {
                    ModifyStatement adapter_3 = ((ModifyStatement) ((GroupDaoImpl) holder).clearAdapter);
                    adapter_3.release(_stmt_3);
                }

            case 4:
                // CampaignRunDao_Impl follows the same pattern with its own statement and
                // database.
                SupportSQLiteStatement _stmt_4 = ((ModifyStatement) ((CampaignRunDao_Impl) holder).clearAdapter).acquire();
                _stmt_4.bindLong(1, id);
                try {
                    AppDatabase _db_4 = (AppDatabase_Impl) ((CampaignRunDao_Impl) holder).database;
                    _db_4.beginTransaction();
                    try {
                        _stmt_4.executeUpdateDelete();
                        _db_4.setTransactionSuccessful();
                    } finally {
                        _db_4.endTransaction();
                    }
                    return kotlin.Unit.INSTANCE;
                } finally {
                    ModifyStatement adapter_4 = ((ModifyStatement) ((CampaignRunDao_Impl) holder).clearAdapter);
                    adapter_4.release(_stmt_4);
                }

            case 5:
                // Here the statement comes from MessageThreadDao's typeface field rather than
                // clearAdapter; that field must still hold a ModifyStatement or the cast throws.
                SupportSQLiteStatement _stmt_5 = ((ModifyStatement) ((MessageThreadDao) holder).typeface).acquire();
                _stmt_5.bindLong(1, id);
                try {
                    AppDatabase _db_5 = (AppDatabase_Impl) ((MessageThreadDao) holder).database;
                    _db_5.beginTransaction();
                    try {
                        _stmt_5.executeUpdateDelete();
                        _db_5.setTransactionSuccessful();
                    } finally {
                        _db_5.endTransaction();
                    }
                    return kotlin.Unit.INSTANCE;
                } finally {
                    ModifyStatement adapter_5 = ((ModifyStatement) ((MessageThreadDao) holder).typeface);
                    adapter_5.release(_stmt_5);
                }

            default:
                // The fallback branch runs for any unlisted kind. A holder that is not a
                // ReplyTemplateDao fails the cast before the statement is taken, and nothing is written.
                SupportSQLiteStatement _stmt_6 = ((ModifyStatement) ((ReplyTemplateDao) holder).clearAdapter).acquire();
                _stmt_6.bindLong(1, id);
                try {
                    AppDatabase _db_6 = (AppDatabase_Impl) ((ReplyTemplateDao) holder).database;
                    _db_6.beginTransaction();
                    try {
                        _stmt_6.executeUpdateDelete();
                        _db_6.setTransactionSuccessful();
                    } finally {
                        _db_6.endTransaction();
                    }
                    return kotlin.Unit.INSTANCE;
                } finally {
                    ModifyStatement adapter_6 = ((ModifyStatement) ((ReplyTemplateDao) holder).clearAdapter);
                    adapter_6.release(_stmt_6);
                }

        }
    }

}
