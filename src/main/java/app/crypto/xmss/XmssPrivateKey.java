package app.crypto.xmss;

import D5.w_2;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import q6.u_2;
import animation.AppScreens;

/**
 * XMSS private key; keyData is left out of both equals and hashCode.
 */
public final class XmssPrivateKey implements PrivateKey {
    public transient w_2 keyData;
    public transient ASN1ObjectIdentifier oid;
    public transient u_2 keyParams;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssPrivateKey)) {
            return false;
        }
        XmssPrivateKey that = (XmssPrivateKey) obj;
        // Keys with the same OID and parameter bytes compare equal whatever their keyData holds.
        return this.oid.q(that.oid) && Arrays.equals(this.keyParams.a(), that.keyParams.a());
    }

    public final String getAlgorithm() {
        return "XMSS";
    }

    public final byte[] getEncoded() {
        try {
            // An encoding failure gives null, which callers of getEncoded must be ready for.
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
        // Parameter hash times 37 plus OID hash, built from the same fields as equals.
        return AppScreens.hashBytes(this.keyParams.a()) * 37 + oidHash;
    }
}
