package crypto.hqc;

import org.bouncycastle.util.Arrays;
import app.crypto.bike.KeyParameters;

public final class HqcPublicKey extends KeyParameters
{
    public final byte[] encoded;

    /**
     * Stores the result of Arrays.clone for the given bytes.
     */
    public HqcPublicKey(HqcParameters params, byte[] encoded) {
        super(params, false);
        this.encoded = Arrays.clone(encoded);
    }
}
