package crypto.hqc;

import animation.AppScreens;
import app.crypto.bike.KeyParameters;

public final class HqcPublicKey extends KeyParameters
{
    public final byte[] encoded;

    /**
     * Stores the result of AppScreens.cloneBytes for the given bytes.
     */
    public HqcPublicKey(HqcParameters params, byte[] encoded) {
        super(params);
        this.encoded = AppScreens.cloneBytes(encoded);
    }
}
