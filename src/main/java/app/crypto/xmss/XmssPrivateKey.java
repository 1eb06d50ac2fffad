/*
 * Java PrivateKey wrapper for Bouncy Castle XMSS private key parameters, reporting algorithm XMSS
 * and PKCS#8 format. getEncoded builds a PrivateKeyInfo from the parameters and the keyData set
 * through PrivateKeyInfoFactory, returning null on IOException. equals and hashCode both draw on
 * the oid and the parameters' toByteArray bytes.
 */
package app.crypto.xmss;

import org.bouncycastle.asn1.ASN1Set;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters;

public final class XmssPrivateKey implements PrivateKey {
    public transient ASN1Set keyData;
    public transient ASN1ObjectIdentifier oid;
    /**
     * All three fields are transient and skipped by default Java serialization; oid and keyParams
     * are dereferenced by equals and hashCode.
     */
    public transient XMSSPrivateKeyParameters keyParams;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssPrivateKey)) {
            return false;
        }
        XmssPrivateKey that = (XmssPrivateKey) obj;
        return this.oid.equals(that.oid) && Arrays.equals(this.keyParams.toByteArray(), that.keyParams.toByteArray());
    }

    public final String getAlgorithm() {
        return "XMSS";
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
        // Equal keys hash alike, since both the oid and the parameter bytes feed equals as well.
        return org.bouncycastle.util.Arrays.hashCode(this.keyParams.toByteArray()) * 37 + oidHash;
    }
}
