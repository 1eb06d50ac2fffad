package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {
    public final int kind;
    public final MessageDaoImpl owner;
    public final long id;

    /**
     * The argument order (owner, id, kind) differs from the field order. Callers must pass kind
     * last.
     */
    public DeleteByIdCallable(MessageDaoImpl owner, long id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                MessageDaoImpl messageDaoImpl = this.owner;
                ClearAdapter clearAdapter = (ClearAdapter) messageDaoImpl.__upsertAdapterOfQueuedSmsEntity;
                AppDatabase appDatabase = (AppDatabase_Impl) messageDaoImpl.__db;
                // The id is bound at index 1 before f(). The statement is handed back through
                // i(acquire) in the outer finally, after C(), whether execution succeeds or
                // throws.
                W1.j acquire = clearAdapter.a();
                acquire.k(1, this.id);
                try {
                    AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) appDatabase;
                    appDatabase_Impl.f();
                    try {
                        acquire.c();
                        appDatabase_Impl.O();
                        return W3.o_2.a;
                    } finally {
                        appDatabase_Impl.C();
                    }
                } finally {
                    clearAdapter.i(acquire);
                }
            // Any kind other than 0 takes this branch. It is the same sequence as kind 0, using
            // the _1 adapter.
            default:
                MessageDaoImpl messageDaoImpl2 = this.owner;
                ClearAdapter clearAdapter2 = (ClearAdapter) messageDaoImpl2.__upsertAdapterOfQueuedSmsEntity_1;
                AppDatabase appDatabase2 = (AppDatabase_Impl) messageDaoImpl2.__db;
                W1.j acquire2 = clearAdapter2.a();
                acquire2.k(1, this.id);
                try {
                    AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) appDatabase2;
                    appDatabase_Impl2.f();
                    try {
                        acquire2.c();
                        appDatabase_Impl2.O();
                        return W3.o_2.a;
                    } finally {
                        appDatabase_Impl2.C();
                    }
                } finally {
                    clearAdapter2.i(acquire2);
                }
        }
    }

}
