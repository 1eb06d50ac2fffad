/*
 * Base for keys that carry one key object plus the private flag handed to KeyBase.
 */
package app.crypto.bike;

import crypto.keys.KeyBase;

import java.util.Objects;

public abstract class KeyParameters extends KeyBase {
    public final Object key;

    /**
     * This form always marks the key private.
     */
    public KeyParameters(Object name) {
        super(true);
        this.key = name;
    }

    public KeyParameters(Object data, boolean isPrivate) {
        super(isPrivate);
        this.key = data;
    }

    /**
     * Same as the (data, isPrivate) form but rejects null: requireNonNull throws
     * NullPointerException once the field is set, so construction fails.
     */
    public KeyParameters(boolean isPrivate, Object data) {
        super(isPrivate);
        this.key = data;
        
        Objects.requireNonNull(this.key);
    }

    /**
     * Returns the key object as stored.
     */
    public Object getKey() {
        return this.key;
    }
}
