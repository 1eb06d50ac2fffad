package app.db.dao;

import android.os.CancellationSignal;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data access for the purchases table; the same holder type also backs a key-indexed lookup.
 */
public final class PurchaseDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;

    public PurchaseDao(Object database, Object insertAdapter, Object deleteAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.deleteAdapter = deleteAdapter;
    }

    /**
     * Builds the two write adapters against this database; the numbers pass through to the
     * adapters and choose their statements there.
     */
    public PurchaseDao(AppDatabase_Impl database) {
        this.database = database;
        insertAdapter = new EntityInserter(database, 25);
        deleteAdapter = new EntityDeleteAdapter(database, 18);
    }

    /**
     * In this form the fields hold a concurrent map, a key set and options instead of a database,
     * so only findByKey applies; the type argument is not stored.
     */
    public PurchaseDao(ConcurrentHashMap entriesByKey, w2.k_2 keyset, G2.a_2 options, Class type) {
        this.database = entriesByKey;
        this.insertAdapter = keyset;
        this.deleteAdapter = options;
    }

    /**
     * The id is bound as parameter 1; the runner's kind 7 is read by PurchaseQuery.
     */
    public Object getById(long id, c4.c_2 continuation) {
        R1.t_2 query = R1.t_2.d(1, "SELECT * FROM purchases WHERE id = ? LIMIT 1");
        CancellationSignal signal = S.q_2.h(query, 1, id);
        PurchaseQuery callable = new PurchaseQuery(this, query, 7);
        return R1.g_2.b((AppDatabase_Impl) database, signal, callable, continuation);
    }

    /** Returns the entries stored under the given key bytes, or an empty list. */
    public List findByKey(byte[] key) {
        // The key bytes are wrapped before lookup, so lookups go by the wrapper's equality and not
        // by array identity.
        w2.l_2 wrappedKey = new w2.l_2(key);
        List list = (List) ((ConcurrentHashMap) database).get(wrappedKey);
        if (list != null) {
            return list;
        }
        // A missing key gives the shared immutable empty list, never null, so callers must not add
        // to it.
        return Collections.EMPTY_LIST;
    }
}
