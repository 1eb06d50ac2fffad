package app.db.dao;

import app.params.ParamMap;

import keyprimitive.KeyIdentifier;
import keyprimitive.KeysetEntry;
import keyprimitive.ParsedKey;

import keyserial.KeyParameters;
import keyserial.KeySerializer;

import keyset.KeyState;
import keyset.KeysetKey;
import keyset.PrefixType;

import keysource.KeysetSource;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Tink PrimitiveSet.Builder half that R8 merged into ContactDao (app/db/dao/ContactDao.java),
 * moved here: it builds PrimitiveSet.Entry through Tink's private constructors. The app uses
 * com.google.crypto.tink.
 */
public final class ContactDao {
    public final Object database;
    public Object deleteAdapter;
    public Object insertAdapter;
    public Object updateAdapter;

    public ContactDao(KeysetSource keysetSource) {
        this.insertAdapter = null;
        this.updateAdapter = null;
        this.deleteAdapter = null;
        this.database = keysetSource;
    }

    /**
     * Builder form: insertAdapter holds the key-identifier map and updateAdapter the primary
     * entry; a null map means building has already finished.
     */
    public ContactDao(Class cls) {
        this.insertAdapter = new ConcurrentHashMap();
        this.database = cls;
        this.deleteAdapter = ParamMap.EMPTY;
    }

    /**
     * Adds one primitive under its key's prefix; only ENABLED keys are accepted, and at least one
     * of the two primitives must be present.
     */
    public final void addPrimitive(Object obj, Object obj2, KeysetKey keysetKey, boolean z) throws GeneralSecurityException {
        if (((ConcurrentHashMap) this.insertAdapter) == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        }
        if (obj == null && obj2 == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        }
        if (keysetKey.getStatus() != KeyState.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.insertAdapter;
        Integer valueOf = Integer.valueOf(keysetKey.getId());
        // RAW keys are parsed without an id, because their output carries no prefix.
        if (keysetKey.getOutputPrefixType() == PrefixType.RAW) {
            valueOf = null;
        }
        ParsedKey parsedKey = KeySerializer.INSTANCE.parseKey(KeyParameters.create(keysetKey.getParameters().getTypeUrl(), keysetKey.getParameters().getValue(), keysetKey.getParameters().getKeyMaterialType(), keysetKey.getOutputPrefixType(), valueOf));
        // Prefix is a marker byte followed by the key id; ordinal 3 uses an empty prefix
        int ordinal = keysetKey.getOutputPrefixType().ordinal();
        byte[] bArr;
        if (ordinal == 1) {
            // Example: id 7 here gives 01 00 00 00 07, a marker byte followed by the big-endian
            // id.
            bArr = ByteBuffer.allocate(5).put((byte) 1).putInt(keysetKey.getId()).array();
        } else if (ordinal == 2) {
            bArr = ByteBuffer.allocate(5).put((byte) 0).putInt(keysetKey.getId()).array();
        } else if (ordinal == 3) {
            bArr = ParsedKey.EMPTY_PREFIX;
        } else if (ordinal == 4) {
            bArr = ByteBuffer.allocate(5).put((byte) 0).putInt(keysetKey.getId()).array();
        } else {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        KeyState status = keysetKey.getStatus();
        PrefixType outputPrefixType = keysetKey.getOutputPrefixType();
        int id = keysetKey.getId();
        String typeUrl = keysetKey.getParameters().getTypeUrl();
        KeysetEntry keysetEntry = new KeysetEntry(obj, obj2, bArr, status, outputPrefixType, id, typeUrl, parsedKey);
        ArrayList arrayList = new ArrayList();
        arrayList.add(keysetEntry);
        byte[] bArr2 = keysetEntry.identifier;
        KeyIdentifier keyIdentifier = new KeyIdentifier(bArr2 != null ? Arrays.copyOf(bArr2, bArr2.length) : null);
        // put returns the previous list, so a prefix shared by several keys ends up with all of
        // its entries.
        List list = (List) concurrentHashMap.put(keyIdentifier, Collections.unmodifiableList(arrayList));
        if (list != null) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.addAll(list);
            arrayList2.add(keysetEntry);
            // Stored lists are unmodifiable, so a new list is built rather than appending to the
            // old one.
            concurrentHashMap.put(keyIdentifier, Collections.unmodifiableList(arrayList2));
        }
        if (z) {
            // Only one entry may be primary; a second primary throws.
            if (((KeysetEntry) this.updateAdapter) != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            this.updateAdapter = keysetEntry;
        }
    }

}
