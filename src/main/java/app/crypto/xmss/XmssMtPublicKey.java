package app.crypto.xmss;

import P4.m_2;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import q6.q_2;
import animation.AppScreens;

/**
 * XMSS^MT public key, compared by OID and parameter bytes.
 */
public final class XmssMtPublicKey implements PublicKey {
    public transient q_2 keyParams;
    public transient ASN1ObjectIdentifier oid;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssMtPublicKey)) {
            return false;
        }
        XmssMtPublicKey that = (XmssMtPublicKey) obj;
        // Compares the raw parameter bytes from a(), not the X.509 encoding.
        return this.oid.q(that.oid) && Arrays.equals(this.keyParams.a(), that.keyParams.a());
    }

    public final String getAlgorithm() {
        return "XMSSMT";
    }

    public final byte[] getEncoded() {
        try {
            // An IOException gives null instead of throwing; callers must handle a missing
            // encoding.
            return m_2.q(this.keyParams).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        int oidHash = AppScreens.hashBytes(this.oid.c);
        // The hash uses the same fields as equals, so equal keys always give equal hashes.
        return AppScreens.hashBytes(this.keyParams.a()) * 37 + oidHash;
    }
}
