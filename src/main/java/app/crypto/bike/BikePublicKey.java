/*
 * Public key for a parameter set that stores its own clone of the encoded key bytes, with the
 * private flag false.
 */
package app.crypto.bike;

import org.bouncycastle.util.Arrays;

public final class BikePublicKey extends KeyParameters {
    
    public final byte[] encodedKey;

    public BikePublicKey(BikeParameterSet bikeParameterSet, byte[] key) {
        super(bikeParameterSet, false);

        this.encodedKey = Arrays.clone(key);
    }
}
