package app.crypto.bike;

import crypto.keys.KeyBase;
import material.KeyMaterial;
import params.KeyType;

import java.util.Objects;

public abstract class KeyParameters extends KeyBase {
    public final Object key;

    /**
     * This form always marks the key private and stores the type as key.
     */
    public KeyParameters(KeyType name) {
        super(true);
        this.key = name;
    }

    public KeyParameters(Object data, boolean isPrivate) {
        super(isPrivate);
        this.key = data;
    }

    public KeyParameters(boolean isPrivate, KeyMaterial data) {
        super(isPrivate);
        this.key = data;
        
        Objects.requireNonNull(this.key);
    }

    /**
     * Throws ClassCastException when key holds anything but KeyMaterial.
     */
    public KeyMaterial getKey() {
        return (KeyMaterial) this.key;
    }
}
