package app.crypto.xmss;

import D5.w_2;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import animation.AppScreens;

/**
 * XMSS^MT private key; equality and hash come from the OID and the parameter bytes, and keyData is
 * not part of either.
 */
public final class XmssMtPrivateKey implements PrivateKey {
    public transient q6.p keyParams;
    public transient w_2 keyData;
    public transient ASN1ObjectIdentifier oid;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssMtPrivateKey)) {
            return false;
        }
        XmssMtPrivateKey that = (XmssMtPrivateKey) obj;
        // Two keys with the same OID and equal parameter bytes are equal even when their keyData
        // differs.
        return this.oid.q(that.oid) && Arrays.equals(this.keyParams.a(), that.keyParams.a());
    }

    public final String getAlgorithm() {
        return "XMSSMT";
    }

    public final byte[] getEncoded() {
        try {
            // An IOException while encoding gives null instead of an exception, so callers must
            // handle a null encoding.
            return R3.d_2.G(this.keyParams, this.keyData).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        int oidHash = AppScreens.hashBytes(this.oid.c);
        // The hash mixes the parameter hash times 37 with the OID hash, matching the fields equals
        // compares.
        return AppScreens.hashBytes(this.keyParams.a()) * 37 + oidHash;
    }
}
