package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import app.entity.MessageEntity;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one write of a MessageEntity inside a transaction. Kind 0 inserts the entity and returns
 * its new row id. Any other kind updates it and returns Unit.INSTANCE.
 */
public final class MessageWriteTask implements Callable {
    public final MessageEntity entity;
    public final int kind;
    public final MessageDaoImpl owner;

    public MessageWriteTask(MessageDaoImpl messageDaoImpl, MessageEntity messageEntity, int i) {
        this.kind = i;
        this.owner = messageDaoImpl;
        this.entity = messageEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                MessageDaoImpl messageDaoImpl = this.owner;
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) messageDaoImpl.database;
                // The transaction is opened before the try, so endTransaction() in finally only runs when beginTransaction()
                // succeeded. setTransactionSuccessful() is reached only if the write did not throw. If the write throws,
                // endTransaction() ends the transaction without setTransactionSuccessful(), and nothing is kept.
                appDatabase_Impl.beginTransaction();
                try {
                    // The id comes back before the transaction ends, but it is returned only after
                    // setTransactionSuccessful() has been called.
                    Long insertedId = ((EntityInserter) messageDaoImpl.insertAdapter).insertAndReturnId(this.entity);
                    appDatabase_Impl.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    appDatabase_Impl.endTransaction();
                }
            default:
                MessageDaoImpl messageDaoImpl2 = this.owner;
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) messageDaoImpl2.database;
                appDatabase_Impl2.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) messageDaoImpl2.updateAdapter).handle(this.entity);
                    appDatabase_Impl2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl2.endTransaction();
                }
        }
    }
}
