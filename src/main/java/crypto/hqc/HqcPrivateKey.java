package crypto.hqc;

import org.bouncycastle.util.Arrays;
import app.crypto.bike.KeyParameters;

public final class HqcPrivateKey extends KeyParameters {
    public byte[] encoded;
    /**
     * Returns the result of Arrays.clone rather than the field itself.
     */
    public byte[] getEncoded() {
        return Arrays.clone(encoded);
    }
    public HqcPrivateKey(HqcParameters params) {
        super(params);
    }
}
