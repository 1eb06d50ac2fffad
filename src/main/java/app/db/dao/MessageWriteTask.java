package app.db.dao;

import app.entity.MessageEntity;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Runs one write of a MessageEntity inside a transaction. Kind 0 inserts the entity and returns
 * its new row id. Any other kind updates it and returns W3.o_2.a.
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
                // The transaction is opened before the try, so C() in finally only runs when f()
                // succeeded. O() is reached only if the write did not throw. If the write throws,
                // C() ends the transaction without O(), and nothing is kept.
                appDatabase_Impl.f();
                try {
                    // The id comes back before the transaction ends, but it is returned only after
                    // O() has been called.
                    Long insertedId = ((EntityInsertAdapter) messageDaoImpl.insertAdapter).n(this.entity);
                    appDatabase_Impl.O();
                    return insertedId;
                } finally {
                    appDatabase_Impl.C();
                }
            default:
                MessageDaoImpl messageDaoImpl2 = this.owner;
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) messageDaoImpl2.database;
                appDatabase_Impl2.f();
                try {
                    ((AppEntityUpdateAdapter) messageDaoImpl2.updateAdapter).l(this.entity);
                    appDatabase_Impl2.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase_Impl2.C();
                }
        }
    }
}
