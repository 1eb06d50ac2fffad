package crypto.hqc;

import animation.AppScreens;
import app.crypto.bike.KeyParameters;

public final class HqcPrivateKey extends KeyParameters {
    public byte[] encoded;
    /**
     * Returns the result of AppScreens.cloneBytes rather than the field itself.
     */
    public byte[] getEncoded() {
        return AppScreens.cloneBytes(encoded);
    }
    public HqcPrivateKey(HqcParameters params) {
        super(params);
    }
}
