package app.db.dao;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Tink PrimitiveSet half that R8 merged into PurchaseDao (app/db/dao/PurchaseDao.java), moved
 * here: it reads PrimitiveSet's private entry map. The app uses com.google.crypto.tink.
 */
public final class PurchaseDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;

    /**
     * In this form the fields hold a concurrent map, a key set and options instead of a database,
     * so only findByKey applies; the type argument is not stored.
     */
    public PurchaseDao(ConcurrentHashMap entriesByKey, w2.k_2 keyset, G2.a_2 options, Class type) {
        this.database = entriesByKey;
        this.insertAdapter = keyset;
        this.deleteAdapter = options;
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
