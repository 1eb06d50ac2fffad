/*
 * Pairs a copied byte array with an int tag, so that equal content and an equal tag give equal
 * keys and hashes.
 */
package crypto.keys;

import java.util.Arrays;



public final class ByteKey {

    public final byte[] bytes;
    public final int tag;

    public ByteKey(final byte[] bytes, final int tag) {
        // The array is cloned, so later writes to the caller's array do not change this key's
        // equality or hash.
        this.bytes = org.bouncycastle.util.Arrays.clone(bytes);
        this.tag = tag;
    }

    @Override
    public final boolean equals(final Object object) {
        if (object instanceof final ByteKey other) {
            return other.tag == tag && Arrays.equals(bytes, other.bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(bytes) ^ tag;
    }
}
