/*
 * Java PublicKey wrapper for Bouncy Castle XMSS public parameters, reporting algorithm XMSS and
 * X.509 format; getEncoded builds a SubjectPublicKeyInfo and yields null on IOException. Unlike
 * the other three key classes, equals and hashCode use the parameters' getEncoded bytes, which can
 * throw IOException.
 */
package app.crypto.xmss;

import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;

public final class XmssPublicKey implements PublicKey {
    public transient ASN1ObjectIdentifier oid;
    public transient XMSSPublicKeyParameters keyParams;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssPublicKey)) {
            return false;
        }
        try {
            XmssPublicKey that = (XmssPublicKey) obj;
            return this.oid.equals(that.oid) && Arrays.equals(this.keyParams.getEncoded(), that.keyParams.getEncoded());
        } catch (IOException unused) {
            return false;
        }
    }

    public final String getAlgorithm() {
        return "XMSS";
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
        try {
            return (org.bouncycastle.util.Arrays.hashCode(this.keyParams.getEncoded()) * 37) + this.oid.hashCode();
        } catch (IOException unused) {
            // Falling back to the oid hash alone keeps hashCode defined when encoding fails.
            return this.oid.hashCode();
        }
    }
}
