/*
 * Java PublicKey wrapper for Bouncy Castle XMSS^MT public parameters, reporting algorithm XMSSMT
 * and X.509 format. getEncoded wraps the parameters in a SubjectPublicKeyInfo and returns its
 * encoding, or null on IOException. Equality and hash combine the oid with the parameters'
 * toByteArray bytes.
 */
package app.crypto.xmss;

import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters;

public final class XmssMtPublicKey implements PublicKey {
    /**
     * Both fields are transient; equals and hashCode dereference each of them, so both have to be
     * set first.
     */
    public transient XMSSMTPublicKeyParameters keyParams;
    public transient ASN1ObjectIdentifier oid;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssMtPublicKey)) {
            return false;
        }
        XmssMtPublicKey that = (XmssMtPublicKey) obj;
        // Compares the raw parameter bytes from toByteArray(), not the X.509 encoding.
        return this.oid.equals(that.oid) && Arrays.equals(this.keyParams.toByteArray(), that.keyParams.toByteArray());
    }

    public final String getAlgorithm() {
        return "XMSSMT";
    }

    public final byte[] getEncoded() {
        try {
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParams).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        int oidHash = this.oid.hashCode();
        // Multiplying the byte hash by 37 before adding the oid hash mixes both parts, and equal
        // keys give equal results because equals compares the same two inputs.
        return org.bouncycastle.util.Arrays.hashCode(this.keyParams.toByteArray()) * 37 + oidHash;
    }
}
