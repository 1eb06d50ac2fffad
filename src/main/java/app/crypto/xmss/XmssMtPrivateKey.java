/*
 * Java PrivateKey wrapper for Bouncy Castle XMSS^MT private key parameters, reporting algorithm
 * XMSSMT and PKCS#8 format. getEncoded builds a PrivateKeyInfo from the parameters and the keyData
 * set through PrivateKeyInfoFactory, returning null if encoding throws IOException. equals and
 * hashCode both use the oid and the parameters' toByteArray bytes, so they stay consistent.
 */
package app.crypto.xmss;

import org.bouncycastle.asn1.ASN1Set;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;


public final class XmssMtPrivateKey implements PrivateKey {
    /**
     * All three fields are transient, so default Java serialization skips them; they have to be
     * assigned before equals, hashCode or getEncoded runs.
     */
    public transient org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters keyParams;
    public transient ASN1Set keyData;
    public transient ASN1ObjectIdentifier oid;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssMtPrivateKey)) {
            return false;
        }
        XmssMtPrivateKey that = (XmssMtPrivateKey) obj;
        // A null oid or keyParams throws NullPointerException here.
        return this.oid.equals(that.oid) && Arrays.equals(this.keyParams.toByteArray(), that.keyParams.toByteArray());
    }

    public final String getAlgorithm() {
        return "XMSSMT";
    }

    public final byte[] getEncoded() {
        try {
            return org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyParams, this.keyData).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        int oidHash = this.oid.hashCode();
        return org.bouncycastle.util.Arrays.hashCode(this.keyParams.toByteArray()) * 37 + oidHash;
    }
}
